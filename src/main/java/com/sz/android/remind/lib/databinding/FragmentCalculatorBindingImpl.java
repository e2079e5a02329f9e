/*
 * Binds the fragment_calculator view tree. mapBindings walks it, stores the root ScrollView in
 * slot 0 and puts each of the eighteen views with ids in the slot given by sViewsWithIds. The
 * private constructor then casts each slot to its widget type and passes it to
 * FragmentCalculatorBinding. Dirty state is one long guarded by the instance lock: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.sz.android.remind.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public class FragmentCalculatorBindingImpl extends FragmentCalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 18 in the order listed here; 0 belongs to the root, which is why
        // mapBindings is asked for 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cal_start_date_rl, 1);
        sViewsWithIds.put(R.id.cal_start_date_tv, 2);
        sViewsWithIds.put(R.id.cal_forward_num, 3);
        sViewsWithIds.put(R.id.cal_forward_select_rl, 4);
        sViewsWithIds.put(R.id.cal_forward_select_tv, 5);
        sViewsWithIds.put(R.id.cal_forward_result_tv, 6);
        sViewsWithIds.put(R.id.cal_afterward_num, 7);
        sViewsWithIds.put(R.id.cal_afterward_select_rl, 8);
        sViewsWithIds.put(R.id.cal_afterward_select_tv, 9);
        sViewsWithIds.put(R.id.cal_afterward_result_tv, 10);
        sViewsWithIds.put(R.id.cal_start_date_interval_rl, 11);
        sViewsWithIds.put(R.id.cal_start_date_interval_tv, 12);
        sViewsWithIds.put(R.id.cal_end_date_interval_rl, 13);
        sViewsWithIds.put(R.id.cal_end_date_interval_tv, 14);
        sViewsWithIds.put(R.id.cal_interval_day_num, 15);
        sViewsWithIds.put(R.id.cal_interval_week_num, 16);
        sViewsWithIds.put(R.id.cal_interval_month_num, 17);
        sViewsWithIds.put(R.id.cal_interval_year_num, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so each index is
        // looked up by id. For example, calAfterwardNum is the first parameter and
        // cal_afterward_num was put at 7, hence bindings[7]; calStartDateTv is last and comes from
        // bindings[2]. Changing a put above means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to ScrollView, so the layout's top-level element must be a ScrollView
        // or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a rebind requested after this
        // point sets them again instead of being cleared by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
