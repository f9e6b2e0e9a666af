/*
 * Runs searches against the bundled dictionaries with ids 4 and 9 after onCreate has unpacked
 * their indexes. It covers prefix search with its load-more step, searches at the start and end of
 * the data, a search with no match, exact lookup, and the bookmark flag on each result.
 */
package com.norrolin.englishdistionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrolin.englishdistionary.activity.MainActivity;
import com.norrolin.englishdistionary.data.DataBaseHelper;
import com.norrolin.englishdistionary.model.WordModel;
import com.norrolin.englishdistionary.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DictionarySearchTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> words(List<WordModel> list) {
        List<String> words = new ArrayList<>();
        for (WordModel model : list) {
            words.add(model.getWord());
        }
        return words;
    }

    @Test
    public void prefixSearchGivesThirtyOneWordsInOrderAcrossBlocksThenLoadMoreGoesOn() throws Exception {
        // The first page for "re" spans several blocks and stops at 31 words; the loop below
        // requires each word to be strictly greater than the one before, which also rules out
        // duplicates.
        List<WordModel> first = Utils.searchWord(activity, "re", 4);
        List<String> words = words(first);
        assertEquals(31, words.size());
        assertEquals("reach", words.get(0));
        assertEquals("recipe", words.get(11));
        assertEquals("record", words.get(12));
        assertEquals("remark", words.get(30));
        for (int i = 1; i < words.size(); i++) {
            assertTrue(words.get(i - 1).compareTo(words.get(i)) < 0);
        }
        assertEquals("a written note that something was paid", first.get(9).getContent());
        assertEquals(4, first.get(0).getDictID());

        // Load more goes on after the 31st word
        List<WordModel> moreModels = Utils.searchWordLoadMore(activity, "re", 4);
        List<String> more = words(moreModels);
        // The next page holds 11 words, from remedy to rescue, and remedy sorts right after
        // remark, the last word of the first page.
        assertEquals(11, more.size());
        assertEquals("remedy", more.get(0));
        assertEquals("rescue", more.get(10));
        // "##" in a content of a following block stays in that content
        assertEquals("an account of what happened, filed as ##12", moreModels.get(9).getContent());
    }

    @Test
    public void searchAtTheEdgesOfTheDataAndWithNoMatch() throws Exception {
        assertEquals(List.of("able", "absent"), words(Utils.searchWord(activity, "a", 4)));
        assertEquals(List.of("zebra"), words(Utils.searchWord(activity, "ze", 4)));
        // A prefix that matches nothing gives an empty list, not null.
        assertTrue(Utils.searchWord(activity, "rx", 4).isEmpty());
        String index = activity.getFilesDir().getPath() + "/ee";
        // Index records use \r between the word and the offset and \n between records, as MakeDict
        // writes them. "aa" sorts before the first block's last word, so the offset is 0; "Re"
        // matches without regard to case and gives 303; "zz" sorts after every last word, so the
        // last block's offset, 1753, comes back.
        assertEquals(0, activity.getWordListForKeyword("aa", '\r', '\n', false, index));
        assertEquals(303, activity.getWordListForKeyword("Re", '\r', '\n', false, index));
        assertEquals(1753, activity.getWordListForKeyword("zz", '\r', '\n', false, index));
    }

    @Test
    public void exactLookUpFindsAWordOrGivesNull() throws Exception {
        WordModel word = Utils.searchWordSingle(activity, "remedy", 4);
        assertEquals("remedy", word.getWord());
        assertEquals("something that cures or corrects", word.getContent());
        // Exact lookup: neither a longer form nor a mere prefix of an existing word is accepted,
        // and both give null.
        assertNull(Utils.searchWordSingle(activity, "remedies", 4));
        assertNull(Utils.searchWordSingle(activity, "rem", 4));
        // In the idiom dictionary, 9, a key may contain spaces.
        assertEquals("feeling a little ill", Utils.searchWordSingle(activity, "under the weather", 9).getContent());
    }

    @Test
    public void bookmarkFlagFollowsTheBookmarkTableOfThatDictionary() throws Exception {
        // Writes rows straight into the bookmark table: "hit the sack" for dictionary 9 and "cut
        // corners" for dictionary 4.
        new DataBaseHelper(activity).getWritableDatabase().execSQL(
                "INSERT INTO bookmark (word, type_dict) VALUES (?, ?), (?, ?)", new Object[]{"hit the sack", 9, "cut corners", 4});
        List<WordModel> idioms = Utils.searchWord(activity, "c", 9);
        assertEquals(List.of("call it a day", "cut corners"), words(idioms));
        // "cut corners" is bookmarked only for dictionary 4, so in the idiom results its flag
        // stays 0.
        assertEquals(0, idioms.get(1).getBookMark());
        assertEquals(1, Utils.searchWordSingle(activity, "hit the sack", 9).getBookMark());
        assertEquals(0, Utils.searchWordSingle(activity, "reach", 4).getBookMark());
    }
}
