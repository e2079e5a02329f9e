/*
 * Adds a package_id string to the inherited BaseReq device fields.
 */
package com.sz.android.remind.api.request;

/**
 * App init request.
 */
public class InitReq extends BaseReq {
    private String package_id;

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }
}
