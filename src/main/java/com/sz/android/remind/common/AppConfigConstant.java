/*
 * Shared keys: the asset name AppHelper loads AppConfig from, the two channel ids that
 * isGooglePlatform compares, and preference key names.
 */
package com.sz.android.remind.common;

public class AppConfigConstant {

    //配置文件名字
    public static final String CONFIG_FILE = "app.properties";

    public static final String CHANNEL_ID_DEFAULT = "1";//默认国内渠道id
    public static final String CHANNEL_ID_OVERSEA = "2";//海外渠道id

    public static final String SP_DEVICE_GUID = "sz_device_guid";//设备唯一标识
    public static final String SP_MAIN_FIRST = "sp_main_first";//activity 首次进入
    public static final String SP_AUTHORIZED_APP = "sp_authorized_app";//保存是否授权使用


}
