// Stand-in for the QQ SDK (com.tencent.connect), not served by any registry: the union id is derived from the openid.
package com.tencent.connect;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.util.Collections;

public class UnionInfo {

    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUnionId(IUiListener listener) {
        if (TextUtils.isEmpty(token.getOpenId())) {
            listener.onError(new UiError(-1, "no openid", null));
            return;
        }
        listener.onComplete(new JSONObject(Collections.singletonMap("unionid", "UID_" + token.getOpenId())));
    }
}
