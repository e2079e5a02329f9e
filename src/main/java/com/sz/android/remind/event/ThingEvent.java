package com.sz.android.remind.event;

/**
 * Posted when the things change; type tells what happened.
 */
public class ThingEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
