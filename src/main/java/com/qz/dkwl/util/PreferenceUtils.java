/*
 * Wraps one SharedPreferences file, preference_login by default. Each getInstance call builds a
 * new wrapper, but it opens the file through the application context, so no Activity is held. put
 * picks the matching typed setter and commits synchronously. Other object types are stored as Gson
 * JSON strings, which getObject parses back into the class the caller names.
 */
package com.qz.dkwl.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Reads and writes one preference file; objects other than primitives and strings are kept as JSON.
 */
public class PreferenceUtils {
    private final SharedPreferences preferences;

    private PreferenceUtils(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PreferenceUtils getInstance(Context context) {
        return getInstance(context, "preference_login");
    }

    public static PreferenceUtils getInstance(Context context, String name) {
        return new PreferenceUtils(context, name);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null value removes the key, so later reads return the caller's default. Types without
        // a case here, such as Double, fall through to the JSON branch.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        editor.commit();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public Object getObject(String key, Class<?> clazz) {
        // Returns null when the key is absent. The key must hold a string: reading, through
        // getString, a key that was written with putInt or another typed setter throws
        // ClassCastException.
        String json = preferences.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, clazz);
    }
}
