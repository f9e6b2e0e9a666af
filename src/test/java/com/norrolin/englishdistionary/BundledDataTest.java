/*
 * Checks data the app ships with after MainActivity's onCreate has unpacked the indexes and opened
 * both databases. It covers three things: a conversation's sentence ids resolved against the
 * phrase database, the list of recently opened lessons kept in preferences as JSON, and the lesson
 * categories and languages read from bundled JSON.
 */
package com.norrolin.englishdistionary;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.norrolin.englishdistionary.activity.MainActivity;
import com.norrolin.englishdistionary.model.GetVoaDataResult;
import com.norrolin.englishdistionary.model.PhraseConversationModel;
import com.norrolin.englishdistionary.model.PhraseSentenceModel;
import com.norrolin.englishdistionary.model.VoaDataModel;
import com.norrolin.englishdistionary.utils.SharedPref;
import com.norrolin.englishdistionary.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BundledDataTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup drives the activity through onCreate, so the phrase and bookmark databases are
        // open before each test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void conversationResolvesItsSentencesAndDropsUnknownIds() {
        PhraseConversationModel conversation = new PhraseConversationModel();
        // Ids are comma-separated; one of the three ids has no row, so two sentences come back,
        // kept in the given order of 3 and then 1.
        conversation.setSentences("3,9,1");
        List<PhraseSentenceModel> sentences = conversation.getListSentences();
        assertEquals(2, sentences.size());
        assertEquals("Where is the station?", sentences.get(0).getEng());
        assertEquals("Nhà ga ở đâu?", sentences.get(0).getVietNam());
        assertEquals(2, sentences.get(0).getCateId());
        assertEquals(1, sentences.get(1).getId());
    }

    private static VoaDataModel lesson(String id) {
        VoaDataModel model = new VoaDataModel();
        model.setId(id);
        return model;
    }

    private static List<String> ids(List<VoaDataModel> list) {
        List<String> ids = new ArrayList<>();
        for (VoaDataModel model : list) {
            ids.add(model.getId());
        }
        return ids;
    }

    @Test
    public void recentLessonsKeepTheLastThreeNewestFirstWithoutRepeats() {
        assertEquals(0, Utils.getListVoa(activity).size());
        // Trace with a limit of three: a; then b,a; then c,b,a; then d,c,b, with a dropped; then
        // the second b moves to the front instead of being added again, giving b,d,c.
        for (String id : new String[]{"a", "b", "c", "d", "b"}) {
            Utils.updateListVoa(lesson(id), activity);
        }
        assertEquals(List.of("b", "d", "c"), ids(Utils.getListVoa(activity)));
        // The same list is stored under lastest_voa as the JSON of a GetVoaDataResult, so the
        // saved copy must match what getListVoa returns.
        String saved = new SharedPref(activity).getString("lastest_voa", "");
        assertEquals(List.of("b", "d", "c"), ids(new Gson().fromJson(saved, GetVoaDataResult.class).getData()));
    }

    @Test
    public void voaCategoriesAndLanguagesComeFromTheBundledJson() {
        // Four categories and three languages are read from JSON bundled with the app.
        assertEquals(4, Utils.getVoaCategories(activity).size());
        assertEquals("Education", Utils.getVoaCateFromId(activity, "3").getName());
        // An unknown id such as 99 does not give null; it gives the category whose id is 1.
        assertEquals("1", Utils.getVoaCateFromId(activity, "99").getId());
        assertEquals(3, Utils.getLanguages(activity).size());
        assertEquals("fa", Utils.getLanguages(activity).get(1).getCode());
        assertEquals("Persian", Utils.getLanguages(activity).get(1).getName());
    }
}
