/*
 * Shared intent key, activity class names and login-type codes; LoginActivity and
 * LoginPhoneActivity read the type under INTENT_LOGIN_TYPE, where a missing extra reads as 0, a
 * value none of these types use.
 */
package com.sz.android.remind.module.user;

public class UserConstant {

    public static final String INTENT_LOGIN_TYPE = "intent_login_type";

    public static final String LOGIN_CLASS = "com.sz.android.remind.module.user.LoginActivity";
    public static final String LOGIN_EMAIL_CLASS = "com.sz.android.remind.module.user.LoginEmailActivity";
    public static final String LOGIN_PHONE_CLASS = "com.sz.android.remind.module.user.LoginPhoneActivity";

    // 去登录
    public static final int TYPE_LOGIN = 1;
    // 去绑定手机
    public static final int TYPE_BIND = 2;
    // 微信登录
    public static final int TYPE_WX = 3;
    // qq登录
    public static final int TYPE_QQ = 4;
    public static final int TYPE_GOOGLE = 5;
    public static final int TYPE_REGISTER = 6;
    public static final int TYPE_FORGET = 7;
}
