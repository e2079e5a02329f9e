/*
 * Reads two network facts from the Android system services: the Wi-Fi MAC address and a coarse
 * connection label. Both methods fall back to a fixed string, never null, when a service, the
 * connection info or the value is missing.
 */
package com.sz.android.framework.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Network facts sent with the requests.
 */
public class NetUtils {

    /**
     * Wi-Fi MAC address, "" when there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        // The Wi-Fi service is looked up on the application context, not on the context passed in.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        // A null address and an empty one both come back as "", so callers never receive null.
        return StringUtils.isEmpty(mac) ? "" : mac;
    }

    /**
     * "wifi", "mobile" for any other connection, or "none".
     */
    public static String getNetWorkTypeStr(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // An active network that is still connecting also counts as "none".
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
