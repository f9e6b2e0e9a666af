/*
 * Plain serializable record for one phrase sentence: English text, its Vietnamese counterpart,
 * pronunciation, an icon string, an id and a category id, each with a getter and setter and no
 * other logic. PhraseConversationModel gathers instances of it, looked up by id, into its sentence
 * list. Fields are package-private, so classes in this package can also read them directly.
 */
package com.norrolin.englishdistionary.model;

import java.io.Serializable;

public class PhraseSentenceModel implements Serializable {

    int id;
    String eng;
    String vietNam;
    int cateId;
    String pronunciation;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEng() {
        return eng;
    }

    public void setEng(String eng) {
        this.eng = eng;
    }

    public String getVietNam() {
        return vietNam;
    }

    public void setVietNam(String vietNam) {
        this.vietNam = vietNam;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }
}
