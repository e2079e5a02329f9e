/*
 * Lets the user pick three reminder times (today, tomorrow and advance), each held as an HH:mm
 * string. Starting values are the class defaults, replaced by any intent extras that are present.
 * Tapping a row stores its type in selectType and opens one shared time picker preset to that
 * row's value. The picked time is formatted, stored in the matching field, redrawn, and posted as
 * a UserSettingWarnEvent on the default EventBus, which is how new values leave this screen.
 */
package com.sz.android.remind.module.setting;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.event.UserSettingWarnEvent;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ActivityPushSettingBinding;
import com.sz.android.remind.module.base.BaseActivity;
import com.sz.android.remind.module.base.TitleConfig;
import com.sz.android.remind.view.pop.PopTimeSelector;
import com.sz.android.remind.view.pop.model.TimeResultModel;

import org.greenrobot.eventbus.EventBus;

public class PushSettingActivity extends BaseActivity<ActivityPushSettingBinding> {

  /**
   * Default HH:mm values, used when the opening intent lacks the matching extra.
   */
  public static final String ADVANCE_TIME = "10:00";
  public static final String TODAY_TIME = "10:00";
  public static final String TOMORROW_TIME = "22:00";

  /**
   * Row codes stored in selectType while the picker is open.
   */
  public static final int TYPE_TODAY = 1;
  public static final int TYPE_TOMORROW = 2;
  public static final int TYPE_ADVANCE = 3;

  public static final String INTENT_TODAY_TIME = "intent_today_time";
  public static final String INTENT_TOMORROW_TIME = "intent_tomorrow_time";
  public static final String INTENT_ADVANCE_TIME = "intent_advance_time";

  private String todayData = TODAY_TIME;
  private String tomorrowData = TOMORROW_TIME;
  private String advanceData = ADVANCE_TIME;

  /**
   * Set by showTimeView before the picker opens and read inside the picker's listener, so the
   * listener updates whichever row was tapped last.
   */
  private int selectType;

  private PopTimeSelector popTimeSelector;

  @Override
  protected int layoutId() {
    return R.layout.activity_push_setting;
  }

  @Override
  protected TitleConfig title() {
    return new TitleConfig(true, getString(R.string.r_push_warn), true);
  }

  @Override
  protected void initCreate() {
    Intent intent = getIntent();
    if (intent != null) {
      // keep the default times when no extras are passed
      String today = intent.getStringExtra(INTENT_TODAY_TIME);
      String tomorrow = intent.getStringExtra(INTENT_TOMORROW_TIME);
      String advance = intent.getStringExtra(INTENT_ADVANCE_TIME);
      if (today != null) todayData = today;
      if (tomorrow != null) tomorrowData = tomorrow;
      if (advance != null) advanceData = advance;
    }

    mBinding.pushToday.setOnClickListener(this);
    mBinding.pushTomorrow.setOnClickListener(this);
    mBinding.pushAdvance.setOnClickListener(this);

    // Passing false means the first draw only shows the values and posts no event.
    setData(false);
  }

  private void setData(boolean toast) {
    mBinding.pushTodayTime.setText(todayData);
    mBinding.pushTomorrowTime.setText(tomorrowData);
    mBinding.pushAdvanceTime.setText(advanceData);
    if (toast) callResult();
  }

  @Override
  protected void onClick(View view, int resId) {
    super.onClick(view, resId);
    if (view == mBinding.pushToday) {
      showTimeView(TYPE_TODAY);
    } else if (view == mBinding.pushTomorrow) {
      showTimeView(TYPE_TOMORROW);
    } else if (view == mBinding.pushAdvance) {
      showTimeView(TYPE_ADVANCE);
    }
  }

  private void showTimeView(int type) {
    selectType = type;
    // The picker and its listener are built once and reused for all three rows; the listener is
    // not tied to any row, so selectType is what steers it.
    if (popTimeSelector == null) {
      popTimeSelector = new PopTimeSelector(mActivity, 0);
      popTimeSelector.setPopSelectedListener((TimeResultModel model) -> {
        if (model == null) return;

        int hour = model.getHour();
        int min = model.getMin();
        String hh = hour + "";
        String mm = min + "";
        // Zero-pads single digits: hour 9 and minute 5 give 09:05, while hour 14 and minute 30
        // give 14:30.
        String time = (hour < 10 ? "0" + hour : hh) + ":" + (min < 10 ? "0" + min : mm);

        if (selectType == TYPE_TODAY) {
          todayData = time;
        } else if (selectType == TYPE_TOMORROW) {
          tomorrowData = time;
        } else if (selectType == TYPE_ADVANCE) {
          advanceData = time;
        }

        // Passing true posts an event on every pick, even when the value did not change.
        setData(true);

        LogUtils.e(TAG, "pop time result " + time);
      });
      popTimeSelector.init();
    }

    // Presets the picker to the tapped row's current value.
    if (selectType == TYPE_TODAY) {
      popTimeSelector.setTime(todayData);
    } else if (selectType == TYPE_TOMORROW) {
      popTimeSelector.setTime(tomorrowData);
    } else if (selectType == TYPE_ADVANCE) {
      popTimeSelector.setTime(advanceData);
    }

    popTimeSelector.showAsLocal(mBinding.getRoot(), Gravity.BOTTOM);
  }

  @Override
  protected void clickLeft() {
    finish();
  }

  @Override
  protected boolean keyBack() {
    finish();
    return true;
  }

  /**
   * The event always carries all three times, not just the one that was edited.
   */
  private void callResult() {
    UserSettingWarnEvent event = new UserSettingWarnEvent();
    event.setTodayWarnTime(todayData);
    event.setTomorrowWarnTime(tomorrowData);
    event.setAdvanceWarnTime(advanceData);
    EventBus.getDefault().post(event);
  }

}
