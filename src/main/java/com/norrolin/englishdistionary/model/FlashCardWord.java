/*
 * Holds one flash card through plain getters and setters: the pack it belongs to, the word, its
 * pronunciation, a single meaning and a learned flag.
 */
package com.norrolin.englishdistionary.model;

public class FlashCardWord {

    /**
     * Pack the card belongs to; UtilsTest expects it to be the second argument of
     * Utils.convertWordToFlashCardWord.
     */
    int packId;
    String word;
    String pronunciation;
    String vietnamesMean;
    /**
     * An int flag; UtilsTest expects a freshly converted card to have 0 here.
     */
    int isLearned;

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public String getVietnamesMean() {
        return vietnamesMean;
    }

    public void setVietnamesMean(String vietnamesMean) {
        this.vietnamesMean = vietnamesMean;
    }

    public int getIsLearned() {
        return isLearned;
    }

    public void setIsLearned(int isLearned) {
        this.isLearned = isLearned;
    }
}
