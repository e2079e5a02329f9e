/*
 * Builds a RecyclerView adapter with an optional header row, the data rows and an optional footer
 * row, each inflated through data binding. The layout ids from headerLayoutId and footerLayoutId,
 * read in the constructor, decide whether a header or footer exists, and zero means absent.
 * getItemCount, getItemViewType and onBindViewHolder all shift positions by one when a header is
 * present, so data rows index mData from zero. Subclasses supply the item layout and onBindView,
 * and may override the header and footer binding, the click hooks and extra view types.
 */
package com.sz.android.remind.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.android.framework.utils.DensityUtils;
import com.sz.android.framework.utils.LogUtils;

import java.util.List;

public abstract class BaseAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {
    /**
     * onCreateViewHolder maps these three values to the header, footer and item layouts, so extra
     * types from getItemOtherViewType need other values.
     */
    public static final int VIEW_TYPE_HEADER = 1002;
    public static final int VIEW_TYPE_FOOTER = 1003;
    public static final int VIEW_TYPE_NORMAL = 1001;
    protected List<T> mData;
    protected Context mContext;
    protected RecyclerView mRecyclerView;
    private BaseAdapter.itemClickListener itemClickListener;
    /**
     * Holds a layout resource id, not a View; 0 means there is no header.
     */
    private int headerView;
    private int footerView;

    public int getHeaderView() {
        return headerView;
    }

    /**
     * Setting 0 removes the header and any other value adds one. The setter sends no notify call,
     * so the caller must refresh the adapter.
     */
    public void setHeaderView(int headerView) {
        this.headerView = headerView;
    }

    public int getFooterView() {
        return footerView;
    }

    public void setFooterView(int footerView) {
        this.footerView = footerView;
    }

    /**
     * headerLayoutId and footerLayoutId are called before subclass fields are assigned, so their
     * overrides should return constants.
     */
    public BaseAdapter(Context context, List<T> data) {
        this.mData = data;
        this.mContext = context;
        this.headerView = this.headerLayoutId();
        this.footerView = this.footerLayoutId();
    }

    protected abstract void onBindView(ViewDataBinding binding, BaseAdapter.ViewHolder holder, T item, int position);

    protected abstract int itemLayoutId();

    protected void onBindViewHeader(ViewDataBinding binding, ViewHolder holder, int position) {
    }

    protected void onBindViewFooter(ViewDataBinding binding, ViewHolder holder, int position) {
    }

    protected int headerLayoutId() {
        return 0;
    }

    protected int footerLayoutId() {
        return 0;
    }

    protected int getItemOtherViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    protected ViewHolder onCreateOtherViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stays null until the adapter is attached to a RecyclerView.
        this.mRecyclerView = recyclerView;
        LogUtils.e("BaseAdapter", "onAttachedToRecyclerView");
    }

    /**
     * The header and footer holders inflate whatever layout id is current at creation time. Types
     * other than the three constants go to onCreateOtherViewHolder, whose default returns null, so
     * a subclass that returns custom types must override it.
     */
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding tmpBinding;
        if (viewType == VIEW_TYPE_HEADER) {
            tmpBinding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), this.headerView, parent, false);
            return new BaseAdapter.ViewHolder(tmpBinding);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            tmpBinding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), this.footerView, parent, false);
            return new BaseAdapter.ViewHolder(tmpBinding);
        } else if (viewType == VIEW_TYPE_NORMAL) {
            tmpBinding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), this.itemLayoutId(), parent, false);
            return new BaseAdapter.ViewHolder(tmpBinding);
        } else {
            return this.onCreateOtherViewHolder(parent, viewType);
        }
    }

    /**
     * The click listener is replaced on every bind and captures that bind's position. A header
     * reports 0, a footer reports its adapter position, and a data row reports its mData index.
     */
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        if (this.isHeaderView(position)) {
            int finalPosition = position;
            holder.itemView.setOnClickListener((view) -> {
                this.clickHeader(holder);
                if (this.itemClickListener != null) {
                    this.itemClickListener.onItemClick(holder.itemView, finalPosition, VIEW_TYPE_HEADER);
                }

            });
            this.onBindViewHeader(holder.binding, holder, position);
        } else if (this.isFooterView(position)) {
            int finalPosition = position;
            holder.itemView.setOnClickListener((view) -> {
                this.clickFooter(holder);
                if (this.itemClickListener != null) {
                    this.itemClickListener.onItemClick(holder.itemView, finalPosition, VIEW_TYPE_FOOTER);
                }

            });
            this.onBindViewFooter(holder.binding, holder, position);
        } else {
            if (this.haveHeaderView()) {
                // Turns the adapter position into an mData index. For example, with a header,
                // adapter position 3 reads mData.get(2).
                --position;
            }

            int finalPosition = position;
            holder.itemView.setOnClickListener((view) -> {
                if (this.itemClickListener != null) {
                    this.itemClickListener.onItemClick(holder.itemView, finalPosition, VIEW_TYPE_NORMAL);
                }

            });
            T item = this.mData.get(position);
            // onBindView receives the data index, not the adapter position.
            this.onBindView(holder.binding, holder, item, position);
        }

    }

    public int getItemViewType(int position) {
        if (this.isHeaderView(position)) {
            return VIEW_TYPE_HEADER;
        } else if (this.isFooterView(position)) {
            return VIEW_TYPE_FOOTER;
        } else {
            // getItemOtherViewType gets an index into mData, not the adapter position. The default
            // VIEW_TYPE_NORMAL routes every data row to itemLayoutId(), and any other value it returns goes to
            // onCreateOtherViewHolder.
            return this.haveHeaderView() ? this.getItemOtherViewType(position - 1) : this.getItemOtherViewType(position);
        }
    }

    public int getItemCount() {
        // A null list counts as zero data rows, and the header and footer each add one. For
        // example, 5 items with both give 7, and the footer sits at position 6.
        int count = this.mData == null ? 0 : this.mData.size();
        if (this.haveHeaderView()) {
            ++count;
        }

        if (this.haveFooterView()) {
            ++count;
        }

        return count;
    }

    private boolean haveHeaderView() {
        return this.headerView != 0;
    }

    private boolean haveFooterView() {
        return this.footerView != 0;
    }

    protected boolean isHeaderView(int position) {
        return this.haveHeaderView() && position == 0;
    }

    private boolean isFooterView(int position) {
        // Because it compares against getItemCount, the footer is always the last position. With
        // no data and no footer, a header is the only row.
        return this.haveFooterView() && position == this.getItemCount() - 1;
    }

    // Splits the screen width evenly among cells per line; a zero height makes the cell square.
    protected void measureItem(View itemView, int cellHeightDp, int horizontalMarginDp, int horizontalSpacingDp, int cellPerLine) {
        if (itemView != null) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams != null) {
                // Integer division drops any leftover pixels, and cellPerLine must be at least 1.
                // For example, on a 1080px screen at density 3 with a 16dp margin, 8dp spacing and
                // 3 cells, 48dp becomes 144px, so each cell is (1080-144)/3 = 312px.
                int width = (DensityUtils.getScreenWidth(this.mContext) - DensityUtils.dp2px(this.mContext, 2 * horizontalMarginDp + horizontalSpacingDp * (cellPerLine - 1))) / cellPerLine;
                layoutParams.width = width;
                int height;
                if (cellHeightDp == 0) {
                    height = width;
                } else {
                    height = DensityUtils.dp2px(this.mContext, cellHeightDp);
                }

                layoutParams.height = height;
                itemView.setLayoutParams(layoutParams);
            }

        }
    }

    public void setItemClickListener(BaseAdapter.itemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Runs before the item click listener whenever the header is tapped.
     */
    protected void clickHeader(BaseAdapter.ViewHolder holder) {
    }

    protected void clickFooter(BaseAdapter.ViewHolder holder) {
    }

    /**
     * viewType lets one listener tell header, footer and data taps apart, since position means
     * something different for each.
     */
    public interface itemClickListener {
        void onItemClick(View view, int position, int viewType);
    }

    /**
     * Keeps the binding so the bind hooks get it, and uses its root as itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
