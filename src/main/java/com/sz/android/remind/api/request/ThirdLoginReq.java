package com.sz.android.remind.api.request;

/**
 * WeChat or QQ login: the platform code and the app id.
 */
public class ThirdLoginReq extends BaseReq {
    private String code;
    private String app_id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
