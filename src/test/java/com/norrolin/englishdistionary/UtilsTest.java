/*
 * Exercises the static helpers in Utils on a started MainActivity, using Robolectric shadows to
 * see what Android would have done. It covers the offered dictionaries, text to speech, turning a
 * word into a flash card, compression and little-endian decoding, and copying and unzipping
 * bundled files. It also covers the sharing intents, the dialog, keyboard, pixel, network and
 * store-rating helpers, and the string functions that format dictionary entries and pick them
 * apart.
 */
package com.norrolin.englishdistionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.norrolin.englishdistionary.activity.MainActivity;
import com.norrolin.englishdistionary.model.FlashCardWord;
import com.norrolin.englishdistionary.model.TypeDictModel;
import com.norrolin.englishdistionary.model.WordModel;
import com.norrolin.englishdistionary.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup runs onCreate, so the bundled indexes and databases are in place before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void dictionariesOfferedWithNamesAndIcons() {
        List<Integer> ids = new ArrayList<>();
        for (TypeDictModel model : Utils.getListTypeDictionary()) {
            ids.add(model.getId());
            assertNotNull(activity.getDrawable(model.getIcon()));
        }
        // Order matters: the offered dictionaries come as 11, 12, 4, 13, 9.
        assertEquals(List.of(11, 12, 4, 13, 9), ids);
        assertEquals("WordNet", Utils.getTypeDictName(4));
        assertEquals("Idiom", Utils.getTypeDictName(9));
        // An id that is not offered gives an empty name rather than null.
        assertEquals("", Utils.getTypeDictName(99));
    }

    @Test
    public void speechSpeaksTheTextAndStops() {
        Utils.textToSpeech(activity, "hello there");
        // The shadow records the last text spoken and whether stop was called on that same engine,
        // so the stop check passes only if stopSpeech acts on the instance that textToSpeech
        // created.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("hello there", speech.getLastSpokenText());
        Utils.stopSpeech();
        assertTrue(speech.isStopped());
    }

    @Test
    public void flashCardTakesTheFirstMeaningOrAnEmptyOne() {
        WordModel word = new WordModel();
        word.setWord("reach");
        word.setPronunciation("/riːtʃ/");
        word.setListMeans(new ArrayList<>(List.of("stretch out", "arrive at")));
        // The pack id comes from the second argument, only the first of the two meanings becomes
        // the card's meaning, and the card starts unlearned.
        FlashCardWord card = Utils.convertWordToFlashCardWord(word, 7);
        assertEquals(7, card.getPackId());
        assertEquals("reach", card.getWord());
        assertEquals("/riːtʃ/", card.getPronunciation());
        assertEquals("stretch out", card.getVietnamesMean());
        assertEquals(0, card.getIsLearned());
        word.setListMeans(null);
        // With a null list of meanings the card gets an empty string instead of failing.
        assertEquals("", Utils.convertWordToFlashCardWord(word, 7).getVietnamesMean());
    }

    @Test
    public void bytesCompressGzipAndLittleEndian() throws Exception {
        byte[] text = "#reach^stretch out#read^look at words".getBytes(StandardCharsets.UTF_8);
        // Round trip: decompress must give back exactly the bytes that compress was given.
        assertArrayEquals(text, Utils.decompress(Utils.compress(text)));
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
            gzip.write(text);
        }
        // A stream written by the JDK's GZIPOutputStream counts as zipped data and decompress2
        // reads it back, while the plain text below does not count as zipped.
        assertTrue(Utils.checkIsZipData(zipped.toByteArray()));
        assertArrayEquals(text, Utils.decompress2(zipped.toByteArray()));
        assertFalse(Utils.checkIsZipData(text));
        // Little-endian: byte 0 is the lowest, so the bytes 8, 7, 6, 5, 4, 3, 2, 1 read as
        // 0x0102030405060708.
        assertEquals(0x0102030405060708L, Utils.convertByteToLong(new byte[]{8, 7, 6, 5, 4, 3, 2, 1}));
    }

    @Test
    public void filesCopiedOnceAndUnzipped() throws Exception {
        String path = activity.getFilesDir().getPath() + "/language-copy.json";
        assertFalse(Utils.checkFileExist(path));
        // The first copy returns the target path; the second call, made when the file already
        // exists, returns null.
        assertEquals(path, Utils.copyBundledRealmFile(activity, "language.json", path));
        assertTrue(Utils.checkFileExist(path));
        assertNull(Utils.copyBundledRealmFile(activity, "language.json", path));
        String location = activity.getFilesDir().getPath() + "/unzipped/";
        // Unzipping idiom.zip into a new folder gives a non-empty file named idiom there, the same
        // file that onCreate puts in the files directory.
        Utils.unzip(activity, "idiom.zip", location);
        assertTrue(new File(location + "idiom").length() > 0);
    }

    @Test
    public void sharingSendsTheEntryAndAScreenshot() {
        WordModel word = new WordModel();
        word.setWord("reach");
        word.setContent("<p>stretch out</p>");
        Utils.shareTextHtml(activity, word);
        // getNextStartedActivity hands intents back in the order they were started, so each check
        // reads the intent from the call just before it.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("reach", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("<p>stretch out</p>", sent.getStringExtra(Intent.EXTRA_TEXT));

        // The screenshot is sent through a chooser; the send intent wrapped inside carries a
        // stream Uri whose path leads to a non-empty file.
        Utils.shareScreenshot(activity, "reach");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertTrue(new File(uri.getPath()).length() > 0);
    }

    @Test
    public void uiHelpersDialogKeyboardPixelsNetworkAndRating() {
        boolean[] dismissed = {false};
        Utils.showDialogNoti(activity, "Title", "Message", dialog -> dismissed[0] = true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle());
        assertEquals("Message", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The listener runs through the main looper after the click, so the looper must be drained
        // before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dismissed[0]);

        View view = activity.getWindow().getDecorView();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so that hiding it can be observed.
        keyboard.showSoftInput(view, 0);
        Utils.hideKeyBoard(activity, view);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        activity.getResources().getDisplayMetrics().xdpi = 320;
        // With xdpi set to 320, 10 dp gives 20 px, which matches 10 × 320 / 160.
        assertEquals(20, Utils.dpToPx(activity, 10));

        assertTrue(Utils.isNetworkConnected(activity));
        // With no active network, the helper reports no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Utils.isNetworkConnected(activity));

        Utils.rateApp(activity);
        assertEquals("market://details?id=com.norrolin.englishdistionary",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // From here startActivity throws when no activity resolves an intent; the market link has
        // no resolver, so the second rateApp call is expected to open the web store page
        // registered below.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.norrolin.englishdistionary"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        Utils.rateApp(activity);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void entryFormattingAndExtraction() {
        // The text after the closing tags goes into a right-to-left div, and each piece of text
        // becomes an entry: link.
        assertEquals("<span><p><font><a class=\"link\" href=\"entry:x\"> x</a></font></p><div class='rtl'>"
                        + "<a class=\"link\" href=\"entry:خوب\"> خوب</a></div></span>",
                Utils.parseHtmlFEString("<p><font>x</font></p>خوب"));
        assertTrue(Utils.parseEnFaThesaurus("<span style='font-weight:bold'>good</span>")
                .contains("<span style='font-weight:bold' class='aexample'><a class=\"link\" href=\"entry:good\"> good</a>"));
        assertEquals("<font color=royalblue><a href='entry:fine'>fine, </a><a href='entry:nice'>nice, </a></font>",
                Utils.parseHtmlThesaurusString("<font color=royalblue>fine, nice</font>"));
        // From the @-separated fields, the test expects only the type, noun, and the example after
        // ##, in which each word becomes a link.
        assertEquals("<p class = \"type\">noun<p><p class=\"aexample\"><a href=\"entry:an\">an </a><a href=\"entry:example\">example </a></p>",
                Utils.parseHtmlGreSatToefl("@[pron]@noun@a meaning##an example"));
        assertEquals("noun", Utils.getType("<span class=\"type\">noun</span> x"));
        // Text with no type span gives an empty string.
        assertEquals("", Utils.getType("noun"));
        assertEquals("a b", Utils.destroyAllTag("<p>a <b>b</b></p>"));
        assertTrue(Utils.isThaiWord("ข้อ"));
        assertFalse(Utils.isThaiWord("word"));
        // The pronunciation, wrapped in grey FONT tags between slashes, is removed and the spaces
        // on both sides stay, which leaves two spaces.
        assertEquals("a  b", Utils.clearPronuntionEF("a /<FONT COLOR=\"909090\">x</FONT>/ b", "/x/"));
        assertEquals("rest", Utils.clearPronunciationSyn("<span>[x]</span><br/>rest", "[x]"));
        // Only the text after the leading font block is kept as a meaning.
        assertEquals(List.of("hello"), Utils.getListMeansFE("<p><font>x</font></p>hello</font>"));
    }
}
