/*
 * A popup that slides up from the bottom and lets the user pick a date in Gregorian or lunar mode,
 * starting from the current date. switchLunar switches the date view's mode and records it in
 * isLunar, which getDate reads when the confirm button builds the CalendarInfo result. The picked
 * day is turned into a Gregorian timestamp at 00:00. In lunar mode the result is rebuilt from that
 * timestamp.
 */
package com.sz.android.remind.view.pop;

import android.app.Activity;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.PopDateSelectorBinding;
import com.sz.android.remind.utils.CalendarInfo;
import com.sz.android.remind.utils.TimeUtil;
import com.sz.android.remind.utils.TimeUtils;

import java.util.Calendar;

public class PopDateSelector extends BasePopupWindow<CalendarInfo, PopDateSelectorBinding> {

    @Override
    protected int layoutId() {
        return R.layout.pop_date_selector;
    }

    public PopDateSelector(Activity activity, int layoutId) {
        super(activity, layoutId, 0, 0, R.style.push_bottom_to_top_pop_style);
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(mActivity.getString(R.string.r_select_date));
    }

    @Override
    protected void initViews() {
        mBinding.popDateView.init(Calendar.getInstance());
    }

    @Override
    protected void setListener() {
    }

    /**
     * false:阳历
     * true：阴历
     */
    boolean isLunar;

    public void switchLunar(boolean isLunar) {
        this.isLunar = isLunar;
        if (isLunar) {
            mBinding.popDateView.toLunarMode();
        } else {
            mBinding.popDateView.toGregorianMode();
        }
    }

    @Override
    protected void clickRight() {
        getDate();
        dismissPop();
    }

    private void getDate() {
        Calendar picked = mBinding.popDateView.getCalendarData().chineseCalendar;

        // Calendar.MONTH is zero-based, so 1 is added; hour and minute are fixed at 0, so the
        // timestamp falls at the start of the picked day.
        CalendarInfo calendarInfo = TimeUtils.formatCalendar(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1, picked.get(Calendar.DAY_OF_MONTH), 0, 0);

        // The five pieces are joined into one string that is parsed with the yyyyMMddHHmm pattern,
        // so each piece must have the width that pattern expects.
        String time = calendarInfo.getYear() + calendarInfo.getMonth() + calendarInfo.getDay() + calendarInfo.getHour() + calendarInfo.getMin();

        //公历时间戳
        long solarTimeStamp = TimeUtil.format2Timestamp(time, "yyyyMMddHHmm");

        if (isLunar) {
            calendarInfo = TimeUtils.formatTimestamp(true, "" + solarTimeStamp);
        }

        // This check covers a null from either formatting call; result is still called with
        // whatever value is left, null included.
        if (calendarInfo != null) {
            calendarInfo.setLunar(isLunar);
            calendarInfo.setSolarTimeStamp(solarTimeStamp);

            calendarInfo.setWeek(TimeUtils.getWeek(solarTimeStamp));

            LogUtils.e(TAG, "date selected " + calendarInfo.toString());
        }

        result(calendarInfo);

    }
}
