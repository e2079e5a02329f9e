/*
 * Builds three wheels in code and keeps one Calendar holding the picked solar date. Each user
 * change on a wheel first turns the wheel positions back into that date (picked), then rebuilds
 * the day list, and the month list too when the year changed, from it (show). In lunar mode both
 * directions go through CalendarUtils, and a year with a leap month gets a thirteenth month entry
 * that shifts the later indices by one. init must run first; the mode switches rebuild every list
 * from the stored date.
 */
package com.sz.android.remind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sz.android.remind.utils.CalendarInfo;
import com.sz.android.remind.utils.CalendarUtils;

import java.util.Calendar;

/**
 * Year, month and day wheels, Gregorian or lunar. The picked date is always kept as the solar
 * date, so switching modes keeps it.
 */
public class LunarDatePickerView extends LinearLayout {
    /**
     * Year wheel index 0 is 1900, and picked adds MIN_YEAR back, so index 124 reads as 2024.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private NumberPickerView yearView;
    private NumberPickerView monthView;
    private NumberPickerView dayView;
    private final CalendarData calendarData = new CalendarData();
    private boolean lunar;

    /**
     * chineseCalendar holds the picked solar date in YEAR, MONTH and DAY_OF_MONTH, in either mode.
     */
    public static class CalendarData {
        public Calendar chineseCalendar = Calendar.getInstance();
    }

    private final NumberPickerView.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
        picked();
        // A new year or month can change the month list and the number of days.
        if (picker != dayView) {
            // Only the year wheel passes true. A month change keeps the month list and just
            // refreshes the day list.
            show(picker == yearView);
        }
    };

    public LunarDatePickerView(Context context) {
        this(context, null);
    }

    public LunarDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearView = addPicker();
        monthView = addPicker();
        dayView = addPicker();
    }

    private NumberPickerView addPicker() {
        NumberPickerView picker = new NumberPickerView(getContext());
        picker.setOnValueChangedListener(listener);
        // Width 0 with weight 1 splits the row evenly among the three wheels, added left to right
        // as year, month, day.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * This must run before any other call: the wheels have no lists until showYears and show fill
     * them. Calendar's month is 0-based, hence the +1.
     */
    public void init(Calendar calendar) {
        setSolar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        showYears();
        show(true);
    }

    public void toLunarMode() {
        lunar = true;
        showYears();
        show(true);
    }

    public void toGregorianMode() {
        lunar = false;
        showYears();
        show(true);
    }

    public CalendarData getCalendarData() {
        return calendarData;
    }

    private void setSolar(int year, int month, int day) {
        // clear() drops the time fields so only the date is kept. The month arrives 1-based and
        // Calendar wants 0-based.
        calendarData.chineseCalendar.clear();
        calendarData.chineseCalendar.set(year, month - 1, day);
    }

    /**
     * Reads the wheels into the solar date; a day past the end of the month becomes its last day.
     */
    private void picked() {
        int year = MIN_YEAR + yearView.getValue();
        int day = dayView.getValue() + 1;
        if (lunar) {
            int leapMonth = CalendarUtils.getLeapMonth(year);
            int index = monthView.getValue();
            // Months run 1..12 with the leap month right after its namesake.
            boolean leap = leapMonth != 0 && index == leapMonth;
            // With leap month 4, index 3 is month 4, index 4 is leap month 4 and index 5 is month
            // 5. The cap covers a wheel still on the thirteenth entry (index 12) after a year
            // change to a year with no leap month, where index + 1 would be 13.
            int month = Math.min(leapMonth != 0 && index >= leapMonth ? index : index + 1, 12);
            // For example, a wheel still on day 30 after moving to a 29-day month gives day 29.
            day = Math.min(day, CalendarUtils.getSumOfDayInMonthForLunarByMonth(year, month, leap));
            // This builds the lunar yyyyMMdd string that lunarToSolar expects.
            String solar = CalendarUtils.lunarToSolar(year + pad(month) + pad(day), leap);
            setSolar(Integer.parseInt(solar.substring(0, 4)), Integer.parseInt(solar.substring(4, 6)),
                    Integer.parseInt(solar.substring(6, 8)));
        } else {
            int month = monthView.getValue() + 1;
            // For example, day 31 picked in February 2023 is stored as February 28.
            setSolar(year, month, Math.min(day, CalendarUtils.getSumOfDayInMonthForGregorianByMonth(year, month)));
        }
    }

    private void showYears() {
        String[] years = new String[MAX_YEAR - MIN_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (MIN_YEAR + i) + "年";
        }
        // In lunar mode the index comes from the lunar year, which can be one less than the solar
        // year early in January.
        setValues(yearView, years, false, year() - MIN_YEAR);
    }

    private int year() {
        Calendar c = calendarData.chineseCalendar;
        // In lunar mode this is the lunar year of the stored solar date, not its Calendar YEAR.
        return lunar ? toLunar().getYear() : c.get(Calendar.YEAR);
    }

    private CalendarInfo toLunar() {
        Calendar c = calendarData.chineseCalendar;
        return CalendarUtils.solarToLunar(c.get(Calendar.YEAR) + pad(c.get(Calendar.MONTH) + 1) + pad(c.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Shows the picked date on the day wheel, and on the month wheel when asked.
     */
    private void show(boolean months) {
        Calendar c = calendarData.chineseCalendar;
        String[] monthNames;
        String[] dayNames;
        int monthIndex;
        int day;
        if (lunar) {
            CalendarInfo info = toLunar();
            int leapMonth = CalendarUtils.getLeapMonth(info.getYear());
            // A year with a leap month gets 13 entries.
            monthNames = new String[leapMonth == 0 ? 12 : 13];
            for (int i = 0, month = 1; i < monthNames.length; i++) {
                boolean leap = leapMonth != 0 && i == leapMonth;
                // month advances only on the entries that are not leap, so the leap entry repeats
                // month L's name with the 闰 prefix.
                monthNames[i] = (leap ? "闰" : "") + CalendarUtils.getLunarNameOfMonth(leap ? leapMonth : month++);
            }
            // With leap month 4: month 4 gives index 3, leap month 4 gives index 4 and month 5
            // gives index 5, which is the inverse of the mapping in picked.
            monthIndex = info.getRealMonth() - 1
                    + (leapMonth != 0 && (info.isLeapMonth() || info.getRealMonth() > leapMonth) ? 1 : 0);
            // The day count is taken from the actual month, leap or not, so the list has 29 or 30
            // entries.
            dayNames = new String[CalendarUtils.getSumOfDayInMonthForLunarByMonth(info.getYear(), info.getRealMonth(), info.isLeapMonth())];
            for (int i = 0; i < dayNames.length; i++) {
                dayNames[i] = CalendarUtils.getLunarNameOfDay(i + 1);
            }
            day = info.getRealDay();
        } else {
            monthNames = new String[12];
            for (int i = 0; i < 12; i++) {
                monthNames[i] = (i + 1) + "月";
            }
            monthIndex = c.get(Calendar.MONTH);
            dayNames = new String[CalendarUtils.getSumOfDayInMonthForGregorianByMonth(c.get(Calendar.YEAR), monthIndex + 1)];
            for (int i = 0; i < dayNames.length; i++) {
                dayNames[i] = (i + 1) + "日";
            }
            day = c.get(Calendar.DAY_OF_MONTH);
        }
        if (months) {
            // When months is false, the month wheel keeps its list and position.
            setValues(monthView, monthNames, true, monthIndex);
        }
        // Wheel indices start at 0, so day 1 is index 0.
        setValues(dayView, dayNames, true, day - 1);
    }

    private static void setValues(NumberPickerView picker, String[] values, boolean wrap, int index) {
        // The list goes in first, which may shrink the range to fit. Then the range is set to
        // exactly its length, and the value is set last so the index lies inside the new range.
        picker.setDisplayedValues(values, wrap);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setValue(index);
    }

    private static String pad(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
