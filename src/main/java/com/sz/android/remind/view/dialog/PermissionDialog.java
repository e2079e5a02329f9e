/*
 * Builds a common dialog whose four texts are passed in through the argument bundle, and recolors
 * its right button. The factory stores each string under the key CommDialog.onCreate reads back,
 * so the texts survive a fragment being recreated from its arguments.
 */
package com.sz.android.remind.view.dialog;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sz.android.remind.lib.databinding.DialogCommonBinding;

/**
 * @describe 权限
 */
public class PermissionDialog extends CommDialog {

    /**
     * A null argument is stored as-is and later shows as empty text in the matching view.
     */
    public static PermissionDialog newInstance(String title, String content, String left, String right) {
        PermissionDialog fragment = new PermissionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("left", left);
        bundle.putString("right", right);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onBinView() {
        super.onBinView();
        // This is applied right after inflation in onCreateView, before initCreate sets the button
        // labels.
        mBinding.dialogCommRight.setTextColor(Color.parseColor("#ea483c"));
    }

}
