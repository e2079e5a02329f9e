/*
 * Receives WeChat SDK callbacks and passes the result of a WeChat login to the rest of the app as
 * a broadcast. On creation the activity builds an IWXAPI handle and gives it the launching intent;
 * reused instances give it each new intent too, and the SDK then calls onReq or onResp here.
 * onResp turns a successful auth response into a broadcast carrying its code, and anything else
 * into a failure broadcast.
 */
package com.sz.android.remind.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.module.user.WXLogin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private final String TAG = "WXEntryActivity";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it rather than the one that
        // first started the activity.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.e(TAG, "wx onReq ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Null, non-OK and non-auth responses all fall through to the -2 failure broadcast below.
        if (baseResp != null) {
            LogUtils.e(TAG, "wx onResp " + baseResp.errCode + ", " + baseResp.errStr);
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    // The type check above means this cast only runs on auth responses, whose code
                    // field is forwarded as the result.
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    String code = authResp.code;
                    result(WXLogin.WX_SUCCESS, "wx login success", code);
                    return;
                }
            }
        }
        result(-2);
    }

    public void result(int code) {
        result(code, "");
    }

    public void result(int code, String msg) {
        result(code, msg, "");
    }

    public void result(int code, String msg, String result) {
        Intent intent = new Intent(WXLogin.WX_ACTION);
        // Restricting the broadcast to this app's package keeps it from other apps; receivers
        // match on WXLogin.WX_ACTION.
        intent.setPackage(getPackageName());
        intent.putExtra("code", code);
        intent.putExtra("msg", msg);
        intent.putExtra("result", result);
        sendBroadcast(intent);
        // Each result call broadcasts once and then closes the activity.
        finish();
    }
}
