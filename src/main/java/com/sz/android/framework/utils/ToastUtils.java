/*
 * Shows a toast centered on screen and skips null or empty messages.
 */
package com.sz.android.framework.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    /**
     * 展示toast
     *
     * @param context 上下文
     * @param message 提示文字
     */
    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 展示toast
     *
     * @param context  上下文
     * @param message  提示文字
     * @param duration 显示时间
     */
    public static void showToast(Context context, String message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Toast toast;
        // Only LENGTH_LONG gives a long toast; LENGTH_SHORT and any other value, for example 5000,
        // fall back to LENGTH_SHORT.
        switch (duration) {
            case Toast.LENGTH_LONG:
                toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                break;

            case Toast.LENGTH_SHORT:
            default:
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                break;
        }

        if (toast != null) {
            // Gravity.CENTER with zero x and y offsets asks for the toast to be placed in the
            // middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
