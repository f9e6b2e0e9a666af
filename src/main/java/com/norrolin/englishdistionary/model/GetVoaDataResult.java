/*
 * Wraps lessons under one data field; BundledDataTest reads it back from saved JSON with Gson.
 */
package com.norrolin.englishdistionary.model;

import java.util.ArrayList;

public class GetVoaDataResult {

    /**
     * Starts as an empty list, so a new instance hands back an empty list instead of null.
     */
    ArrayList<VoaDataModel> data = new ArrayList<>();

    public ArrayList<VoaDataModel> getData() {
        return data;
    }

    public void setData(ArrayList<VoaDataModel> data) {
        this.data = data;
    }
}
