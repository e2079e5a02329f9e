/*
 * Runs a WeChat authorization login for a LoginActivity and passes the result back to it. The
 * constructor registers a receiver for WX_ACTION broadcasts, so it exists before login sends the
 * SendAuth request. The code, msg and result extras of that broadcast go to activity.result.
 * onDestroy must be called to unregister the receiver.
 */
package com.sz.android.remind.module.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.sz.android.framework.utils.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录
 */
public class WXLogin {
    public final static String WX_ACTION = "com.sz.android.remind.wx.login.action";
    public final static int WX_SUCCESS = 2;
    /**
     * Appended to the package name to form the permission a sender needs below Android 13.
     */
    public final static String WX_PERMISSION = ".permission.WX_LOGIN";
    private final String TAG = getClass().getSimpleName();
    private IWXAPI iwxapi;
    private LoginActivity activity;
    private WXReceiver wxReceiver;

    public WXLogin(LoginActivity activity) {
        this.activity = activity;
        wxReceiver = new WXReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WX_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the receiver is not exported, so only broadcasts from this app reach
            // it.
            activity.registerReceiver(wxReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below Android 13 the receiver is exported: only senders with this app's signature permission reach it.
            activity.registerReceiver(wxReceiver, filter, activity.getPackageName() + WX_PERMISSION, null);
        }
    }

    public void login() {
        // The API object is created and registered again on each login call.
        iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        // Without the WeChat client, code -3 and a message go straight to the activity and no
        // request is sent.
        if (!iwxapi.isWXAppInstalled()) {
            LogUtils.e(TAG, "微信客户端没安装");
            activity.result(-3, "微信客户端没安装");
            return;
        }

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        iwxapi.sendReq(req);
    }

    public void onDestroy() {
        if (wxReceiver != null) {
            activity.unregisterReceiver(wxReceiver);
        }
    }

    private class WXReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (WX_ACTION.equals(intent.getAction())) {
                    // code defaults to 0 when the extra is absent.
                    int code = intent.getIntExtra("code", 0);
                    String msg = intent.getStringExtra("msg");
                    String result = intent.getStringExtra("result");
                    LogUtils.e("WXReceiver", "wx receiver " + code + ", " + msg + ", " + result);
                    activity.result(code, msg, result);
                }
            }
        }
    }
}
