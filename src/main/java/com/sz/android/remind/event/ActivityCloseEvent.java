/*
 * Holds one list of strings in activityClazz; the setter stores the given reference and the getter
 * returns it.
 */
package com.sz.android.remind.event;

import java.util.List;

public class ActivityCloseEvent {
    private List<String> activityClazz;

    public List<String> getActivityClazz() {
        return activityClazz;
    }

    public void setActivityClazz(List<String> activityClazz) {
        this.activityClazz = activityClazz;
    }
}
