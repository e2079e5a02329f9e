/*
 * Follows MainActivity's start-up chain against ApiConfig.SERVER_URL. The first-run test checks
 * several things. The URL comes from the Base64 releaseU entry in app.properties, and JPush has
 * logged its init. Agreeing to consent logs a device in and sets the push alias to its uid.
 * Granting location leads to the home tab and clears the first-run flag. The other tests cover
 * declining consent, which kills the process and exits; a second start that skips both dialogs and
 * restores the same account; and an unreachable server, where MainManager and AuthManager report
 * their failures through Result.
 */
package com.sz.android.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Process;

import cn.jpush.android.api.JPushInterface;

import com.sz.android.framework.utils.SPUtil;
import com.sz.android.remind.api.ApiConfig;
import com.sz.android.remind.common.manager.AuthManager;
import com.sz.android.remind.common.manager.InitCallback;
import com.sz.android.remind.common.manager.MainManager;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.module.home.HomeFragment;
import com.sz.android.remind.module.main.MainActivity;
import com.sz.android.remind.view.dialog.AuthDialog;
import com.sz.android.remind.view.dialog.PermissionDialog;

import java.io.FileInputStream;
import java.net.ServerSocket;
import java.util.Base64;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** Job 1 (start-up chain) and job 18 (push alias), with the chain's failure branches. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest extends AppHarness {

    /** First run: consent agreed, device login, user info, location permission asked and granted, home tab. */
    @Test
    public void firstRunAgreeAndAllowReachesHome() throws Exception {
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream("src/main/assets/app.properties")) {
            props.load(in);
        }
        MainActivity activity = launch(MainActivity.class, null);
        // The configured server URL must equal the releaseU property decoded from Base64 as UTF-8.
        assertEquals(new String(Base64.getDecoder().decode(props.getProperty("releaseU")), "UTF-8"), ApiConfig.SERVER_URL);
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").stream().anyMatch(l -> l.msg.startsWith("init ")));
        waitFor("consent dialog", () -> fragment(activity, AuthDialog.class) != null);
        // Before consent, the oaid is still empty while the server data is already loaded.
        assertEquals("", MainManager.get().getOaid());
        assertNotNull(MainManager.get().getAppServerData());
        click(fragment(activity, AuthDialog.class).getView(), R.id.dialog_auth_right);
        waitFor("location dialog", () -> fragment(activity, PermissionDialog.class) != null);
        // Login runs when consent is agreed, before the location dialog is answered, so the token,
        // account and push alias already exist here.
        String token = SPUtil.getString(activity, AuthManager.SP_LOGIN_TOKEN, "");
        assertFalse(token.isEmpty());
        assertFalse(SPUtil.getString(activity, AuthManager.SP_LOGIN_ACCOUNT, "").isEmpty());
        String uid = AuthManager.get().getUserInfo(activity).getUid();
        assertEquals(uid, JPushInterface.getAlias());

        click(fragment(activity, PermissionDialog.class).getView(), R.id.dialog_comm_right);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("允许 asks Android", asked);
        assertEquals("android.permission.ACCESS_FINE_LOCATION", asked.requestedPermissions[0]);
        // The permission request alone does not open home; the activity waits for its result.
        assertNull(fragment(activity, HomeFragment.class));
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // Robolectric does not deliver a permission result by itself, so the test grants the
        // permissions and calls onRequestPermissionsResult with GRANTED entries.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor("home tab", () -> fragment(activity, HomeFragment.class) != null);
        assertFalse(SPUtil.getBoolean(activity, "sp_main_first", true));
    }

    /** Declining the consent finishes the activity, kills the process and exits; nothing is logged in. */
    @Test
    public void declineConsentExits() {
        MainActivity activity = launch(MainActivity.class, null);
        waitFor("consent dialog", () -> fragment(activity, AuthDialog.class) != null);
        try {
            // The left button ends in System.exit(0), which reaches the test as ExitException; the
            // activity must already be finishing and the process marked as killed.
            click(fragment(activity, AuthDialog.class).getView(), R.id.dialog_auth_left);
            fail("System.exit expected");
        } catch (ExitException expected) {
            // System.exit(0)
        }
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Neither the consent flag nor a token was stored.
        assertFalse(SPUtil.getBoolean(activity, "sp_authorized_app"));
        assertEquals("", SPUtil.getString(activity, AuthManager.SP_LOGIN_TOKEN, ""));
    }

    /** Location refused goes home; a second start (consent given, not first) shows no dialog and logs the same account in. */
    @Test
    public void secondStartGoesStraightHome() {
        // launchHome takes the first run all the way to home; the second launch then relies on the
        // stored consent and the stored first-run flag.
        MainActivity first = launchHome();
        String uid = AuthManager.get().getUserInfo(first).getUid();
        MainActivity second = launch(MainActivity.class, null);
        waitFor("home tab", () -> fragment(second, HomeFragment.class) != null);
        assertNull(fragment(second, AuthDialog.class));
        assertNull(fragment(second, PermissionDialog.class));
        // The same uid shows that the stored account was logged in again instead of a new device
        // account being created.
        assertEquals(uid, AuthManager.get().getUserInfo(second).getUid());
        assertEquals(uid, JPushInterface.getAlias());
    }

    /** Server not reachable: init reports 99 "0-...", login the call's code; the app stays, without dialogs. */
    @Test
    public void serverUnreachable() throws Exception {
        String url = ApiConfig.SERVER_URL;
        int port;
        // Binding to port 0 and then closing the socket yields a local port with nothing
        // listening, so every connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // SERVER_URL is a static shared by every test, so it is restored in finally.
        ApiConfig.SERVER_URL = "http://127.0.0.1:" + port;
        try {
            MainActivity activity = launch(MainActivity.class, null);
            // The activity's own init fails first and logs it; the test then calls init and login
            // directly to read their codes.
            waitFor("the activity's init failure", () -> ShadowLog.getLogsForTag("MainActivity").stream()
                    .anyMatch(l -> l.msg.endsWith("main init failed")));
            Result init = new Result();
            MainManager.get().callServerInit(activity, init);
            waitFor("init failure", () -> init.msg != null);
            // Init reports 99 and login reports -1, and both messages start with "0-".
            assertEquals(99, init.code);
            assertTrue(init.msg, init.msg.startsWith("0-"));
            Result login = new Result();
            AuthManager.get().login(activity, login);
            waitFor("login failure", () -> login.msg != null);
            assertEquals(-1, login.code);
            assertTrue(login.msg, login.msg.startsWith("0-"));
            // The failures leave the activity open, with neither the consent dialog nor the home
            // tab.
            assertFalse(activity.isFinishing());
            assertNull(fragment(activity, AuthDialog.class));
            assertNull(fragment(activity, HomeFragment.class));
        } finally {
            ApiConfig.SERVER_URL = url;
        }
    }

    /**
     * Records an InitCallback outcome; msg stays null until either callback fires, so it doubles
     * as the done flag, and success sets it to "success".
     */
    private static class Result implements InitCallback {
        int code;
        String msg;

        @Override public void success() {
            msg = "success";
        }

        @Override public void failed(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
