/*
 * A popup with two linked wheels for choosing how a reminder repeats: the left wheel lists five
 * cycle types, with the no-repeat entry first, and the right wheel lists counts. Changing the type
 * rebuilds the count labels in initNum and then applies them in setNumView. initNum must run first
 * because setNumView reads numData. For type 0 the count wheel shows a single no-repeat entry; for
 * any other type it shows 99 entries, every 1 through every 99. On confirm, clickRight turns the
 * two wheel positions into an AgainCycleModel and hands it to result before the base class handles
 * the click.
 */
package com.sz.android.remind.view.pop;

import android.app.Activity;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.PopAgainCycleBinding;
import com.sz.android.remind.view.NumberPickerView;
import com.sz.android.remind.view.pop.model.AgainCycleModel;

/**
 * 描述：循环提醒
 */
public class PopAgainCycle extends BasePopupWindow<AgainCycleModel, PopAgainCycleBinding> {

    /**
     * These are wheel indices, so the repeating range 0..98 gives 99 entries labelled every 1
     * through every 99.
     */
    private final int NUM_START = 0;
    private final int NUM_END = 98;

    private final int NUM_TYPE_REPEAT = 1;
    private final int NUM_TYPE_DONT_REPEAT = 2;

    /**
     * This is the index of the no-repeat entry in typeData; both the type listener and clickRight
     * compare the type wheel's value against it.
     */
    private final int DEFAULT_TYPE_DONT_REPEAT = 0;

    public PopAgainCycle(Activity activity, int layoutId) {
        super(activity, layoutId);
        // The order of typeData matters: position 0 must be the no-repeat entry, and the index
        // chosen here is saved as the cycle type.
        typeData = new String[]{mActivity.getString(R.string.r_dont_repeat), mActivity.getString(R.string.r_day_repeat),
                mActivity.getString(R.string.r_week_repeat), mActivity.getString(R.string.r_month_repeat), mActivity.getString(R.string.r_year_repeat)};
    }

    @Override
    protected int layoutId() {
        return R.layout.pop_again_cycle;
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(mActivity.getString(R.string.r_again_cycle));
    }

    private NumberPickerView.OnValueChangeListener againCycleValueChange = new NumberPickerView.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
            LogUtils.e(TAG, "change type " + oldVal + " - " + newVal);

            // This reads the wheel's current value rather than newVal. The count is reset to
            // position 0 on every type change, so an earlier count is not kept.
            if (mBinding.popAgainCycleTypeView.getValue() == DEFAULT_TYPE_DONT_REPEAT) {
                initNum(NUM_TYPE_DONT_REPEAT);
                setNumView(NUM_TYPE_DONT_REPEAT, 0);
            } else {
                initNum(NUM_TYPE_REPEAT);
                setNumView(NUM_TYPE_REPEAT, 0);
            }

        }
    };

    private NumberPickerView.OnValueChangeListener againCycleNumValueChange = new NumberPickerView.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
            LogUtils.e(TAG, "change num " + oldVal + " - " + newVal);
        }
    };

    @Override
    protected void initViews() {
        // The wheels start in no-repeat mode to match setTypeView, which selects type 0.
        initNum(NUM_TYPE_DONT_REPEAT);
        setNumView(NUM_TYPE_DONT_REPEAT, 0);
        setTypeView();
    }

    @Override
    protected void setListener() {

    }

    private String[] typeData;

    private String[] numData;

    private void setTypeView() {
        mBinding.popAgainCycleTypeView.setDisplayedValues(typeData, false);
        mBinding.popAgainCycleTypeView.setOnValueChangedListener(againCycleValueChange);
        mBinding.popAgainCycleTypeView.setMinValue(0);
        mBinding.popAgainCycleTypeView.setMaxValue(typeData.length - 1);
        mBinding.popAgainCycleTypeView.setValue(0);
    }


    private void initNum(int type) {
        if (type == NUM_TYPE_DONT_REPEAT) {
            // Only one slot is made (NUM_START + 1 = 1), so the count wheel holds a single
            // no-repeat label.
            numData = new String[NUM_START + 1];
            for (int i = NUM_START; i < NUM_START + 1; i++) {
                numData[i] = mActivity.getString(R.string.r_dont_repeat);
            }
        } else {
            numData = new String[NUM_END + 1];
            for (int i = NUM_START; i < NUM_END + 1; i++) {
                // Labels are one-based: index 0 reads every 1 and index 98 reads every 99.
                numData[i] = mActivity.getString(R.string.r_every) + (i + 1);
            }
        }

    }

    private void setNumView(int type, int num) {
        mBinding.popAgainCycleNumView.setDisplayedValues(numData, false);
        mBinding.popAgainCycleNumView.setOnValueChangedListener(againCycleNumValueChange);
        // In no-repeat mode the num argument is ignored and the range collapses to the single
        // index 0.
        if (type == NUM_TYPE_DONT_REPEAT) {
            mBinding.popAgainCycleNumView.setMinValue(NUM_START);
            mBinding.popAgainCycleNumView.setMaxValue(NUM_START);
            mBinding.popAgainCycleNumView.setValue(0);
        } else {
            mBinding.popAgainCycleNumView.setMinValue(NUM_START);
            mBinding.popAgainCycleNumView.setMaxValue(NUM_END);
            mBinding.popAgainCycleNumView.setValue(num);
        }

    }

    @Override
    protected void clickRight() {

        int typePosition = mBinding.popAgainCycleTypeView.getValue();
        int numPosition = mBinding.popAgainCycleNumView.getValue();

        //循环
        int num = numPosition + 1;

        // For example, type 2 with count position 4 gives num 5, while type 0 forces num 0
        // whatever the count wheel holds.
        if (typePosition == DEFAULT_TYPE_DONT_REPEAT) {
            num = 0;
        }

        LogUtils.e(TAG, "again cycle data type:" + typePosition + ", num:" + num);

        AgainCycleModel model = new AgainCycleModel();
        model.setNum(num);
        model.setCycleType(typePosition);

        // result is called before super.clickRight, so the model is delivered before the base
        // class does its own handling of the click.
        result(model);

        super.clickRight();

    }

}
