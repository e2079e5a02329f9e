/*
 * Runs the two-step SMS login: getVerificationCode starts a 60-second countdown on the given
 * TextView and asks AuthApi for a code, then submitVerificationCode sends the phone number and
 * code to phoneLogin. Each response is parsed from JSON and reported through the single
 * SmsVerifyCallback set by the caller; if no callback is set the report is dropped. On a
 * successful login the response data is saved through AuthManager before verifySuccess is called.
 */
package com.sz.android.remind.module.user;

import android.app.Activity;
import android.widget.TextView;

import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.framework.utils.LogUtils;
import com.sz.android.http.callback.ResponseCall;
import com.sz.android.http.callback.StringCallback;
import com.sz.android.remind.api.AuthApi;
import com.sz.android.remind.api.request.PhoneLoginReq;
import com.sz.android.remind.api.request.PhoneVerifyCodeReq;
import com.sz.android.remind.api.response.BaseResp;
import com.sz.android.remind.api.response.LoginResp;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.common.manager.AuthManager;

/**
 * 验证注册手机
 */

public class PhoneSmsVerifyHelper {

    private static final String DEFAULT_COUNTRY_ID = "42";
    private String TAG = getClass().getSimpleName();
    private Activity mActivity;
    private String mPhoneNumber;
    private String mCurrentCountryCode = "86";
    /**
     * Bound to the TextView of the first request; later requests restart this same timer even if
     * another TextView is passed.
     */
    private CountdownTimer mCountdownTimer;
    /**
     * May be null, which is why every report goes through a wrapper that checks it.
     */
    private SmsVerifyCallback mSmsVerifyCallback;


    public PhoneSmsVerifyHelper(Activity activity) {
        this(activity, "");
    }

    public PhoneSmsVerifyHelper(Activity activity, String phoneNumber) {
        mActivity = activity;
        mPhoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    private void verifyError(int code, String message) {
        if (mSmsVerifyCallback != null) {
            mSmsVerifyCallback.verifyFailed(code, message);
        }
    }

    private void verifySuccess(String countryId, String phone) {
        if (mSmsVerifyCallback != null) {
            mSmsVerifyCallback.verifySuccess(countryId, phone);
        }
    }

    private void getVerifyCodeError(int code, String message) {
        if (mSmsVerifyCallback != null) {
            mSmsVerifyCallback.getVerifyCodeError(code, message);
        }
    }

    private void getVerifyCodeSuccess() {
        if (mSmsVerifyCallback != null) {
            mSmsVerifyCallback.getVerifyCodeSuccess();
        }
    }


    public void getVerificationCode(TextView textView) {
        if (mCountdownTimer == null) {
            // 60000 ms total with 1000 ms ticks, so the label counts down from about 60s and then
            // shows the resend text.
            mCountdownTimer = new CountdownTimer(textView, 60000, 1000);
        }
        mCountdownTimer.start();

        PhoneVerifyCodeReq req = new PhoneVerifyCodeReq();
        req.setPhone(mPhoneNumber);
        AuthApi.get().getPhoneVerifyCode(req, new StringCallback() {
            @Override
            public void onError(ResponseCall call, Exception e) {
                LogUtils.e(TAG, "get verify code failed" + e.getMessage());
                // A network failure becomes ERROR with an empty message, so the caller shows its
                // own text.
                getVerifyCodeError(ErrorCode.ERROR, "");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "get verify code response " + response);
                // The parse may yield null, which falls through to FAILED below.
                BaseResp resp = JsonUtils.jsonToBean(response, BaseResp.class);
                if (resp != null) {
                    // SUCCESS reports success; any other code except -1 passes the server's code
                    // and message; a null response or code -1 ends as FAILED with an empty
                    // message.
                    if (resp.getCode() == ErrorCode.SUCCESS) {
                        // 成功
                        getVerifyCodeSuccess();
                        return;
                    } else if (resp.getCode() != -1) {
                        getVerifyCodeError(resp.getCode(), resp.getMsg());
                        return;
                    }
                }
                getVerifyCodeError(ErrorCode.FAILED, "");
            }
        });
    }

    /**
     * 提交验证码
     */
    public void submitVerificationCode(String verificationCode) {
        // Uses the phone number as last set, not one passed in.
        PhoneLoginReq req = new PhoneLoginReq();
        req.setPhone(mPhoneNumber);
        req.setVerify_code(verificationCode);
        AuthApi.get().phoneLogin(req, new StringCallback() {
            @Override
            public void onError(ResponseCall call, Exception e) {
                LogUtils.e(TAG, "phone login failed" + e.getMessage());
                verifyError(ErrorCode.ERROR, "");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "phone login response received");
                LoginResp resp = JsonUtils.jsonToBean(response, LoginResp.class);
                if (resp != null) {
                    if (resp.getCode() == ErrorCode.SUCCESS) {
                        // 成功，保存本地token
                        AuthManager.get().saveLoginData(mActivity, resp.getData(), null);
                        // countryId is passed as an empty string; only the phone number is
                        // reported.
                        verifySuccess("", mPhoneNumber);
                        return;
                    } else if (resp.getCode() != -1) {
                        verifyError(resp.getCode(), resp.getMsg());
                        return;
                    }
                }
                verifyError(ErrorCode.FAILED, "");
            }
        });
    }

    /**
     * Restores the send text and stops further ticks; does nothing if no code was ever requested.
     */
    public void reset() {
        if (mCountdownTimer != null) {
            mCountdownTimer.reset();
            mCountdownTimer.cancel();
        }
    }

    public void setSmsVerifyCallback(SmsVerifyCallback smsVerifyCallback) {
        mSmsVerifyCallback = smsVerifyCallback;
    }

    /**
     * The first two methods report the code request, the last two the login submission.
     */
    public interface SmsVerifyCallback {

        void getVerifyCodeSuccess();

        void getVerifyCodeError(int code, String msg);

        void verifyFailed(int code, String msg);

        void verifySuccess(String countryId, String phone);
    }
}
