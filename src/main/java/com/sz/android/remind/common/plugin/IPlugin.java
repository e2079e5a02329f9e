/*
 * Callbacks that an external plugin class implements: application lifecycle events from attaching
 * the base context through termination and memory trimming, plus a logout hook that is given the
 * current activity.
 */
package com.sz.android.remind.common.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 外部插件接口
 */
public interface IPlugin {
    void onAppAttachBaseContext(Context base, Application application);
    void onAppCreate(Application application);

    void onAppConfigurationChanged(Application application, Configuration newConfig);

    void onAppTerminate(Application application);

    void onAppLowMemory(Application application);

    void onAppTrimMemory(Application application, int level);

    void onLogout(Activity activity);
}
