/*
 * Reads and removes string values in one private preferences file; each call looks the file up
 * again through the given context.
 */
package com.example.mylibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values ("token", "UserInfo", "whatlogin"), in the preferences file "share_data".
 */
public class SharedPreferencesUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void delete(Context context, String key) {
        // apply saves in the background; later reads see the removal at once.
        preferences(context).edit().remove(key).apply();
    }
}
