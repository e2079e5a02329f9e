/*
 * Shows cover images for a new category in a grid and keeps a single choice among them. The choice
 * lives in each item's selected flag: a tap rewrites every flag and rebinds the grid, and binding
 * records the flagged item in selected, which CreateCategoryActivity reads when saving.
 */
package com.sz.android.remind.module.category;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.sz.android.remind.api.ApiConfig;
import com.sz.android.remind.api.response.CategoryCoverResp;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ItemCategoryBgBinding;
import com.sz.android.remind.view.BaseAdapter;

import java.util.List;

public class CategoryBgAdapter extends BaseAdapter<ItemCategoryBgBinding, CategoryCoverResp.categoryCoverData> {

    /**
     * Last bound item whose flag was set; it stays null until a selected item has been bound at
     * least once.
     */
    CategoryCoverResp.categoryCoverData selected;

    public CategoryBgAdapter(Context mContext, List<CategoryCoverResp.categoryCoverData> mData) {
        super(mContext, mData);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_category_bg;
    }

    @Override
    protected void onBindView(ViewDataBinding mBinding, ViewHolder holder, CategoryCoverResp.categoryCoverData data, int position) {
        measureItem(holder.itemView, 0, 24, 6, 3);
        ItemCategoryBgBinding binding = (ItemCategoryBgBinding) mBinding;
        binding.itemCSelect.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        Glide.with(mContext)
                .load(ApiConfig.SERVER_URL + data.getImg())
                .into(binding.itemCategoryBgIv);
        // The position captured here is the one at bind time; the full rebind after
        // notifyDataSetChanged moves the check mark and refreshes selected.
        binding.itemCRoot.setOnClickListener(v -> {
            setData(position);
            notifyDataSetChanged();
        });
        if (data.isSelected()) {
            selected = data;
        }
    }

    /**
     * Sets the flag on selectPosition and clears it on every other item, e.g. tapping position 2
     * of 4 leaves only item 2 selected; a position outside the list clears them all.
     */
    private void setData(int selectPosition) {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            mData.get(i).setSelected(i == selectPosition);
        }
    }

    public CategoryCoverResp.categoryCoverData getSelected() {
        return selected;
    }
}
