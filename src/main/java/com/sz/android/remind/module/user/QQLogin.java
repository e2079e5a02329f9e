/*
 * Drives QQ login through the Tencent SDK for a LoginActivity and reports every outcome through
 * its result methods. login() opens the SDK's authorization with scope "all"; the listener checks
 * the returned token, expiry and openid, stores them on the Tencent instance, then requests the
 * union id, and only when that call returns a readable unionid does it report QQ_SUCCESS with the
 * access token. Each failure, cancel or missing SDK instance reports -1. The host must forward
 * onActivityResult so the SDK can deliver the authorization result to the same listener.
 */
package com.sz.android.remind.module.user;

import android.content.Intent;
import android.text.TextUtils;

import com.sz.android.framework.utils.LogUtils;
import com.tencent.connect.UnionInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQLogin {

    /**
     * Matched in LoginActivity.result; failures here use -1.
     */
    public static final int QQ_SUCCESS = 1;
    private final String TAG = "QQLogin";
    private LoginActivity activity;
    private Tencent mTencent;

    public QQLogin(LoginActivity activity) {
        this.activity = activity;
        try {
            // The file provider authority is built from the package name; an exception leaves
            // mTencent null, which login() then reports as a failure.
            mTencent = Tencent.createInstance(UserAppParam.QQ_APP_ID, activity.getApplicationContext(), activity.getPackageName() + ".fileprovider");
        } catch (Exception e) {
            LogUtils.e(TAG, "createInstance exception " + e.getMessage());
        }
    }

    public void login() {
        LogUtils.e(TAG, "mTencent==null " + (mTencent == null));
        if (mTencent != null) {
            mTencent.login(activity, "all", iUiListener);
        } else {
            activity.result(-1, "tencent instance null");
        }
    }

    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // A null response counts as failure.
            if (response == null) {
                activity.result(-1);
                return;
            }
            LogUtils.e(TAG, "qq login complete");
            try {
                // A response that is not a JSONObject or lacks a key throws, and the catch below
                // reports -1.
                JSONObject obj = (JSONObject) response;
                String accessToken = obj.getString("access_token");
                String expiresIn = obj.getString("expires_in");
                String openID = obj.getString("openid");
                // All three values must be non-empty to go on.
                if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(expiresIn) || TextUtils.isEmpty(openID)) {
                    activity.result(-1);
                    return;
                }

                // Must be set before getUnionId, which checks isSessionValid and reads getQQToken.
                mTencent.setAccessToken(accessToken, expiresIn);
                mTencent.setOpenId(openID);
                LogUtils.e(TAG, "qq login complete:" + mTencent.getOpenId() + ", " + expiresIn);
                getUnionId();
            } catch (Exception e) {
                activity.result(-1);
            }
        }

        @Override
        public void onError(UiError uiError) {
            LogUtils.e(TAG, "qq login onError:" + (uiError == null ? "" : uiError.errorMessage));
            activity.result(-1, "qq登录失败" + (uiError == null ? "" : uiError.errorMessage));
        }

        @Override
        public void onCancel() {
            LogUtils.e(TAG, "qq login onCancel");
            activity.result(-1, "取消登录");
        }

        // Warnings are only logged and report no result.
        @Override
        public void onWarning(int code) {
            LogUtils.e(TAG, "qq login onWarning:" + code);
        }
    };

    private void getUnionId() {
        // Needs the token and openid stored by the login listener; otherwise reports failure.
        if (mTencent == null || !mTencent.isSessionValid()) {
            activity.result(-1, "unionid tencent null");
            return;
        }

        IUiListener listener = new IUiListener() {
            @Override
            public void onError(UiError uiError) {
                LogUtils.e(TAG, "qq unionid error " + (uiError == null ? "" : uiError.errorMessage));
                activity.result(-1, "unionid error");
            }

            @Override
            public void onComplete(Object response) {
                if (response != null) {
                    JSONObject json = (JSONObject) response;
                    try {
                        // getString throws if unionid is missing, so success requires it; the
                        // union id itself is only logged and the access token is what gets
                        // reported.
                        LogUtils.e(TAG, "qq unionid " + json.getString("unionid"));
                        activity.result(QQ_SUCCESS, "qq登录成功", mTencent.getAccessToken());
                    } catch (Exception e) {
                        activity.result(-1);
                    }
                } else {
                    activity.result(-1);
                }
            }

            @Override
            public void onCancel() {
                LogUtils.e(TAG, "qq unionid cancel");
                activity.result(-1, "unionid cancel");
            }

            @Override
            public void onWarning(int code) {

            }
        };

        UnionInfo unionInfo = new UnionInfo(activity, mTencent.getQQToken());
        unionInfo.getUnionId(listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes used by the Tencent SDK
        if (requestCode == 11101
                || requestCode == 10102) {
            // The SDK replays the result into iUiListener, so the login flow continues as if
            // login() had called back; other request codes are ignored.
            Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        }
    }
}
