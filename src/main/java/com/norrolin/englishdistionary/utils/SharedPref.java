/*
 * Reads and writes strings in a private preferences file named after the app's package.
 */
package com.norrolin.englishdistionary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but later getString calls on the same
        // preferences see the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}
