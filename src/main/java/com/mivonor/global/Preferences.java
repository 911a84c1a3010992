package com.mivonor.global;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the app (api key, login data, image base URL, settings ...), kept in the one
 * SharedPreferences file named by Consts.PREFERENCES_FILE. Every value is a String.
 */
public class Preferences {

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(Consts.PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored value, or "" when the key was never set (or was removed).
     */
    public static String getPreference(Context context, String key) {
        return getSharedPreferences(context).getString(key, "");
    }

    public static void setPreference(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void removePreference(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).apply();
    }
}
