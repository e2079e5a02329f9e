/*
 * Creates a category from a typed name and a chosen cover image. On start it fetches the cover
 * list, preselects the first entry and shows the covers through CategoryBgAdapter. The save button
 * in the title reads the adapter's selected cover and the trimmed name and sends both to the
 * server. On success it posts a type 1 CategoryEvent, which makes CategoryFragment refetch, and
 * closes; failures are reported with a toast.
 */
package com.sz.android.remind.module.category;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sz.android.framework.utils.StringUtils;
import com.sz.android.framework.utils.ToastUtils;
import com.sz.android.remind.api.response.CategoryCoverResp;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.event.CategoryEvent;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ActivityCreateCategoryBinding;
import com.sz.android.remind.module.base.BaseActivity;
import com.sz.android.remind.module.base.TitleConfig;
import com.sz.android.remind.module.category.model.CategoryCoverModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateCategoryActivity extends BaseActivity<ActivityCreateCategoryBinding> {

    /**
     * Cover list shared with CategoryBgAdapter, whose taps change the selected flags on these same
     * items.
     */
    List<CategoryCoverResp.categoryCoverData> categoryCoverData;

    private CategoryCoverModel categoryCoverModel;

    private CategoryBgAdapter categoryBgAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_create_category;
    }

    @Override
    protected TitleConfig title() {
        TitleConfig titleConfig = new TitleConfig(true, getString(R.string.r_category), true);
        titleConfig.setRightText(getString(R.string.r_save));
        return titleConfig;
    }

    @Override
    protected void initCreate() {
        // The model is created lazily here and again in callServerEditCategory, so either path
        // works whichever runs first.
        if (categoryCoverModel == null) {
            categoryCoverModel = new CategoryCoverModel();
        }
        categoryCoverModel.getCategoryCover((code, msg, categoryCoverData) -> {
            // A failed call or a null list leaves the grid unset, and saving then does nothing
            // because clickRight needs the adapter.
            if (code == ErrorCode.SUCCESS && categoryCoverData != null) {
                this.categoryCoverData = categoryCoverData;
                if (!categoryCoverData.isEmpty()) {
                    // 默认选中第一条
                    categoryCoverData.get(0).setSelected(true);
                }

                setData();
            }
        });
    }

    private void setData() {
        if (categoryBgAdapter == null) {
            categoryBgAdapter = new CategoryBgAdapter(mActivity, categoryCoverData);
            mBinding.categoryBgRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
            mBinding.categoryBgRv.setAdapter(categoryBgAdapter);
        } else {
            categoryBgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void clickLeft() {
        finish();
    }

    @Override
    protected void clickRight() {
        // Saving silently does nothing until covers have loaded and a selected cover has been
        // bound, since both the adapter and its selection are required.
        if (categoryBgAdapter != null) {
            CategoryCoverResp.categoryCoverData data = categoryBgAdapter.getSelected();
            if (data != null) {
                String title = mBinding.categoryName.getText().toString().trim();
                // The name is trimmed first, so input made only of spaces also brings up the
                // prompt.
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showToast(mActivity, getString(R.string.r_please_input_category_name));
                    return;
                }
                callServerEditCategory(title, data.getId());
            }
        }
    }

    private void callServerEditCategory(String name, String coverId) {
        if (categoryCoverModel == null) {
            categoryCoverModel = new CategoryCoverModel();
        }
        // The result code picks the reaction: SUCCESS notifies listeners and closes, FAILED or
        // ERROR shows a fixed save-failed message, and any other code shows the server's msg text.
        categoryCoverModel.editCategory(name, coverId, (code, msg) -> {
            if (code == ErrorCode.SUCCESS) {
                CategoryEvent event = new CategoryEvent();
                event.setType(1);
                EventBus.getDefault().post(event);
                finish();
            } else if (code == ErrorCode.FAILED || code == ErrorCode.ERROR) {
                ToastUtils.showToast(mActivity, getString(R.string.r_save_failed));
            } else {
                ToastUtils.showToast(mActivity, msg);
            }
        });
    }
}
