package com.sz.android.remind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The platform wheel with the calls the popups use.
 */
public class NumberPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Callers set the range after this. The platform reads values[value - min] over the whole
     * range, so a shorter array first shrinks the range to fit.
     */
    public void setDisplayedValues(String[] values, boolean wrap) {
        if (values.length < getMaxValue() - getMinValue() + 1) {
            setDisplayedValues(null);
            setMaxValue(getMinValue() + values.length - 1);
        }
        setDisplayedValues(values);
        setWrapSelectorWheel(wrap);
    }

    /**
     * Called for changes made by the user, not for setValue.
     */
    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }
}
