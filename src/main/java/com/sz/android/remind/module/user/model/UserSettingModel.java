/*
 * Sends the user's sort, pin and reminder settings to the server through AuthApi. The outcome goes
 * to a userSettingCallback as either SUCCESS or FAILED, always with an empty message.
 */
package com.sz.android.remind.module.user.model;

import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.http.callback.ResponseCall;
import com.sz.android.http.callback.StringCallback;
import com.sz.android.remind.api.AuthApi;
import com.sz.android.remind.api.request.UserSettingReq;
import com.sz.android.remind.api.response.BaseResp;
import com.sz.android.remind.common.ErrorCode;

public class UserSettingModel {
    private final String TAG = getClass().getSimpleName();


    public void userSetting( int sort, int item_top,int top_warn,String warn_time,
                             String tomorrow_warn_time,String regular_warn_time, final userSettingCallback callback){
        // All six values are copied into the request as given, with item_top going to the is_top
        // field. The request is built with new, so no common fields are added.
        UserSettingReq req = new UserSettingReq();
        req.setSort(sort);
        req.setIs_top(item_top);

        req.setTop_warn(top_warn);
        req.setWarn_time(warn_time);
        req.setTomorrow_warn_time(tomorrow_warn_time);
        req.setRegular_warn_time(regular_warn_time);


        AuthApi.get().userSetting(req, new StringCallback() {
            @Override
            public void onError(ResponseCall call, Exception e) {
                if (callback != null) {
                    callback.result(ErrorCode.FAILED, "");
                }
            }

            @Override
            public void onResponse(String result) {
                BaseResp resp = JsonUtils.jsonToBean(result, BaseResp.class);
                // An unparsed body or any non-success code collapses to FAILED, and the server's
                // message is dropped.
                if (resp != null && resp.getCode() == ErrorCode.SUCCESS) {
                    if (callback != null) {
                        callback.result(ErrorCode.SUCCESS, "");
                    }
                } else {
                    if (callback != null) {
                        callback.result(ErrorCode.FAILED, "");
                    }
                }
            }
        });
    }

    public interface userSettingCallback {
        void result(int code, String msg);
    }
}
