package com.sz.android.framework.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * <pre>
 *     desc   : view相关操作
 * </pre>
 */
public class ViewUtils {

    /**
     * 设置View的圆角背景
     *
     * @param context     上下文
     * @param radius      圆角半径(dp)
     * @param color_int   颜色
     * @param targetView  目标view
     */
    public static void setRoundDrawable(Context context, float radius, int color_int, View targetView) {
        // A null view is ignored. A new drawable is built on each call and replaces any existing
        // background.
        if (targetView == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The radius is given in dp and converted to pixels here, so pass dp values, not px.
        drawable.setCornerRadius(DensityUtils.dp2px(context, radius));
        drawable.setColor(color_int);
        targetView.setBackground(drawable);
    }
}
