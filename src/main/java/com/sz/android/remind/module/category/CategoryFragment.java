/*
 * Shows the user's categories in a three-column grid and keeps it current through EventBus.
 * Loading is indirect: getData asks CategoryManager to fetch from the server, and the grid is
 * filled only when a CategoryEvent of type 3 arrives, which copies the manager's data in and
 * builds or refreshes the adapter. User events and category events of types 1 and 2 just trigger
 * another fetch. Tapping an item opens ThingActivity for that category, while the footer cell and
 * the title's right button open CreateCategoryActivity.
 */
package com.sz.android.remind.module.category;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.api.response.CategoryResp;
import com.sz.android.remind.common.manager.CategoryManager;
import com.sz.android.remind.event.CategoryEvent;
import com.sz.android.remind.event.UserEvent;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.FragmentCategoryBinding;
import com.sz.android.remind.module.base.BaseFragment;
import com.sz.android.remind.module.base.TitleConfig;
import com.sz.android.remind.module.home.ThingActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding> {

    private CategoryAdapter categoryAdapter;
    /**
     * Backing list handed to the adapter; after the first assignment it is refilled in place, so
     * the adapter keeps seeing the same list object.
     */
    private List<CategoryResp.CategoryData> categoryData;

    @Override
    protected int layoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected TitleConfig title() {
        TitleConfig titleConfig = new TitleConfig(true, getString(R.string.r_category));
        titleConfig.setRightImg(R.drawable.btn2_tj);
        return titleConfig;
    }

    @Override
    protected void initCreate() {
        // Registered before getData so the event reporting the fetched data can reach this
        // fragment; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        getData();
    }

    private void getData() {
        CategoryManager.get().callServerGetCategory();
    }

    private void setData() {
        // The adapter and grid are set up once; later calls only notify it, relying on
        // categoryData having been refilled in place.
        if (categoryAdapter == null) {
            categoryAdapter = new CategoryAdapter(mActivity, categoryData);
            mBinding.categoryRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
            mBinding.categoryRv.setAdapter(categoryAdapter);
            categoryAdapter.setItemClickListener((v, pos, type) -> {
                // For normal items pos indexes categoryData directly; the footer has its own view
                // type and starts category creation instead.
                if (type == CategoryAdapter.VIEW_TYPE_NORMAL) {
                    CategoryResp.CategoryData data = categoryData.get(pos);
                    if (data != null) {
                        LogUtils.e(TAG, "category click ");
                        startActivity(new Intent(mActivity, ThingActivity.class)
                                .putExtra(ThingActivity.INTENT_CATEGORY_ID, data.getId())
                                .putExtra(ThingActivity.INTENT_CATEGORY_NAME, data.getName()));
                    }
                } else if (type == CategoryAdapter.VIEW_TYPE_FOOTER) {
                    createCategory();
                }

            });
        } else {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        LogUtils.e(TAG, "category user event update ");
        getData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryEvent(CategoryEvent event) {
        LogUtils.e(TAG, "category event ");
        if (event != null) {
            // Type 1 is posted by CreateCategoryActivity after a successful save; types 1 and 2
            // both refetch, and type 3 applies the manager's current data.
            if (event.getType() == 1) {
                getData();
            } else if (event.getType() == 2) {
                getData();
            } else if (event.getType() == 3) {
                // Refilling the existing list, rather than replacing it, keeps the adapter pointed
                // at the list it was built with.
                if (categoryData != null) {
                    categoryData.clear();
                    categoryData.addAll(CategoryManager.get().getCategoryData());
                } else {
                    categoryData = CategoryManager.get().getCategoryData();
                }
                setData();
            }
        }
    }

    @Override
    protected void clickRight() {
        createCategory();
    }

    private void createCategory() {
        startActivity(new Intent(mActivity, CreateCategoryActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
