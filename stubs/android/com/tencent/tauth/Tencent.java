// Stand-in for the QQ SDK (com.tencent.tauth), not served by any registry: no QQ app here; the answer comes in as a result Intent.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId);
    }

    /**
     * Starts nothing: the answer arrives through onActivityResultData.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        Log.i("Tencent", "login " + scope);
        return 0;
    }

    /**
     * Hands the listener the access_token, expires_in and openid extras of the result Intent.
     */
    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (data == null) {
            listener.onCancel();
            return;
        }
        try {
            listener.onComplete(new JSONObject()
                    .put("access_token", data.getStringExtra("access_token"))
                    .put("expires_in", data.getStringExtra("expires_in"))
                    .put("openid", data.getStringExtra("openid")));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getAccessToken() {
        return token.getAccessToken();
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public boolean isSessionValid() {
        return token.getAccessToken() != null && token.getOpenId() != null;
    }

    public QQToken getQQToken() {
        return token;
    }
}
