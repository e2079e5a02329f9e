package com.sz.android.remind.api.request;

/**
 * Asks for a mail code of the given type.
 */
public class EmailVerifyCodeReq {
    private String email;
    private String type;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
