// Stand-in for the app's backend server (its source can't be had), written from the app's callers:
// the next date of a thing from its date, lunar flag (time_type 1) and repeat rule (loop_time, loop_type).
package com.sz.android.remind.server;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.Solar;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

final class ThingDates {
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
        Lunar l = lunar(d);
        return date(LunarMonth.fromYm(l.getYear(), l.getMonth()).next(months), l.getDay());
    }

    // a lunar year lands on the same lunar month and day; a leap month missing that year gives the plain month
    private static LocalDate plusYears(LocalDate d, boolean lunar, int years) {
        if (!lunar) {
            return d.plusYears(years);
        }
        Lunar l = lunar(d);
        LunarMonth month = LunarMonth.fromYm(l.getYear() + years, l.getMonth());
        if (month == null) {
            month = LunarMonth.fromYm(l.getYear() + years, -l.getMonth());
        }
        return date(month, l.getDay());
    }

    private static Lunar lunar(LocalDate d) {
        return Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getLunar();
    }

    // the day of a lunar month, clamped to the month's end
    private static LocalDate date(LunarMonth month, int day) {
        Solar s = Lunar.fromYmd(month.getYear(), month.getMonth(), Math.min(day, month.getDayCount())).getSolar();
        return LocalDate.of(s.getYear(), s.getMonth(), s.getDay());
    }
}
