/*
 * Holds one date and time in either solar or lunar form so it can be passed between Android
 * components as a Parcelable. The int fields keep the source values, and the String fields keep
 * the converted display text. leapMonth, week, isLunar and solarTimeStamp are set afterwards
 * through setters. The Parcel constructor and writeToParcel must read and write the fields in the
 * same order and types, or a rebuilt object gets shifted values.
 */
package com.sz.android.remind.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 阴阳历日期
 */
public class CalendarInfo implements Parcelable {
    /**
     * 原日期
     */
    private int year, realMonth, realDay, realHour, realMin;
    /**
     * 转化日期
     */
    private String month, day, hour, min;
    /**
     * 闰月，农历才会有
     */
    private boolean leapMonth;
    /**
     * 周
     */
    private String week = "";
    /**
     * 日历类型：是否农历
     */
    private boolean isLunar;
    /** 阳历的时间戳 */
    private long solarTimeStamp;


    /**
     * Leaves every field at its default: numbers 0, booleans false, the display strings null and
     * week empty.
     */
    public CalendarInfo(){}

    /**
     * Sets only the numeric fields, so the display strings stay null until their setters are
     * called.
     */
    public CalendarInfo(int year, int realMonth, int realDay, int realHour, int realMin) {
        this.year = year;
        this.realMonth = realMonth;
        this.realDay = realDay;
        this.realHour = realHour;
        this.realMin = realMin;
    }

    /**
     * Sets both the numeric and display fields. leapMonth, week, isLunar and the timestamp keep
     * their defaults.
     */
    public CalendarInfo(int year, int realMonth,
                        int realDay, int realHour,
                        int realMin, String month,
                        String day, String hour, String min) {


        this.year = year;
        this.realMonth = realMonth;
        this.realDay = realDay;
        this.realHour = realHour;
        this.realMin = realMin;

        this.month = month;
        this.day = day;

        this.hour = hour;
        this.min = min;
    }






    /**
     * Sets only the year and the display strings, so realMonth, realDay, realHour and realMin stay
     * 0 for objects built this way.
     */
    public CalendarInfo(int year, String month,
                        String day, String hour,
                        String min) {

        this.year = year;
        this.month = month;

        this.day = day;

        this.hour = hour;
        this.min = min;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each boolean comes back
     * from a single byte, and any non-zero byte means true.
     */
    protected CalendarInfo(Parcel in) {
        year = in.readInt();
        realMonth = in.readInt();
        realDay = in.readInt();
        realHour = in.readInt();
        realMin = in.readInt();
        month = in.readString();
        day = in.readString();
        hour = in.readString();
        min = in.readString();
        leapMonth = in.readByte() != 0;
        week = in.readString();
        isLunar = in.readByte() != 0;
        solarTimeStamp = in.readLong();
    }

    /**
     * Parcelable requires this so the framework can rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<CalendarInfo> CREATOR = new Creator<CalendarInfo>() {
        @Override
        public CalendarInfo createFromParcel(Parcel in) {
            return new CalendarInfo(in);
        }

        @Override
        public CalendarInfo[] newArray(int size) {
            return new CalendarInfo[size];
        }
    };

    public long getSolarTimeStamp() {
        return solarTimeStamp;
    }

    public void setSolarTimeStamp(long solarTimeStamp) {
        this.solarTimeStamp = solarTimeStamp;
    }

    public boolean isLunar() {
        return isLunar;
    }

    public void setLunar(boolean lunar) {
        isLunar = lunar;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getRealMonth() {
        return realMonth;
    }

    public void setRealMonth(int realMonth) {
        this.realMonth = realMonth;
    }

    public int getRealDay() {
        return realDay;
    }

    public void setRealDay(int realDay) {
        this.realDay = realDay;
    }

    public int getRealHour() {
        return realHour;
    }

    public void setRealHour(int realHour) {
        this.realHour = realHour;
    }

    public int getRealMin() {
        return realMin;
    }

    public void setRealMin(int realMin) {
        this.realMin = realMin;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public boolean isLeapMonth() {
        return leapMonth;
    }

    public void setLeapMonth(boolean leapMonth) {
        this.leapMonth = leapMonth;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public String toString() {
        return "CalendarInfo{" +
                "year=" + year +
                ", realMonth=" + realMonth +
                ", realDay=" + realDay +
                ", realHour=" + realHour +
                ", realMin=" + realMin +
                ", month='" + month + '\'' +
                ", day='" + day + '\'' +
                ", hour='" + hour + '\'' +
                ", min='" + min + '\'' +
                ", leapMonth=" + leapMonth +
                ", week='" + week + '\'' +
                ", isLunar=" + isLunar +
                ", solarTimeStamp=" + solarTimeStamp +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the format shared with the Parcel constructor, so a new field must
        // go at the same position in both.
        dest.writeInt(year);
        dest.writeInt(realMonth);
        dest.writeInt(realDay);
        dest.writeInt(realHour);
        dest.writeInt(realMin);
        dest.writeString(month);
        dest.writeString(day);
        dest.writeString(hour);
        dest.writeString(min);
        // Booleans are stored as one byte, 1 for true and 0 for false, to match the non-zero test
        // on the read side.
        dest.writeByte((byte)(leapMonth?1:0));
        dest.writeString(week);
        dest.writeByte((byte)(isLunar?1:0));
        dest.writeLong(solarTimeStamp);

    }
}
