/*
 * Holds one phrase conversation: its id, category id, an optional category object, and a
 * comma-separated string of sentence ids. getListSentences turns that string into sentence objects
 * through DataPhraseHelper. The list is built once and cached, so setSentences must be called
 * before the first getListSentences call. Later changes to sentences do not rebuild the list.
 */
package com.norrolin.englishdistionary.model;

import com.norrolin.englishdistionary.data.DataPhraseHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class PhraseConversationModel implements Serializable {

    int id;
    int cateId;
    PhraseCategoryModel categoryModel;

    public PhraseCategoryModel getCategoryModel() {
        return categoryModel;
    }

    public void setCategoryModel(PhraseCategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    ArrayList<PhraseSentenceModel> listSentences;

    // Resolves the comma-separated sentence ids on first access
    public ArrayList<PhraseSentenceModel> getListSentences() {
        if (listSentences == null){
            listSentences = new ArrayList<PhraseSentenceModel>();
            String[] arrString = sentences.split(Pattern.quote(","));
            for (int i = 0; i < arrString.length; i++) {
                PhraseSentenceModel m = DataPhraseHelper.getSentenceWithId(arrString[i]);
                // Ids whose lookup returns null are dropped, so the list can be shorter than the
                // id string; for example, "3,7,12" with no sentence 7 yields two items.
                if (m != null) {
                    listSentences.add(m);
                }
            }
        }
        return listSentences;
    }

    public String getSentences() {
        return sentences;
    }

    public void setSentences(String sentences) {
        this.sentences = sentences;
    }

    String sentences;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }
}
