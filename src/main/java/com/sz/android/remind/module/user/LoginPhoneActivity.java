/*
 * Phone-number login screen: one button requests an SMS code through PhoneSmsVerifyHelper and
 * starts the button countdown, the other submits the typed code. The helper's callback turns
 * errors into toasts and, on verification success, finishes this screen; when opened as TYPE_LOGIN
 * it first posts an ActivityCloseEvent naming LoginActivity so that screen can close too.
 * Submitting before any code request shows a prompt instead.
 */
package com.sz.android.remind.module.user;

import android.content.Intent;
import android.view.View;

import com.sz.android.framework.utils.StringUtils;
import com.sz.android.framework.utils.ToastUtils;
import com.sz.android.remind.R;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.databinding.ActivityLoginPhoneBinding;
import com.sz.android.remind.event.ActivityCloseEvent;
import com.sz.android.remind.module.base.BaseActivity;
import com.sz.android.remind.module.base.TitleConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginPhoneActivity extends BaseActivity<ActivityLoginPhoneBinding> {

    /**
     * Stays null until the first code request; submitting is allowed only once it exists.
     */
    PhoneSmsVerifyHelper phoneSmsVerifyHelper = null;
    private int loginType;

    @Override
    protected int layoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(true, getString(R.string.r_phone_login), true);
    }

    @Override
    protected void initCreate() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is missing, which skips the close event on success.
            loginType = intent.getIntExtra(UserConstant.INTENT_LOGIN_TYPE, 0);
        }
        mBinding.verityCodeBtn.setOnClickListener(this);
        mBinding.phoneLoginBtn.setOnClickListener(this);
    }

    @Override
    protected void clickLeft() {
        finish();
    }

    @Override
    protected void onClick(View view, int id) {
        super.onClick(view, id);
        if (view == mBinding.verityCodeBtn) {
            // Trimmed, so input made only of whitespace counts as empty.
            String phoneNumber = mBinding.loginPhoneEt.getText().toString().trim();
            if (StringUtils.isEmpty(phoneNumber)) {
                ToastUtils.showToast(mActivity, getString(R.string.r_please_input_phone));
                return;
            }

            // Created once; the number is refreshed on every click so that editing the field
            // before requesting again sends the new number.
            if (phoneSmsVerifyHelper == null) {
                phoneSmsVerifyHelper = new PhoneSmsVerifyHelper(mActivity, phoneNumber);
            }
            phoneSmsVerifyHelper.setPhoneNumber(phoneNumber);
            // The callback is replaced on each request, and the last one set receives both
            // code-request and login results.
            phoneSmsVerifyHelper.setSmsVerifyCallback(new PhoneSmsVerifyHelper.SmsVerifyCallback() {
                // Nothing to do on success, because the countdown has already started.
                @Override
                public void getVerifyCodeSuccess() {

                }

                @Override
                public void getVerifyCodeError(int code, String msg) {
                    // ERROR and FAILED are generic codes with no server text, so a local string is
                    // shown; any other code carries a server message shown as is.
                    if (code == ErrorCode.ERROR || code == ErrorCode.FAILED) {
                        ToastUtils.showToast(mActivity, mActivity.getString(R.string.r_get_verify_code_failed));
                    } else {
                        ToastUtils.showToast(mActivity, msg);
                    }
                }

                @Override
                public void verifyFailed(int code, String msg) {
                    if (code == ErrorCode.ERROR || code == ErrorCode.FAILED) {
                        ToastUtils.showToast(mActivity, mActivity.getString(R.string.r_phone_verify_failed));
                    } else {
                        ToastUtils.showToast(mActivity, msg);
                    }
                }

                @Override
                public void verifySuccess(String countryId, String phone) {
                    // LoginActivity is named by its simple class name, matching what its
                    // close-event handler receives.
                    if (loginType == UserConstant.TYPE_LOGIN) {
                        List<String> list = new ArrayList<>();
                        list.add(LoginActivity.class.getSimpleName());
                        ActivityCloseEvent event = new ActivityCloseEvent();
                        event.setActivityClazz(list);
                        EventBus.getDefault().post(event);
                    }

                    // Finishes whatever the login type.
                    finish();
                }
            });
            // The countdown starts before the request completes and keeps running even if the
            // request fails.
            phoneSmsVerifyHelper.getVerificationCode(mBinding.verityCodeBtn);
        } else if (view == mBinding.phoneLoginBtn) {
            String phoneNumber = mBinding.loginPhoneEt.getText().toString().trim();
            if (StringUtils.isEmpty(phoneNumber)) {
                ToastUtils.showToast(mActivity, getString(R.string.r_please_input_phone));
                return;
            }

            // Both the phone number and the code must be non-empty before anything is sent.
            String verifyCode = mBinding.verityCodeEt.getText().toString().trim();
            if (StringUtils.isEmpty(verifyCode)) {
                ToastUtils.showToast(mActivity, getString(R.string.r_please_input_verify_code));
                return;
            }

            // The helper sends the number saved at the last code request; phoneNumber here is only
            // checked for emptiness.
            if (phoneSmsVerifyHelper != null) {
                phoneSmsVerifyHelper.submitVerificationCode(verifyCode);
            } else {
                ToastUtils.showToast(mActivity, getString(R.string.r_please_first_get_verify_code));
            }
        }
    }
}
