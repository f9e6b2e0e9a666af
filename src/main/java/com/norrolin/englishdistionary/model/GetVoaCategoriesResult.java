/*
 * Wraps a list of VoaCategoryModel under a single data field, which stays null until setData runs.
 */
package com.norrolin.englishdistionary.model;

import java.util.ArrayList;

public class GetVoaCategoriesResult {

    ArrayList<VoaCategoryModel> data;

    public ArrayList<VoaCategoryModel> getData() {
        return data;
    }

    public void setData(ArrayList<VoaCategoryModel> data) {
        this.data = data;
    }
}
