/*
 * Keeps the signed-in user's state as a singleton. login posts a request built from common fields
 * plus the saved account; saveLoginData then stores the returned token and account, and
 * callServerUserInfo fetches the profile for saveUserInfo. Only that last step calls
 * InitCallback.success. Each failure along the chain calls failed, and a null request from
 * MainManager stops login without calling either. The profile is cached in userInfo and loaded
 * lazily from preferences, and logout clears it.
 */
package com.sz.android.remind.common.manager;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.framework.utils.SPUtil;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.http.callback.ResponseCall;
import com.sz.android.http.callback.StringCallback;
import com.sz.android.remind.api.AuthApi;
import com.sz.android.remind.api.request.BaseReq;
import com.sz.android.remind.api.request.LoginReq;
import com.sz.android.remind.api.response.LoginResp;
import com.sz.android.remind.api.response.UserResp;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.event.UserEvent;

import org.greenrobot.eventbus.EventBus;

public class AuthManager {
    private final String TAG = "AuthManager";
    private BaseReq baseReq;
    /**
     * In-memory copy of the profile JSON stored under SP_USER_INFO_JSON. It is null until
     * getUserInfo or saveUserInfo parses it, and logout resets it.
     */
    private UserResp.UserInfo userInfo;//用户信息

    private static class InnerSingleton {
        private static final AuthManager instance = new AuthManager();
    }

    private AuthManager() {
    }

    public static AuthManager get() {
        return InnerSingleton.instance;
    }

    //注册或者登录
    public static final String SP_LOGIN_TOKEN = "sp_login_token";
    public static final String SP_LOGIN_ACCOUNT = "sp_login_account";
    public static final String SP_USER_INFO_JSON = "sp_user_info_json";//json

    public void login(Context mContext, InitCallback callback) {
        LoginReq req = MainManager.get().buildCommReq(mContext, LoginReq.class);
        if (req == null) {
            return;
        }
        req.setPackage_id(AppHelper.get().getPackageId());
        // Sends the account saved by an earlier login, or an empty string on the first run.
        req.setAccount(SPUtil.getString(mContext, SP_LOGIN_ACCOUNT, ""));
        AuthApi.get().login(req, new StringCallback() {
            @Override
            public void onResponse(String response) {
                LoginResp loginResp = JsonUtils.jsonToBean(response, LoginResp.class);
                if (loginResp != null && loginResp.getCode() == ErrorCode.SUCCESS) {
                    AuthManager.get().saveLoginData(mContext, loginResp.getData(), callback);
                } else {
                    if (callback != null) {
                        callback.failed(ErrorCode.FAILED, "device login failed");
                    }
                }
            }

            @Override
            public void onError(ResponseCall call, Exception e) {
                if (callback != null) {
                    // The message joins the HTTP status and the exception text, so 500 with a
                    // timeout gives "500-timeout". The code comes from the call, not from
                    // ErrorCode.
                    callback.failed(call.getCode(), call.getHttpCode() + "-" + e.getMessage());
                }
            }
        });
    }

    /**
     * A null data object fails at once. Otherwise the token and account are written before the
     * profile request starts, and callback is passed on to report the final result.
     */
    public void saveLoginData(Context mContext, LoginResp.LoginData data, InitCallback callback) {
        if (data != null) {
            SPUtil.setString(mContext, SP_LOGIN_TOKEN, data.getAccess_token());
            SPUtil.setString(mContext, SP_LOGIN_ACCOUNT, data.getAccount());
            callServerUserInfo(mContext,callback);
        } else {
            if (callback != null) {
                callback.failed(ErrorCode.FAILED, "save login data failed");
            }
        }
    }

    public void callServerUserInfo(Context mContext, InitCallback callback) {
        //拉取用户信息
        AuthApi.get().getUserInfo(new StringCallback() {
            @Override
            public void onResponse(String response) {
                UserResp userResp = JsonUtils.jsonToBean(response, UserResp.class);
                if (userResp != null) {
                    UserResp.UserInfo data = userResp.getData();
                    // A parsed response with a non-success code reaches the same failure call as
                    // an unparseable one.
                    if (userResp.getCode() == ErrorCode.SUCCESS) {
                        // Serializes the data back to JSON so saveUserInfo can store it and parse
                        // it again into the cache.
                        String userInfoJson = JsonUtils.beanToJson(data);
                        AuthManager.get().saveUserInfo(mContext, userInfoJson);
                        if (callback != null) {
                            callback.success();
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.failed(ErrorCode.FAILED, "get user info failed ");
                }
            }

            @Override
            public void onError(ResponseCall call, Exception e) {
                if (callback != null) {
                    callback.failed(ErrorCode.FAILED, "get user info failed ");
                }
            }
        });
    }

    //获取用户信息
    public UserResp.UserInfo getUserInfo(Context mContext) {
        // Lazy: the first call parses preferences and later calls return the cached object. A
        // failed parse leaves null, so the next call tries again.
        if (userInfo != null) {
            return userInfo;
        }
        userInfo = parseUser(mContext);
        return userInfo;
    }

    //保存用户信息
    public void saveUserInfo(Context mContext, String userInfoJson) {
        SPUtil.setString(mContext, SP_USER_INFO_JSON, userInfoJson);
        // Parses what was just stored instead of reusing the input, which keeps the cache
        // identical to preferences.
        userInfo = parseUser(mContext);
        if (userInfo != null) {
            // Registers the uid as the JPush alias with sequence 1; this is skipped when the JSON
            // does not parse.
            JPushInterface.setAlias(mContext, 1, userInfo.getUid());
        }

        // Posted even when parsing failed, so subscribers may see a null profile.
        EventBus.getDefault().post(new UserEvent());
    }

    private UserResp.UserInfo parseUser(Context mContext) {
        String userJson = SPUtil.getString(mContext, SP_USER_INFO_JSON);
        return JsonUtils.jsonToBean(userJson, UserResp.UserInfo.class);
    }

    public void logout(Activity context) {
        SPUtil.setString(context, SP_LOGIN_TOKEN,"");
        SPUtil.setString(context, SP_LOGIN_ACCOUNT,"");
        SPUtil.setString(context, SP_USER_INFO_JSON,"");
        userInfo = null;
        // Runs after preferences and cache are cleared, so plugin code sees the logged-out state.
        AppHelper.get().getPluginManager().onLogout(context);
    }

    //是否绑定了第三方登录
    public boolean bindThirdAccount() {
        // Reads only the cached field, not getUserInfo, so it returns false until the profile has
        // been loaded once in this process.
        if (userInfo != null) {
            String phone = userInfo.getPhone();
            String wx_nickname = userInfo.getWx_nickname();
            String qq_nickname = userInfo.getQq_nickname();
            String gg_nickname = userInfo.getGg_nickname();
            String email = userInfo.getEmail();
            // True if any of phone, wx_nickname, qq_nickname, gg_nickname or email is non-empty,
            // so a user with only a phone returns true.
            return !StringUtils.isEmpty(phone) || !StringUtils.isEmpty(wx_nickname) ||
                    !StringUtils.isEmpty(qq_nickname) || !StringUtils.isEmpty(gg_nickname) ||!StringUtils.isEmpty(email);
        } else {
            return false;
        }
    }

    public boolean bindPhone() {
        return userInfo != null && !StringUtils.isEmpty(userInfo.getPhone());
    }

    public boolean bindWx() {
        return userInfo != null && !StringUtils.isEmpty(userInfo.getWx_nickname());
    }

    public boolean bindQq() {
        return userInfo != null && !StringUtils.isEmpty(userInfo.getQq_nickname());
    }

    public boolean bindGoogle() {
        return userInfo != null && !StringUtils.isEmpty(userInfo.getGg_nickname());
    }

    public boolean bindEmail() {
        return userInfo != null && !StringUtils.isEmpty(userInfo.getEmail());
    }
}
