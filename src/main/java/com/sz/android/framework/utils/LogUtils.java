/*
 * Thin wrappers over android.util.Log at info, debug, error and verbose levels; each one-argument
 * form logs under a fixed default tag. Every call is dropped when DEBUG_LOG is false or the
 * message is null; otherwise the logged text is msgPrefix followed by the message.
 */
package com.sz.android.framework.utils;

import android.util.Log;

/**
 * <pre>
 *     desc   : 日志工具类
 * </pre>
 */
public class LogUtils {

    /**
     * 设置是否开发调试模式 可打开输出LOG.D
     */
    public static boolean DEBUG_LOG = true;

    /**
     * 日志消息分类标签
     */
    private static final String TAG = "Framework_LogUtils";
    /**
     * Shared by all log calls, so setMsgPrefix("[sdk] ") turns "start" into "[sdk] start". It
     * starts empty, which leaves messages unchanged until it is set.
     */
    private static String msgPrefix = "";

    public static void setMsgPrefix(String prefix) {
        msgPrefix = prefix;
    }

    private LogUtils() {
        throw new UnsupportedOperationException("Cannot instantiate the object");
    }

    // 以下是四个常用的接口
    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUG_LOG && msg != null) {
            Log.i(tag, content(msg));
        }
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG_LOG && msg != null) {
            Log.d(tag, content(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (DEBUG_LOG && msg != null) {
            // A null throwable picks the two-argument Log.e, so the three-argument form also
            // serves plain error messages.
            if (throwable == null) {
                Log.e(tag, content(msg));
            } else {
                Log.e(tag, content(msg), throwable);
            }
        }
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (DEBUG_LOG && msg != null) {
            Log.v(tag, content(msg));
        }
    }

    private static String content(String msg) {
        return msgPrefix + msg;
    }
}
