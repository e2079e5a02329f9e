/*
 * Shows a two-button dialog with a title, message and button labels taken from the fragment's
 * arguments. onCreate copies the four strings into fields, and initCreate puts them into the views
 * after inflation. Subclasses may overwrite the fields after calling super.onCreate. A click on
 * either button dismisses the dialog and then tells the optional listener which side was pressed.
 */
package com.sz.android.remind.view.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.DialogCommonBinding;

/**
 * @describe 通用
 */
public class CommDialog extends BaseDialog<DialogCommonBinding> implements View.OnClickListener {
    public static final int DIALOG_RIGHT = 1;
    public static final int DIALOG_LEFT = 2;
    public static final int DIALOG_DISMISS = 3;
    /**
     * Filled in onCreate from argument keys "title", "content", "left" and "right"; a missing key
     * leaves null, which shows as empty text.
     */
    protected String title;
    protected String content;
    protected String left;
    protected String right;
    private DialogListener listener;

    @Override
    protected int layoutId() {
        return R.layout.dialog_common;
    }

    @Override
    protected void initCreate() {
        mBinding.dialogCommLeft.setOnClickListener(this);
        mBinding.dialogCommRight.setOnClickListener(this);

        mBinding.dialogCommTitle.setText(title);
        mBinding.dialogCommContent.setText(content);
        mBinding.dialogCommLeft.setText(left);
        mBinding.dialogCommRight.setText(right);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            left = bundle.getString("left");
            right = bundle.getString("right");
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the binding, so only the two bound buttons
        // trigger a dismiss and callback.
        if (v == mBinding.dialogCommLeft) {
            dismiss();
            if (listener != null) listener.onClick(v, DIALOG_LEFT);
        } else if (v == mBinding.dialogCommRight) {
            dismiss();
            if (listener != null) listener.onClick(v, DIALOG_RIGHT);
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void onClick(View v, int lr);
    }
}
