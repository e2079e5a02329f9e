/*
 * A popup with hour and minute wheels that reports the chosen time as a TimeResultModel. The first
 * selection comes from defaultHour and defaultMin, which initViews reads once when it fills the
 * wheels. To change the starting time, call setTime or the setters before that point. Each label
 * is a two-digit number followed by a localized unit, and each wheel value equals the number it
 * shows, so clickRight reads the values directly as hour and minute.
 */
package com.sz.android.remind.view.pop;

import android.app.Activity;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.PopTimeBinding;
import com.sz.android.remind.view.NumberPickerView;
import com.sz.android.remind.view.pop.model.TimeResultModel;

public class PopTimeSelector extends BasePopupWindow<TimeResultModel, PopTimeBinding> {

    private String[] hourData;
    private String[] minData;

    /**
     * These are preselected wheel positions, read only in initViews; changing them later does not
     * move wheels that are already shown.
     */
    private int defaultHour = 10;
    private int defaultMin = 0;

    public PopTimeSelector(Activity activity, int layoutId) {
        super(activity, layoutId);

    }

    @Override
    protected int layoutId() {
        return R.layout.pop_time;
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(mActivity.getString(R.string.r_select_time));
    }

    @Override
    protected void initViews() {
        initHour();
        initMin();
        setHour(defaultHour);
        setMin(defaultMin);
    }

    public int getDefaultHour() {
        return defaultHour;
    }

    public void setDefaultHour(int defaultHour) {
        this.defaultHour = defaultHour;
    }

    public int getDefaultMin() {
        return defaultMin;
    }

    public void setDefaultMin(int defaultMin) {
        this.defaultMin = defaultMin;
    }

    private void initHour() {
        hourData = new String[24];
        for (int j = 0; j < 24; j++) {
            // Single digits are padded, so 7 becomes 07 before the unit suffix is added.
            if(j<10){
                hourData[j] = "0" + j;
            }else {
                hourData[j] = "" + j;
            }
            hourData[j] += mActivity.getString(R.string.r_hour);
        }
    }

    private void initMin() {
        minData = new String[60];
        for (int j = 0; j < 60; j++) {
            if(j<10){
                minData[j] = "0" + j;
            }else {
                minData[j] = "" + j;
            }
            minData[j] += mActivity.getString(R.string.r_min);
        }
    }

    @Override
    protected void setListener() {

    }

    private void setHour(int hourDefault) {
        mBinding.popTimeHourView.setDisplayedValues(hourData, true);
        mBinding.popTimeHourView.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                LogUtils.e(TAG, "pop hour " + oldVal + "-" + newVal);
            }
        });
        // The range 0..23 matches the 24 labels, so value n shows the label for hour n.
        mBinding.popTimeHourView.setMinValue(0);
        mBinding.popTimeHourView.setMaxValue(23);
        mBinding.popTimeHourView.setValue(hourDefault);
    }

    private void setMin(int minDefault) {
        mBinding.popTimeMinView.setDisplayedValues(minData, true);
        mBinding.popTimeMinView.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                LogUtils.e(TAG, "pop min " + oldVal + "-" + newVal);
            }
        });
        mBinding.popTimeMinView.setMinValue(0);
        mBinding.popTimeMinView.setMaxValue(59);
        mBinding.popTimeMinView.setValue(minDefault);
    }

    /**
     * Expects H:M or HH:MM. Empty input, no colon, or a part count other than two leaves the
     * defaults unchanged, and a part that is not a number makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void setTime(String hourandMin) {
        if (StringUtils.isEmpty(hourandMin)) {
            return;
        }

        if (!hourandMin.contains(":")) {
            return;
        }

        String[] parts = hourandMin.split(":");

        // String.split drops trailing empty strings, so 10: gives one part and is rejected here,
        // and 10:30:00 gives three.
        if (parts.length != 2) {
            return;
        }

        String hour = parts[0];
        String min = parts[1];

        int defaultHour = 0;
        int defaultMin = 0;

        // One leading zero is stripped from two-character parts, so 09:05 gives hour 9 and minute
        // 5. Values are not range-checked, so 25 would be stored as it is.
        if (hour.startsWith("0") && hour.length() == 2) {
            defaultHour = Integer.parseInt(hour.substring(1));
        } else {
            defaultHour = Integer.parseInt(hour);
        }

        if (min.startsWith("0") && min.length() == 2) {
            defaultMin = Integer.parseInt(min.substring(1));
        } else {
            defaultMin = Integer.parseInt(min);
        }

        // The locals shadow the fields, so this. is needed to store the parsed values.
        this.defaultHour = defaultHour;
        this.defaultMin = defaultMin;
    }

    @Override
    protected void clickRight() {
        int hour = mBinding.popTimeHourView.getValue();
        int min = mBinding.popTimeMinView.getValue();

        LogUtils.e(TAG, "time " + hour + "-" + min);

        // The listener is called directly, and only when one is set; super.clickRight runs either
        // way.
        if (iPopSelectedListener != null) {
            TimeResultModel model = new TimeResultModel();
            model.setHour(hour);
            model.setMin(min);
            iPopSelectedListener.onPopSelected(model);
        }

        super.clickRight();
    }
}
