/*
 * Provides a data-binding DialogFragment base that inflates a subclass layout, sizes its window
 * and then hands control to the subclass. The fragment lifecycle sets the order: onAttach stores
 * the context, onCreateView inflates the layoutId() layout into mBinding and calls the onBinView
 * hook, and onViewCreated applies window size and cancel rules before calling initCreate.
 * Subclasses can override width() and height() to change the window size, and must set the cancel
 * flags before the view is created.
 */
package com.sz.android.remind.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.sz.android.framework.utils.DensityUtils;
import com.sz.android.framework.utils.LogUtils;

public abstract class BaseDialog<B extends ViewDataBinding> extends DialogFragment {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Set in onAttach, which runs before onCreateView uses it to build the inflater.
     */
    protected Context mContext;
    protected B mBinding;
    /**
     * Both flags are read only in initParam, so changing them after the view is created has no
     * effect on a dialog already shown.
     */
    protected boolean outCancel = true;
    protected boolean cancelable = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e(TAG, "base dialog fragment onCreate");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtils.e(TAG, "base dialog fragment onAttach");
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.e(TAG, "base dialog fragment onActivityCreated");
        initParam();
        initCreate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.e(TAG, "base dialog fragment onCreateView");
        // The inflated binding is kept so onBinView, initCreate and click handlers can reach views
        // by field.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId(), container, false);
        // The hook runs right after inflation and before initCreate, so subclasses can style views
        // before their content is filled in.
        onBinView();
        return mBinding.getRoot();
    }

    protected void onBinView() {}

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.e(TAG, "base dialog fragment onDetach");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e(TAG, "base dialog fragment onDestroy");
    }

    protected abstract int layoutId();

    protected abstract void initCreate();

    /**
     * Nothing is applied when getDialog() or its window is null.
     */
    private void initParam() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                int width = width();
                int height = height();
                // A width of 0 means "use the default": 9/11 of the real screen width, multiplied
                // before dividing to keep integer precision; a 1080 px screen gives 9720 / 11 =
                // 883 px.
                if (width == 0) width = 9 * DensityUtils.getRealScreenW(mContext) / 11;
                if (height == 0) height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = width;
                params.height = height;
                window.setAttributes(params);
                // The window background is made transparent so only the layout's own background
                // shows around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // outCancel controls taps outside the dialog, while cancelable also covers the back
            // key.
            dialog.setCanceledOnTouchOutside(outCancel);
            dialog.setCancelable(cancelable);
        }
    }

    protected int width() {
        return 0;
    }

    protected int height() {
        return 0;
    }

    /**
     * Reports true only while a dialog object exists and is currently on screen.
     */
    public boolean isShow() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
    }

    public void setCancel(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
