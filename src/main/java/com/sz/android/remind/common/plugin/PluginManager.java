/*
 * Holds an optional plugin created by reflection from the class name in AppConfig, and implements
 * IPlugin itself so that callers can route events through it. Only onLogout forwards to the
 * plugin; the other callbacks have empty bodies.
 */
package com.sz.android.remind.common.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.sz.android.framework.utils.StringUtils;
import com.sz.android.remind.common.AppConfig;
import com.sz.android.remind.common.manager.AppHelper;

public class PluginManager implements IPlugin {

    private IPlugin iPlugin;

    public PluginManager(){

    }

    /**
     * iPlugin is left unchanged when there is no config or the name is empty. It is also left
     * unchanged, after the trace is printed, when the class fails to load or instantiate, or loads
     * but is not an IPlugin.
     */
    public void init() {
        AppConfig config = AppHelper.get().getAppConfig();
        if (config == null) {
            return;
        }
        String plugin = config.getPluginName();
        if (!StringUtils.isEmpty(plugin)) {
            Object o = null;
            try {
                o = Class.forName(plugin).newInstance();
                if (o instanceof IPlugin) {
                    iPlugin = (IPlugin) o;
                }
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAppAttachBaseContext(Context base, Application application) {

    }

    @Override
    public void onAppCreate(Application application) {
    }

    @Override
    public void onAppConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    public void onAppTerminate(Application application) {

    }

    @Override
    public void onAppLowMemory(Application application) {

    }

    @Override
    public void onAppTrimMemory(Application application, int level) {

    }

    @Override
    public void onLogout(Activity activity) {
        if (iPlugin != null) {
            iPlugin.onLogout(activity);
        }
    }
}
