/*
 * Opens the bundled phrase database read-only from a file path and reads one sentence row by id
 * into a PhraseSentenceModel. openDatabase must run before getSentenceWithId, and MainActivity
 * hands it the copy it placed in the files directory.
 */
package com.norrolin.englishdistionary.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norrolin.englishdistionary.model.PhraseSentenceModel;

// The bundled phrase database (assets/phrase.db, made from tools/phrase.sql)
public class DataPhraseHelper {
    private static SQLiteDatabase database;

    public static void openDatabase(String path) {
        // Read-only, so this helper can query the file but cannot change it.
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    public static PhraseSentenceModel getSentenceWithId(String id) {
        // Columns are read back by position, so the order in this SELECT must match the indexes 0
        // to 5 used below.
        Cursor cursor = database.rawQuery("SELECT id, eng, vietnam, cate_id, pronunciation, icon FROM sentence WHERE id = ?",
                new String[]{id});
        try {
            if (!cursor.moveToFirst()) {
                // An id with no row gives null rather than an empty model.
                return null;
            }
            PhraseSentenceModel model = new PhraseSentenceModel();
            model.setId(cursor.getInt(0));
            model.setEng(cursor.getString(1));
            model.setVietNam(cursor.getString(2));
            model.setCateId(cursor.getInt(3));
            model.setPronunciation(cursor.getString(4));
            model.setIcon(cursor.getString(5));
            return model;
        } finally {
            cursor.close();
        }
    }
}
