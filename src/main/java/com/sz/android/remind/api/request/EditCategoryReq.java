/*
 * Carries a category name and a cover id, both as strings. It does not extend BaseReq, so it holds
 * no device fields.
 */
package com.sz.android.remind.api.request;

/**
 * Creates a category with a cover.
 */
public class EditCategoryReq {
    private String name;
    private String cover_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover_id() {
        return cover_id;
    }

    public void setCover_id(String cover_id) {
        this.cover_id = cover_id;
    }
}
