/*
 * Shows the signed-in user's profile and preference switches, and sends each preference change to
 * the server. initCreate reads the cached user info from AuthManager, wires the click listeners
 * and calls setData, which copies the sort way, the two top flags and the three warn times into
 * fields and renders them. Clicks, the sort context menu and UserSettingWarnEvent change those
 * fields, and callServerSetting then uploads all six together; a UserEvent reloads the user info
 * and renders it again. EventBus registration in initCreate is paired with unregistration in
 * onDestroy.
 */
package com.sz.android.remind.module.user;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sz.android.framework.utils.DensityUtils;
import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.framework.utils.ToastUtils;
import com.sz.android.permission.OnPermissionCallback;
import com.sz.android.permission.SZPermission;
import com.sz.android.remind.api.response.UserResp;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.common.manager.AppHelper;
import com.sz.android.remind.common.manager.AuthManager;
import com.sz.android.remind.common.manager.InitCallback;
import com.sz.android.remind.event.UserEvent;
import com.sz.android.remind.event.UserSettingWarnEvent;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.FragmentUserBinding;
import com.sz.android.remind.module.base.BaseFragment;
import com.sz.android.remind.module.base.TitleConfig;
import com.sz.android.remind.module.setting.PushSettingActivity;
import com.sz.android.remind.module.setting.TermsActivity;
import com.sz.android.remind.module.user.model.UserSettingModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息
 */
public class UserFragment extends BaseFragment<FragmentUserBinding> {
    /**
     * Mirror the two switch states as booleans; isTop and topWarn hold the same states as 1 or 0
     * for the server request.
     */
    private boolean currentAutoTop = false;
    private boolean currentTopWarn = false;
    /**
     * Created lazily by callServerSetting and reused for later uploads.
     */
    UserSettingModel userSettingModel;
    /**
     * Local copy of the user's settings: every upload sends all six fields, so each must hold a
     * current value. When userInfo is null, setData fills none of them and they stay 0 or null.
     */
    private int sortWay;
    private int isTop;
    private int topWarn;
    private String todayWarnTime;
    private String tomorrowWarnTime;
    private String advanceWarnTime;
    private UserResp.UserInfo userInfo;

    @Override
    protected int layoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(true, getString(R.string.r_my));
    }

    @Override
    protected void initCreate() {
        EventBus.getDefault().register(this);

        // May be null, in which case setData returns at once and the views keep their layout
        // defaults.
        userInfo = AuthManager.get().getUserInfo(mActivity);
        // 排序
        registerForContextMenu(mBinding.userSortWay);
        // 账号
        mBinding.userAccount.setOnClickListener(this);
        // 提醒设置
        mBinding.userPush.setOnClickListener(this);
        // email
        mBinding.userEmail.setOnClickListener(this);
        // google
        mBinding.userGoogle.setOnClickListener(this);
        // phone
        mBinding.userPhone.setOnClickListener(this);
        // wx
        mBinding.userWx.setOnClickListener(this);
        // qq
        mBinding.userQq.setOnClickListener(this);
        // 隐私
        mBinding.userPrivacyPolicy.setOnClickListener(this);
        // 服务协议
        mBinding.userAgreement.setOnClickListener(this);
        // 排序方式
        mBinding.userSortWay.setOnClickListener(this);
        // Consuming the long click stops a long press from opening the context menu registered
        // above, so the menu opens only through the click handler.
        mBinding.userSortWay.setOnLongClickListener(v -> true);
        // 是否自动置顶新事件 开关
        mBinding.userAutoTopSortSwitchIv.setOnClickListener(this);
        // 是否第一时间提醒最新置顶事件 开关
        mBinding.userAutoTopWarnSwitchIv.setOnClickListener(this);
        // 登出
        mBinding.userLogoutBtn.setOnClickListener(this);

        // On the Google platform the email and Google binding rows are shown and the phone row is
        // hidden; otherwise the reverse. The WeChat and QQ rows stay visible in both cases.
        boolean googlePlatform = AppHelper.get().isGooglePlatform();
        // 绑定email
        mBinding.userEmail.setVisibility(googlePlatform ? View.VISIBLE : View.GONE);
        // 绑定google
        mBinding.userGoogle.setVisibility(googlePlatform ? View.VISIBLE : View.GONE);
        // 绑定phone
        mBinding.userPhone.setVisibility(googlePlatform ? View.GONE : View.VISIBLE);

        setData();
    }

    private void setData() {
        if (userInfo == null) {
            return;
        }
        // 用户信息
        if (AuthManager.get().bindThirdAccount()) {
            mBinding.userAccountTv.setText(userInfo.getUid());
            mBinding.userLogoutBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.userAccountTv.setText(getString(R.string.r_click_login));
            mBinding.userLogoutBtn.setVisibility(View.GONE);
        }
        sortWay = userInfo.getSort();
        isTop = userInfo.getIs_top();
        topWarn = userInfo.getTop_warn();
        todayWarnTime = userInfo.getWarn_time();
        tomorrowWarnTime = userInfo.getTomorrow_warn_time();
        advanceWarnTime = userInfo.getRegular_warn_time();

        // Passing false only sets the flags and switch images, so rendering server data does not
        // trigger another upload.
        switchAutoTopThing(isTop == 1, false);
        switchTopWarnThing(topWarn == 1, false);


        // Each account row shows the bound value, or the bind prompt when that value is empty.
        mBinding.userPhoneNumber
                .setText(StringUtils.isEmpty(userInfo.getPhone()) ? getString(R.string.r_click_bind) : userInfo.getPhone());
        mBinding.userWxAccount
                .setText(StringUtils.isEmpty(userInfo.getWx_nickname()) ? getString(R.string.r_click_bind) : userInfo.getWx_nickname());
        mBinding.userQqAccount
                .setText(StringUtils.isEmpty(userInfo.getQq_nickname()) ? getString(R.string.r_click_bind) : userInfo.getQq_nickname());
        mBinding.userEmailNumber
                .setText(StringUtils.isEmpty(userInfo.getEmail()) ? getString(R.string.r_click_bind) : userInfo.getEmail());
        mBinding.userGoogleNumber
                .setText(StringUtils.isEmpty(userInfo.getGg_nickname()) ? getString(R.string.r_click_bind) : userInfo.getGg_nickname());

        // 排序方式
        mBinding.userSortWayTv.setText(getString(sortWay == 0 ? R.string.r_sort_way_item : R.string.r_sort_way_create));

        // head image
        if (StringUtils.isEmpty(userInfo.getIcon())) {
            mBinding.userAccountFaceIv.setImageResource(R.drawable.icon_default_face);
        } else {
            // Loads the avatar URL with Glide, cropped to a circle.
            Glide.with(mActivity).load(userInfo.getIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mBinding.userAccountFaceIv);
        }
        mBinding.userLogoutBtn.setVisibility(AuthManager.get().bindThirdAccount() ? View.VISIBLE : View.GONE);
    }

    /**
     * The parameter shadows the field, hence this. on each use. Example: currentAutoTop false, a
     * click calls this with (true, true), so isTop becomes 1, the on image is shown and the
     * settings are uploaded.
     */
    private void switchAutoTopThing(boolean currentAutoTop, boolean isServer) {
        this.currentAutoTop = currentAutoTop;
        isTop = this.currentAutoTop ? 1 : 0;
        // 默认自动置顶
        mBinding.userAutoTopSortSwitchIv.setImageResource(this.currentAutoTop ? R.drawable.btn3_xz_3 : R.drawable.btn3_xz_4);
        if (isServer) {
            callServerSetting();
        }
    }

    /**
     * Same pattern as switchAutoTopThing, for the top warning flag and topWarn.
     */
    private void switchTopWarnThing(boolean currentTopWarn, boolean isServer) {
        this.currentTopWarn = currentTopWarn;
        topWarn = this.currentTopWarn ? 1 : 0;
        // 默认有置顶提醒
        mBinding.userAutoTopWarnSwitchIv.setImageResource(this.currentTopWarn ? R.drawable.btn3_xz_3 : R.drawable.btn3_xz_4);
        if (isServer) {
            callServerSetting();
        }
    }

    @Override
    protected void onClick(View view, int id) {
        super.onClick(view, id);
        // Views are matched by identity. A binding row opens a login or bind screen only when that
        // account is not yet bound; a bound row does nothing.
        if (view == mBinding.userAccount) {
            // 账号
            if (!AuthManager.get().bindThirdAccount()) {
                startLoginActivity(UserConstant.TYPE_LOGIN);
            }
        } else if (view == mBinding.userPush) {
            // 提醒设置
            Intent intent = new Intent(mActivity, PushSettingActivity.class);
            intent.putExtra(PushSettingActivity.INTENT_TODAY_TIME, todayWarnTime);
            intent.putExtra(PushSettingActivity.INTENT_TOMORROW_TIME, tomorrowWarnTime);
            intent.putExtra(PushSettingActivity.INTENT_ADVANCE_TIME, advanceWarnTime);
            startActivity(intent);
        } else if (view == mBinding.userEmail) {
            // 邮箱
            if (!AuthManager.get().bindEmail()) {
                try {
                    // The target activity is found by class name at run time; if the class is not
                    // found, the stack trace is printed and nothing opens.
                    Intent intent = new Intent(mActivity, Class.forName(UserConstant.LOGIN_EMAIL_CLASS))
                            .putExtra(UserConstant.INTENT_LOGIN_TYPE, UserConstant.TYPE_BIND);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else if (view == mBinding.userGoogle) {
            // google
            if (!AuthManager.get().bindGoogle()) {
                startLoginActivity(UserConstant.TYPE_GOOGLE);
            }
        } else if (view == mBinding.userPhone) {
            // 手机
            if (!AuthManager.get().bindPhone()) {
                try {
                    Intent intent = new Intent(mActivity, Class.forName(UserConstant.LOGIN_PHONE_CLASS))
                            .putExtra(UserConstant.INTENT_LOGIN_TYPE, UserConstant.TYPE_BIND);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else if (view == mBinding.userWx) {
            // 微信
            if (!AuthManager.get().bindWx()) {
                startLoginActivity(UserConstant.TYPE_WX);
            }
        } else if (view == mBinding.userQq) {
            // QQ
            if (!AuthManager.get().bindQq()) {
                startLoginActivity(UserConstant.TYPE_QQ);
            }
        } else if (view == mBinding.userAutoTopSortSwitchIv) {
            // 默认自动置顶
            switchAutoTopThing(!currentAutoTop, true);
        } else if (view == mBinding.userAutoTopWarnSwitchIv) {
            // 默认有置顶提醒
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

            // The callbacks are empty, and the switch below is flipped and uploaded at once
            // without waiting for the permission result.
            SZPermission.with(mActivity)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean isAll) {

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean isNever) {

                        }
                    });

            switchTopWarnThing(!currentTopWarn, true);
        } else if (view == mBinding.userPrivacyPolicy) {
            // 隐私指南
            startActivity(new Intent(mActivity, TermsActivity.class)
                    .putExtra(TermsActivity.INTENT_TYPE, TermsActivity.TYPE_PRIVACY_POLICY));
        } else if (view == mBinding.userAgreement) {
            // 服务协议
            startActivity(new Intent(mActivity, TermsActivity.class)
                    .putExtra(TermsActivity.INTENT_TYPE, TermsActivity.TYPE_USER_AGREEMENT));
        } else if (view == mBinding.userSortWay) {
            // 显示排序方式的菜单
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the menu is anchored at x = real screen width and y = 48dp, relative
                // to the row; older versions use the default position.
                mBinding.userSortWay.showContextMenu(DensityUtils.getRealScreenW(mActivity), DensityUtils.dp2px(mActivity, 48));
            } else {
                mBinding.userSortWay.showContextMenu();
            }
        } else if (view == mBinding.userLogoutBtn) {
            // 登出
            AuthManager.get().logout(mActivity);
            // 需要重新初始化
            AuthManager.get().login(mActivity, new InitCallback() {
                @Override
                public void success() {

                }

                @Override
                public void failed(int code, String msg) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.r_logout_failed));
                }
            });
        }
    }

    /**
     * The type extra tells the login screen whether to log in or which account to bind; a
     * class-lookup failure is only printed.
     */
    private void startLoginActivity(int type) {
        try {
            startActivity(new Intent(mActivity, Class.forName(UserConstant.LOGIN_CLASS))
                    .putExtra(UserConstant.INTENT_LOGIN_TYPE, type));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current values of all six setting fields. On SUCCESS the user info is refetched
     * with a null callback; other codes are ignored, and the fields keep the changed values.
     */
    private void callServerSetting() {
        if (userSettingModel == null) {
            userSettingModel = new UserSettingModel();
        }
        userSettingModel.userSetting(sortWay, isTop, topWarn, todayWarnTime, tomorrowWarnTime, advanceWarnTime,
                (code, msg) -> {
                    if (code == ErrorCode.SUCCESS) {
                        // 更新用户信息
                        AuthManager.get().callServerUserInfo(mActivity, null);
                    }
                });
    }

    /**
     * Delivered on the main thread because setData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        LogUtils.e(TAG, "user event update ");
        userInfo = AuthManager.get().getUserInfo(mActivity);
        setData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserWarnSettingEvent(UserSettingWarnEvent event) {
        // Only the three warn times are replaced; the sort way and top flags are uploaded with
        // their current field values.
        if (event != null) {
            LogUtils.e(TAG, "user warn event ");
            todayWarnTime = event.getTodayWarnTime();
            tomorrowWarnTime = event.getTomorrowWarnTime();
            advanceWarnTime = event.getAdvanceWarnTime();

            callServerSetting();
        }
    }

    @Override
    public void onCreateContextMenu(final ContextMenu menu, View v,
                                    final ContextMenu.ContextMenuInfo menuInfo) {
        // Item ids 1 and 2 are mapped in onContextItemSelected to sortWay 0 and 1.
        menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.r_sort_way_item));
        menu.add(Menu.NONE, 2, Menu.NONE, getString(R.string.r_sort_way_create));
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Only the field changes and is uploaded; the sort label on screen changes only when
        // setData runs again.
        switch (item.getItemId()) {
            case 1:
                // 按条目排序
                sortWay = 0;
                callServerSetting();
                break;
            case 2:
                // 按创建时间排序
                sortWay = 1;
                callServerSetting();
                break;
            default:
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the context-menu and EventBus registrations made in initCreate.
        unregisterForContextMenu(mBinding.userSortWay);
        EventBus.getDefault().unregister(this);
    }
}
