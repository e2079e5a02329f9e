/*
 * Wraps two server calls for categories and turns each raw JSON reply into a callback carrying a
 * status code from ErrorCode. getCategoryCover fetches the cover list and hands it back only on a
 * success code. editCategory packs a name and cover id into a request and reports the outcome.
 * Neither method returns a value: results come only through the callback, which may be null and is
 * then skipped.
 */
package com.sz.android.remind.module.category.model;

import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.http.callback.ResponseCall;
import com.sz.android.http.callback.StringCallback;
import com.sz.android.remind.api.AuthApi;
import com.sz.android.remind.api.request.EditCategoryReq;
import com.sz.android.remind.api.response.BaseResp;
import com.sz.android.remind.api.response.CategoryCoverResp;
import com.sz.android.remind.common.ErrorCode;

import java.util.List;

public class CategoryCoverModel {

    private final String TAG = getClass().getSimpleName();

    /**
     * Receives the cover list on success. On any failure the list is null and the message is
     * empty.
     */
    public interface categoryCoverCallback {
        void result(int code, String msg, List<CategoryCoverResp.categoryCoverData> coverData);
    }

    public void getCategoryCover(final categoryCoverCallback callback) {
        AuthApi.get().getCategoryCover(new StringCallback() {
            @Override
            public void onError(ResponseCall call, Exception e) {
                if (callback != null) {
                    callback.result(ErrorCode.FAILED, "", null);
                }
            }

            @Override
            public void onResponse(String response) {
                // A reply that fails to parse (null) is treated the same as a non-success code and
                // reported as FAILED with no data.
                CategoryCoverResp result = JsonUtils.jsonToBean(response,
                        CategoryCoverResp.class);
                if (result != null && result.getCode() == ErrorCode.SUCCESS) {

                    if (callback != null) {
                        callback.result(ErrorCode.SUCCESS, "", result.getData());
                    }
                } else {
                    if (callback != null) {
                        callback.result(ErrorCode.FAILED, "", null);
                    }
                }
            }
        });
    }

    public interface categoryCallback {
        void result(int code, String msg);
    }

    /**
     * A transport error gives ERROR and a parsed success gives SUCCESS. Any other parsed code
     * except -1 is passed on with the server's message. An unparseable reply or code -1 falls
     * through to FAILED.
     */
    public void editCategory(String name, String coverId, final categoryCallback callback) {
        EditCategoryReq req = new EditCategoryReq();
        req.setName(name);
        req.setCover_id(coverId);
        AuthApi.get().editCategory(req, new StringCallback() {
            @Override
            public void onError(ResponseCall call, Exception e) {
                if (callback != null) {
                    callback.result(ErrorCode.ERROR, "");
                }
            }

            @Override
            public void onResponse(String response) {
                BaseResp result = JsonUtils.jsonToBean(response, BaseResp.class);
                if (result != null) {
                    if (result.getCode() == ErrorCode.SUCCESS) {
                        if (callback != null) {
                            callback.result(ErrorCode.SUCCESS, "");
                        }
                        // These returns stop the fall-through to the FAILED report at the end.
                        return;
                    } else if (result.getCode() != -1) {
                        if (callback != null) {
                            callback.result(result.getCode(), result.getMsg());
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.result(ErrorCode.FAILED, "");
                }
            }
        });
    }
}
