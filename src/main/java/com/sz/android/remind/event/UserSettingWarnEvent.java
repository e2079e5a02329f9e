/*
 * Holds three time strings, todayWarnTime, tomorrowWarnTime and advanceWarnTime, each read and
 * written through its own getter and setter with no parsing or checks. Any field never set stays
 * null.
 */
package com.sz.android.remind.event;

public class UserSettingWarnEvent {
    private String todayWarnTime;
    private String tomorrowWarnTime;
    private String advanceWarnTime;

    public String getTodayWarnTime() {
        return todayWarnTime;
    }

    public void setTodayWarnTime(String todayWarnTime) {
        this.todayWarnTime = todayWarnTime;
    }

    public String getTomorrowWarnTime() {
        return tomorrowWarnTime;
    }

    public void setTomorrowWarnTime(String tomorrowWarnTime) {
        this.tomorrowWarnTime = tomorrowWarnTime;
    }

    public String getAdvanceWarnTime() {
        return advanceWarnTime;
    }

    public void setAdvanceWarnTime(String advanceWarnTime) {
        this.advanceWarnTime = advanceWarnTime;
    }
}
