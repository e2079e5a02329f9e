/*
 * Settings menu with three rows. One opens PushSettingActivity, and the other two open
 * TermsActivity with INTENT_TYPE set to the privacy-policy or user-agreement code, which
 * TermsActivity uses to choose its title and URL. The back key and the title-bar left button both
 * close it.
 */
package com.sz.android.remind.module.setting;

import android.content.Intent;
import android.view.View;

import com.sz.android.remind.lib.R;
import com.sz.android.remind.module.base.BaseActivity;
import com.sz.android.remind.module.base.TitleConfig;

public class SettingActivity extends BaseActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected TitleConfig title() {
        TitleConfig config = new TitleConfig(true, getString(R.string.r_setting));
        config.setLeftImg(R.drawable.btn2_fh);
        return config;
    }

    @Override
    protected void initCreate() {
        findViewById(R.id.setting_push).setOnClickListener(this);
        findViewById(R.id.setting_privacy_policy).setOnClickListener(this);
        findViewById(R.id.setting_user_agreement).setOnClickListener(this);
    }

    @Override
    protected void clickLeft() {
        finish();
    }

    @Override
    protected boolean keyBack() {
        finish();
        return true;
    }

    @Override
    protected void onClick(View view, int resId) {
        super.onClick(view, resId);
        // Clicks are told apart by resId, so any other clicked view gets only the base handling.
        if (resId == R.id.setting_push) {
            startActivity(new Intent(mActivity, PushSettingActivity.class));
        } else if (resId == R.id.setting_privacy_policy) {
            Intent intent = new Intent(mActivity, TermsActivity.class);
            intent.putExtra(TermsActivity.INTENT_TYPE, TermsActivity.TYPE_PRIVACY_POLICY);
            startActivity(intent);
        } else if (resId == R.id.setting_user_agreement) {
            startActivity(new Intent(mActivity, TermsActivity.class).putExtra(TermsActivity.INTENT_TYPE, TermsActivity.TYPE_USER_AGREEMENT));
        }
    }

}
