/*
 * Holds the app's startup settings read from a properties asset. It has no setters, so
 * AppHelper.getConfig fills its private fields by reflection, matching each property key exactly
 * to a field name.
 */
package com.sz.android.remind.common;

public class AppConfig {
    private String packageId;//包的唯一标识
    private String channelId;//渠道id
    /**
     * Stored encoded; AppHelper Base64-decodes it before assigning it to ApiConfig.SERVER_URL.
     */
    private String releaseU;//请求接口地址
    private String pluginName;//插件名字
    private String hotfixVersion;//热修复的版本

    public String getPackageId() {
        return packageId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getReleaseU() {
        return releaseU;
    }

    public String getPluginName() {
        return pluginName;
    }

    public String getHotfixVersion() {
        return hotfixVersion;
    }

    @Override
    public String toString() {
        return "AppConfig{" +
                "packageId='" + packageId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", releaseU='" + releaseU + '\'' +
                ", pluginName='" + pluginName + '\'' +
                ", hotfixVersion='" + hotfixVersion + '\'' +
                '}';
    }
}
