/*
 * Sends the app's sign-in, registration, password-reset and verification-code requests through
 * AuthApi and turns each raw string response into one ResultCallback.result(code, msg) call. The
 * wx, qq, Firebase and email login and register methods fill a common request from MainManager and
 * hand it to UserCallback. UserCallback parses a LoginResp and, on success, stores the login data
 * through AuthManager before notifying the caller. Reset-password and verification-code requests
 * are built directly and parsed as BaseResp by inline callbacks that map codes the same way but
 * store nothing. Every callback checks for a null ResultCallback before calling it.
 */
package com.sz.android.remind.module.user.model;

import android.content.Context;

import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.http.callback.ResponseCall;
import com.sz.android.http.callback.StringCallback;
import com.sz.android.remind.api.AuthApi;
import com.sz.android.remind.api.request.EmailRegisterReq;
import com.sz.android.remind.api.request.EmailReq;
import com.sz.android.remind.api.request.EmailVerifyCodeReq;
import com.sz.android.remind.api.request.FirebaseReq;
import com.sz.android.remind.api.request.ResetPwdReq;
import com.sz.android.remind.api.request.ThirdLoginReq;
import com.sz.android.remind.api.response.BaseResp;
import com.sz.android.remind.api.response.LoginResp;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.common.manager.AuthManager;
import com.sz.android.remind.common.manager.MainManager;

public class ThirdLoginModel {

    /**
     * wx登录
     *
     * @param context  Context
     * @param appId    app id
     * @param code     wx返回的code
     * @param callback 返回数据
     */
    public void wxLogin(Context context, String appId, String code, ResultCallback callback) {
        // wx and qq build the same request through buildWXQQParam and differ only in the AuthApi
        // endpoint.
        AuthApi.get().wxLogin(buildWXQQParam(context, code, appId), new UserCallback(context, callback));
    }

    /**
     * qq登录
     *
     * @param context  Context
     * @param appId    app id
     * @param code     qq返回的code
     * @param callback 返回数据
     */
    public void qqLogin(Context context, String appId, String code, ResultCallback callback) {
        AuthApi.get().qqLogin(buildWXQQParam(context, code, appId), new UserCallback(context, callback));
    }

    /**
     * firebase登录
     *
     * @param context  Context
     * @param picture  头像
     * @param nickname 昵称
     * @param openId   id
     * @param callback 返回数据
     */
    public void firebaseLogin(Context context, String picture, String nickname, String openId, ResultCallback callback) {
        // buildCommReq fills the common fields. The per-call fields are set only when it returns
        // an object, and the request is sent either way.
        FirebaseReq req = MainManager.get().buildCommReq(context, FirebaseReq.class);
        if (req != null) {
            req.setNickname(nickname);
            req.setPicture(picture);
            req.setOpen_id(openId);
        }
        AuthApi.get().firebaseLogin(req, new UserCallback(context, callback));
    }

    public void emailLogin(Context context, String email, String password, ResultCallback callback) {
        EmailReq req = MainManager.get().buildCommReq(context, EmailReq.class);
        if (req != null) {
            req.setEmail(email);
            req.setPassword(password);
        }
        AuthApi.get().emailLogin(req, new UserCallback(context, callback));
    }

    public void emailRegister(Context context, String email, String vCode, String pwd, ResultCallback callback) {
        // Registration uses UserCallback, so on success the returned login data is saved just as
        // for a login.
        EmailRegisterReq req = MainManager.get().buildCommReq(context, EmailRegisterReq.class);
        if (req != null) {
            req.setEmail(email);
            req.setVerify_code(vCode);
            req.setPassword(pwd);
        }
        AuthApi.get().emailRegister(req, new UserCallback(context, callback));
    }

    public void resetPwd(Context context, String email, String vCode, String pwd, ResultCallback callback) {
        // This request is built with new rather than buildCommReq, so it carries only the email,
        // code and password and none of the common fields.
        ResetPwdReq req = new ResetPwdReq();
        req.setEmail(email);
        req.setVerify_code(vCode);
        req.setPassword(pwd);
        AuthApi.get().resetPwd(req, new StringCallback() {
            @Override
            public void onError(ResponseCall call, Exception e) {
                if (callback != null) {
                    callback.result(ErrorCode.ERROR, "");
                }
            }

            @Override
            public void onResponse(String result) {
                // There are three outcomes. SUCCESS passes through with an empty message. Any
                // other code except -1 passes the server's code and msg on unchanged; for example,
                // code 1001 with msg "expired" reaches the caller as 1001 and "expired". An
                // unparsable body or a code of -1 falls through to FAILED.
                BaseResp resp = JsonUtils.jsonToBean(result, BaseResp.class);
                if (resp != null) {
                    if(resp.getCode() == ErrorCode.SUCCESS){
                        if (callback != null) {
                            callback.result(ErrorCode.SUCCESS, "");
                        }
                        // Returning here keeps the FAILED fallback below from firing a second
                        // callback.
                        return;
                    }else if(resp.getCode() != -1){
                        if (callback != null) {
                            callback.result(resp.getCode(), resp.getMsg());
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.result(ErrorCode.FAILED, "");
                }
            }
        });
    }

    public void getEmailVerifyCode(Context context, String email, String type, ResultCallback callback) {
        // Like resetPwd, this request is built without the common fields, and type is passed
        // through as given.
        EmailVerifyCodeReq req = new EmailVerifyCodeReq();
        req.setEmail(email);
        req.setType(type);
        AuthApi.get().getEmailVerifyCode(req, new StringCallback() {
            @Override
            public void onError(ResponseCall call, Exception e) {
                if (callback != null) {
                    callback.result(ErrorCode.ERROR, "");
                }
            }

            @Override
            public void onResponse(String result) {
                // This uses the same SUCCESS, server-code and FAILED mapping as resetPwd, with
                // nothing stored on success.
                BaseResp resp = JsonUtils.jsonToBean(result, BaseResp.class);
                if (resp != null) {
                    if(resp.getCode() == ErrorCode.SUCCESS){
                        if (callback != null) {
                            callback.result(ErrorCode.SUCCESS, "");
                        }
                        return;
                    }else if(resp.getCode() != -1){
                        if (callback != null) {
                            callback.result(resp.getCode(), resp.getMsg());
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.result(ErrorCode.FAILED, "");
                }
            }
        });
    }

    /**
     * This is the shared response handler for every login-style call. It keeps the Context so the
     * parsed login data can be saved with it.
     */
    private static class UserCallback extends StringCallback {

        Context context;
        ResultCallback callback;

        public UserCallback(Context context, ResultCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void onError(ResponseCall call, Exception e) {
            if (callback != null) {
                callback.result(ErrorCode.ERROR, "");
            }
        }

        @Override
        public void onResponse(String result) {
            LoginResp resp = JsonUtils.jsonToBean(result, LoginResp.class);
            if (resp != null) {
                if(resp.getCode() == ErrorCode.SUCCESS){
                    // The login data is saved before the caller hears SUCCESS, so code run from
                    // the callback already sees the stored login. The third argument is passed as
                    // null.
                    AuthManager.get().saveLoginData(context, resp.getData(), null);
                    if (callback != null) {
                        callback.result(ErrorCode.SUCCESS, "");
                    }
                    return;
                }else if(resp.getCode() != -1){
                    if (callback != null) {
                        callback.result(resp.getCode(), resp.getMsg());
                    }
                    return;
                }
            }
            // This is reached when the body does not parse into a LoginResp or its code is -1.
            if (callback != null) {
                callback.result(ErrorCode.FAILED, "");
            }
        }
    }

    /**
     * Used by both wx and qq login, it combines the common fields from MainManager with the code
     * and app id. It returns null whenever buildCommReq does.
     */
    private ThirdLoginReq buildWXQQParam(Context context, String code, String appId) {
        ThirdLoginReq req = MainManager.get().buildCommReq(context, ThirdLoginReq.class);
        if (req != null) {
            req.setCode(code);
            req.setApp_id(appId);
        }
        return req;
    }

    /**
     * code is SUCCESS, ERROR, FAILED or a server-supplied code. msg is filled from the server only
     * in the server-code case and is empty otherwise.
     */
    public interface ResultCallback {
        void result(int code, String msg);
    }
}
