/*
 * Carries a phone number and an SMS code as strings. Unlike EmailReq it does not extend BaseReq,
 * so it holds no device fields.
 */
package com.sz.android.remind.api.request;

/**
 * Phone login with the SMS code.
 */
public class PhoneLoginReq {
    private String phone;
    private String verify_code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
