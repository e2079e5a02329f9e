/*
 * Drives real HTTP calls through AuthApi and checks how the http library reports them, then checks
 * the generated data-binding mappers. The first test sends an unknown path and an unauthenticated
 * user-info request, and asserts that both the error path (onError with a ResponseCall) and the
 * success path (onResponse with a body) run on the main looper. It then logs a device in through
 * AuthManager and confirms that the next user-info call carries the token, because the server
 * answers code 0 with the saved uid. The second test gives the app and library mappers views with
 * a wrong tag or no tag, and reads layout ids and BR names from the merged mapper.
 */
package com.sz.android.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.android.http.callback.ResponseCall;
import com.sz.android.http.callback.StringCallback;
import com.sz.android.remind.api.ApiConfig;
import com.sz.android.remind.api.AuthApi;
import com.sz.android.remind.common.manager.AuthManager;
import com.sz.android.remind.common.manager.InitCallback;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The http library through AuthApi (errors, main thread, token header) and the binding mappers' rules. */
@RunWith(RobolectricTestRunner.class)
public class HttpAndBindingRulesTest extends AppHarness {

    @Test
    public void httpErrorsThreadAndToken() {
        Answer notFound = new Answer();
        // A 404 comes back through onError, not onResponse, so notFound.call is set and both the
        // HTTP status and the library's own code hold 404.
        AuthApi.get().get(ApiConfig.SERVER_URL + "/no/such/path", null, null, notFound);
        waitFor("404", notFound::done);
        assertEquals(404, notFound.call.getHttpCode());
        assertEquals(404, notFound.call.getCode());
        assertTrue(notFound.onMain);

        Answer anonymous = new Answer();
        // No login has happened yet, so no token is attached; the server still answers with a
        // body, so the refusal arrives in onResponse as JSON code 401 rather than as an HTTP
        // error.
        AuthApi.get().getUserInfo(anonymous);
        waitFor("refusal", anonymous::done);
        assertTrue(anonymous.onMain);
        assertEquals(401, JSON.parseObject(anonymous.body).getIntValue("code"));

        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous callback set a flag that the polling lambda can
        // read.
        boolean[] loggedIn = new boolean[1];
        AuthManager.get().login(app, new InitCallback() {
            @Override public void success() {
                loggedIn[0] = true;
            }

            @Override public void failed(int code, String msg) {
                fail(code + " " + msg);
            }
        });
        waitFor("device login", () -> loggedIn[0]);
        Answer withToken = new Answer();
        // This is the same call as the anonymous one above; the only difference is the token saved
        // by login, so code 0 here shows that the token was sent.
        AuthApi.get().getUserInfo(withToken);
        waitFor("user info", withToken::done);
        JSONObject user = JSON.parseObject(withToken.body);
        assertEquals(0, user.getIntValue("code"));
        assertEquals(AuthManager.get().getUserInfo(app).getUid(), user.getJSONObject("data").getString("uid"));
    }

    @Test
    public void bindingMappers() throws Exception {
        View wrong = new View(RuntimeEnvironment.getApplication());
        // The tag names a layout that does not match the requested id, and the mapper rejects this
        // with an IllegalArgumentException whose message names the expected layout.
        wrong.setTag("layout/wrong_0");
        // A view with no tag makes the mapper throw a RuntimeException whose message mentions the
        // tag.
        View untagged = new View(RuntimeEnvironment.getApplication());
        DataBinderMapper app = new DataBinderMapperImpl();
        DataBinderMapper lib = new com.sz.android.remind.lib.DataBinderMapperImpl();
        expect(IllegalArgumentException.class, "activity_login", () -> app.getDataBinder(null, wrong, R.layout.activity_login));
        expect(RuntimeException.class, "tag", () -> app.getDataBinder(null, untagged, R.layout.activity_login_phone));
        int main = com.sz.android.remind.lib.R.layout.activity_main;
        expect(IllegalArgumentException.class, "activity_main", () -> lib.getDataBinder(null, wrong, main));
        expect(RuntimeException.class, "tag", () -> lib.getDataBinder(null, untagged, main));

        // The merged mapper is loaded by class name, and its constructor is opened through
        // reflection before it is called.
        Constructor<?> ctor = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
        ctor.setAccessible(true);
        DataBinderMapper merged = (DataBinderMapper) ctor.newInstance();
        assertEquals(R.layout.activity_login, merged.getLayoutId("layout/activity_login_0"));
        assertEquals(com.sz.android.remind.lib.R.layout.fragment_home, merged.getLayoutId("layout/fragment_home_0"));
        // An unknown layout tag maps to 0 instead of throwing.
        assertEquals(0, merged.getLayoutId("layout/no_such_0"));
        // BR id 0 is the catch-all name "_all".
        assertEquals("_all", merged.convertBrIdToString(0));
    }

    /**
     * Passes only if action throws a RuntimeException of the given type whose message contains
     * part. If the action returns normally, fail throws an AssertionError, which this catch does
     * not stop. A wrong type or message fails with the exception's text.
     */
    private static void expect(Class<? extends RuntimeException> type, String part, Runnable action) {
        try {
            action.run();
            fail(type.getSimpleName() + " expected");
        } catch (RuntimeException e) {
            assertTrue(e.toString(), type.isInstance(e) && e.getMessage().contains(part));
        }
    }

    /**
     * Captures one HTTP outcome, which is either the body from onResponse or the ResponseCall from
     * onError, together with whether that callback ran on the main looper.
     */
    private static class Answer extends StringCallback {
        String body;
        ResponseCall call;
        boolean onMain;

        /**
         * Becomes true once either callback has fired, and serves as the waitFor condition.
         */
        boolean done() {
            return body != null || call != null;
        }

        @Override public void onResponse(String response) {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            body = response;
        }

        @Override public void onError(ResponseCall call, Exception e) {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            this.call = call;
        }
    }
}
