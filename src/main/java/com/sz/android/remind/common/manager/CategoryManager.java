/*
 * Fetches the category list from the server and caches it in this singleton. It then posts a
 * CategoryEvent with type 3, and listeners read the list through getCategoryData.
 */
package com.sz.android.remind.common.manager;

import com.sz.android.framework.utils.JsonUtils;
import com.sz.android.http.callback.ResponseCall;
import com.sz.android.http.callback.StringCallback;
import com.sz.android.remind.api.AuthApi;
import com.sz.android.remind.api.response.CategoryResp;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.event.CategoryEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryManager {
    private final String TAG = "CategoryManager";
    /**
     * Null until the first successful fetch, and replaced whole on each later success.
     */
    private List<CategoryResp.CategoryData> categoryDataList;

    private static class InnerSingleton {
        private static final CategoryManager instance = new CategoryManager();
    }

    private CategoryManager() {
    }

    public static CategoryManager get() {
        return CategoryManager.InnerSingleton.instance;
    }

    public void callServerGetCategory() {
        AuthApi.get().getCategory(new StringCallback() {
            @Override
            public void onResponse(String response) {
                CategoryResp categoryResp = JsonUtils.jsonToBean(response, CategoryResp.class);
                // Failed codes and unparseable bodies are ignored, which keeps any earlier list
                // and posts no event.
                if (categoryResp != null && categoryResp.getCode() == ErrorCode.SUCCESS) {
                    categoryDataList = categoryResp.getData();
                    CategoryEvent categoryEvent = new CategoryEvent();
                    categoryEvent.setType(3);
                    EventBus.getDefault().post(categoryEvent);
                }
            }

            @Override
            public void onError(ResponseCall call, Exception e) {
            }
        });
    }

    public List<CategoryResp.CategoryData> getCategoryData() {
        return categoryDataList;
    }
}
