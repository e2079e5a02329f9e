/*
 * Checks that AuthManager.logout is forwarded to the plugin class named by AppConfig.pluginName.
 * loadPlugin writes that private field through reflection and runs the plugin manager's init
 * again, and then logout is called in turn for an empty name, a missing class, a class that is not
 * an IPlugin, and LogoutPlugin. Only the last must be reached, exactly once and with the same
 * activity, and the stored token must be empty afterwards. LogoutPlugin records its calls in
 * static fields because the test never holds the instance.
 */
package com.sz.android.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.sz.android.framework.utils.SPUtil;
import com.sz.android.remind.common.AppConfig;
import com.sz.android.remind.common.manager.AppHelper;
import com.sz.android.remind.common.manager.AuthManager;
import com.sz.android.remind.common.plugin.IPlugin;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the plugin named by pluginName gets the logout; a bad name leaves no plugin. */
@RunWith(RobolectricTestRunner.class)
public class PluginHookTest extends AppHarness {
    /**
     * Static because the plugin object is created from its class name, not by the test.
     */
    static Activity loggedOut;
    static int logouts;

    public static class LogoutPlugin implements IPlugin {
        @Override public void onAppAttachBaseContext(Context base, Application application) {
        }

        @Override public void onAppCreate(Application application) {
        }

        @Override public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        }

        @Override public void onAppTerminate(Application application) {
        }

        @Override public void onAppLowMemory(Application application) {
        }

        @Override public void onAppTrimMemory(Application application, int level) {
        }

        @Override public void onLogout(Activity activity) {
            loggedOut = activity;
            logouts++;
        }
    }

    @Test
    public void logoutReachesPlugin() throws Exception {
        Activity activity = launch(Activity.class, null);
        // Reset so that the count covers only the four logouts in this loop.
        logouts = 0;
        // LogoutPlugin comes last, so a count of one also shows that no plugin from a valid name
        // was left behind by an earlier round.
        for (String name : new String[]{"", "no.such.Plugin", "java.lang.Object", LogoutPlugin.class.getName()}) {
            loadPlugin(name);
            AuthManager.get().logout(activity);
        }
        assertEquals(1, logouts);
        assertSame(activity, loggedOut);
        assertEquals("", SPUtil.getString(activity, AuthManager.SP_LOGIN_TOKEN, null));
    }

    /**
     * Sets the private pluginName on the app's config and reinitialises the plugin manager so that
     * it loads that name.
     */
    private static void loadPlugin(String name) throws Exception {
        Field field = AppConfig.class.getDeclaredField("pluginName");
        field.setAccessible(true);
        field.set(AppHelper.get().getAppConfig(), name);
        AppHelper.get().getPluginManager().init();
    }
}
