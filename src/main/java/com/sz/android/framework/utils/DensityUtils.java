package com.sz.android.framework.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * dp to px and screen sizes in px.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Width of the app's display area, without the system bars.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getRealScreenW(Context context) {
        return getRealSize(context).x;
    }

    public static int getRealScreenH(Context context) {
        return getRealSize(context).y;
    }

    // Whole display, system bars included.
    private static Point getRealSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size;
    }
}
