/*
 * Screen for adding or editing one reminder item: the intent decides the mode and, for an edit,
 * supplies the item whose fields seed the form. The form state lives in fields: calendar type,
 * solar timestamp, pin flag, repeat cycle, advance-warning days and chosen category. Toggles and
 * bottom popups update these fields, and each update is followed by a refresh of its label. The
 * category list is read from CategoryManager's cache, or requested from the server and picked up
 * later through a CategoryEvent. Saving sends every field through EditThingModel; on success it
 * posts events so other screens reload, then closes.
 */
package com.sz.android.remind.module.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.framework.utils.ToastUtils;
import com.sz.android.remind.api.response.CategoryResp;
import com.sz.android.remind.api.response.ThingResp;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.common.manager.CategoryManager;
import com.sz.android.remind.event.CategoryEvent;
import com.sz.android.remind.event.ThingEvent;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ActivityEditorThingBinding;
import com.sz.android.remind.module.base.BaseActivity;
import com.sz.android.remind.module.base.TitleConfig;
import com.sz.android.remind.module.category.CategoryListActivity;
import com.sz.android.remind.module.home.model.EditThingModel;
import com.sz.android.remind.utils.CalendarInfo;
import com.sz.android.remind.utils.TimeUtils;
import com.sz.android.remind.view.pop.PopAdvanceWarn;
import com.sz.android.remind.view.pop.PopAgainCycle;
import com.sz.android.remind.view.pop.PopDateSelector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditorThingActivity extends BaseActivity<ActivityEditorThingBinding> {

    /**
     * These are the intent extra keys. HomeFragment passes TYPE_ADD or TYPE_EDIT under INTENT_TYPE
     * and, for an edit, the serializable item under INTENT_DATA.
     */
    public static final String INTENT_DATA = "intent_data";
    public static final String INTENT_TYPE = "intent_type";

    public static final int TYPE_ADD = 1;
    public static final int TYPE_EDIT = 2;

    /**
     * Stays 0 when the intent carries no type. In that case no title is set and saving behaves
     * like an add, since only TYPE_EDIT sends a real id.
     */
    private int type;
    private ThingResp.DataBean.ThingData thingData;

    /**
     * Selected calendar display, sent when saving as 1 for lunar and 0 for solar.
     */
    private boolean isLunar = false;

    private CalendarInfo calendarInfo;

    private boolean isTop = false;

    /**
     * Selected moment in milliseconds. The server value is in seconds, so setData multiplies by
     * 1000 and callServerSave divides by 1000.
     */
    private long solarDateTimestamp;

    private PopDateSelector popDateSelector;

    private PopAdvanceWarn popAdvanceWarn;

    private PopAgainCycle popAgainCycle;

    /**
     * Repeat-cycle type codes, compared against the item's loop type and the cycle type chosen in
     * PopAgainCycle.
     */
    private final int CYCLE_TYPE_DONT = 0;

    private final int CYCLE_TYPE_DAY = 1;

    private final int CYCLE_TYPE_WEEK = 2;

    private final int CYCLE_TYPE_MONTH = 3;

    private final int CYCLE_TYPE_YEAR = 4;

    /**
     * Repeat count and unit. A count of 0 together with CYCLE_TYPE_DONT means no repeat.
     */
    private int againCycleNum = 0;

    private String againCycleStr = "";

    private int againCycleType = CYCLE_TYPE_DONT;

    /**
     * Days of advance warning; 0 means no warning.
     */
    private int warnNum = 0;

    private EditThingModel editThingModel;

    /**
     * Category the item had when the screen opened, empty for an add. It is used to preselect the
     * category and, after saving, to decide whether category counts changed.
     */
    private String originalCategoryId = "";

    private CategoryResp.CategoryData mCategoryData;

    private List<CategoryResp.CategoryData> categoryDataList;

    @Override
    protected int layoutId() {
        return R.layout.activity_editor_thing;
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(true, "", true);
    }

    @Override
    protected void initCreate() {
        // Registration comes before setData, which may request categories whose arrival is handled
        // by onCategoryEvent.
        EventBus.getDefault().register(this);
        // Must run before setData, which reads type and thingData.
        intentHandle(getIntent());
        mBinding.thingDate.setOnClickListener(this);
        mBinding.thingLunarSwitchRl.setOnClickListener(this);
        mBinding.thingCategory.setOnClickListener(this);
        mBinding.thingTop.setOnClickListener(this);
        mBinding.thingAdvanceWarn.setOnClickListener(this);
        mBinding.thingAgainCycle.setOnClickListener(this);
        mBinding.thingSaveBtn.setOnClickListener(this);
        setData();
    }

    private void setData() {
        // Defaults the date to now in solar form, since isLunar is still false here. For an edit,
        // the item's stored time replaces it below.
        long solarTimeStamp = System.currentTimeMillis();
        setCalendarInfo(isLunar, solarTimeStamp);
        if (thingData != null) {
            isLunar = thingData.getTime_type() == 1;
            isTop = thingData.getIs_top() == 1;
            String solarTimeStampStr = thingData.getTime();
            // 农历公历和时间戳的互转
            if (!StringUtils.isEmpty(solarTimeStampStr)) {
                // Server time is in seconds, e.g. "86400" becomes 86400000 ms. An empty time keeps
                // the current-time default.
                setCalendarInfo(isLunar, Long.parseLong(solarTimeStampStr) * 1000);
            }
            warnNum = thingData.getWarn();
            againCycleNum = thingData.getLoop_time();
            againCycleType = thingData.getLoop_type();
            mBinding.thingNameEt.setText(thingData.getName());
            originalCategoryId = thingData.getLabel_id();
        }

        // These calls refresh every label from the fields, so they run after the edit data is
        // copied in. switchLunar also fills in the date text.
        switchLunar(isLunar);
        switchTop(isTop);
        setWarnData();
        setAgainCycleData();
        getCategoryData();
    }

    /**
     * Records the timestamp and rebuilds calendarInfo for it in the requested calendar. If
     * TimeUtils returns null, the timestamp is still stored but calendarInfo becomes null, so date
     * text is not updated until a later call yields a value.
     */
    private void setCalendarInfo(boolean isLunar, long solarTimeStamp) {
        this.solarDateTimestamp = solarTimeStamp;
        calendarInfo = TimeUtils.formatTimestamp(isLunar, solarTimeStamp + "");
        if (calendarInfo != null) {
            calendarInfo.setLunar(isLunar);
            calendarInfo.setSolarTimeStamp(solarTimeStamp);
            calendarInfo.setWeek(TimeUtils.getWeek(solarTimeStamp));
        }
    }

    /**
     * 设置日期
     */
    private void setDate() {
        StringBuilder stringBuilder = new StringBuilder();
        // Lunar text is the year, an optional leap marker, the lunar month and day names, then the
        // weekday. Solar text is year-month-day followed by the weekday.
        if (calendarInfo != null) {
            if (isLunar) {
                stringBuilder.append(calendarInfo.getYear()).append(getString(R.string.r_year))
                        .append((isLunar && calendarInfo.isLeapMonth()) ? getString(R.string.r_leap) : "")
                        .append(TimeUtils.getLunarMonth(isLunar, calendarInfo.getRealMonth(), calendarInfo.getMonth()))
                        .append(TimeUtils.getLunarDay(isLunar, calendarInfo.getRealDay(), calendarInfo.getDay()))
                        .append(" ")
                        .append(getString(R.string.r_week_x))
                        .append(TimeUtils.getWeek(calendarInfo.getSolarTimeStamp()));
            } else {
                stringBuilder.append(calendarInfo.getYear()).append("-")
                        .append(calendarInfo.getMonth()).append("-")
                        .append(calendarInfo.getDay()).append(" ")
                        .append(getString(R.string.r_week_x))
                        .append(TimeUtils.getWeek(calendarInfo.getSolarTimeStamp()));
            }
            mBinding.thingDateTv.setText(stringBuilder);
        }
    }

    /**
     * 设置提醒
     */
    private void setWarnData() {
        if (warnNum == 0) {
            mBinding.thingTimingWarnTv.setText(getString(R.string.r_dont_warn));
        } else {
            // E.g. warnNum 3 gives the advance label, then "3", then the day label.
            mBinding.thingTimingWarnTv.setText(String.format("%s%s%s",
                    getString(R.string.r_advance), warnNum, getString(R.string.r_day)));
        }
    }

    private void setAgainCycleData() {
        // Only both values at zero count as no repeat. A nonzero count with CYCLE_TYPE_DONT shows
        // the every label and the count with no unit. E.g. 2 with CYCLE_TYPE_WEEK gives the every
        // label, then "2", then the week label.
        if (againCycleNum == 0 && againCycleType == CYCLE_TYPE_DONT) {
            mBinding.thingAgainCycleTv.setText(getString(R.string.r_dont_repeat));
        } else {
            againCycleStr = getString(R.string.r_every) + againCycleNum;
            if (againCycleType == CYCLE_TYPE_DAY) {
                againCycleStr += getString(R.string.r_day);
            } else if (againCycleType == CYCLE_TYPE_WEEK) {
                againCycleStr += getString(R.string.r_week);
            } else if (againCycleType == CYCLE_TYPE_MONTH) {
                againCycleStr += getString(R.string.r_month);
            } else if (againCycleType == CYCLE_TYPE_YEAR) {
                againCycleStr += getString(R.string.r_year);
            }
            mBinding.thingAgainCycleTv.setText(againCycleStr);
        }
    }

    private void intentHandle(Intent intent) {
        if (intent != null) {
            int type = intent.getIntExtra(INTENT_TYPE, 0);
            // A missing type leaves the screen untitled with no item loaded.
            if (type == 0) {
                return;
            }
            this.type = type;
            setTitleText(getString(type == TYPE_ADD ? R.string.r_thing_add : R.string.r_thing_editor));
            if (type == TYPE_EDIT) {
                thingData = (ThingResp.DataBean.ThingData) intent.getSerializableExtra(INTENT_DATA);
            }
        }
    }

    /**
     * A null cache triggers a server fetch, and the result is applied in onCategoryEvent instead
     * of here.
     */
    private void getCategoryData() {
        categoryDataList = CategoryManager.get().getCategoryData();
        if (categoryDataList == null) {
            CategoryManager.get().callServerGetCategory();
        } else {
            findCategory(originalCategoryId, categoryDataList);
        }
    }

    private void setCategoryData(CategoryResp.CategoryData categoryData) {
        if (categoryData != null) {
            this.mCategoryData = categoryData;
            mBinding.thingCategoryTv.setText(mCategoryData.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryEvent(CategoryEvent categoryEvent) {
        LogUtils.e(TAG, "thing category event ");
        // Only type 3 events refresh the list. Other types, such as the type 2 posted after a
        // save, are ignored here.
        if (categoryEvent != null && categoryEvent.getType() == 3) {
            categoryDataList = CategoryManager.get().getCategoryData();
            findCategory(originalCategoryId, categoryDataList);
        }
    }

    /**
     * An empty id (an add) preselects the first category. Otherwise the entry with the matching id
     * is chosen. If nothing matches, the current selection stays, because setCategoryData ignores
     * null.
     */
    private void findCategory(String categoryId, List<CategoryResp.CategoryData> categoryDataList) {
        if (categoryDataList != null && !categoryDataList.isEmpty()) {
            CategoryResp.CategoryData find = null;
            if (!StringUtils.isEmpty(categoryId)) {
                for (CategoryResp.CategoryData categoryData : categoryDataList) {
                    if (categoryData != null && categoryId.equals(categoryData.getId())) {
                        find = categoryData;
                        break;
                    }
                }
            } else {
                find = categoryDataList.get(0);
            }
            setCategoryData(find);
        }
    }

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        // Views are matched by identity against the binding; the id argument is not used here.
        if (v == mBinding.thingLunarSwitchRl) {
            switchLunar(!isLunar);
        } else if (v == mBinding.thingDate) {
            showDateSelector();
        } else if (v == mBinding.thingTop) {
            switchTop(!isTop);
        } else if (v == mBinding.thingAdvanceWarn) {
            showWarn();
        } else if (v == mBinding.thingAgainCycle) {
            showAgainCycle();
        } else if (v == mBinding.thingSaveBtn) {
            callServerSave();
        } else if (v == mBinding.thingCategory) {
            Intent intent = new Intent(mActivity, CategoryListActivity.class);
            // Request code 1001 is matched in onActivityResult.
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // The picked category comes back under the "category" extra. A null intent keeps the
            // current category.
            if (data != null) {
                CategoryResp.CategoryData category = (CategoryResp.CategoryData) data
                        .getSerializableExtra("category");
                setCategoryData(category);
            }
        }
    }

    private void switchLunar(boolean isLunar) {
        this.isLunar = isLunar;
        // Swaps the switch image and the two label colours to mark which calendar is active.
        mBinding.thingLunarSwitchIv.setImageResource(isLunar
                ? R.drawable.btn3_xz_2 : R.drawable.btn3_xz_1);
        mBinding.thingSolarTv.setTextColor(ContextCompat
                .getColor(this, isLunar ? R.color.color_white : R.color.color_47));
        mBinding.thingLunarTv.setTextColor(ContextCompat
                .getColor(this, isLunar ? R.color.color_47 : R.color.color_white));
        if (calendarInfo != null) {
            // Re-formats the same moment in the new calendar. Toggling changes only how the date
            // is shown, not the stored timestamp.
            setCalendarInfo(isLunar, calendarInfo.getSolarTimeStamp());
            setDate();
        }
    }

    private void switchTop(boolean isTop) {
        this.isTop = isTop;
        mBinding.thingTopSwitchIv.setImageResource(
                this.isTop ? R.drawable.btn3_xz_3 : R.drawable.btn3_xz_4);
    }

    private void showDateSelector() {
        // The popup and its listener are created once and reused on later clicks.
        if (popDateSelector == null) {
            popDateSelector = new PopDateSelector(mActivity, 0);
            popDateSelector.setPopSelectedListener(info -> {
                if (info != null) {
                    // Takes both the calendar and the timestamp from the selection. The isLunar
                    // field is not changed here, so setDate still formats with the screen's
                    // current mode.
                    setCalendarInfo(info.isLunar(), info.getSolarTimeStamp());
                    setDate();
                }
            });
            popDateSelector.init();
        }
        popDateSelector.showAsLocal(mBinding.getRoot(), Gravity.BOTTOM);
        // Syncs the popup to the screen's calendar mode each time it is shown.
        popDateSelector.switchLunar(isLunar);
    }

    private void showWarn() {
        if (popAdvanceWarn == null) {
            popAdvanceWarn = new PopAdvanceWarn(mActivity, 0);
            // The lambda parameter shadows the field, hence this.warnNum.
            popAdvanceWarn.setPopSelectedListener(warnNum -> {
                this.warnNum = warnNum;
                setWarnData();
            });
            popAdvanceWarn.init();
        }
        popAdvanceWarn.showAsLocal(mBinding.getRoot(), Gravity.BOTTOM);
    }

    private void showAgainCycle() {
        if (popAgainCycle == null) {
            popAgainCycle = new PopAgainCycle(mActivity, 0);
            popAgainCycle.setPopSelectedListener(againCycleModel -> {
                if (againCycleModel != null) {
                    againCycleNum = againCycleModel.getNum();
                    againCycleType = againCycleModel.getCycleType();
                    setAgainCycleData();
                }
            });
            popAgainCycle.init();
        }
        popAgainCycle.showAsLocal(mBinding.getRoot(), Gravity.BOTTOM);
    }

    private void callServerSave() {

        // Name and category are both required. Each missing one shows a toast and stops before any
        // request.
        String name = mBinding.thingNameEt.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast(mActivity, getString(R.string.r_please_input_thing_name));
            return;
        }

        if (editThingModel == null) {
            editThingModel = new EditThingModel();
        }
        // An add sends id 0. An edit parses the item's id, which must be a numeric string.
        int thingId = type == TYPE_EDIT ? Integer.parseInt(thingData.getId()) : 0;
        String categoryId = mCategoryData != null ? mCategoryData.getId() : "";
        if (StringUtils.isEmpty(categoryId)) {
            ToastUtils.showToast(mActivity, getString(R.string.r_please_select_category));
            return;
        }
        // Converts milliseconds back to the server's seconds, e.g. 86400000 becomes "86400".
        String solarTimeStamp = (solarDateTimestamp / 1000) + "";
        editThingModel.editThing(thingId, name, categoryId, solarTimeStamp,
                isLunar ? 1 : 0,
                isTop ? 1 : 0, againCycleNum, againCycleType,
                warnNum, (code, msg) -> {
                    if (code == ErrorCode.SUCCESS) {
                        ThingEvent thingEvent = new ThingEvent();
                        // Type 1 is the value HomeFragment reacts to by reloading its list.
                        thingEvent.setType(1);
                        EventBus.getDefault().post(thingEvent);

                        // Posted whenever the thing is saved under another category than the one
                        // it had (none for an add), since the counts change.
                        if (!categoryId.equals(originalCategoryId)) {
                            CategoryEvent categoryEvent = new CategoryEvent();
                            categoryEvent.setType(2);
                            EventBus.getDefault().post(categoryEvent);
                        }

                        finish();
                    } else if (code != -1) {
                        ToastUtils.showToast(mActivity, msg);
                    } else {
                        ToastUtils.showToast(mActivity, getString(R.string.r_save_failed));
                    }
                });
    }


    @Override
    protected void clickLeft() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initCreate, so the destroyed screen no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
