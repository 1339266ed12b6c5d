/*
 * SharedPreferences helper: put stores a value by its runtime type, get returns the stored value
 * of the default's type (the default when absent).
 */
package me.dradefen.client.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static final String FILE_NAME = "share_data";

    /**
     * Stores by runtime type in the "share_data" file. null removes the key, and any other type,
     * e.g. a Double 1.5, is saved as its toString, "1.5".
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * The default's class selects the typed getter, and a key stored with a different type makes
     * SharedPreferences throw ClassCastException. With a null default or another type, the raw
     * stored value or the default is returned: put(.., 1.5) then get(.., 0.0) returns the String
     * "1.5".
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
