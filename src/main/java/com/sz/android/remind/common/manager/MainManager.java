/*
 * Drives app startup: it gets the device OAID through OaidHelper, sends a server init request
 * built from device fields, asks for user consent if none was stored, and then hands off to
 * AuthManager.login. Each stage reports through the caller's InitCallback, either by calling
 * failed(code, msg) or by passing the callback on. One process-wide instance holds the OAID, the
 * server data from init, and a BaseReq of device fields that is built once and copied into each
 * request.
 */
package com.sz.android.remind.common.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sz.android.framework.utils.AppUtils;
import com.sz.android.framework.utils.DensityUtils;
import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.NetUtils;
import com.sz.android.framework.utils.SPUtil;
import com.sz.android.http.callback.ResponseCall;
import com.sz.android.http.callback.StringCallback;
import com.sz.android.remind.api.AuthApi;
import com.sz.android.remind.api.request.BaseReq;
import com.sz.android.remind.api.request.InitReq;
import com.sz.android.remind.api.response.InitResp;
import com.sz.android.remind.common.AppConfig;
import com.sz.android.remind.common.AppConfigConstant;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.utils.DeviceUtils;
import com.sz.android.remind.view.dialog.AuthDialog;

import java.lang.reflect.Field;

public class MainManager {

    private final String TAG = "MainManager";

    private MainManager() {

    }

    /**
     * The JVM creates instance only when get() first touches InnerSingleton, and class
     * initialization runs once, so every caller shares one MainManager.
     */
    private static class InnerSingleton {
        private static final MainManager instance = new MainManager();
    }

    public static MainManager get() {
        return InnerSingleton.instance;
    }

    /**
     * Stays null until a server init response with ErrorCode.SUCCESS is handled, and each later
     * success overwrites it.
     */
    private InitResp.AppServerData appServerData;
    public InitResp.AppServerData getAppServerData() {
        return appServerData;
    }

    /**
     * Set by the OaidHelper callback before the init request is built, and null until that
     * callback has run.
     */
    private String oaid;
    public String getOaid() {
        return oaid;
    }

    /**
     * The updater has to be registered before getDeviceIds because OaidHelper may call it from
     * inside that call. Registering replaces any earlier updater, and every time it fires a new
     * server init starts.
     */
    public void init(final Activity activity, final InitCallback callback) {
        OaidHelper.getInstance().setAppIdsUpdater(oaid -> {
            LogUtils.e(TAG, "init get oaid callback " + oaid);
            MainManager.this.oaid = oaid;
            callServerInit(activity, callback);
        });
        OaidHelper.getInstance().getDeviceIds(activity);
    }

    /**
     * Built on the first buildCommReq call and reused afterwards, so values read at that moment,
     * such as the OAID, network type or hotfix version, are not refreshed by later calls.
     */
    BaseReq baseReq;

    public <T> T buildCommReq(Context context, Class<T> clazz) {
        if (baseReq == null) {
            final String deviceCode = DeviceUtils.getGuid(context);
            final String oaid = getOaid();
            final String imei = DeviceUtils.getDeviceId(context);
            final String macAddress = NetUtils.getMacAddress(context);
            final String androidId = DeviceUtils.getAndroidId(context);
            final String serialNumber = DeviceUtils.getSerialNumber();
            final String network = NetUtils.getNetWorkTypeStr(context);
            final int appVersion = AppUtils.getVersionCode(context);
            final String appVersionName = AppUtils.getVersionName(context);
            AppConfig config = AppHelper.get().getAppConfig();
            String hotFixVersion = "";
            if (config != null) {
                hotFixVersion = config.getHotfixVersion();
            }
            final int screenHeight = DensityUtils.getRealScreenH(context);
            final int screenWidth = DensityUtils.getRealScreenW(context);
            final String osVersion = Build.VERSION.RELEASE;
            final String brand = Build.BRAND;
            final String phoneType = Build.MODEL;
            baseReq = new BaseReq();
            baseReq.setDevice_code(deviceCode);
            baseReq.setImei(imei);
            baseReq.setAndroid_id(androidId);
            baseReq.setMac(macAddress);
            baseReq.setOaid(oaid);
            baseReq.setSerial_number(serialNumber);
            baseReq.setNetwork(network);
            baseReq.setApp_version(appVersion + "");
            baseReq.setApp_version_name(appVersionName);
            baseReq.setHotter_version(hotFixVersion);
            baseReq.setScreen_width(screenWidth + "");
            baseReq.setScreen_height(screenHeight + "");
            baseReq.setOs_version(osVersion);
            baseReq.setPhone_type(phoneType);
            baseReq.setBrand(brand);
            baseReq.setGoogle_id("");
        }
        return mergeBase(clazz, baseReq);
    }

    /**
     * Creates clazz through its no-arg constructor and copies in each field declared by clazz's
     * direct superclass, reading the values from baseReq. field.get(baseReq) only works when that
     * superclass is BaseReq or one of its supertypes, and fields declared higher up are not
     * copied. Returns null when baseReq is null or clazz cannot be instantiated.
     */
    public <T> T mergeBase(Class<T> clazz, BaseReq baseReq) {
        if (baseReq == null)
            return null;
        T info = null;
        try {
            info = clazz.newInstance();
            Class<?> superClass = clazz.getSuperclass();
            if (superClass != null) {
                Field[] superFields = superClass.getDeclaredFields();
                if (superFields != null && superFields.length > 0) {
                    for (Field field : superFields) {
                        try {
                            field.setAccessible(true);
                            // A field that still cannot be written, such as a static final one, is
                            // printed and skipped, and copying goes on with the next field.
                            field.set(info, field.get(baseReq));
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return info;
        } catch (IllegalAccessException | InstantiationException e1) {
            e1.printStackTrace();
        }
        return null;
    }


    /**
     * Sends an InitReq made of the shared device fields plus the package id. When building returns
     * null, no request is sent and callback is never called.
     */
    public void callServerInit(Activity activity, final InitCallback callback) {
        InitReq req = buildCommReq(activity, InitReq.class);
        if (req != null) {
            req.setPackage_id(AppHelper.get().getPackageId());
            AuthApi.get().init(req, new StringCallback() {
                @Override
                public void onError(ResponseCall call, Exception e) {
                    if (callback != null) {
                        // The message joins the HTTP code and the exception text, so 404 and "Not
                        // Found" give "404-Not Found".
                        callback.failed(ErrorCode.ERROR, call.getHttpCode() + "-" + e.getMessage());
                    }
                }

                @Override
                public void onResponse(String data) {
                    // A body that does not parse to an InitResp skips the switch and ends in the
                    // generic FAILED report below.
                    InitResp resp = JsonUtils.jsonToBean(data, InitResp.class);
                    if (resp != null) {
                        switch (resp.getCode()) {
                            case ErrorCode.SUCCESS:
                                LogUtils.e(TAG, "server init success");
                                MainManager.this.appServerData = resp.getData();
                                // Consent is checked only after the server accepts init. On
                                // success the original callback goes to AuthManager.login, which
                                // takes over the reporting.
                                authorizedApp(activity, new InitCallback() {
                                    @Override
                                    public void success() {
                                        AuthManager.get().login(activity, callback);
                                    }

                                    @Override
                                    public void failed(int code, String msg) {
                                        if (callback != null) {
                                            callback.failed(code, msg);
                                        }
                                    }
                                });
                                return;
                            // FAILED drops out of the switch to the generic "init failed" report
                            // instead of the server's own message.
                            case ErrorCode.FAILED:
                                break;
                            default:
                                if (callback != null) {
                                    callback.failed(resp.getCode(), resp.getMsg());
                                }
                                return;
                        }
                    }
                    if (callback != null) {
                        callback.failed(ErrorCode.FAILED, "init failed");
                    }
                }
            });
        }
    }

    /**
     * Calls success at once when consent was stored earlier. Otherwise it shows a dialog that
     * cannot be dismissed and reports only when one of its two buttons is pressed.
     */
    private void authorizedApp(final Activity activity, final InitCallback callback) {
        boolean authorized = SPUtil.getBoolean(activity, AppConfigConstant.SP_AUTHORIZED_APP);
        if (authorized) {
            if (callback != null) {
                callback.success();
            }
            return;
        } else {
            LogUtils.e(TAG, "no authorized");
            AuthDialog dialog = AuthDialog.newInstance();
            dialog.setOutCancel(false);
            dialog.setCancel(false);
            // action 2: user declined, action 1: user agreed
            dialog.setListener((view, action) -> {
                if (action == AuthDialog.DIALOG_LEFT) {
                    if (callback != null) {
                        callback.failed(ErrorCode.AUTHORIZED_APP_DONT_AGREE, "don't agree");
                    }
                } else if (action == AuthDialog.DIALOG_RIGHT){
                    // The flag is stored before success so that later launches skip the dialog.
                    SPUtil.setBoolean(activity, AppConfigConstant.SP_AUTHORIZED_APP, true);
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
            // The dialog needs a support FragmentManager. For any other Activity nothing is shown
            // and callback is never called.
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                dialog.show(fm, "");
            }

        }
    }
}
