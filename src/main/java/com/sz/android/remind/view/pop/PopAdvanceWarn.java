/*
 * Lets the user pick how many days ahead to be warned, with values 0 through 10 on a picker inside
 * the shared popup frame. Each show rebuilds the labels and resets the picker to 3. The right
 * title button sends the picked number to the listener and closes the popup.
 */
package com.sz.android.remind.view.pop;

import android.app.Activity;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.PopAdvanceWarnBinding;

public class PopAdvanceWarn extends BasePopupWindow<Integer, PopAdvanceWarnBinding> {
    private final int NUM_START = 0;
    private final int NUM_END = 10;
    private final int DEFAULT_VALUE = 3;
    private String[] displayData;
    private int currentValue = DEFAULT_VALUE;

    public PopAdvanceWarn(Activity activity, int layoutId) {
        // The layoutId argument is stored but not used, since layoutId() below returns a nonzero
        // id that init() prefers.
        super(activity, layoutId, 0, 0, R.style.push_bottom_to_top_pop_style);
    }

    @Override
    protected int layoutId() {
        return R.layout.pop_advance_warn;
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(mActivity.getString(R.string.r_warn_time));
    }

    @Override
    protected void initViews() {
        initDisplayData();
        // The label array has NUM_END + 1 entries, one for each value from NUM_START to NUM_END.
        mBinding.popAdvanceWarnView.setDisplayedValues(displayData, true);
        mBinding.popAdvanceWarnView.setMinValue(NUM_START);
        mBinding.popAdvanceWarnView.setMaxValue(NUM_END);
        // Because initViews runs on every show, an earlier choice is not kept; each opening starts
        // again at 3.
        mBinding.popAdvanceWarnView.setValue(DEFAULT_VALUE);
    }

    private void initDisplayData() {
        // Index 0 gets the "don't warn" label. Each other index i gets i followed by the day
        // string, so index 3 becomes "3" plus that string.
        displayData = new String[NUM_END + 1];
        for (int i = 0; i < displayData.length; i++) {
            if (i == 0) {
                displayData[i] = mActivity.getString(R.string.r_dont_warn);
            } else {
                displayData[i] = i + mActivity.getString(R.string.r_day);
            }
        }
    }

    @Override
    protected void clickRight() {
        // The value is the picker's numeric position from 0 to 10, not its display label.
        int value = mBinding.popAdvanceWarnView.getValue();
        LogUtils.e(TAG, "advance warn data " + value);
        // The listener is notified before super.clickRight dismisses the popup.
        result(value);
        super.clickRight();
    }

    @Override
    protected void setListener() {

    }

}
