/*
 * Every call opens the same private preferences file, so all callers share one set of keys.
 */
package com.ixtavex.ttedj.h5plusplugin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地数据：存在应用的 SharedPreferences 中
 */
public class PreferenceUtils {
    private static final String NAME = "ttedj";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk later, so an immediate read sees the
        // value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }
}
