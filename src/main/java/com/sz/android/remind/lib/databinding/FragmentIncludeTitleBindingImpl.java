/*
 * Wraps a title bar made of a RelativeLayout root and five ID'd views, finding them once through
 * the base class's view mapping and exposing them through the inherited fields. No variables are
 * bound, so the dirty-flag cycle only clears state: the constructor marks everything dirty and
 * requests a rebind, and executeBindings resets the flags.
 */
package com.sz.android.remind.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public class FragmentIncludeTitleBindingImpl extends FragmentIncludeTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each ID maps to its slot in the bindings array. Slot 0 is reserved for the root, so the
        // highest slot, 5, sets the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_title_content_tv, 1);
        sViewsWithIds.put(R.id.fragment_title_left_iv, 2);
        sViewsWithIds.put(R.id.fragment_title_left_tv, 3);
        sViewsWithIds.put(R.id.fragment_title_right_iv, 4);
        sViewsWithIds.put(R.id.fragment_title_right_tv, 5);
    }

    public FragmentIncludeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIncludeTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means the base class observes no fields for this layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that view mapping read from the root. setRootTag then records this
        // binding on the root, so a later bind() on that view can return it.
        this.fragmentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
            // Copy and clear happen in one locked step, so an invalidateAll arriving afterwards
            // counts as new pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
