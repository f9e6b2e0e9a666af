/*
 * Holds one lesson's string id, the only field the tests compare.
 */
package com.norrolin.englishdistionary.model;

public class VoaDataModel {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
