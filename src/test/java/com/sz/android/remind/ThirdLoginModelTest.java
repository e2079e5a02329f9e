/*
 * Drives the account model's e-mail and Google login calls against a live server and checks what
 * each leaves in storage. Every call goes through call, which blocks until the callback fires, and
 * assertLogin then requires a token different from the previous one and waits for matching user
 * info. One fresh address runs through register, a repeat register, wrong and right logins, a
 * password reset and a Google login, each step relying on the token or password the step before
 * left.
 */
package com.sz.android.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.sz.android.framework.utils.SPUtil;
import com.sz.android.remind.api.response.UserResp;
import com.sz.android.remind.common.manager.AuthManager;
import com.sz.android.remind.module.user.model.ThirdLoginModel;

import java.util.function.Consumer;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: ThirdLoginModel's e-mail and Google calls against the server; each login saves token and user. */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginModelTest extends AppHarness {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final ThirdLoginModel model = new ThirdLoginModel();

    /** Runs a call and returns "code msg" from its callback. */
    private static String call(Consumer<ThirdLoginModel.ResultCallback> call) {
        // The one-slot array lets the lambda hand its result out; null means the callback has not
        // run yet, which is what waitFor polls for.
        String[] out = new String[1];
        call.accept((code, msg) -> out[0] = code + " " + msg);
        waitFor("result", () -> out[0] != null);
        return out[0];
    }

    /** A successful login: a new token is stored and the user info is fetched. */
    private String assertLogin(String result, String token, Predicate<UserResp.UserInfo> user) {
        // A success is code 0 with an empty message, so the joined text is "0 ".
        assertEquals("0 ", result);
        String saved = SPUtil.getString(ctx, AuthManager.SP_LOGIN_TOKEN);
        assertNotEquals(token, saved);
        waitFor("user info", () -> AuthManager.get().getUserInfo(ctx) != null && user.test(AuthManager.get().getUserInfo(ctx)));
        return saved;
    }

    private String code(String email) {
        // Dropping any earlier code first means the assert below only passes if this request
        // produced a new one.
        CODES.remove(email);
        assertEquals("0 ", call(cb -> model.getEmailVerifyCode(ctx, email, "1", cb)));
        assertNotNull(CODES.get(email));
        return CODES.get(email);
    }

    @Test
    public void emailAndGoogleAccounts() {
        // The nanoTime suffix gives an address no earlier run registered; passing "" as the old
        // token only requires that some token was saved.
        String email = "u" + System.nanoTime() + "@example.com";
        String token = assertLogin(call(cb -> model.emailRegister(ctx, email, code(email), "pw1", cb)), "",
                u -> email.equals(u.getEmail()));
        assertEquals("1 该邮箱已注册", call(cb -> model.emailRegister(ctx, email, "000000", "pw1", cb)));

        assertEquals("1 邮箱或密码错误", call(cb -> model.emailLogin(ctx, email, "wrong", cb)));
        // A failed login must leave the token from the last success in place.
        assertEquals(token, SPUtil.getString(ctx, AuthManager.SP_LOGIN_TOKEN));
        assertEquals("1 验证码错误", call(cb -> model.resetPwd(ctx, email, "", "pw2", cb)));
        assertEquals("0 ", call(cb -> model.resetPwd(ctx, email, code(email), "pw2", cb)));
        assertEquals("1 邮箱或密码错误", call(cb -> model.emailLogin(ctx, email, "pw1", cb)));
        token = assertLogin(call(cb -> model.emailLogin(ctx, email, "pw2", cb)), token, u -> email.equals(u.getEmail()));

        String openId = "gg" + System.nanoTime();
        // The Google login must keep the signed-in account's e-mail, so the open id is joined to
        // that user; an empty open id fails.
        assertLogin(call(cb -> model.firebaseLogin(ctx, "", "Google Nick", openId, cb)), token,
                u -> "Google Nick".equals(u.getGg_nickname()) && email.equals(u.getEmail()));
        assertEquals("1 登录失败，请重试", call(cb -> model.firebaseLogin(ctx, "", "x", "", cb)));
    }
}
