/*
 * Tests the home list of things and the thing editor. save creates things directly through
 * EditThingModel.editThing, things reads them back through getThing, and home reloads when a
 * type-1 ThingEvent is posted or the editor saves. The list test checks row kinds and texts: the
 * add header alone when the list is empty, then a top row computed from a lunar yearly thing, day
 * rows ordered by date, and the add footer. The editor tests drive the real screen through popups
 * and NumberPicker wheels and check the saved fields. They then make the server refuse a stale id,
 * and then make it unreachable, and check the toast for each case.
 */
package com.sz.android.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.android.remind.api.ApiConfig;
import com.sz.android.remind.api.response.CategoryResp;
import com.sz.android.remind.api.response.ThingResp.DataBean.ThingData;
import com.sz.android.remind.event.ThingEvent;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ItemThingAddBinding;
import com.sz.android.remind.lib.databinding.ItemThingAddHeaderBinding;
import com.sz.android.remind.lib.databinding.ItemThingBinding;
import com.sz.android.remind.lib.databinding.ItemThingTopBinding;
import com.sz.android.remind.module.home.EditorThingActivity;
import com.sz.android.remind.module.home.model.EditThingModel;
import com.sz.android.remind.module.main.MainActivity;

import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 3: the home list of things and the thing editor, with the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ThingsTest extends AppHarness {
    /**
     * Expected day counts and epoch seconds are computed in the default zone so that they match
     * the app's local dates.
     */
    private static final ZoneId ZONE = ZoneId.systemDefault();

    /** Empty list: the add header; then four things: the top (lunar, yearly) first, rows by day, the add footer. */
    @Test
    public void homeListsTopThingRowsAndAddRow() {
        MainActivity home = launchHome();
        RecyclerView rv = home.findViewById(R.id.home_rv);
        lay(rv);
        // With no things, the adapter holds only the add header.
        assertEquals(1, rv.getAdapter().getItemCount());
        View header = row(rv, 0);
        assertTrue(header.getTag() instanceof ItemThingAddHeaderBinding);
        header.performClick();
        assertEditor(shadowOf(home).getNextStartedActivity(), EditorThingActivity.TYPE_ADD, null);

        List<CategoryResp.CategoryData> labels = categories();
        LocalDate today = LocalDate.now(ZONE);
        // The arguments after the category are the date, the lunar flag, the loop count, the loop
        // type and the warning days; each thing is stored at 09:00 local time on its date.
        save("旅行", labels.get(0).getId(), today.plusDays(5), 0, 0, 0, 0);
        save("开会", labels.get(0).getId(), today, 0, 0, 0, 0);
        save("考试", labels.get(1).getId(), today.minusDays(10), 0, 0, 0, 0);
        // saved last: a new user's auto-top makes each new thing the top one
        save("春节", labels.get(2).getId(), LocalDate.of(2020, 1, 25), 1, 1, 4, 0);
        ThingEvent event = new ThingEvent();
        event.setType(1);
        // A type-1 ThingEvent makes home reload; four things plus the footer give five rows.
        EventBus.getDefault().post(event);
        waitFor("home reload", () -> rv.getAdapter().getItemCount() == 5);
        lay(rv);

        // the next 正月初一 (2020-01-25) not before today, from published calendars
        LocalDate next = Stream.of("2027-02-06", "2028-01-26", "2029-02-13", "2030-02-03", "2031-01-23", "2032-02-11",
                "2033-01-31", "2034-02-19", "2035-02-08", "2036-01-28").map(LocalDate::parse)
                .filter(d -> !d.isBefore(today)).findFirst().get();
        // For example, if today is 2027-01-01, next is 2027-02-06, which gives 36 days; on the day
        // itself the title drops "还有" and the count reads "今天".
        int days = (int) ChronoUnit.DAYS.between(today, next);
        ItemThingTopBinding top = (ItemThingTopBinding) row(rv, 0).getTag();
        assertEquals(days == 0 ? "春节" : "春节还有", text(top.itemThingTopTitle));
        assertEquals(days == 0 ? "今天" : String.valueOf(days), text(top.itemThingTopDayNum));
        // The weekday is picked from a string that starts at Monday; for example, 2027-02-06 gives
        // getValue 6 and index 5, which is 六.
        assertEquals(next.getYear() + "年正月初一 星期" + "一二三四五六日".charAt(next.getDayOfWeek().getValue() - 1),
                text(top.itemThingTopDate));
        assertEquals(R.drawable.shape_thing_bg_future, shadowOf(top.itemThingBg.getBackground()).getCreatedFromResId());

        // The rows after the top one run today, +5 days, -10 days; today and future rows use the
        // future background, and the past row uses the past one.
        String[][] rows = {{"开会", "今天"}, {"旅行还有", "5天"}, {"考试已经", "10天"}};
        for (int i = 0; i < rows.length; i++) {
            ItemThingBinding item = (ItemThingBinding) row(rv, i + 1).getTag();
            assertEquals(rows[i][0], text(item.itemThingTitle));
            assertEquals(rows[i][1], text(item.itemThingDay));
            assertEquals(i < 2 ? R.drawable.shape_thing_bg_future : R.drawable.shape_thing_bg_past,
                    shadowOf(item.itemThingBg.getBackground()).getCreatedFromResId());
        }
        // a past thing that does not repeat stays on its own date
        ThingData past = things().get(3);
        assertEquals(-10, past.getDays());
        // next_time is midnight of its date, not the 09:00 the thing was saved with.
        assertEquals(String.valueOf(today.minusDays(10).atStartOfDay(ZONE).toEpochSecond()), past.getNext_time());

        row(rv, 3).performClick();
        assertEditor(shadowOf(home).getNextStartedActivity(), EditorThingActivity.TYPE_EDIT, past.getId());
        View footer = row(rv, 4);
        assertTrue(footer.getTag() instanceof ItemThingAddBinding);
        footer.performClick();
        assertEditor(shadowOf(home).getNextStartedActivity(), EditorThingActivity.TYPE_ADD, null);
    }

    /** Add: empty name refused, then name, lunar, a date from the popup, first category, warning, yearly repeat; home reloads. */
    @Test
    public void editorAddsThing() {
        MainActivity home = launchHome();
        EditorThingActivity editor = launch(EditorThingActivity.class,
                new Intent().putExtra(EditorThingActivity.INTENT_TYPE, EditorThingActivity.TYPE_ADD));
        String first = categories().get(0).getName();
        // The editor loads categories asynchronously and then shows the first one by default.
        waitFor("first category", () -> first.equals(text(editor.findViewById(R.id.thing_category_tv))));
        assertEquals("添加事件", text(editor.findViewById(R.id.activity_title_content_tv)));
        // Saving without a name is refused with a toast, and the editor stays open.
        click(editor.getWindow().getDecorView(), R.id.thing_save_btn);
        assertEquals("请输入事件名称", ShadowToast.getTextOfLatestToast());

        ((TextView) editor.findViewById(R.id.thing_name_et)).setText("生日会");
        click(editor.getWindow().getDecorView(), R.id.thing_lunar_switch_rl);
        View pop = popup(editor, R.id.thing_date);
        ViewGroup wheels = pop.findViewById(R.id.pop_date_view);
        // The year wheel's value is the year minus 1900, so 127 selects 2027; in lunar mode, month
        // and day value 0 select 正月 and 初一.
        turn(wheels.getChildAt(0), 2027 - 1900);
        turn(wheels.getChildAt(1), 0);
        turn(wheels.getChildAt(2), 0);
        click(pop, R.id.pop_title_right);
        // Lunar 2027 正月初一 falls on 2027-02-06, and that date's midnight is what time holds below.
        assertEquals("2027年正月初一 星期六", text(editor.findViewById(R.id.thing_date_tv)));

        pop = popup(editor, R.id.thing_advance_warn);
        ((NumberPicker) pop.findViewById(R.id.pop_advance_warn_view)).setValue(5);
        click(pop, R.id.pop_title_right);
        assertEquals("提前5天", text(editor.findViewById(R.id.thing_timing_warn_tv)));
        pop = popup(editor, R.id.thing_again_cycle);
        // Cycle type 4 shows as "每1年" and is stored as loop_type 4 with loop_time 1.
        turn(pop.findViewById(R.id.pop_again_cycle_type_view), 4);
        click(pop, R.id.pop_title_right);
        assertEquals("每1年", text(editor.findViewById(R.id.thing_again_cycle_tv)));

        click(editor.getWindow().getDecorView(), R.id.thing_save_btn);
        waitFor("saved", editor::isFinishing);
        RecyclerView rv = home.findViewById(R.id.home_rv);
        // Home now holds the new thing plus the add footer.
        waitFor("home reload", () -> rv.getAdapter().getItemCount() == 2);
        ThingData thing = things().get(0);
        assertEquals("生日会", thing.getName());
        assertEquals(categories().get(0).getId(), thing.getLabel_id());
        assertEquals(String.valueOf(LocalDate.of(2027, 2, 6).atStartOfDay(ZONE).toEpochSecond()), thing.getTime());
        assertEquals(1, thing.getTime_type());
        assertEquals(5, thing.getWarn());
        assertEquals(1, thing.getLoop_time());
        assertEquals(4, thing.getLoop_type());
    }

    /** Edit: the thing's values prefilled, top switched off, saved under its id; a refusal toasts the server's message, no answer 保存失败. */
    @Test
    public void editorEditsThingAndReportsFailures() throws Exception {
        launchHome();
        // Loop 2 with type 2 and warn 2 appear in the editor as "每2周" and "提前2天"; category index 1
        // appears as "生日".
        save("体检", categories().get(1).getId(), LocalDate.of(2021, 3, 5), 0, 2, 2, 2);
        ThingData thing = things().get(0);
        assertEquals(1, thing.getIs_top()); // auto-top
        EditorThingActivity editor = edit(thing);
        waitFor("its category", () -> "生日".equals(text(editor.findViewById(R.id.thing_category_tv))));
        assertEquals("编辑事件", text(editor.findViewById(R.id.activity_title_content_tv)));
        assertEquals("体检", text(editor.findViewById(R.id.thing_name_et)));
        assertEquals("2021-03-05 星期五", text(editor.findViewById(R.id.thing_date_tv)));
        assertEquals("提前2天", text(editor.findViewById(R.id.thing_timing_warn_tv)));
        assertEquals("每2周", text(editor.findViewById(R.id.thing_again_cycle_tv)));
        ((TextView) editor.findViewById(R.id.thing_name_et)).setText("复查");
        // Tapping the top row switches the auto-set top flag off, so the save stores is_top 0.
        click(editor.getWindow().getDecorView(), R.id.thing_top);
        click(editor.getWindow().getDecorView(), R.id.thing_save_btn);
        waitFor("saved", editor::isFinishing);
        List<ThingData> things = things();
        assertEquals(1, things.size());
        ThingData saved = things.get(0);
        // The edit is stored under the original id, so the list still holds one thing.
        assertEquals(thing.getId(), saved.getId());
        assertEquals("复查", saved.getName());
        assertEquals(0, saved.getIs_top());
        assertFalse(saved.isTop());
        assertEquals(thing.getTime(), saved.getTime());
        assertEquals(2, saved.getWarn());
        assertEquals(2, saved.getLoop_type());

        // An id unknown to the server makes it refuse with its message "事件不存在", and the editor
        // stays open.
        saved.setId("999999");
        EditorThingActivity stale = edit(saved);
        click(stale.getWindow().getDecorView(), R.id.thing_save_btn);
        waitFor("refusal", () -> "事件不存在".equals(ShadowToast.getTextOfLatestToast()));
        String url = ApiConfig.SERVER_URL;
        // The socket is closed before the URL is used, so nothing listens there, the request
        // fails, and the editor toasts "保存失败".
        try (ServerSocket socket = new ServerSocket(0)) {
            ApiConfig.SERVER_URL = "http://127.0.0.1:" + socket.getLocalPort();
        }
        try {
            click(stale.getWindow().getDecorView(), R.id.thing_save_btn);
            waitFor("no answer", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ApiConfig.SERVER_URL = url;
        }
        assertFalse(stale.isFinishing());
    }

    private EditorThingActivity edit(ThingData thing) {
        return launch(EditorThingActivity.class, new Intent().putExtra(EditorThingActivity.INTENT_TYPE,
                EditorThingActivity.TYPE_EDIT).putExtra(EditorThingActivity.INTENT_DATA, thing));
    }

    /** Taps the row that opens a popup and returns the popup's content. */
    private static View popup(EditorThingActivity editor, int row) {
        click(editor.getWindow().getDecorView(), row);
        // The popup is taken as the application's most recently shown PopupWindow, so it must be
        // the one this tap opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    /** Turns a wheel as the user does: the value changes and its listener hears it. */
    private static void turn(View wheel, int value) {
        NumberPicker picker = (NumberPicker) wheel;
        int old = picker.getValue();
        picker.setValue(value);
        // setValue does not notify the change listener, so the test calls the listener itself with
        // the old and the new value, as a user's turn would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    /**
     * Checks the target class and the type extra, and that the thing extra has the expected id,
     * where null means no thing was passed.
     */
    private static void assertEditor(Intent intent, int type, String thingId) {
        assertEquals(EditorThingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra(EditorThingActivity.INTENT_TYPE, 0));
        ThingData thing = (ThingData) intent.getSerializableExtra(EditorThingActivity.INTENT_DATA);
        assertEquals(thingId, thing == null ? null : thing.getId());
    }

    private static void save(String name, String label, LocalDate date, int lunar, int loopTime, int loopType, int warn) {
        // code starts at 1, so only a callback that reports 0 ends the wait; any other code keeps
        // waitFor polling.
        int[] code = {1};
        new EditThingModel().editThing(0, name, label, String.valueOf(date.atTime(9, 0).atZone(ZONE).toEpochSecond()),
                lunar, 0, loopTime, loopType, warn, (c, m) -> code[0] = c);
        waitFor("save " + name, () -> code[0] == 0);
    }

    /** The home query with its top thing first. */
    private static List<ThingData> things() {
        // A one-element array carries the list out of the callback, and becoming non-null marks
        // the reply.
        Object[] list = {null};
        new EditThingModel().getThing("", true, (c, m, l) -> list[0] = l);
        waitFor("things", () -> list[0] != null);
        @SuppressWarnings("unchecked") List<ThingData> things = (List<ThingData>) list[0];
        return things;
    }
}
