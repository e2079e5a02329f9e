// Stand-in for the app's backend server (its source can't be had), written from the app's callers:
// the next date of a thing from its date, lunar flag (time_type 1) and repeat rule (loop_time, loop_type).
package com.sz.android.remind.server;

import com.ibm.icu.util.ChineseCalendar;
import com.ibm.icu.util.TimeZone;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

final class ThingDates {
    private static final long DAY_MS = 86400000L;

    private ThingDates() {
    }

    /**
     * The first of d, d+N, d+2N, ... that is not before today; d itself when the thing does not repeat.
     * loopType: 1 day, 2 week, 3 month, 4 year.
     */
    static LocalDate next(LocalDate d, boolean lunar, int loopTime, int loopType, LocalDate today) {
        if (loopTime <= 0 || loopType < 1 || loopType > 4 || !d.isBefore(today)) {
            return d;
        }
        if (loopType <= 2) {
            long step = loopType == 1 ? loopTime : 7L * loopTime;
            return d.plusDays((ChronoUnit.DAYS.between(d, today) + step - 1) / step * step);
        }
        LocalDate next = d;
        for (int k = 1; next.isBefore(today); k++) {
            next = loopType == 3 ? plusMonths(d, lunar, k * loopTime) : plusYears(d, lunar, k * loopTime);
        }
        return next;
    }

    // solar months keep the day, clamped to the month's end; lunar months count leap months too
    private static LocalDate plusMonths(LocalDate d, boolean lunar, int months) {
        if (!lunar) {
            return d.plusMonths(months);
        }
        ChineseCalendar c = chinese(d);
        c.add(ChineseCalendar.MONTH, months);
        return date(c);
    }

    // a lunar year lands on the same lunar month and day; a leap month missing that year gives the plain month
    private static LocalDate plusYears(LocalDate d, boolean lunar, int years) {
        if (!lunar) {
            return d.plusYears(years);
        }
        ChineseCalendar c = chinese(d);
        int year = c.get(ChineseCalendar.EXTENDED_YEAR) + years;
        int month = c.get(ChineseCalendar.MONTH);
        int leap = c.get(ChineseCalendar.IS_LEAP_MONTH);
        ChineseCalendar first = lunarDate(year, month, leap, 1);
        if (first.get(ChineseCalendar.MONTH) != month || first.get(ChineseCalendar.IS_LEAP_MONTH) != leap) {
            leap = 0;
            first = lunarDate(year, month, leap, 1);
        }
        int day = Math.min(c.get(ChineseCalendar.DAY_OF_MONTH), first.getActualMaximum(ChineseCalendar.DAY_OF_MONTH));
        return date(lunarDate(year, month, leap, day));
    }

    private static ChineseCalendar lunarDate(int year, int month, int leap, int day) {
        ChineseCalendar c = new ChineseCalendar(TimeZone.GMT_ZONE);
        c.clear();
        c.set(ChineseCalendar.EXTENDED_YEAR, year);
        c.set(ChineseCalendar.MONTH, month);
        c.set(ChineseCalendar.IS_LEAP_MONTH, leap);
        c.set(ChineseCalendar.DAY_OF_MONTH, day);
        return c;
    }

    // the calendar runs in GMT, so its midnight is the local date's day number
    private static ChineseCalendar chinese(LocalDate d) {
        ChineseCalendar c = new ChineseCalendar(TimeZone.GMT_ZONE);
        c.setTimeInMillis(d.toEpochDay() * DAY_MS);
        return c;
    }

    private static LocalDate date(ChineseCalendar c) {
        return LocalDate.ofEpochDay(Math.floorDiv(c.getTimeInMillis(), DAY_MS));
    }
}
