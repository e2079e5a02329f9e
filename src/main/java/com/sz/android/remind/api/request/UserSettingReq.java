/*
 * Holds user settings as a request payload: three int fields and three time values kept as
 * strings. Each field has a plain getter and setter with no checks or conversion. The int fields
 * stay 0 and the string fields stay null until set, so a caller that skips a setter leaves those
 * defaults in place.
 */
package com.sz.android.remind.api.request;

public class UserSettingReq {
    private int sort;
    private int is_top;
    private int top_warn;
    /**
     * Time values are stored exactly as given, and no format is checked here.
     */
    private String warn_time;
    private String tomorrow_warn_time;
    private String regular_warn_time;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getTop_warn() {
        return top_warn;
    }

    public void setTop_warn(int top_warn) {
        this.top_warn = top_warn;
    }

    public String getWarn_time() {
        return warn_time;
    }

    public void setWarn_time(String warn_time) {
        this.warn_time = warn_time;
    }

    public String getTomorrow_warn_time() {
        return tomorrow_warn_time;
    }

    public void setTomorrow_warn_time(String tomorrow_warn_time) {
        this.tomorrow_warn_time = tomorrow_warn_time;
    }

    public String getRegular_warn_time() {
        return regular_warn_time;
    }

    public void setRegular_warn_time(String regular_warn_time) {
        this.regular_warn_time = regular_warn_time;
    }
}
