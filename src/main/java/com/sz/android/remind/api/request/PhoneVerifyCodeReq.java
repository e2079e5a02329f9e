package com.sz.android.remind.api.request;

/**
 * Asks for an SMS code.
 */
public class PhoneVerifyCodeReq {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
