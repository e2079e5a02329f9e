/*
 * Constants: two int style codes (white and blue) and the resource type names that ResourceUtils
 * passes to getIdentifier or matches against the simple names of R's nested classes.
 */
package com.sz.android.framework;

public class BaseConstant {

    public static final int BASE_STYLE_WHITE = 0;
    public static final int BASE_STYLE_BLUE = 1;

    public interface ResId {
        String RES_TYPE_ID = "id";
        String RES_TYPE_LAYOUT = "layout";
        String RES_TYPE_DRAWABLE = "drawable";
        String RES_TYPE_STRING = "string";
        String RES_TYPE_STYLE = "style";
        String RES_TYPE_ANIM = "anim";
        String RES_TYPE_COLOR = "color";
        String RES_TYPE_STYLEABLE = "styleable";
        String RES_TYPE_ARRAY = "array";
    }
}
