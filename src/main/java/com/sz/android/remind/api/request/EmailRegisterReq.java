/*
 * Carries e-mail, verify code and password for registration, plus the inherited BaseReq device
 * fields. ResetPwdReq has the same three fields but no device fields.
 */
package com.sz.android.remind.api.request;

/**
 * E-mail registration.
 */
public class EmailRegisterReq extends BaseReq {
    private String email;
    private String verify_code;
    /**
     * The password is kept as a plain string; nothing here hashes it.
     */
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
