/*
 * Lets the user pick one category from a vertical list and returns it to the caller as an activity
 * result. It uses CategoryManager's cached list when one exists and otherwise requests a fetch,
 * then builds the list once a type 3 CategoryEvent delivers the data. Tapping an item sets
 * RESULT_OK with the chosen record under the extra key "category" and closes the screen.
 */
package com.sz.android.remind.module.category;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.api.response.CategoryResp;
import com.sz.android.remind.common.manager.CategoryManager;
import com.sz.android.remind.event.CategoryEvent;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ActivityCategoryListBinding;
import com.sz.android.remind.module.base.BaseActivity;
import com.sz.android.remind.module.base.TitleConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryListActivity extends BaseActivity<ActivityCategoryListBinding> {

    private List<CategoryResp.CategoryData> categoryDataList;

    private CategoryListAdapter categoryListAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_category_list;
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(true, getString(R.string.r_category), true);
    }

    @Override
    protected void initCreate() {
        EventBus.getDefault().register(this);
        // A null cache means nothing has been loaded yet, so a server fetch is requested and the
        // list waits for the type 3 event; an empty but non-null list is shown as is.
        categoryDataList = CategoryManager.get().getCategoryData();
        if (categoryDataList == null) {
            CategoryManager.get().callServerGetCategory();
        } else {
            setData();
        }
    }

    private void setData() {
        // Only the first call builds the adapter and layout; later calls leave the existing
        // adapter as it is.
        if (categoryListAdapter == null) {
            categoryListAdapter = new CategoryListAdapter(mActivity, categoryDataList);
            mBinding.categoryRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.categoryRv.setAdapter(categoryListAdapter);
            categoryListAdapter.setItemClickListener((v, pos, type) -> {
                if (type == CategoryListAdapter.VIEW_TYPE_NORMAL) {
                    LogUtils.e(TAG, "category click " + categoryDataList.get(pos));
                    // The record travels as an Intent extra, so CategoryData has to be Parcelable
                    // or Serializable for putExtra to accept it.
                    setResult(RESULT_OK,
                            new Intent().putExtra("category", categoryDataList.get(pos)));
                    finish();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryEvent(CategoryEvent event) {
        LogUtils.e(TAG, "category list event ");
        if (event != null) {
            // Only type 3 is handled here; other types, such as the refetch requests, are ignored
            // by this screen.
            if (event.getType() == 3) {
                if (categoryDataList != null) {
                    categoryDataList.clear();
                    categoryDataList.addAll(CategoryManager.get().getCategoryData());
                } else {
                    categoryDataList = CategoryManager.get().getCategoryData();
                }
                setData();
            }
        }
    }

    @Override
    protected void clickLeft() {
        // finish runs after the base handling, so the back button closes the screen without
        // setting a result.
        super.clickLeft();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
