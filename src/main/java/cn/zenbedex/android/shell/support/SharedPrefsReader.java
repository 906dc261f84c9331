package cn.zenbedex.android.shell.support;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsReader {
    private static final String prefsFileName = ObfuscatedStringResolver.decode("", "", "");

    public SharedPrefsReader() {
    }

    public static Object getPreference(Context context, String key, Object defaultValue) {
        return getPreferenceFromFile(context, ObfuscatedStringResolver.decode("", "", ""), key, defaultValue);
    }

    public static Object getPreferenceFromFile(Context context, String prefsFile, String key, Object defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
        return readPreference(prefs, key, defaultValue);
    }

    private static Object readPreference(SharedPreferences prefs, String key, Object defaultValue) {
        Object ret = null;
        if (defaultValue instanceof Boolean) {
            ret = prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            ret = prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Float) {
            ret = prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            ret = prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof String) {
            ret = prefs.getString(key, (String) defaultValue);
        }

        return ret;
    }
}
