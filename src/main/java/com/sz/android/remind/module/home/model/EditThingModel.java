/*
 * Wraps two AuthApi calls, one that loads a category's things and one that saves a thing, and
 * parses each JSON body. Results go back through callbacks, and every callback is checked for null
 * before it is called. A network error, a body that fails to parse, or a failure code becomes
 * ErrorCode.FAILED with an empty message.
 */
package com.sz.android.remind.module.home.model;

import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.http.callback.ResponseCall;
import com.sz.android.http.callback.StringCallback;
import com.sz.android.remind.api.AuthApi;
import com.sz.android.remind.api.request.EditThingReq;
import com.sz.android.remind.api.request.GetThingReq;
import com.sz.android.remind.api.response.BaseResp;
import com.sz.android.remind.api.response.ThingResp;
import com.sz.android.remind.api.response.ThingResp.DataBean.ThingData;
import com.sz.android.remind.common.ErrorCode;

import java.util.ArrayList;
import java.util.List;

public class EditThingModel {
    private final String TAG = getClass().getSimpleName();

    public interface ThingCallback {
        /**
         * dataList is null on every failure. On success it is the list the response carries, which
         * may be empty.
         */
        void result(int code, String msg, List<ThingData> dataList);
    }

    /**
     * When needCustom is true, the response's top entry is flagged and placed first through
     * sortData; when false, only the plain list is returned.
     */
    public void getThing(String categoryId, boolean needCustom, ThingCallback callback) {
        GetThingReq req = new GetThingReq();
        req.setLabel_id(categoryId);
        AuthApi.get().getThing(req, new StringCallback() {
            @Override
            public void onError(ResponseCall call, Exception e) {
                if (callback != null) {
                    callback.result(ErrorCode.FAILED, "", null);
                }
            }

            @Override
            public void onResponse(String body) {
                ThingResp resp = JsonUtils.jsonToBean(body, ThingResp.class);
                // Here any nonzero code counts as failure, unlike editThing, which passes other
                // codes through.
                if (resp == null || resp.getCode() != 0) {
                    if (callback != null) {
                        callback.result(ErrorCode.FAILED, "", null);
                    }
                    return;
                }
                List<ThingData> list;
                if (needCustom) {
                    list = sortData(resp.getData().getTop(), resp.getData().getList());
                } else {
                    list = resp.getData().getList();
                }
                if (callback != null) {
                    callback.result(ErrorCode.SUCCESS, "", list);
                }
            }
        });
    }

    public interface EditThingCallback {
        void result(int code, String msg);
    }

    public void editThing(int id, String name, String category, String date,
                          int timeType, int isTop, int cycleCount, int cycleType, int willWarn,
                          EditThingCallback callback) {
        // The arguments map one to one onto the request: category goes to label_id, date to time,
        // isTop to is_top, cycleCount to loop_time, cycleType to loop_type and willWarn to warn.
        EditThingReq req = new EditThingReq();
        req.setId(id);
        req.setName(name);
        req.setLabel_id(category);
        req.setTime(date);
        req.setTime_type(timeType);
        req.setIs_top(isTop);
        req.setLoop_time(cycleCount);
        req.setLoop_type(cycleType);
        req.setWarn(willWarn);

        AuthApi.get().editThing(req, new StringCallback() {
            @Override
            public void onError(ResponseCall call, Exception e) {
                if (callback != null) {
                    callback.result(ErrorCode.FAILED, "");
                }
            }

            @Override
            public void onResponse(String body) {
                BaseResp resp = JsonUtils.jsonToBean(body, BaseResp.class);
                // A null body or a FAILED code gives FAILED, and SUCCESS gives SUCCESS, both with
                // an empty message. Any other code is passed through with the server's message so
                // the caller can show it.
                if (resp == null || resp.getCode() == ErrorCode.FAILED) {
                    if (callback != null) {
                        callback.result(ErrorCode.FAILED, "");
                    }
                } else if (resp.getCode() == ErrorCode.SUCCESS) {
                    if (callback != null) {
                        callback.result(ErrorCode.SUCCESS, "");
                    }
                } else if (callback != null) {
                    callback.result(resp.getCode(), resp.getMsg());
                }
            }
        });
    }

    /**
     * For example, top T with list [A, B] gives a new list [T, A, B] with T flagged. A null top
     * returns the given list unchanged, even when it is null, and a null list with a top entry
     * gives [T].
     */
    private List<ThingData> sortData(ThingData topData, List<ThingData> list) {
        if (topData == null)
            return list;
        List<ThingData> jsonDataList = new ArrayList<>();
        // This flag is what ThingAdapter reads to choose the top layout for the row.
        topData.setTop(true);
        jsonDataList.add(topData);

        if (list != null)
            jsonDataList.addAll(list);
        return jsonDataList;
    }
}
