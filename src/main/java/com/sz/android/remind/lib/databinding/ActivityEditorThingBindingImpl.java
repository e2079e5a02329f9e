/*
 * Concrete binding for activity_editor_thing. mapBindings walks the inflated tree into seventeen
 * slots: slot 0 is the root ScrollView and slots 1 to 16 are the views found by id. The private
 * constructor casts those slots and passes them in the parent's alphabetical parameter order. It
 * then clears the root's tag, tags the root with this binding and calls invalidateAll. Pending
 * state is a single long, mDirtyFlags, guarded by synchronized(this). invalidateAll sets bit 0x1,
 * hasPendingBindings tests for nonzero, and executeBindings clears it without updating any view.
 */
package com.sz.android.remind.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public class ActivityEditorThingBindingImpl extends ActivityEditorThingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout from the name field (1) to the save button (16), while
        // the constructor's casts follow the parent's alphabetical order. A new view needs both a
        // slot here and a matching cast, and the slot count passed to mapBindings must grow too.
        sViewsWithIds.put(R.id.thing_name_et, 1);
        sViewsWithIds.put(R.id.thing_date, 2);
        sViewsWithIds.put(R.id.thing_date_tv, 3);
        sViewsWithIds.put(R.id.thing_lunar_switch_rl, 4);
        sViewsWithIds.put(R.id.thing_lunar_switch_iv, 5);
        sViewsWithIds.put(R.id.thing_solar_tv, 6);
        sViewsWithIds.put(R.id.thing_lunar_tv, 7);
        sViewsWithIds.put(R.id.thing_category, 8);
        sViewsWithIds.put(R.id.thing_category_tv, 9);
        sViewsWithIds.put(R.id.thing_top, 10);
        sViewsWithIds.put(R.id.thing_top_switch_iv, 11);
        sViewsWithIds.put(R.id.thing_advance_warn, 12);
        sViewsWithIds.put(R.id.thing_timing_warn_tv, 13);
        sViewsWithIds.put(R.id.thing_again_cycle, 14);
        sViewsWithIds.put(R.id.thing_again_cycle_tv, 15);
        sViewsWithIds.put(R.id.thing_save_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityEditorThingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus the sixteen slots mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditorThingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: the first parent argument, thingAdvanceWarn, is
        // bindings[12], and the eleventh, thingNameEt, is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // The root must be a ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field has been set.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a later hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
