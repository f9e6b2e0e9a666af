/*
 * Starts MainActivity once and checks what its onCreate leaves behind. Both unpacked index files
 * are non-empty, the phrase database has been copied and answers a query, and the bookmark
 * database exists and holds no row for reach.
 */
package com.norrolin.englishdistionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrolin.englishdistionary.activity.MainActivity;
import com.norrolin.englishdistionary.data.DataBaseHelper;
import com.norrolin.englishdistionary.data.DataPhraseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startPutsEachIndexInFilesAndOpensTheDatabases() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File files = activity.getFilesDir();
        assertTrue(new File(files, "ee").length() > 0);
        assertTrue(new File(files, "idiom").length() > 0);
        assertTrue(new File(files, "phrase.db").exists());
        // Both static helpers answer here only because onCreate has already called their
        // openDatabase methods.
        assertNotNull(DataPhraseHelper.getSentenceWithId("1"));
        assertFalse(DataBaseHelper.checkExistBookmark("reach", 4));
        assertTrue(activity.getDatabasePath("englishdictionary.db").exists());
    }
}
