/*
 * Binds category records into grid cells that show a name, a count and an image fetched with
 * Glide, and adds a footer cell after them; CategoryFragment tells footer clicks from item clicks
 * by view type and uses the footer to start creating a category.
 */
package com.sz.android.remind.module.category;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.sz.android.remind.api.ApiConfig;
import com.sz.android.remind.api.response.CategoryResp;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ItemCategoryBinding;
import com.sz.android.remind.view.BaseAdapter;

import java.util.List;

public class CategoryAdapter extends BaseAdapter<ItemCategoryBinding, CategoryResp.CategoryData> {

    public CategoryAdapter(Context mContext, List<CategoryResp.CategoryData> mData) {
        super(mContext, mData);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_category;
    }

    @Override
    protected int footerLayoutId() {
        return R.layout.item_category_footer;
    }

    @Override
    protected void onBindView(ViewDataBinding mBinding, ViewHolder holder, CategoryResp.CategoryData data, int position) {
        // Item and footer cells are sized with the same measureItem arguments, so the footer cell
        // matches the item cells in the grid.
        measureItem(holder.itemView, 0, 24, 16, 3);
        ItemCategoryBinding binding = (ItemCategoryBinding) mBinding;
        binding.itemCategoryTitle.setText(data.getName());
        binding.itemCategoryNum.setText(data.getCount());
        // The record's image path is appended to ApiConfig.SERVER_URL to form the address Glide
        // loads into the cell.
        Glide.with(mContext)
                .load(ApiConfig.SERVER_URL + data.getImg())
                .into(binding.itemCategoryIv);
    }

    @Override
    protected void onBindViewFooter(ViewDataBinding mBinding, ViewHolder holder, int position) {
        measureItem(holder.itemView, 0, 24, 16, 3);
    }

    @Override
    protected void clickFooter(ViewHolder holder) {
        super.clickFooter(holder);
    }
}
