/*
 * Checks the date calculator tab through its views: dates are set on the popup's wheels, units
 * through the context menu, counts by typing into the number fields, and each result is read back
 * as text. The first test moves a start date by N days, weeks, months or years before and after
 * it. The second checks the span between two dates, split into days, weeks, months and years, with
 * a row hidden when its unit does not apply.
 */
package com.sz.android.remind.module.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.sz.android.remind.AppHarness;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.module.main.MainActivity;
import com.sz.android.remind.view.pop.PopDateSelector;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Job 7: the date calculator tab, its N units before/after a start date and the span between two dates. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest extends AppHarness {
    private MainActivity activity;

    private void openTab() {
        activity = launchHome();
        click(activity.getWindow().getDecorView(), R.id.main_tab_calculator);
        // The tab's views only exist once the fragment is shown, so later lookups wait for its
        // start-date row.
        waitFor("calculator tab", () -> activity.findViewById(R.id.cal_start_date_tv) != null);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the date popup from a row, sets its wheels and confirms with the title's right button. */
    private void pickDate(int row, int year, int month, int day) {
        click(activity.getWindow().getDecorView(), row);
        // The row's click is expected to show a PopDateSelector as the latest popup window; the
        // cast fails otherwise.
        PopDateSelector pop = (PopDateSelector) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0, so month 1 is January.
        c.set(year, month - 1, day);
        pop.getBinding().popDateView.init(c);
        click(pop.getContentView(), R.id.pop_title_right);
        assertFalse(pop.isShowing());
    }

    /** Picks the unit of a row from its context menu, as the menu's item ids 0..3 (day, week, month, year). */
    private void unit(int row, int id) {
        click(activity.getWindow().getDecorView(), row);
        // The row click opens a context menu, and onMenuItemSelected with FEATURE_CONTEXT_MENU
        // acts as choosing the item with that id.
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(id));
    }

    private void num(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void unitsBeforeAndAfterAStartDate() {
        openTab();
        assertEquals("天", text(R.id.cal_forward_select_tv));
        pickDate(R.id.cal_start_date_rl, 2024, 1, 31);
        assertEquals("2024-01-31 星期三", text(R.id.cal_start_date_tv));
        // With no count typed, the result equals the start date.
        assertEquals("2024-01-31 星期三", text(R.id.cal_forward_result_tv));

        num(R.id.cal_forward_num, "30");
        // 30 days back from 2024-01-31 is 2024-01-01.
        assertEquals("2024-01-01 星期一", text(R.id.cal_forward_result_tv));
        num(R.id.cal_afterward_num, "1");
        assertEquals("2024-02-01 星期四", text(R.id.cal_afterward_result_tv));

        unit(R.id.cal_forward_select_rl, 1);
        assertEquals("周", text(R.id.cal_forward_select_tv));
        assertEquals("天", text(R.id.cal_afterward_select_tv));
        // Switching the forward unit to weeks reuses the count 30: 210 days back from 2024-01-31
        // gives 2023-07-05, while the afterward row keeps days.
        assertEquals("2023-07-05 星期三", text(R.id.cal_forward_result_tv));
        unit(R.id.cal_afterward_select_rl, 2);
        assertEquals("月", text(R.id.cal_afterward_select_tv));
        // One month after January 31 lands on the last day of February, the 29th in leap year
        // 2024.
        assertEquals("2024-02-29 星期四", text(R.id.cal_afterward_result_tv));
        unit(R.id.cal_forward_select_rl, 3);
        // The year unit is chosen while the count is still 30; changing it to 2 gives 2022-01-31.
        num(R.id.cal_forward_num, "2");
        assertEquals("年", text(R.id.cal_forward_select_tv));
        assertEquals("2022-01-31 星期一", text(R.id.cal_forward_result_tv));

        num(R.id.cal_forward_num, "");
        // An empty count clears only its own result; the other row is unchanged.
        assertEquals("", text(R.id.cal_forward_result_tv));
        assertEquals("2024-02-29 星期四", text(R.id.cal_afterward_result_tv));
    }

    @Test
    public void spansBorrowAcrossMonthAndYearEnds() {
        openTab();
        // Before any dates are picked, the span reads 0 days with every other row hidden.
        assertSpan("0天", null, null, null);
        pickDate(R.id.cal_start_date_interval_rl, 2025, 11, 20);
        pickDate(R.id.cal_end_date_interval_rl, 2026, 2, 5);
        assertEquals("2025-11-20 星期四", text(R.id.cal_start_date_interval_tv));
        assertEquals("2026-02-05 星期四", text(R.id.cal_end_date_interval_tv));
        // 77 days is 11 weeks 0 days; November 20 to January 20 is 2 months, plus 16 days to
        // February 5; under 12 months the year row stays hidden.
        assertSpan("77天", "11周0天", "2月16天", null);

        // the end before the start gives the same span
        pickDate(R.id.cal_start_date_interval_rl, 2026, 2, 5);
        pickDate(R.id.cal_end_date_interval_rl, 2025, 11, 20);
        assertSpan("77天", "11周0天", "2月16天", null);

        // day borrow in January takes December's days and the month borrow goes below zero
        pickDate(R.id.cal_start_date_interval_rl, 2024, 1, 20);
        pickDate(R.id.cal_end_date_interval_rl, 2025, 1, 5);
        // Day 5 minus 20 borrows December's 31 days, giving 16; the month difference 1 - 1 - 1 =
        // -1 then borrows a year, giving 11 months.
        assertSpan("351天", "50周1天", "11月16天", null);

        pickDate(R.id.cal_end_date_interval_rl, 2026, 3, 10);
        pickDate(R.id.cal_start_date_interval_rl, 2024, 12, 25);
        // The end is set first here. Day 10 minus 25 borrows February 2026's 28 days, so 38 - 25 =
        // 13; months 24 + 3 - 12 - 1 = 14, shown as 1 year 2 months once past 12; 440 days is 62
        // weeks 6 days.
        assertSpan("440天", "62周6天", "14月13天", "1年2月13天");

        pickDate(R.id.cal_start_date_interval_rl, 2026, 3, 4);
        // Six days shows no week, month or year rows.
        assertSpan("6天", null, null, null);

        // the start day is past the end of the month the days are borrowed from
        pickDate(R.id.cal_start_date_interval_rl, 2025, 1, 31);
        pickDate(R.id.cal_end_date_interval_rl, 2025, 3, 1);
        // February 2025 has 28 days, fewer than the start day 31; the expected 1 month 1 day
        // matches January 31 plus one month landing on February 28, then one day to March 1.
        assertSpan("29天", "4周1天", "1月1天", null);
    }

    private void assertSpan(String days, String weeks, String months, String years) {
        assertEquals(days, text(R.id.cal_interval_day_num));
        int[] rows = {R.id.cal_interval_week_num, R.id.cal_interval_month_num, R.id.cal_interval_year_num};
        String[] values = {weeks, months, years};
        for (int i = 0; i < rows.length; i++) {
            View row = activity.findViewById(rows[i]);
            // A null expected value means the row must be GONE, otherwise VISIBLE with that text;
            // "row i" names the failing row.
            assertEquals("row " + i, values[i] == null ? View.GONE : View.VISIBLE, row.getVisibility());
            if (values[i] != null) assertEquals(values[i], text(rows[i]));
        }
    }
}
