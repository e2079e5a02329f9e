/*
 * Works out dates for a date calculator screen: a start date moved forward or backward by a count
 * of days, weeks, months or years, and the gap between two chosen dates, shown as days, weeks plus
 * days, months plus days and years plus months plus days. Two text watchers and two context menus
 * feed the count and unit into calNumDate, which delegates the arithmetic to
 * TimeUtils.calculatorDate. A single date popup serves all three date rows, with selectDateType
 * recording which row opened it. initCreate must build typeData before setData runs, because both
 * the unit labels and the context menus read it.
 */
package com.sz.android.remind.module.calculator;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.sz.android.framework.utils.DensityUtils;
import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.FragmentCalculatorBinding;
import com.sz.android.remind.module.base.BaseFragment;
import com.sz.android.remind.module.base.TitleConfig;
import com.sz.android.remind.utils.CalendarInfo;
import com.sz.android.remind.utils.CalendarUtils;
import com.sz.android.remind.utils.TimeUtils;
import com.sz.android.remind.view.pop.PopDateSelector;

/**
 * 日期计算
 */
public class CalculatorFragment extends BaseFragment<FragmentCalculatorBinding>{

    /**
     * Set in onClick just before a unit menu opens, so onContextItemSelected knows whether the
     * chosen item updates the forward or the afterward unit.
     */
    private int dateType = 1;//1:forward;2:afterward
    /**
     * Index order (day, week, month, year) is both the context menu item id and the unit value
     * passed to TimeUtils.calculatorDate.
     */
    private String[] typeData;
    private int currentForwardSelect = 0;
    private int currentAfterwardSelect = 0;
    /**
     * One start date shared by the forward and afterward results; changing it through the popup
     * recomputes both.
     */
    private CalendarInfo forwardAfterwardDate;
    /**
     * Created on first use and reused for every later date pick.
     */
    private PopDateSelector popDateSelector;
    private CalendarInfo intervalStartDate, intervalEndDate;

    /**
     * Values stored in selectDateType to route the popup result to the start date, the interval
     * start or the interval end.
     */
    private final int SELECT_DATE_TYPE_START = 1;
    private final int SELECT_DATE_TYPE_INTERVAL_START = 2;
    private final int SELECT_DATE_TYPE_INTERVAL_END = 3;
    private int selectDateType;
    /**
     * -1 marks an empty input box; otherwise the last successfully parsed number.
     */
    private int forwardNum = 0, afterwardNum = 0;


    @Override
    protected int layoutId() {
        return R.layout.fragment_calculator;
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(true, getString(R.string.r_date_calculator));
    }

    @Override
    protected void initCreate() {
        // Built here, before the menus are registered and before setData, since both read this
        // array.
        typeData = new String[]{this.getString(R.string.r_day), this.getString(R.string.r_week),
                this.getString(R.string.r_month), this.getString(R.string.r_year)};

        this.registerForContextMenu(mBinding.calForwardSelectRl);
        this.registerForContextMenu(mBinding.calAfterwardSelectRl);
        mBinding.calForwardSelectRl.setOnClickListener(this);
        // Returning true consumes the long press, so the registered context menu opens only
        // through the click path in onClick, where dateType is set first.
        mBinding.calForwardSelectRl.setOnLongClickListener(v -> true);
        mBinding.calAfterwardSelectRl.setOnClickListener(this);
        mBinding.calAfterwardSelectRl.setOnLongClickListener(v -> true);
        mBinding.calStartDateRl.setOnClickListener(this);
        mBinding.calStartDateIntervalRl.setOnClickListener(this);
        mBinding.calEndDateIntervalRl.setOnClickListener(this);

        mBinding.calForwardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the trimmed field text rather than s; it holds the same content.
                String num = mBinding.calForwardNum.getText().toString().trim();
                if (!StringUtils.isEmpty(num)) {
                    // If parsing fails, for example on a number beyond int range, forwardNum keeps
                    // its previous value and the result below is recomputed with it.
                    try {
                        forwardNum = Integer.parseInt(num);
                    } catch (Exception e) {
                        LogUtils.e(TAG, "forward num format exception " + e.getMessage());
                    }
                    LogUtils.e(TAG, "forward num et text change " + num);
                } else {
                    // An emptied box stores -1 instead of 0.
                    forwardNum = -1;
                }
                calForwardDate();
            }
        });

        // Mirrors the forward watcher for the afterward count.
        mBinding.calAfterwardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rules as the forward box: empty stores -1, and an unparsable number leaves
                // afterwardNum unchanged.
                String num = mBinding.calAfterwardNum.getText().toString().trim();
                if (!StringUtils.isEmpty(num)) {
                    try {
                        afterwardNum = Integer.parseInt(num);
                    } catch (Exception e) {
                        LogUtils.e(TAG, "afterward num format exception " + e.getMessage());
                    }
                    LogUtils.e(TAG, "afterward num et text change " + num);
                } else {
                    afterwardNum = -1;
                }
                calAfterwardDate();
            }
        });

        setData();
    }

    /**
     * Called once from initCreate to fill every field and result with today's date and the default
     * counts and units.
     */
    private void setData() {
        // setText fires the watchers, which call calNumDate while forwardAfterwardDate is still
        // null; its null check makes those early calls do nothing.
        mBinding.calForwardNum.setText(String.format("%s", forwardNum));
        mBinding.calAfterwardNum.setText(String.format("%s", afterwardNum));

        // All three dates start from the same current timestamp but are built as separate objects,
        // so changing one later leaves the others alone.
        long solarTimestamp = System.currentTimeMillis();
        forwardAfterwardDate = TimeUtils.formatTimestamp(false, solarTimestamp + "");
        if (forwardAfterwardDate != null) {
            forwardAfterwardDate.setSolarTimeStamp(solarTimestamp);
        }
        intervalStartDate = TimeUtils.formatTimestamp(false, solarTimestamp + "");
        if (intervalStartDate != null) {
            intervalStartDate.setSolarTimeStamp(solarTimestamp);
        }
        intervalEndDate = TimeUtils.formatTimestamp(false, solarTimestamp + "");
        if (intervalEndDate != null) {
            intervalEndDate.setSolarTimeStamp(solarTimestamp);
        }

        // setDateTypeData also recomputes its result, so the calForwardDate and calAfterwardDate
        // calls that follow run the same calculation a second time.
        setDateTypeData(1);
        setDateTypeData(2);
        calForwardDate();
        calAfterwardDate();
        calIntervalDate();
    }

    /**
     * Type 1 updates the forward label and result; any other value updates the afterward side.
     */
    private void setDateTypeData(int type) {
        if (typeData != null) {
            if (type == 1) {
                mBinding.calForwardSelectTv.setText(typeData[currentForwardSelect]);
                calForwardDate();
            } else {
                mBinding.calAfterwardSelectTv.setText(typeData[currentAfterwardSelect]);
                calAfterwardDate();
            }
        }
    }

    private void calForwardDate() {
        if (forwardNum == -1) {
            mBinding.calForwardResultTv.setText("");
        }
        calNumDate(mBinding.calForwardResultTv, true, forwardNum, currentForwardSelect);
    }

    private void calAfterwardDate() {
        if (afterwardNum == -1) {
            mBinding.calAfterwardResultTv.setText("");
        }
        calNumDate(mBinding.calAfterwardResultTv, false, afterwardNum, currentAfterwardSelect);
    }

    /**
     * Each call also refreshes the start date label, then writes the offset date into showTv; if
     * TimeUtils.calculatorDate returns null, showTv keeps its previous text.
     */
    private void calNumDate(TextView showTv, boolean isForward, int num, int dateTypeSelect) {
        if (forwardAfterwardDate != null) {
            mBinding.calStartDateTv.setText(String.format("%s-%s-%s 星期%s",
                    forwardAfterwardDate.getYear(), forwardAfterwardDate.getMonth(),
                    forwardAfterwardDate.getDay(),
                    TimeUtils.getWeek(forwardAfterwardDate.getSolarTimeStamp())));
            CalendarInfo calculatorDate = TimeUtils.calculatorDate(forwardAfterwardDate, isForward, num, dateTypeSelect);
            if (calculatorDate != null) {
                showTv.setText(String.format("%s-%s-%s 星期%s", calculatorDate.getYear(),
                        calculatorDate.getMonth(), calculatorDate.getDay(),
                        TimeUtils.getWeek(calculatorDate.getSolarTimeStamp())));
            }
        }
    }


    /**
     * Refreshes both interval labels, then fills the day, week, month and year summaries; the
     * summaries need both dates to be non-null.
     */
    private void calIntervalDate() {
        if (intervalStartDate != null) {
            mBinding.calStartDateIntervalTv.setText(String.format("%s-%s-%s %s%s",
                    intervalStartDate.getYear(), intervalStartDate.getMonth(), intervalStartDate.getDay(),
                    getString(R.string.r_week_x), TimeUtils.getWeek(intervalStartDate.getSolarTimeStamp())));
        }
        if (intervalEndDate != null) {
            mBinding.calEndDateIntervalTv.setText(String.format("%s-%s-%s %s%s",
                    intervalEndDate.getYear(), intervalEndDate.getMonth(), intervalEndDate.getDay(),
                    getString(R.string.r_week_x), TimeUtils.getWeek(intervalEndDate.getSolarTimeStamp())));
        }
        if (intervalStartDate != null && intervalEndDate != null) {
            // The day count comes straight from the two timestamps, before the dates are put in
            // order.
            int intervalDays = CalendarUtils.daysBetween(intervalStartDate.getSolarTimeStamp(), intervalEndDate.getSolarTimeStamp());
            mBinding.calIntervalDayNum.setText(String.format("%s%s", intervalDays, getString(R.string.r_day)));
            int startYear = 0, startMonth = 0, startDay = 0;
            int endYear = 0, endMonth = 0, endDay = 0;
            // Orders the dates so the earlier one is the start; equal timestamps take the else
            // branch and give zero differences.
            if (intervalStartDate.getSolarTimeStamp() < intervalEndDate.getSolarTimeStamp()) {
                LogUtils.e(TAG, "calculator start < end");
                startYear = intervalStartDate.getYear();
                startMonth = intervalStartDate.getRealMonth();
                startDay = intervalStartDate.getRealDay();
                endYear = intervalEndDate.getYear();
                endMonth = intervalEndDate.getRealMonth();
                endDay = intervalEndDate.getRealDay();
            } else {
                LogUtils.e(TAG, "calculator start >= end");
                startYear = intervalEndDate.getYear();
                startMonth = intervalEndDate.getRealMonth();
                startDay = intervalEndDate.getRealDay();
                endYear = intervalStartDate.getYear();
                endMonth = intervalStartDate.getRealMonth();
                endDay = intervalStartDate.getRealDay();
            }
            // Year and month differences use borrowing: a negative month difference borrows 12
            // months from the year.
            int dYear = endYear - startYear;
            int dMonth = endMonth - startMonth;
            if (dMonth < 0) {
                dMonth = 12 - Math.abs(dMonth);
                dYear--;
            }
            int dDay = endDay - startDay;
            // Example: start month 11 day 20 of year Y, end month 2 day 5 of Y+1. Then dYear is 1
            // and dMonth is -9, which becomes 3 with dYear 0. dDay is -15, so dMonth drops to 2.
            // endMonth 2 takes the length of month 1, 31 days, and dDay becomes max(31, 20) - 15 =
            // 16, giving 2 months 16 days.
            if (dDay < 0) {
                dMonth--;
                if (dMonth < 0) {
                    dYear--;
                    dMonth = 12 - Math.abs(dMonth);
                }
                int sumDay = 0;
                // When the end month is January, the month before it is December of the previous
                // year.
                if (endMonth == 1) {
                    sumDay = CalendarUtils.getSumOfDayInMonthForGregorianByMonth(endYear - 1, 12);
                } else {
                    sumDay = CalendarUtils.getSumOfDayInMonthForGregorianByMonth(endYear, endMonth - 1);
                }
                dDay = Math.max(sumDay, startDay) - Math.abs(dDay);
            }

            // Example: 45 days splits into 6 weeks and 3 days; under 7 days the week line is
            // hidden.
            int week = intervalDays / 7;
            int day = intervalDays % 7;
            if (week == 0) {
                mBinding.calIntervalWeekNum.setVisibility(View.GONE);
            } else {
                mBinding.calIntervalWeekNum.setVisibility(View.VISIBLE);
                String weekStr = week + "周";
                if (day == 0) {
                    weekStr += ("0天");
                } else {
                    weekStr += (day + "天");
                }
                mBinding.calIntervalWeekNum.setText(weekStr);
            }

            // Total months folds whole years into months; the line is hidden when the total is 0.
            int dateMonth = 0;
            if (dYear > 0) {
                dateMonth = dYear * 12 + dMonth;
            } else {
                dateMonth = dMonth;
            }
            if (dateMonth == 0) {
                mBinding.calIntervalMonthNum.setVisibility(View.GONE);
            } else {
                mBinding.calIntervalMonthNum.setVisibility(View.VISIBLE);
                mBinding.calIntervalMonthNum.setText(dateMonth + "月" + dDay + "天");
            }

            // The year line shows the borrowed years, months and days and is hidden when dYear is
            // 0.
            if (dYear == 0) {
                mBinding.calIntervalYearNum.setVisibility(View.GONE);
            } else {
                mBinding.calIntervalYearNum.setVisibility(View.VISIBLE);
                mBinding.calIntervalYearNum.setText(dYear + "年" + dMonth + "月" + dDay + "天");
            }
        }
    }

    private void selectData(int flag) {
        selectDateType = flag;
        showDateSelector();
    }

    /**
     * The listener reads selectDateType when a date is picked, not when the popup is built, so one
     * listener serves all three rows.
     */
    private void showDateSelector() {
        if (popDateSelector == null) {
            popDateSelector = new PopDateSelector(mActivity, 0);
            popDateSelector.setPopSelectedListener(result -> {
                if (selectDateType == SELECT_DATE_TYPE_START) {
                    forwardAfterwardDate = result;
                    calForwardDate();
                    calAfterwardDate();
                } else if(selectDateType == SELECT_DATE_TYPE_INTERVAL_START){
                    intervalStartDate = result;
                    calIntervalDate();
                }else if(selectDateType == SELECT_DATE_TYPE_INTERVAL_END){
                    intervalEndDate = result;
                    calIntervalDate();
                }
            });
            popDateSelector.init();
        }
        popDateSelector.showAsLocal(mBinding.getRoot(), Gravity.BOTTOM);
    }


    /**
     * Both unit rows get the same menu, one item per typeData entry with ids 0 to 3; which row it
     * applies to is decided by dateType.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (typeData != null) {
            for (int i = 0; i < typeData.length; i++) {
                menu.add(Menu.NONE, i, Menu.NONE, typeData[i]);
            }
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The item id is an index into typeData and becomes the unit passed on to
        // TimeUtils.calculatorDate.
        if (dateType == 1) {
            currentForwardSelect = item.getItemId();
            setDateTypeData(dateType);
        } else if (dateType == 2) {
            currentAfterwardSelect = item.getItemId();
            setDateTypeData(dateType);
        }

        return super.onContextItemSelected(item);
    }

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        if (v == mBinding.calForwardSelectRl) {
            dateType = 1;
            // From API 24, showContextMenu(x, y) anchors the menu 36 dp below the row's left edge;
            // older versions fall back to the default placement.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBinding.calForwardSelectRl.showContextMenu(0, DensityUtils.dp2px(mActivity, 36));
            } else {
                mBinding.calForwardSelectRl.showContextMenu();
            }
        } else if (v == mBinding.calAfterwardSelectRl) {
            dateType = 2;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBinding.calAfterwardSelectRl.showContextMenu(0, DensityUtils.dp2px(mActivity, 36));
            } else {
                mBinding.calAfterwardSelectRl.showContextMenu();
            }
        } else if (v == mBinding.calStartDateRl) {
            selectData(SELECT_DATE_TYPE_START);

        } else if (v == mBinding.calStartDateIntervalRl) {
            selectData(SELECT_DATE_TYPE_INTERVAL_START);
        } else if (v == mBinding.calEndDateIntervalRl) {
            selectData(SELECT_DATE_TYPE_INTERVAL_END);
        }
    }

    /**
     * Unregisters the two rows registered in initCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unregisterForContextMenu(mBinding.calForwardSelectRl);
        this.unregisterForContextMenu(mBinding.calAfterwardSelectRl);
    }
}
