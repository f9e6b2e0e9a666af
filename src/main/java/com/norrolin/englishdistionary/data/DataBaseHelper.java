/*
 * Opens the app's writable bookmark database and keeps it in a static field, then answers whether
 * a word is bookmarked in a given dictionary. openDatabase must run before checkExistBookmark,
 * which otherwise queries through a null field.
 */
package com.norrolin.englishdistionary.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The app's own database: the words bookmarked in each dictionary
public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * Shared by every caller of the static methods and null until openDatabase has run.
     */
    private static SQLiteDatabase database;

    public DataBaseHelper(Context context) {
        super(context, "englishdictionary.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Schema of version 1: the rows carry no key or unique constraint, so a word and
        // dictionary pair may appear more than once, and checkExistBookmark only asks whether any
        // row matches.
        db.execSQL("CREATE TABLE bookmark (word TEXT NOT NULL, type_dict INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static void openDatabase(Context context) {
        database = new DataBaseHelper(context).getWritableDatabase();
    }

    public static boolean checkExistBookmark(String word, int typeDict) {
        // The dictionary id is bound as text, for example 4 as "4", and SQLite compares it with
        // the INTEGER column through the column's numeric affinity.
        Cursor cursor = database.rawQuery("SELECT 1 FROM bookmark WHERE word = ? AND type_dict = ?",
                new String[]{word, String.valueOf(typeDict)});
        try {
            // True when at least one row matches; the finally block closes the cursor on both
            // paths.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
