/*
 * Wraps a list of LanguageModel under a single data field, which stays null until setData runs.
 */
package com.norrolin.englishdistionary.model;

import java.util.ArrayList;

public class GetLanguagesResult {

    ArrayList<LanguageModel> data;

    public ArrayList<LanguageModel> getData() {
        return data;
    }

    public void setData(ArrayList<LanguageModel> data) {
        this.data = data;
    }
}
