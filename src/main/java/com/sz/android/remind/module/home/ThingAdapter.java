/*
 * Binds a category's things into list rows. Each row shows the thing's name and how many days
 * remain until it or have passed since it, with one background for days >= 0 and another for
 * negative days. Rows whose isTop() is true are given VIEW_TYPE_TOP in getItemOtherViewType,
 * inflated from item_thing_top in onCreateOtherViewHolder, and also show the next occurrence as a
 * lunar or solar date. Other rows use item_thing, and the footer uses item_thing_add. BaseAdapter
 * supplies the data list mData, the context and the standard view types.
 */
package com.sz.android.remind.module.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.framework.utils.StringUtils;
import com.sz.android.remind.api.response.ThingResp.DataBean.ThingData;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ItemThingBinding;
import com.sz.android.remind.lib.databinding.ItemThingTopBinding;
import com.sz.android.remind.utils.CalendarInfo;
import com.sz.android.remind.utils.TimeUtils;
import com.sz.android.remind.view.BaseAdapter;

import java.util.List;

/**
 * 功能：事件列表adapter
 */
public class ThingAdapter extends BaseAdapter<ItemThingBinding, ThingData> {

    /**
     * Used for rows whose isTop() is true; ordinary rows use VIEW_TYPE_NORMAL.
     */
    public static final int VIEW_TYPE_TOP = 1004;

    public ThingAdapter(Context context, List<ThingData> list) {
        super(context, list);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_thing;
    }

    @Override
    protected int footerLayoutId() {
        return R.layout.item_thing_add;
    }

    @Override
    protected void onBindView(ViewDataBinding itemViewBinding, ViewHolder viewHolder, ThingData itemData, final int position) {
        // This cast holds only because top rows get VIEW_TYPE_TOP and that type is inflated from
        // item_thing_top; the isTop check here and in getItemOtherViewType must stay in step.
        if (itemData.isTop()) {
            ItemThingTopBinding itemThingTopBinding = (ItemThingTopBinding) itemViewBinding;
            //背景
            int days = itemData.getDays();
            itemThingTopBinding.itemThingBg.setBackgroundResource(days >= 0 ? R.drawable.shape_thing_bg_future : R.drawable.shape_thing_bg_past);
            //天数
            String days_str = "";
            String days_bottom = "";
            itemThingTopBinding.itemThingTopDay.setVisibility(View.VISIBLE);
            // For example, days 5 shows "5" and adds r_also to the title, and days -3 shows "3"
            // and adds r_past. Days 0 shows r_today and hides the day label with INVISIBLE, so the
            // layout keeps that label's space.
            if(days > 0){
                days_str = days + "";
                days_bottom = mContext.getString(R.string.r_also);
            }else if(days == 0){
                days_str = mContext.getString(R.string.r_today);
                itemThingTopBinding.itemThingTopDay.setVisibility(View.INVISIBLE);
            }else{
                days_str = Math.abs(days)+"";
                days_bottom = mContext.getString(R.string.r_past);
            }
            //标题
            itemThingTopBinding.itemThingTopTitle.setText(String.format("%s%s",itemData.getName(),days_bottom));
            //天数
            itemThingTopBinding.itemThingTopDayNum.setText(days_str);
            //具体时间
            boolean isLunar = itemData.getTime_type()==1;
            // next_time holds seconds as a string, and multiplying by 1000 gives milliseconds, for
            // example "100" becomes 100000. An empty value skips the date, and a non-numeric one
            // makes Long.parseLong throw NumberFormatException.
            String date = itemData.getNext_time();
            if(!StringUtils.isEmpty(date)){
                CalendarInfo calendarInfo = TimeUtils.formatTimestamp(isLunar,(Long.parseLong(date)* 1000)+"");
                if (calendarInfo != null) {
                    // The solar timestamp is set from the same milliseconds, so getWeek below
                    // works from the real instant whichever calendar produced the fields.
                    calendarInfo.setSolarTimeStamp(Long.parseLong(date) * 1000);
                    String dateStr = "";
                    // time_type 1 selects the lunar form: year, the year suffix, a leap marker for
                    // a leap month, then month and day names from TimeUtils. Otherwise year, month
                    // and day are joined with '-' as plain numbers without zero padding. Both
                    // forms end with the weekday.
                    if (isLunar) {
                        //农历时间
                        StringBuilder dateBuilder = new StringBuilder();
                        dateBuilder.append(calendarInfo.getYear()).append(mContext.getString(R.string.r_year))
                                .append(calendarInfo.isLeapMonth()? mContext.getString(R.string.r_leap):"")
                                .append(TimeUtils.getLunarMonth(true,calendarInfo.getRealMonth(),calendarInfo.getMonth()))
                                .append(TimeUtils.getLunarDay(true,calendarInfo.getRealDay(),calendarInfo.getDay()));
                        dateBuilder.append(" ").append(mContext.getString(R.string.r_week_x))
                                .append(TimeUtils.getWeek(calendarInfo.getSolarTimeStamp()));
                        dateStr = dateBuilder.toString();
                    } else {
                        //公历时间
                        StringBuilder dateBuilder = new StringBuilder()
                                .append(calendarInfo.getYear())
                                .append('-')
                                .append(calendarInfo.getMonth())
                                .append('-')
                                .append(calendarInfo.getDay());
                        dateBuilder.append(" ").append(mContext.getString(R.string.r_week_x))
                                .append(TimeUtils.getWeek(calendarInfo.getSolarTimeStamp()));
                        dateStr = dateBuilder.toString();
                    }
                    itemThingTopBinding.itemThingTopDate.setText(dateStr);
                }
            }
        } else {
            ItemThingBinding itemThingBinding = (ItemThingBinding) itemViewBinding;
            //背景
            int days = itemData.getDays();
            itemThingBinding.itemThingBg.setBackgroundResource(days >= 0 ? R.drawable.shape_thing_bg_future : R.drawable.shape_thing_bg_past);
            String days_str = "";
            String days_bottom = "";
            if(days > 0){
                // Ordinary rows add the r_day unit after the number, unlike top rows, and leave
                // the day label's visibility unchanged.
                days_str = days + mContext.getString(R.string.r_day);
                days_bottom = mContext.getString(R.string.r_also);
            }else if(days == 0){
                days_str = mContext.getString(R.string.r_today);
            }else{
                days_str = Math.abs(days)+mContext.getString(R.string.r_day);
                days_bottom = mContext.getString(R.string.r_past);
            }
            itemThingBinding.itemThingTitle.setText(String.format("%s%s",itemData.getName(),days_bottom));
            itemThingBinding.itemThingDay.setText(days_str);
        }
    }

    /**
     * 实现父类方法 - 添加布局
     */
    @Override
    protected BaseAdapter.ViewHolder onCreateOtherViewHolder(ViewGroup parent, int viewType) {
        // Only the top type is inflated here; every other type is left to BaseAdapter.
        if (viewType == VIEW_TYPE_TOP) {
            ViewDataBinding itemThingTopBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_thing_top, parent, false);
            return new BaseAdapter.ViewHolder(itemThingTopBinding);
        }
        return super.onCreateOtherViewHolder(parent, viewType);
    }

    /**
     * 实现父类方法 - 根据不同位置设置不同布局
     */
    @Override
    protected int getItemOtherViewType(int position) {
        ThingData bean = mData.get(position);
        // A null entry falls back to the ordinary type.
        if (bean != null && bean.isTop())
            return VIEW_TYPE_TOP;
        return VIEW_TYPE_NORMAL;
    }

}
