/*
 * Wraps each server endpoint in a method that builds the full URL from ApiConfig. It passes the
 * request object and the caller's StringCallback to the inherited postJson or get. A lazily
 * created singleton serves all callers. Every call except init and login adds an authorization
 * header through authHeader. That method reads the saved login token on each call, so a token
 * stored after login is picked up by the next request.
 */
package com.sz.android.remind.api;

import com.sz.android.framework.utils.SPUtil;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.http.callback.StringCallback;
import com.sz.android.remind.api.request.EditCategoryReq;
import com.sz.android.remind.api.request.EditThingReq;
import com.sz.android.remind.api.request.EmailRegisterReq;
import com.sz.android.remind.api.request.EmailReq;
import com.sz.android.remind.api.request.EmailVerifyCodeReq;
import com.sz.android.remind.api.request.FirebaseReq;
import com.sz.android.remind.api.request.GetThingReq;
import com.sz.android.remind.api.request.InitReq;
import com.sz.android.remind.api.request.LoginReq;
import com.sz.android.remind.api.request.PhoneLoginReq;
import com.sz.android.remind.api.request.PhoneVerifyCodeReq;
import com.sz.android.remind.api.request.ResetPwdReq;
import com.sz.android.remind.api.request.ThirdLoginReq;
import com.sz.android.remind.api.request.UserSettingReq;
import com.sz.android.remind.common.manager.AppHelper;
import com.sz.android.remind.common.manager.AuthManager;

import java.util.HashMap;
import java.util.Map;

public class AuthApi extends BaseCommApi {
	/**
	 * Created on the first get(); the synchronized block stops two threads that race on the first
	 * call from both constructing an instance.
	 */
	private static AuthApi sInstance;

	/**
	 * Private, so get() is the only way to obtain an instance.
	 */
	private AuthApi() {
	}

	public static AuthApi get() {
		if (sInstance == null) {
			synchronized (AuthApi.class) {
				if (sInstance == null) {
					sInstance = new AuthApi();
				}
			}
		}
		return sInstance;
	}

	public void init(InitReq req, StringCallback callback) {
		// init and login pass no headers, so they work before any token is stored.
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_INIT, req, null, callback);
	}

	public void login(LoginReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_LOGIN, req, null, callback);
	}

	/**
	 * Issues a GET with no query parameters; the token header is the only request data.
	 */
	public void getUserInfo(StringCallback callback) {
		get(ApiConfig.SERVER_URL + ApiConfig.API_USER_INFO, null, authHeader(), callback);
	}

	public void wxLogin(ThirdLoginReq req, StringCallback callback) {
		// Third-party logins still send the current token when one is stored. With none,
		// authHeader yields null and the request goes out without the header.
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_WX_LOGIN, req, authHeader(), callback);
	}

	public void qqLogin(ThirdLoginReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_QQ_LOGIN, req, authHeader(), callback);
	}

	public void phoneLogin(PhoneLoginReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_PHONE_LOGIN, req, authHeader(), callback);
	}

	public void firebaseLogin(FirebaseReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_FIREBASE_LOGIN, req, authHeader(), callback);
	}

	public void emailLogin(EmailReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_EMAIL_LOGIN, req, authHeader(), callback);
	}

	public void emailRegister(EmailRegisterReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_EMAIL_REGISTER, req, authHeader(), callback);
	}

	public void resetPwd(ResetPwdReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_RESET_PWD, req, authHeader(), callback);
	}

	public void getEmailVerifyCode(EmailVerifyCodeReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_EMAIL_SEND, req, authHeader(), callback);
	}

	public void getPhoneVerifyCode(PhoneVerifyCodeReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_SMS_SEND, req, authHeader(), callback);
	}

	public void userSetting(UserSettingReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_USER_SETTING, req, authHeader(), callback);
	}

	/**
	 * thing===============================================================
	 * */
	public void getThing(GetThingReq req, StringCallback callback) {
		// Reminder items are fetched with a JSON POST, so the fields of GetThingReq travel in the
		// body.
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_GET_THING, req, authHeader(), callback);
	}

	public void editThing(EditThingReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_SAVE_THING, req, authHeader(), callback);
	}

	/**
	 * category===============================================================
	 * */
	public void getCategoryCover(StringCallback callback) {
		get(ApiConfig.SERVER_URL + ApiConfig.API_GET_CATEGORY_COVER, null, authHeader(), callback);
	}

	/**
	 * Plain GET with the auth header and no parameters, like getCategoryCover.
	 */
	public void getCategory(StringCallback callback) {
		get(ApiConfig.SERVER_URL + ApiConfig.API_GET_CATEGORY, null, authHeader(), callback);
	}

	public void editCategory(EditCategoryReq req, StringCallback callback) {
		postJson(ApiConfig.SERVER_URL + ApiConfig.API_SAVE_CATEGORY, req, authHeader(), callback);
	}

	/**
	 * Builds a one-entry map with the key "authorization" holding the raw token, with no prefix.
	 * An empty or missing token returns null rather than an empty map, and BaseCommApi then skips
	 * setting headers.
	 */
	private Map<String, String> authHeader() {
		String token = getToken();
		if (!StringUtils.isEmpty(token)) {
			Map<String, String> map = new HashMap<>();
			map.put("authorization", token);
			return map;
		}
		return null;
	}

	private String getToken() {
		// Reads the token saved under AuthManager.SP_LOGIN_TOKEN on every call, and falls back to
		// an empty string when nothing is saved.
		return SPUtil.getString(AppHelper.get().getContext(), AuthManager.SP_LOGIN_TOKEN, "");
	}
}
