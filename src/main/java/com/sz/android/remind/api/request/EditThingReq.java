/*
 * Carries one thing for an add or edit request, with the same fields as ThingResp.ThingData except
 * days, next_time and top. It does not extend BaseReq, so it holds no device fields.
 */
package com.sz.android.remind.api.request;

/**
 * Adds (id 0) or edits a thing. time_type 1 is lunar; is_top and warn are 0 or 1.
 */
public class EditThingReq {
    /**
     * Defaults to 0, so a new object means "add" until setId is called. ThingData ids are strings
     * and must be parsed before a listed thing can be edited.
     */
    private int id;
    private String name;
    /**
     * label_id is a string while id is an int; no conversion happens here.
     */
    private String label_id;
    private String time;
    /**
     * The int fields default to 0, so an unset is_top or warn goes out as 0.
     */
    private int time_type;
    private int is_top;
    private int loop_time;
    private int loop_type;
    private int warn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getLoop_time() {
        return loop_time;
    }

    public void setLoop_time(int loop_time) {
        this.loop_time = loop_time;
    }

    public int getLoop_type() {
        return loop_type;
    }

    public void setLoop_type(int loop_type) {
        this.loop_type = loop_type;
    }

    public int getWarn() {
        return warn;
    }

    public void setWarn(int warn) {
        this.warn = warn;
    }
}
