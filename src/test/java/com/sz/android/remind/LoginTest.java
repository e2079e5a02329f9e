/*
 * Drives the three login routes from LoginActivity and checks what AuthManager saves as the user.
 * The phone test walks through LoginPhoneActivity's input checks and the verification-code
 * countdown on the main looper. It then enters a wrong code, and then the right one taken from the
 * harness's CODES map, after which both screens finish and a token is stored. The WeChat test
 * first sees the SDK refuse when no app is present, then hands WXEntryActivity a response intent
 * built the way the app would send it. The QQ test feeds activity results straight into
 * LoginActivity. Each test waits for a nickname made from the unique suffix.
 */
package com.sz.android.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.sz.android.framework.utils.SPUtil;
import com.sz.android.remind.api.response.UserResp;
import com.sz.android.remind.common.manager.AuthManager;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.module.user.LoginActivity;
import com.sz.android.remind.module.user.LoginPhoneActivity;
import com.sz.android.remind.module.user.UserConstant;
import com.sz.android.remind.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12-14: phone, WeChat and QQ login from LoginActivity to the server and the saved user. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppHarness {
    /**
     * Eight digits taken from the clock, so each run uses a fresh phone number, WeChat code and QQ
     * token. For example, nanoTime 123456789012 gives "56789012", and the expected nicknames then
     * end in its last four digits, "9012".
     */
    private final String unique = String.format("%08d", System.nanoTime() % 100000000);

    private LoginActivity login(int type) {
        // Opens LoginActivity in the given mode; TYPE_QQ is used below to reach the handling of QQ
        // results.
        return launch(LoginActivity.class, new Intent().putExtra(UserConstant.INTENT_LOGIN_TYPE, type));
    }

    private static UserResp.UserInfo user() {
        return AuthManager.get().getUserInfo(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls because the toast can follow an asynchronous reply; it compares only against the
     * latest toast.
     */
    private static void assertToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void phoneLoginWithCountdownClosesBothScreens() {
        LoginActivity login = login(UserConstant.TYPE_LOGIN);
        click(login.findViewById(android.R.id.content), R.id.login_phone_btn);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        LoginPhoneActivity phone = launch(LoginPhoneActivity.class, next);
        android.view.View root = phone.findViewById(android.R.id.content);
        EditText phoneEt = phone.findViewById(R.id.login_phone_et);
        EditText codeEt = phone.findViewById(R.id.verity_code_et);
        TextView codeBtn = phone.findViewById(R.id.verity_code_btn);

        click(root, R.id.phone_login_btn);
        assertToast("请输入手机号");
        // With an empty number, the code button must add exactly one toast and stay enabled, which
        // means no code was requested.
        int shown = ShadowToast.shownToastCount();
        click(root, R.id.verity_code_btn);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertTrue(codeBtn.isEnabled());
        String number = "139" + unique;
        phoneEt.setText(number);
        click(root, R.id.phone_login_btn);
        assertToast("请输入验证码");
        codeEt.setText("123456");
        click(root, R.id.phone_login_btn);
        // A code typed before any code was requested is refused without calling the server.
        assertToast("请先获取验证码");

        click(root, R.id.verity_code_btn);
        // Waits until the server has issued a code for this number, which is also when the
        // countdown starts.
        waitFor("sms code", () -> CODES.containsKey(number));
        // One second of main-looper time moves the countdown from 60 to "59s" and disables the
        // button; 60 more seconds run it out and re-enable it as "重新发送".
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s", codeBtn.getText().toString());
        assertFalse(codeBtn.isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("重新发送", codeBtn.getText().toString());
        assertTrue(codeBtn.isEnabled());

        String code = CODES.get(number);
        // Picks a wrong code that is certain to differ from the issued one.
        codeEt.setText(code.equals("000000") ? "111111" : "000000");
        click(root, R.id.phone_login_btn);
        assertToast("验证码错误");
        assertFalse(phone.isFinishing());

        codeEt.setText(code);
        click(root, R.id.phone_login_btn);
        // A correct code finishes the phone screen and also the LoginActivity beneath it, and
        // stores a non-empty token.
        waitFor("user with phone", () -> user() != null && number.equals(user().getPhone()));
        assertTrue(phone.isFinishing());
        assertTrue(login.isFinishing());
        assertFalse(SPUtil.getString(phone, AuthManager.SP_LOGIN_TOKEN).isEmpty());
    }

    @Test
    public void wechatLoginThroughEntryActivityBindsNickname() {
        LoginActivity login = login(UserConstant.TYPE_LOGIN);
        click(login.findViewById(android.R.id.content), R.id.login_wx);
        // no WeChat app here: the SDK refuses and the screen stays open
        assertToast("授权失败");
        assertFalse(login.isFinishing());

        // the answer as the WeChat app delivers it to WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wxcode" + unique;
        resp.state = "wx_login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        Intent intent = new Intent(login, WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT,
                        ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME));
        Activity entry = launch(WXEntryActivity.class, intent);
        // The entry activity finishes as soon as it has handed the code on; LoginActivity finishes
        // only after the server login completes.
        assertTrue(entry.isFinishing());

        waitFor("login finished", login::isFinishing);
        waitFor("wx user", () -> user() != null && ("微信用户" + unique.substring(unique.length() - 4)).equals(user().getWx_nickname()));
    }

    @Test
    public void qqLoginResultBindsNicknameAndMissingOpenidFails() {
        LoginActivity failed = login(UserConstant.TYPE_QQ);
        // This result has no openid, so the login is refused with a toast and the screen still
        // closes.
        shadowOf(failed).callOnActivityResult(11101, Activity.RESULT_OK,
                new Intent().putExtra("access_token", "tok").putExtra("expires_in", "7776000"));
        assertToast("授权失败");
        assertTrue(failed.isFinishing());

        LoginActivity login = login(UserConstant.TYPE_QQ);
        String token = "qqtoken" + unique;
        // With an openid present, the login reaches the server, and the saved user gets "QQ用户"
        // followed by the last four digits of unique.
        shadowOf(login).callOnActivityResult(11101, Activity.RESULT_OK, new Intent().putExtra("access_token", token)
                .putExtra("expires_in", "7776000").putExtra("openid", "openid" + unique));
        waitFor("login finished", login::isFinishing);
        waitFor("qq user", () -> user() != null && ("QQ用户" + unique.substring(unique.length() - 4)).equals(user().getQq_nickname()));
    }
}
