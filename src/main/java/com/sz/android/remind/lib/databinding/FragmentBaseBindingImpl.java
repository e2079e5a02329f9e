/*
 * Binds the fragment_base view tree, which contains an included title layout, and keeps that
 * included binding in step with this one. The static tables tell mapBindings where to put each
 * part: the root RelativeLayout in slot 0, a FragmentIncludeTitleBinding for the include in slot
 * 1, and fragment_content_view in slot 2. invalidateAll and hasPendingBindings both reach into the
 * included binding, so invalidating or querying this object also covers the title views.
 */
package com.sz.android.remind.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public class FragmentBaseBindingImpl extends FragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root, include and content view. setIncludes(0, ...) declares that the
        // include sits under the view in slot 0 and is named fragment_include_title. It goes into
        // slot 1 and is bound with layout fragment_include_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"fragment_include_title"},
            new int[] {1},
            new int[] {com.sz.android.remind.lib.R.layout.fragment_include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_content_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the content RelativeLayout and slot 1 the included binding, matching the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.sz.android.remind.lib.databinding.FragmentIncludeTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately; without
        // this call its views would not be marked for rebinding.
        fragmentTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the included title binding is dirty.
        if (fragmentTitle.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
