/*
 * Entry screen for login, steered by the login type passed in the intent. WeChat or QQ types hide
 * the layout and start that third-party flow at once, while other non-zero types show phone,
 * WeChat and QQ buttons. The WXLogin and QQLogin helpers report back through result(), which on a
 * success code sends the received token to the server through ThirdLoginModel; loginResultCall
 * then closes the screen or shows a toast. QQ activity results are forwarded to QQLogin, and
 * WXLogin is told when the screen is destroyed.
 */
package com.sz.android.remind.module.user;

import android.content.Intent;
import android.view.View;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.ToastUtils;
import com.sz.android.remind.R;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.common.manager.AppHelper;
import com.sz.android.remind.databinding.ActivityLoginBinding;
import com.sz.android.remind.event.ActivityCloseEvent;
import com.sz.android.remind.module.base.BaseActivity;
import com.sz.android.remind.module.base.TitleConfig;
import com.sz.android.remind.module.user.model.ThirdLoginModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Created on the first server call and reused by both the WeChat and QQ paths.
     */
    private ThirdLoginModel thirdLoginModel;
    /**
     * Both helpers are created on first use, so repeated button clicks reuse one instance each.
     */
    private WXLogin wxLogin;
    private QQLogin qqLogin;
    /**
     * Read once from the intent; 0 means the extra was missing. TYPE_LOGIN keeps the screen open
     * on failure, while every other value finishes it.
     */
    private int loginType;

    @Override
    protected int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(true, getString(R.string.r_login), true);
    }

    @Override
    protected void initCreate() {
        LogUtils.e(TAG, "LoginActivity crate");
        intentHandle(getIntent());
        // Without a login type the activity stops here: no click listeners and no EventBus
        // registration.
        if (loginType == 0) {
            return;
        }
        EventBus.getDefault().register(this);

        // For direct WeChat or QQ types only the third-party screen should be seen, so the whole
        // layout is hidden and the activity finishes after the result.
        mBinding.getRoot().setVisibility(loginType == UserConstant.TYPE_WX || loginType == UserConstant.TYPE_QQ ? View.GONE : View.VISIBLE);
        mBinding.loginPhoneBtn.setOnClickListener(this);
        mBinding.loginWx.setOnClickListener(this);
        mBinding.loginQq.setOnClickListener(this);

        // The title is blanked first and restored only for the button-screen case in the else
        // branch.
        setTitleText("");
        if (loginType == UserConstant.TYPE_WX) {
            wxLogin();
        } else if (loginType == UserConstant.TYPE_QQ) {
            qqLogin();
        } else {
            setTitleText(getString(R.string.r_login));
        }
    }

    private void wxLogin() {
        if (wxLogin == null) {
            wxLogin = new WXLogin(this);
        }
        wxLogin.login();
    }

    private void qqLogin() {
        if (qqLogin == null) {
            qqLogin = new QQLogin(this);
        }
        qqLogin.login();
    }

    private void intentHandle(Intent intent) {
        if (intent != null) {
            // Defaults to 0 when the extra is absent.
            loginType = intent.getIntExtra(UserConstant.INTENT_LOGIN_TYPE, 0);
        }
    }

    @Override
    protected void clickLeft() {
        finish();
    }

    @Override
    protected void onClick(View view, int id) {
        super.onClick(view, id);
        if (view == mBinding.loginPhoneBtn) {
            // The phone screen is tagged TYPE_LOGIN so that on success it posts a close event
            // naming this class.
            startActivity(new Intent(mActivity, LoginPhoneActivity.class)
                    .putExtra(UserConstant.INTENT_LOGIN_TYPE, UserConstant.TYPE_LOGIN));
        } else if (view == mBinding.loginWx) {
            wxLogin();
        } else if (view == mBinding.loginQq) {
            qqLogin();
        }
    }

    /**
     * Overloads fill the missing arguments with empty strings.
     */
    public void result(int resultCode) {
        result(resultCode, "");
    }

    public void result(int resultCode, String data) {
        result(resultCode, data, "");
    }

    /**
     * WXLogin.WX_SUCCESS is handled as WeChat success and QQLogin.QQ_SUCCESS as QQ success; any
     * other code is a failure. For TYPE_LOGIN the screen stays open with a toast. Otherwise it
     * finishes, so the toast uses the application context.
     */
    public void result(int resultCode, String data, String accessToken) {
        // The data argument is not read here; only accessToken goes on to the server.
        if (resultCode == WXLogin.WX_SUCCESS) {
            // 微信成功
            callServerWX(accessToken);
        } else if (resultCode == QQLogin.QQ_SUCCESS) {
            // QQ成功
            callServerQQ(accessToken);
        } else {
            if (loginType == UserConstant.TYPE_LOGIN) {
                ToastUtils.showToast(mActivity, getString(R.string.r_auth_failed));
            } else {
                ToastUtils.showToast(mActivity.getApplicationContext(), getString(R.string.r_auth_failed));
                finish();
            }
        }
    }

    private void callServerWX(String token) {
        if (thirdLoginModel == null) {
            thirdLoginModel = new ThirdLoginModel();
        }
        thirdLoginModel.wxLogin(mActivity, UserAppParam.WX_APP_ID, token, (resultCode, content) ->
                loginResultCall(resultCode, content));
    }

    private void callServerQQ(String token) {
        if (thirdLoginModel == null) {
            thirdLoginModel = new ThirdLoginModel();
        }
        thirdLoginModel.qqLogin(mActivity, UserAppParam.QQ_APP_ID, token, (resultCode, content) ->
                loginResultCall(resultCode, content));
    }

    /**
     * SUCCESS closes the screen; ERROR or FAILED shows a generic failure text; any other code
     * shows the server's content message. Failures finish the screen unless loginType is
     * TYPE_LOGIN, which is why those toasts use the application context.
     */
    private void loginResultCall(int resultCode, String content) {
        if (resultCode == ErrorCode.SUCCESS) {
            finish();
        } else if (resultCode == ErrorCode.ERROR || resultCode == ErrorCode.FAILED) {
            if (loginType == UserConstant.TYPE_LOGIN) {
                ToastUtils.showToast(mActivity, getString(R.string.r_login_failed));
            } else {
                ToastUtils.showToast(mActivity.getApplicationContext(), getString(R.string.r_login_failed));
                finish();
            }
        } else {
            if (loginType == UserConstant.TYPE_LOGIN) {
                ToastUtils.showToast(mActivity, content);
            } else {
                ToastUtils.showToast(mActivity.getApplicationContext(), content);
                finish();
            }
        }
    }

    /**
     * Runs on the main thread and hands this activity and the event's class names to
     * AppHelper.closeActivity; LoginPhoneActivity posts this class's simple name after a phone
     * login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityCloseEvent(ActivityCloseEvent event) {
        LogUtils.e(TAG, "activity close event");
        if (event != null) {
            AppHelper.get().closeActivity(this, event.getActivityClazz());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ SDK delivers its authorization result through onActivityResult, so it must be
        // forwarded to QQLogin.
        if (qqLogin != null) {
            qqLogin.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Present only if a WeChat login was started.
        if (wxLogin != null) {
            wxLogin.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
