/*
 * Checks the user tab against the server: the rows a device account shows, the login screens
 * unbound rows open, and the sort menu and two auto-top switches sent with /user/set. It also
 * covers a WeChat binding, logout, and the warning-time screen. Changes are confirmed by waiting
 * until the user info AuthManager keeps reflects them, through waitForUser. Opened screens are
 * read from the next started intent, so a null intent means the tap started nothing.
 */
package com.sz.android.remind.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.remind.AppHarness;
import com.sz.android.remind.api.response.UserResp;
import com.sz.android.remind.common.manager.AuthManager;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.module.main.MainActivity;
import com.sz.android.remind.module.setting.PushSettingActivity;
import com.sz.android.remind.module.user.model.ThirdLoginModel;
import com.sz.android.remind.view.pop.PopTimeSelector;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Job 8, the user tab, and job 9, the warning times it sends with /user/set. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest extends AppHarness {
    private MainActivity activity;

    private void openTab() {
        activity = launchHome();
        click(activity.getWindow().getDecorView(), R.id.main_tab_user);
        waitFor("user tab", () -> activity.findViewById(R.id.user_account_tv) != null);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int image(int id) {
        // Gives the resource id the row's current drawable was made from, which tells the switch's
        // on state (btn3_xz_3) from off (btn3_xz_4).
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private UserResp.UserInfo user() {
        return AuthManager.get().getUserInfo(activity);
    }

    /** Waits for the user info that the tab refreshes from the server after a /user/set. */
    private void waitForUser(String what, Predicate<UserResp.UserInfo> condition) {
        // user() is read again on each poll, since the stored user info is replaced when the tab
        // refreshes it.
        waitFor(what, () -> user() != null && condition.test(user()));
    }

    private Intent tap(int id) {
        click(activity.getWindow().getDecorView(), id);
        // Returns null when the click started no activity, which the bound-row checks rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertLogin(Intent intent, Class<?> screen, int type) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The login type extra picks the screen's mode: 1 for the account row, 2 phone, 3 WeChat,
        // 4 QQ, as the taps below expect.
        assertEquals(type, intent.getIntExtra("intent_login_type", 0));
    }

    @Test
    public void accountBindingsSortSwitchesAndLogout() {
        openTab();
        // The device account's uid is kept to tell it from the account made after logout.
        String uid = user().getUid();
        assertEquals("点击登录", text(R.id.user_account_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.user_logout_btn).getVisibility());
        // A device account with no binding hides the e-mail and logout rows and offers binding on
        // phone, WeChat and QQ.
        assertEquals(View.GONE, activity.findViewById(R.id.user_email).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_phone).getVisibility());
        for (int id : new int[]{R.id.user_phone_number, R.id.user_wx_account, R.id.user_qq_account}) {
            assertEquals("点击绑定", text(id));
        }
        assertLogin(tap(R.id.user_account), LoginActivity.class, 1);
        assertLogin(tap(R.id.user_wx), LoginActivity.class, 3);
        assertLogin(tap(R.id.user_qq), LoginActivity.class, 4);
        assertLogin(tap(R.id.user_phone), LoginPhoneActivity.class, 2);

        // sort order from the context menu: item 2 by creation time (sort 1), item 1 by date (sort 0)
        assertEquals("按日期排序", text(R.id.user_sort_way_tv));
        click(activity.getWindow().getDecorView(), R.id.user_sort_way);
        // Menu item 2 selects sort by creation time, stored as sort 1; item 1 below returns to
        // sort by date, stored as 0.
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(2));
        waitFor("sort by creation", () -> text(R.id.user_sort_way_tv).equals("按创建时间排序"));
        assertEquals(1, user().getSort());
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(1));
        waitFor("sort by date", () -> text(R.id.user_sort_way_tv).equals("按日期排序"));

        // both switches start on (the server's defaults) and go off through /user/set
        assertEquals(R.drawable.btn3_xz_3, image(R.id.user_auto_top_sort_switch_iv));
        assertEquals(R.drawable.btn3_xz_3, image(R.id.user_auto_top_warn_switch_iv));
        click(activity.getWindow().getDecorView(), R.id.user_auto_top_sort_switch_iv);
        // The drawable flips at once, before the server answers; the wait then checks that the new
        // value reached the stored user.
        assertEquals(R.drawable.btn3_xz_4, image(R.id.user_auto_top_sort_switch_iv));
        waitForUser("auto-top off", u -> u.getIs_top() == 0);
        click(activity.getWindow().getDecorView(), R.id.user_auto_top_warn_switch_iv);
        assertEquals(R.drawable.btn3_xz_4, image(R.id.user_auto_top_warn_switch_iv));
        waitForUser("top warning off", u -> u.getTop_warn() == 0);
        // The switch clicks leave a location permission request among the started activities;
        // clearing it keeps later tap() calls from returning that intent.
        shadowOf(activity).clearNextStartedActivities(); // the location permission request
        // Both switch values and the sort are read together after the last wait, so no later
        // request undid an earlier choice.
        assertEquals(0, user().getIs_top());
        assertEquals(0, user().getSort());
        assertEquals(R.drawable.btn3_xz_4, image(R.id.user_auto_top_sort_switch_iv));

        // a WeChat binding on this device's account: the uid shows, the bound row no longer opens a login
        String code = "t3-" + System.nanoTime();
        // Calling the model directly with a fresh code binds WeChat to this device's account; with
        // no callback, the result is seen only through the tab's rows.
        new ThirdLoginModel().wxLogin(activity, "wx", code, null);
        waitFor("bound account", () -> text(R.id.user_account_tv).equals(uid));
        // The row shows a fixed prefix and the code's last four characters; for a code ending in
        // "8765", the suffix is "8765".
        assertEquals("微信用户" + code.substring(code.length() - 4), text(R.id.user_wx_account));
        assertEquals("点击绑定", text(R.id.user_qq_account));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_logout_btn).getVisibility());
        // Once an account is bound, neither the bound WeChat row nor the account row opens
        // anything.
        assertNull(tap(R.id.user_wx));
        assertNull(tap(R.id.user_account));

        // logout, then a new device login makes a new account
        click(activity.getWindow().getDecorView(), R.id.user_logout_btn);
        // Logout is followed by a new device login, seen as a uid unlike the bound account's; the
        // rows and switches return to their starting state.
        waitForUser("new device user", u -> !u.getUid().equals(uid));
        assertEquals("点击登录", text(R.id.user_account_tv));
        assertEquals("点击绑定", text(R.id.user_wx_account));
        assertEquals(View.GONE, activity.findViewById(R.id.user_logout_btn).getVisibility());
        assertEquals(R.drawable.btn3_xz_3, image(R.id.user_auto_top_sort_switch_iv));
    }

    /** A success answer without a user keeps none; a tab made then answers its rows once a user arrives. */
    @Test
    public void rowsRespondOnceTheUserArrives() {
        activity = launchHome();
        // Logging out and saving null JSON leaves no stored user, so the tab is made while user()
        // is null.
        AuthManager.get().logout(activity);
        AuthManager.get().saveUserInfo(activity, JsonUtils.beanToJson(null));
        assertNull(user());
        click(activity.getWindow().getDecorView(), R.id.main_tab_user);
        waitFor("user tab", () -> activity.findViewById(R.id.user_account_tv) != null);
        // A device login with no callback; once its user arrives, the rows set up earlier must
        // still open the login screen.
        AuthManager.get().login(activity, null);
        waitFor("device user", () -> user() != null);
        assertEquals("点击登录", text(R.id.user_account_tv));
        assertLogin(tap(R.id.user_account), LoginActivity.class, 1);
    }

    /** Picks a time on the popup that a row of the warning screen opens; the wheels start at the row's time. */
    private void pickTime(PushSettingActivity push, int row, int fromHour, int fromMin, int hour, int min) {
        click(push.getWindow().getDecorView(), row);
        PopTimeSelector pop = (PopTimeSelector) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The wheels open on the row's current time, so a second open shows what was picked
        // before.
        assertEquals(fromHour, pop.getBinding().popTimeHourView.getValue());
        assertEquals(fromMin, pop.getBinding().popTimeMinView.getValue());
        pop.getBinding().popTimeHourView.setValue(hour);
        pop.getBinding().popTimeMinView.setValue(min);
        click(pop.getContentView(), R.id.pop_title_right);
    }

    @Test
    public void warningTimesReachTheServer() {
        openTab();
        Intent intent = tap(R.id.user_push);
        assertEquals(PushSettingActivity.class.getName(), intent.getComponent().getClassName());
        PushSettingActivity push = launch(PushSettingActivity.class, intent);
        View root = push.getWindow().getDecorView();
        assertEquals("10:00", ((TextView) root.findViewById(R.id.push_today_time)).getText().toString());
        assertEquals("22:00", ((TextView) root.findViewById(R.id.push_tomorrow_time)).getText().toString());

        pickTime(push, R.id.push_today, 10, 0, 9, 5);
        assertEquals("09:05", ((TextView) root.findViewById(R.id.push_today_time)).getText().toString());
        // Each pick sends /user/set; the wait requires the stored user's matching field to carry
        // the picked time.
        waitForUser("today's time kept", u -> "09:05".equals(u.getWarn_time()));
        pickTime(push, R.id.push_tomorrow, 22, 0, 21, 30);
        assertEquals("21:30", ((TextView) root.findViewById(R.id.push_tomorrow_time)).getText().toString());
        waitForUser("tomorrow's time kept", u -> "21:30".equals(u.getTomorrow_warn_time()));
        pickTime(push, R.id.push_advance, 10, 0, 8, 0);
        assertEquals("08:00", ((TextView) root.findViewById(R.id.push_advance_time)).getText().toString());
        waitForUser("advance time kept", u -> "08:00".equals(u.getRegular_warn_time()));
        // Later picks must not overwrite the today time sent first.
        assertEquals("09:05", user().getWarn_time());
        // the popup shows the row's new time when opened again
        pickTime(push, R.id.push_today, 9, 5, 9, 5);

        // the user tab passes the kept times to a new warning screen
        intent = tap(R.id.user_push);
        // The user tab passes the stored times to the warning screen as string extras.
        assertEquals("09:05", intent.getStringExtra("intent_today_time"));
        assertEquals("21:30", intent.getStringExtra("intent_tomorrow_time"));
        assertEquals("08:00", intent.getStringExtra("intent_advance_time"));
    }
}
