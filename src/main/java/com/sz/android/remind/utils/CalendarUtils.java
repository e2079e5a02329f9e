package com.sz.android.remind.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;

/**
 * 农历 (Chinese lunar calendar) and date helpers. The conversion is the platform's
 * ChineseCalendar; lunar years are numbered by the Gregorian year in which they start.
 */
public class CalendarUtils {
    /** ChineseCalendar.EXTENDED_YEAR of the lunar year starting in Gregorian year 0. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_NUMBERS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] DAY_TENS = {"初", "十", "廿"};
    private static final String WEEK_DAYS = "日一二三四五六";

    /**
     * Solar yyyyMMdd to the lunar date: year, realMonth/realDay, two-digit month/day, leapMonth.
     */
    public static CalendarInfo solarToLunar(String solarDate) {
        GregorianCalendar solar = new GregorianCalendar(TimeZone.GMT_ZONE);
        solar.clear();
        solar.set(Integer.parseInt(solarDate.substring(0, 4)), Integer.parseInt(solarDate.substring(4, 6)) - 1,
                Integer.parseInt(solarDate.substring(6, 8)));
        ChineseCalendar lunar = new ChineseCalendar(TimeZone.GMT_ZONE);
        lunar.setTimeInMillis(solar.getTimeInMillis());
        int month = lunar.get(ChineseCalendar.MONTH) + 1;
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        CalendarInfo info = new CalendarInfo(lunar.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET, month, day, 0, 0,
                pad(month), pad(day), "00", "00");
        info.setLeapMonth(lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1);
        return info;
    }

    /**
     * Lunar yyyyMMdd (leap: the month is the leap one) to solar yyyyMMdd.
     */
    public static String lunarToSolar(String lunarDate, boolean leap) {
        ChineseCalendar lunar = lunar(Integer.parseInt(lunarDate.substring(0, 4)), Integer.parseInt(lunarDate.substring(4, 6)),
                leap, Integer.parseInt(lunarDate.substring(6, 8)));
        GregorianCalendar solar = new GregorianCalendar(TimeZone.GMT_ZONE);
        solar.setTimeInMillis(lunar.getTimeInMillis());
        return solar.get(GregorianCalendar.YEAR) + pad(solar.get(GregorianCalendar.MONTH) + 1)
                + pad(solar.get(GregorianCalendar.DAY_OF_MONTH));
    }

    /**
     * The leap month (1..12) of a lunar year, 0 if it has none.
     */
    public static int getLeapMonth(int year) {
        for (int month = 1; month <= 12; month++) {
            // Asking for a leap month that does not exist lands in the next month, which is no leap.
            if (lunar(year, month, true, 1).get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
                return month;
            }
        }
        return 0;
    }

    /**
     * Days (29 or 30) of a lunar month.
     */
    public static int getSumOfDayInMonthForLunarByMonth(int year, int month, boolean leap) {
        return lunar(year, month, leap, 1).getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    private static ChineseCalendar lunar(int year, int month, boolean leap, int day) {
        ChineseCalendar lunar = new ChineseCalendar(TimeZone.GMT_ZONE);
        lunar.clear();
        lunar.set(ChineseCalendar.EXTENDED_YEAR, year + EXTENDED_YEAR_OFFSET);
        lunar.set(ChineseCalendar.MONTH, month - 1);
        lunar.set(ChineseCalendar.IS_LEAP_MONTH, leap ? 1 : 0);
        lunar.set(ChineseCalendar.DAY_OF_MONTH, day);
        return lunar;
    }

    /**
     * Whole days between the local dates of two instants, whichever comes first.
     */
    public static int daysBetween(long time1, long time2) {
        return (int) Math.abs(localDay(time2) - localDay(time1));
    }

    private static long localDay(long time) {
        return Math.floorDiv(time + java.util.TimeZone.getDefault().getOffset(time), DAY_MILLIS);
    }

    /**
     * 1 正月 ... 11 冬月, 12 腊月.
     */
    public static String getLunarNameOfMonth(int month) {
        return MONTH_NAMES[month - 1] + "月";
    }

    /**
     * 1 初一 ... 10 初十, 11 十一, 20 二十, 21 廿一, 30 三十.
     */
    public static String getLunarNameOfDay(int day) {
        if (day == 20 || day == 30) {
            return DAY_NUMBERS[day / 10] + "十";
        }
        return DAY_TENS[(day - 1) / 10] + DAY_NUMBERS[(day - 1) % 10 + 1];
    }

    /**
     * 0 日, 1 一 ... 6 六.
     */
    public static String getWeek(int dayOfWeek) {
        return String.valueOf(WEEK_DAYS.charAt(dayOfWeek));
    }

    /**
     * Days of a Gregorian month, month 1..12.
     */
    public static int getSumOfDayInMonthForGregorianByMonth(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
    }

    private static String pad(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
