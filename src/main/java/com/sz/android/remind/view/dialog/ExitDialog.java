/*
 * Turns the common dialog into a fixed logout confirmation by replacing all four texts with string
 * resources after the arguments are read, and by recoloring the confirm button.
 */
package com.sz.android.remind.view.dialog;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.DialogCommonBinding;

/**
 * @describe 退出
 */
public class ExitDialog extends CommDialog {

    public static ExitDialog newInstance() {
        ExitDialog fragment = new ExitDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after CommDialog.onCreate, so these resource strings replace whatever the
        // arguments held; mContext is available because onAttach runs before onCreate.
        title = mContext.getString(R.string.r_exit_login);
        content = mContext.getString(R.string.r_exit_app_msg);
        left = mContext.getString(R.string.r_cancel);
        right = mContext.getString(R.string.r_confirm);
    }

    @Override
    protected void onBinView() {
        super.onBinView();
        // Runs during onCreateView, before initCreate fills in the button text, so only the text
        // color is changed here.
        mBinding.dialogCommRight.setTextColor(Color.parseColor("#ea483c"));
    }
}
