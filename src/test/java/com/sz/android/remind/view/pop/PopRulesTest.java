/*
 * Robolectric tests of the time, repeat and advance-warning popups, each hosted in a
 * SettingActivity launched through AppHarness. Each test builds a popup, collects what its
 * listener reports into a list, calls init, then repeatedly shows it, sets its wheels and closes
 * it with the right title button (confirm) or the left one (cancel). The list is checked at the
 * end, so a close that reports nothing, or reports twice, shows up as a wrong count or order.
 */
package com.sz.android.remind.view.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.widget.NumberPicker;

import com.sz.android.remind.AppHarness;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.module.setting.SettingActivity;
import com.sz.android.remind.view.NumberPickerView;
import com.sz.android.remind.view.pop.model.AgainCycleModel;
import com.sz.android.remind.view.pop.model.TimeResultModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the time, repeat and advance-warning popups. */
@RunWith(RobolectricTestRunner.class)
public class PopRulesTest extends AppHarness {

    /**
     * The assertion stops the test at the show, not at a later wheel read.
     */
    private static void show(BasePopupWindow<?, ?> pop, Activity host) {
        pop.showAsLocal(host.getWindow().getDecorView(), Gravity.BOTTOM);
        assertTrue(pop.isShowing());
    }

    /**
     * click idles the main looper, so the listener has run and the popup has closed once this
     * returns.
     */
    private static void confirm(BasePopupWindow<?, ?> pop) {
        click(pop.getContentView(), R.id.pop_title_right);
    }

    /** Turns a wheel as the user does, so its change listener runs. */
    private static void turn(NumberPickerView wheel, int value) throws Exception {
        // setValue does not call the change listener, and the repeat popup resizes its number
        // wheel only from that listener. The platform's private setValueInternal with true as its
        // second argument notifies it, as a user's turn does.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    @Test
    public void timeSelectorParsesHoursAndMinutes() {
        Activity host = launch(SettingActivity.class, null);
        PopTimeSelector pop = new PopTimeSelector(host, 0);
        List<TimeResultModel> results = new ArrayList<>();
        pop.setPopSelectedListener(results::add);
        pop.init();
        // Each row is the text set, then the expected hour and minute. Text that does not parse
        // leaves the wheels where they were: 10:00 before any valid time, and 9:05 again after
        // "09:05".
        String[][] cases = {{"bad", "10", "0"}, {"1:2:3", "10", "0"}, {"09:05", "9", "5"}, {"bad", "9", "5"}, {"23:59", "23", "59"}};
        for (String[] c : cases) {
            pop.setTime(c[0]);
            show(pop, host);
            assertEquals(c[0], Integer.parseInt(c[1]), pop.getBinding().popTimeHourView.getValue());
            assertEquals(c[0], Integer.parseInt(c[2]), pop.getBinding().popTimeMinView.getValue());
            // Cancelling reports nothing, so results stays empty until the confirm below, which
            // makes its size 1.
            click(pop.getContentView(), R.id.pop_title_left);
            assertFalse(pop.isShowing());
        }
        // shown under a view, it sets its wheels from the time the same way
        pop.setTime("08:30");
        pop.showAsView(host.getWindow().getDecorView());
        assertEquals(8, pop.getBinding().popTimeHourView.getValue());
        assertEquals(30, pop.getBinding().popTimeMinView.getValue());
        click(pop.getContentView(), R.id.pop_title_left);
        show(pop, host);
        pop.getBinding().popTimeHourView.setValue(7);
        pop.getBinding().popTimeMinView.setValue(3);
        confirm(pop);
        assertEquals(1, results.size());
        assertEquals(7, results.get(0).getHour());
        assertEquals(3, results.get(0).getMin());
        assertFalse(pop.isShowing());
    }

    @Test
    public void againCycleTypeAndNumber() throws Exception {
        Activity host = launch(SettingActivity.class, null);
        PopAgainCycle pop = new PopAgainCycle(host, 0);
        List<AgainCycleModel> results = new ArrayList<>();
        pop.setPopSelectedListener(results::add);
        pop.init();
        show(pop, host);
        NumberPickerView type = pop.getBinding().popAgainCycleTypeView;
        NumberPickerView num = pop.getBinding().popAgainCycleNumView;
        // The type wheel spans the five cycle types. With type 0 (none) the number wheel has only
        // position 0.
        assertEquals(4, type.getMaxValue());
        assertEquals(0, num.getMaxValue());
        confirm(pop);

        show(pop, host);
        turn(type, 2);
        // For a repeat type the number wheel has positions 0..98 with 99 labels, and the reported
        // number is the position plus one: 4 gives 5.
        assertEquals(98, num.getMaxValue());
        assertEquals(99, num.getDisplayedValues().length);
        num.setValue(4);
        confirm(pop);

        // back and forth between no repeat and a repeat type resizes the number wheel
        show(pop, host);
        turn(type, 3);
        num.setValue(98);
        // Going back to none shrinks the wheel to 0 and moves the value from 98 to 0. A repeat
        // type brings back the full range, but the value stays 0.
        turn(type, 0);
        assertEquals(0, num.getMaxValue());
        assertEquals(0, num.getValue());
        turn(type, 4);
        assertEquals(98, num.getMaxValue());
        num.setValue(98);
        confirm(pop);

        // In confirm order: none with 0, week (2) with position 4 giving 5, year (4) with position
        // 98 giving 99.
        int[][] expected = {{0, 0}, {2, 5}, {4, 99}};
        assertEquals(expected.length, results.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], results.get(i).getCycleType());
            assertEquals(expected[i][1], results.get(i).getNum());
        }
    }

    @Test
    public void advanceWarnDaysZeroToTen() {
        Activity host = launch(SettingActivity.class, null);
        PopAdvanceWarn pop = new PopAdvanceWarn(host, 0);
        List<Integer> results = new ArrayList<>();
        pop.setPopSelectedListener(results::add);
        pop.init();
        show(pop, host);
        NumberPickerView wheel = pop.getBinding().popAdvanceWarnView;
        assertEquals(0, wheel.getMinValue());
        assertEquals(10, wheel.getMaxValue());
        // Before any change the popup starts at 3 days. Position 0 is labelled as no reminder.
        assertEquals(3, wheel.getValue());
        assertEquals("不提醒", wheel.getDisplayedValues()[0]);
        assertEquals("10天", wheel.getDisplayedValues()[10]);
        confirm(pop);
        show(pop, host);
        wheel.setValue(0);
        confirm(pop);
        show(pop, host);
        wheel.setValue(10);
        confirm(pop);
        // The reported value is the wheel position itself, in confirm order.
        assertEquals("[3, 0, 10]", results.toString());
    }
}
