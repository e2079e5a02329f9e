/*
 * Plain holder with no range checks: the setters store any int as given.
 */
package com.sz.android.remind.view.pop.model;

/**
 * Time picked in PopTimeSelector: hour 0..23, min 0..59.
 */
public class TimeResultModel {
    private int hour;
    private int min;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }
}
