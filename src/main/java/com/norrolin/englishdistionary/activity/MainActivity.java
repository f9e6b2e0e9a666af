package com.norrolin.englishdistionary.activity;

import android.app.Activity;
import android.os.Bundle;

import com.norrolin.englishdistionary.data.DataBaseHelper;
import com.norrolin.englishdistionary.data.DataPhraseHelper;
import com.norrolin.englishdistionary.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filesPath = getFilesDir().getPath() + "/";
        // Each dictionary's index ships zipped in assets as <prefix>.zip and is read from <files>/<prefix>
        for (String prefix : new String[]{"ee", "idiom"}) {
            if (!Utils.checkFileExist(filesPath + prefix)) {
                try {
                    Utils.unzip(this, prefix + ".zip", filesPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Utils.copyBundledRealmFile(this, "phrase.db", filesPath + "phrase.db");
        DataPhraseHelper.openDatabase(filesPath + "phrase.db");
        DataBaseHelper.openDatabase(this);
    }

    // The index holds one record a block, "<last word of the block><separator><offset of the block>", records
    // split by recordSeparator, in the data file's order. Gives the offset of the first block whose last word is
    // not before the keyword, that is where the entries not before it begin, or the last block's when there is none.
    public long getWordListForKeyword(String keyword, char separator, char recordSeparator, boolean caseSensitive,
                                      String indexPath) {
        long offset = 0;
        try {
            String index = new String(Files.readAllBytes(new File(indexPath).toPath()), StandardCharsets.UTF_8);
            for (String record : index.split(String.valueOf(recordSeparator))) {
                int x = record.indexOf(separator);
                String lastWord = record.substring(0, x);
                offset = Long.parseLong(record.substring(x + 1));
                int compare = caseSensitive ? lastWord.compareTo(keyword) : lastWord.compareToIgnoreCase(keyword);
                if (compare >= 0) {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return offset;
    }
}
