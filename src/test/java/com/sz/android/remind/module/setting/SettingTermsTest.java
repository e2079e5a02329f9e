/*
 * Checks the settings screen and the terms screens it opens, then the same terms reached through
 * links in the consent dialog. Each screen change is caught as the next intent the activity
 * started, checked for its target class and INTENT_TYPE, and launched by hand. assertTerms then
 * checks the terms title, the URL the web view loaded from the init data, and that the back icon
 * finishes the screen. Type 1 is the privacy policy and 2 the user agreement; the other screens
 * carry no type, which reads as 0.
 */
package com.sz.android.remind.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sz.android.remind.AppHarness;
import com.sz.android.remind.api.response.InitResp;
import com.sz.android.remind.common.manager.MainManager;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.module.home.HomeFragment;
import com.sz.android.remind.module.main.MainActivity;
import com.sz.android.remind.view.dialog.AuthDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 11, the settings screen, and job 10, the terms it and the consent dialog open. */
@RunWith(RobolectricTestRunner.class)
public class SettingTermsTest extends AppHarness {

    private static Intent started(Activity from, Class<?> screen, int type) {
        // getNextStartedActivity hands out started intents oldest first, removing each, so calls
        // must follow the order the screens were started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra(TermsActivity.INTENT_TYPE, 0));
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The terms screen shows its title and loads the init answer's URL for it. */
    private void assertTerms(Intent intent, String title, String url) {
        TermsActivity terms = launch(TermsActivity.class, intent);
        assertEquals(title, text(terms, R.id.activity_title_content_tv));
        // Only the last URL passed to the web view is checked, not what the page shows.
        assertEquals(url, shadowOf((WebView) terms.findViewById(R.id.terms_webview)).getLastLoadedUrl());
        click(terms.getWindow().getDecorView(), R.id.activity_title_left_iv);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void settingsOpenWarningTimesAndBothTerms() {
        MainActivity main = launchHome();
        InitResp.AppServerData init = MainManager.get().getAppServerData();
        // The URLs come from the init answer the home launch loaded; checking their endings keeps
        // the terms checks below from comparing empty values.
        assertTrue(init.getPrivacy_url().endsWith("/privacy.html"));
        assertTrue(init.getService_url().endsWith("/agreement.html"));
        // The left icon of the home fragment's title bar opens settings.
        click(fragment(main, HomeFragment.class).getView(), R.id.fragment_title_left_iv);
        SettingActivity setting = launch(SettingActivity.class, started(main, SettingActivity.class, 0));
        assertEquals("设置", text(setting, R.id.activity_title_content_tv));
        View root = setting.getWindow().getDecorView();

        click(root, R.id.setting_push);
        PushSettingActivity push = launch(PushSettingActivity.class, started(setting, PushSettingActivity.class, 0));
        // With no user choices, the warning screen shows these defaults.
        assertEquals("10:00", text(push, R.id.push_today_time));
        assertEquals("22:00", text(push, R.id.push_tomorrow_time));
        assertEquals("10:00", text(push, R.id.push_advance_time));

        click(root, R.id.setting_privacy_policy);
        assertTerms(started(setting, TermsActivity.class, 1), "隐私政策", init.getPrivacy_url());
        click(root, R.id.setting_user_agreement);
        assertTerms(started(setting, TermsActivity.class, 2), "用户协议", init.getService_url());

        click(root, R.id.activity_title_left_iv);
        assertTrue(setting.isFinishing());
    }

    /** Taps the middle of a link of the consent text, as a finger would (text layout needs the native graphics). */
    private static void tap(TextView view, String link) {
        // The midpoint of the link's characters gives a point inside it rather than on an edge
        // shared with the text around it.
        int offset = view.getText().toString().indexOf(link) + link.length() / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // Layout positions are relative to the text area, so the padding is added to get view
        // coordinates.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A DOWN and an UP at the same point 50 ms apart make a tap that the text view's link
        // handling acts on.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void consentLinksOpenTheTerms() {
        // Launching MainActivity with no intent brings up the consent dialog whose text holds both
        // links.
        MainActivity main = launch(MainActivity.class, null);
        waitFor("consent dialog", () -> fragment(main, AuthDialog.class) != null);
        TextView content = fragment(main, AuthDialog.class).getView().findViewById(R.id.dialog_auth_content);
        // The layout exists only after the view is laid out, and tap measures through it, so the
        // wait comes first.
        waitFor("consent text laid out", () -> content.getLayout() != null);
        InitResp.AppServerData init = MainManager.get().getAppServerData();

        tap(content, "《用户协议》");
        assertTerms(started(main, TermsActivity.class, 2), "用户协议", init.getService_url());
        tap(content, "《隐私政策》");
        assertTerms(started(main, TermsActivity.class, 1), "隐私政策", init.getPrivacy_url());
    }
}
