/*
 * App IDs for WeChat and QQ, sent with the server login requests.
 */
package com.sz.android.remind.module.user;

public class UserAppParam {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
}
