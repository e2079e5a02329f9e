/*
 * Request body carrying one label_id string, read and written through plain accessors.
 */
package com.sz.android.remind.api.request;

public class GetThingReq {
    private String label_id;

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }
}
