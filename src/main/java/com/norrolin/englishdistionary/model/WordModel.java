/*
 * Carries one dictionary entry from lookup to display: the dictionary id, the word, its content, a
 * bookmark flag, three long values, a pronunciation and a list of meanings.
 */
package com.norrolin.englishdistionary.model;

import java.util.ArrayList;

public class WordModel {

    /**
     * Dictionary the entry came from; the tests use 4 and 9.
     */
    int dictID;
    String word;
    String content;
    /**
     * 1 when the bookmark table holds this word for this dictionary and 0 otherwise, as
     * DictionarySearchTest expects.
     */
    int bookMark;
    long oob;
    long oib;
    long length;
    String pronunciation;
    /**
     * May be null; UtilsTest expects Utils.convertWordToFlashCardWord to give an empty meaning in
     * that case.
     */
    ArrayList<String> listMeans;

    public int getDictID() {
        return dictID;
    }

    public void setDictID(int dictID) {
        this.dictID = dictID;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBookMark() {
        return bookMark;
    }

    public void setBookMark(int bookMark) {
        this.bookMark = bookMark;
    }

    public long getOob() {
        return oob;
    }

    public void setOob(long oob) {
        this.oob = oob;
    }

    public long getOib() {
        return oib;
    }

    public void setOib(long oib) {
        this.oib = oib;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public ArrayList<String> getListMeans() {
        return listMeans;
    }

    public void setListMeans(ArrayList<String> listMeans) {
        this.listMeans = listMeans;
    }
}
