/*
 * Drives a send-code button's label through a countdown: each tick shows the whole seconds left
 * and keeps the button disabled, finishing re-enables it with resend text, and reset restores the
 * first send text.
 */
package com.sz.android.remind.module.user;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.sz.android.remind.lib.R;

/**
 * 验证码按钮倒计时处理类
 */

public class CountdownTimer extends CountDownTimer {

    private TextView mTextView;

    CountdownTimer(TextView textView, long millisFuture, long countDownInterval) {
        super(millisFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,999 ms left shows as "59s".
        mTextView.setText(millisUntilFinished / 1000 + "s");
        mTextView.setEnabled(false);
    }

    @Override
    public void onFinish() {
        mTextView.setText(R.string.r_resend);
        mTextView.setEnabled(true);
    }

    public void reset() {
        mTextView.setText(R.string.r_send);
        mTextView.setEnabled(true);
    }
}
