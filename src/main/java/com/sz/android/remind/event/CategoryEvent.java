package com.sz.android.remind.event;

/**
 * Posted when the categories change; type tells what happened.
 */
public class CategoryEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
