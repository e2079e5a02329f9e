/*
 * Reads and writes string, boolean, int and long values in one private SharedPreferences file
 * named by SP_NAME. Every write opens a fresh editor and calls commit, which saves synchronously
 * on the calling thread. Every read falls back to a default ("", false, 0 or 0L) when the key is
 * absent. The long accessors are instance methods; the rest are static.
 */
package com.sz.android.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static final String SP_NAME = "llsdk_sp_name";

    private static SharedPreferences get(Context context) {
        // MODE_PRIVATE keeps the file private to this app.
        return context.getSharedPreferences(SP_NAME,
                Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return get(context).edit();
    }

    public static void setString(Context context, String key, String value) {
        // A null value is ignored, so the key keeps its earlier value instead of being cleared.
        if (value == null) {
            return;
        }
        getEditor(context).putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    /**
     * Reading a key that was stored as another type makes SharedPreferences throw
     * ClassCastException.
     */
    public static String getString(Context context, String key, String defValue) {
        return get(context).getString(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getEditor(context).putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context).getBoolean(key, defValue);
    }

    public static void setInteger(Context context, String key, int value) {
        getEditor(context).putInt(key, value).commit();
    }

    public static int getInteger(Context context, String key) {
        return getInteger(context, key, 0);
    }

    public static int getInteger(Context context, String key, int defValue) {
        return get(context).getInt(key, defValue);
    }

    public void setLong(Context context, String key, long value) {
        getEditor(context).putLong(key, value).commit();
    }

    public long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public long getLong(Context context, String key, long defValue) {
        return get(context).getLong(key, defValue);
    }
}
