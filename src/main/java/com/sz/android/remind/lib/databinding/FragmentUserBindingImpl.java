/*
 * Concrete binding for fragment_user. A static table gives each ID'd view a slot, and the
 * constructor lets the base class fill a 22-entry array by walking the inflated tree. The
 * constructor then hands the slots to the parent's fields and keeps the ScrollView root privately.
 * Dirty tracking uses a single flag. The layout has no variables, so binding passes only reset it.
 */
package com.sz.android.remind.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 are numbered in the order the IDs are listed here. Slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_account, 1);
        sViewsWithIds.put(R.id.user_account_face_iv, 2);
        sViewsWithIds.put(R.id.user_account_tv, 3);
        sViewsWithIds.put(R.id.user_push, 4);
        sViewsWithIds.put(R.id.user_phone, 5);
        sViewsWithIds.put(R.id.user_phone_number, 6);
        sViewsWithIds.put(R.id.user_wx, 7);
        sViewsWithIds.put(R.id.user_wx_account, 8);
        sViewsWithIds.put(R.id.user_qq, 9);
        sViewsWithIds.put(R.id.user_qq_account, 10);
        sViewsWithIds.put(R.id.user_email, 11);
        sViewsWithIds.put(R.id.user_email_number, 12);
        sViewsWithIds.put(R.id.user_google, 13);
        sViewsWithIds.put(R.id.user_google_number, 14);
        sViewsWithIds.put(R.id.user_sort_way, 15);
        sViewsWithIds.put(R.id.user_sort_way_tv, 16);
        sViewsWithIds.put(R.id.user_auto_top_sort_switch_iv, 17);
        sViewsWithIds.put(R.id.user_auto_top_warn_switch_iv, 18);
        sViewsWithIds.put(R.id.user_privacy_policy, 19);
        sViewsWithIds.put(R.id.user_agreement, 20);
        sViewsWithIds.put(R.id.user_logout_btn, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 entries: the root plus 21 IDs. The largest slot is 21, for user_logout_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // userAgreement is slot 20 but goes fourth, and userLogoutBtn from slot 21 goes eleventh.
        // A wrong index would cast the wrong view or fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The parent declares no field for the ScrollView root, so it is held here from slot 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The mapping tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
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
            // Taking and clearing the flags in one locked step means an invalidateAll landing
            // after it is seen as fresh pending work, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
