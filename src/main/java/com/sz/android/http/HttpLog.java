package com.sz.android.http;

import android.util.Log;

/**
 * Logger of the http library, gated and prefixed like the framework's LogUtils.
 */
public class HttpLog {

    public static boolean DEBUG_LOG = true;

    private static final String TAG = "HttpLog";
    private static String msgPrefix = "";

    public static void setMsgPrefix(String prefix) {
        msgPrefix = prefix;
    }

    static void i(String msg) {
        if (DEBUG_LOG) {
            Log.i(TAG, msgPrefix + msg);
        }
    }

    static void e(String msg, Throwable throwable) {
        if (DEBUG_LOG) {
            Log.e(TAG, msgPrefix + msg, throwable);
        }
    }
}
