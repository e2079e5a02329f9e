/*
 * Binds category records into rows that show only the category name; clicks go to the listener
 * CategoryListActivity installs, which returns the tapped record.
 */
package com.sz.android.remind.module.category;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.api.response.CategoryResp;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ItemCategoryListBinding;
import com.sz.android.remind.view.BaseAdapter;

import java.util.List;

public class CategoryListAdapter extends BaseAdapter<ItemCategoryListBinding, CategoryResp.CategoryData> {
    public CategoryListAdapter(Context mContext, List<CategoryResp.CategoryData> mData) {
        super(mContext, mData);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_category_list;
    }

    @Override
    protected void onBindView(ViewDataBinding mBinding, ViewHolder holder, CategoryResp.CategoryData data, int position) {
        // The binding arrives as a ViewDataBinding and is cast to this adapter's row binding to
        // reach the name view.
        ItemCategoryListBinding binding = (ItemCategoryListBinding) mBinding;
        binding.itemCategoryName.setText(data.getName());
    }
}
