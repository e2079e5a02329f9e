package com.sz.android.remind.api.request;

/**
 * Device login request; account is empty on the first run.
 */
public class LoginReq extends BaseReq {
    private String package_id;
    private String account;

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
