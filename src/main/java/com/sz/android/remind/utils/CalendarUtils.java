package com.sz.android.remind.utils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

/**
 * 农历 (Chinese lunar calendar) and date helpers. The conversion is the lunar library's
 * (a leap month is a negative month number there); lunar years are numbered by the Gregorian year in which they start.
 */
public class CalendarUtils {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_NUMBERS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] DAY_TENS = {"初", "十", "廿"};
    private static final String WEEK_DAYS = "日一二三四五六";

    /**
     * Solar yyyyMMdd to the lunar date: year, realMonth/realDay, two-digit month/day, leapMonth.
     */
    public static CalendarInfo solarToLunar(String solarDate) {
        Lunar lunar = Solar.fromYmd(Integer.parseInt(solarDate.substring(0, 4)), Integer.parseInt(solarDate.substring(4, 6)),
                Integer.parseInt(solarDate.substring(6, 8))).getLunar();
        int month = Math.abs(lunar.getMonth());
        int day = lunar.getDay();
        CalendarInfo info = new CalendarInfo(lunar.getYear(), month, day, 0, 0, pad(month), pad(day), "00", "00");
        info.setLeapMonth(lunar.getMonth() < 0);
        return info;
    }

    /**
     * Lunar yyyyMMdd (leap: the month is the leap one) to solar yyyyMMdd.
     */
    public static String lunarToSolar(String lunarDate, boolean leap) {
        int month = Integer.parseInt(lunarDate.substring(4, 6));
        Solar solar = Lunar.fromYmd(Integer.parseInt(lunarDate.substring(0, 4)), leap ? -month : month,
                Integer.parseInt(lunarDate.substring(6, 8))).getSolar();
        return solar.getYear() + pad(solar.getMonth()) + pad(solar.getDay());
    }

    /**
     * The leap month (1..12) of a lunar year, 0 if it has none.
     */
    public static int getLeapMonth(int year) {
        return LunarYear.fromYear(year).getLeapMonth();
    }

    /**
     * Days (29 or 30) of a lunar month.
     */
    public static int getSumOfDayInMonthForLunarByMonth(int year, int month, boolean leap) {
        return LunarMonth.fromYm(year, leap ? -month : month).getDayCount();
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
        return SolarUtil.getDaysOfMonth(year, month);
    }

    private static String pad(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
