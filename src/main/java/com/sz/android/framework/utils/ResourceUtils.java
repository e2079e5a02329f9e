/*
 * Looks up Android resource ids by name, either through Resources.getIdentifier with the type
 * names from BaseConstant.ResId, or by reflection over the app's generated R classes for styleable
 * data. The typed getters all delegate to getResByName in the context's own package, while
 * getAndroidIdByName searches the framework package. Reflection failures are caught and give null
 * or 0.
 */
package com.sz.android.framework.utils;

import android.content.Context;
import android.content.res.Resources;

import com.sz.android.framework.BaseConstant;

import java.lang.reflect.Field;

public class ResourceUtils {
    /**
     * getIdentifier returns 0 when no resource of that type and name exists, so callers should
     * treat 0 as not found; only a null name throws.
     */
    public static int getResByName(Context context, String resType, String resName) {
        if (resName == null) {
            throw new NullPointerException("getResByName-name is null");
        }
        String packageName = context.getPackageName();
        return context.getResources().getIdentifier(resName, resType, packageName);
    }

    public static int getIdByName(Context context, String resName) {
        return getResByName(context, BaseConstant.ResId.RES_TYPE_ID, resName);
    }

    public static int getLayoutByName(Context context, String resName) {
        return getResByName(context, BaseConstant.ResId.RES_TYPE_LAYOUT, resName);
    }

    public static int getDrawableByName(Context context, String resName) {
        return getResByName(context, BaseConstant.ResId.RES_TYPE_DRAWABLE, resName);
    }

    public static int getStringByName(Context context, String resName) {
        return getResByName(context, BaseConstant.ResId.RES_TYPE_STRING, resName);
    }

    public static int getStyleByName(Context context, String resName) {
        return getResByName(context, BaseConstant.ResId.RES_TYPE_STYLE, resName);
    }

    public static int getAnimByName(Context context, String resName) {
        return getResByName(context, BaseConstant.ResId.RES_TYPE_ANIM, resName);
    }

    public static int getColorByName(Context context, String resName) {
        return getResByName(context, BaseConstant.ResId.RES_TYPE_COLOR, resName);
    }

    /**
     * Only the null check matches getResByName. The lookup package is the Android framework's
     * ("android"), not the context's.
     */
    public static int getAndroidIdByName(Context context, String resName) {
        if (resName == null) {
            throw new NullPointerException("getResByName-name is null");
        }
        return context.getResources().getIdentifier(resName, BaseConstant.ResId.RES_TYPE_ID, "android");
    }

    public static int[] getIntArray(Context context, String arrayName) {
        Resources resources = context.getResources();
        // An unknown array name yields id 0, for which getIntArray throws
        // Resources.NotFoundException; this method does not catch it.
        int array_id = resources.getIdentifier(arrayName, BaseConstant.ResId.RES_TYPE_ARRAY, context.getPackageName());
        return resources.getIntArray(array_id);
    }

    public static int[] getStyleableIntArray(Context context, String arrayName) {
        try {
            // Loads the nested class R$styleable by its binary name. This works only when R lives
            // under the package name the context reports, and any failure is printed and returns
            // null.
            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field fields[] = styleableClass.getFields();

            for (Field f : fields) {
                if (f.getName().equals(arrayName)) {
                    return (int[]) f.get(null);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return null;
    }

    public static int getStyleableFieldId(Context context, String componentName, String name) {
        String r = context.getPackageName() + ".R";
        // Styleable attribute indexes are generated as <styleable>_<attr>, so componentName
        // "MyView" with name "textColor" looks up R.styleable.MyView_textColor, whose value is
        // that attribute's index in the MyView array.
        String rStyleable = componentName + "_" + name;
        try {
            Class<?> rClazz = Class.forName(r);
            Class<?>[] rClazzes = rClazz.getClasses();

            // Scans R's nested classes for the one whose simple name is "styleable".
            for (Class<?> tClazz : rClazzes) {
                if (tClazz.getSimpleName().equals(BaseConstant.ResId.RES_TYPE_STYLEABLE)) {
                    Field[] fields = tClazz.getFields();
                    for (Field f : fields) {
                        if (f.getName().equals(rStyleable)) {
                            return (Integer) f.get(null);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return 0;
    }
}
