package com.sz.android.remind.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.SPUtil;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.remind.common.AppConfigConstant;

import java.util.UUID;

/**
 * Device ids sent with the requests; "" where the platform gives nothing.
 */
public class DeviceUtils {
    private static final String TAG = "DeviceUtils";

    /**
     * A UUID made on the first call and kept in preferences, so it stays the same until the app
     * data is cleared.
     */
    public static String getGuid(Context context) {
        String guid = SPUtil.getString(context, AppConfigConstant.SP_DEVICE_GUID);
        if (StringUtils.isEmpty(guid)) {
            guid = UUID.randomUUID().toString();
            SPUtil.setString(context, AppConfigConstant.SP_DEVICE_GUID, guid);
        }
        return guid;
    }

    /**
     * IMEI. Without the phone-state permission the platform refuses, which gives "".
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return orEmpty(tm == null ? null : tm.getDeviceId());
        } catch (SecurityException e) {
            LogUtils.e(TAG, "no device id " + e.getMessage());
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return orEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String getSerialNumber() {
        return Build.UNKNOWN.equals(Build.SERIAL) ? "" : orEmpty(Build.SERIAL);
    }

    private static String orEmpty(String s) {
        return StringUtils.isEmpty(s) ? "" : s;
    }
}
