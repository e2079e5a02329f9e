// Stand-in for the JPush SDK (cn.jpush.android.api), not served by any registry: keeps and logs what it is given.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static String alias;

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "setDebugMode " + debug);
    }

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        Log.i(TAG, "setAlias " + sequence + " " + alias);
    }

    /**
     * The alias last set.
     */
    public static String getAlias() {
        return alias;
    }
}
