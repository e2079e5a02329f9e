/*
 * Holds the server base address and the relative path of every endpoint AuthApi calls. Each
 * request URL is SERVER_URL followed by one path, so SERVER_URL must be assigned before the first
 * request. While it is still null, Java string concatenation yields a URL starting with "null",
 * for example "null/app/init".
 */
package com.sz.android.remind.api;

public class ApiConfig {
	/**
	 * Mutable and with no default value; it is set from outside before any API call.
	 */
	public static String SERVER_URL;

	/**
	 * 登录相关接口
	 */
	public static final String API_INIT = "/app/init";
	public static final String API_LOGIN = "/login/login";
	public static final String API_WX_LOGIN = "/user/wxLogin";
	public static final String API_QQ_LOGIN = "/user/qqLogin";
	public static final String API_PHONE_LOGIN = "/user/phoneLogin";
	public static final String API_FIREBASE_LOGIN = "/user/ggLogin";
	public static final String API_EMAIL_LOGIN = "/user/mailLogin";
	public static final String API_EMAIL_REGISTER = "/user/mailReg";
	public static final String API_RESET_PWD = "/user/forgetPassword";
	public static final String API_EMAIL_SEND = "/mail/send";
	public static final String API_SMS_SEND = "/sms/send";

	public static final String API_USER_INFO = "/user/getUserInfo";
	public static final String API_USER_SETTING = "/user/set";

	/**
	 * Reminder item paths; AuthApi sends all three as JSON posts.
	 */
	public static final String API_GET_THING = "/matter/index";
	public static final String API_GET_THING_DETAIL = "/matter/details";
	public static final String API_SAVE_THING = "/matter/save";

	/**
	 * Category paths: label and cover are fetched with GET, and savelabel with a JSON POST.
	 */
	public static final String API_GET_CATEGORY = "/matter/label";
	public static final String API_GET_CATEGORY_COVER = "/matter/cover";
	public static final String API_GET_CATEGORY_DETAIL = "/matter/labelDetails";
	public static final String API_SAVE_CATEGORY = "/matter/savelabel";
}
