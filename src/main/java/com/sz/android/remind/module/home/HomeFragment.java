/*
 * Home tab showing the list of reminder items, loaded through EditThingModel. The list reloads
 * whenever a ThingEvent of type 1 or any UserEvent arrives. setData either builds a fresh
 * ThingAdapter over mThingDataList or, when an adapter exists and the list has items, only
 * notifies it. Taps on the add header, the add footer or the title's right button open
 * EditorThingActivity in add mode. A tap on an item opens it in edit mode with that item, and the
 * left title button opens settings.
 */
package com.sz.android.remind.module.home;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.api.response.ThingResp;
import com.sz.android.remind.common.ErrorCode;
import com.sz.android.remind.event.ThingEvent;
import com.sz.android.remind.event.UserEvent;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.FragmentHomeBinding;
import com.sz.android.remind.module.base.BaseFragment;
import com.sz.android.remind.module.base.TitleConfig;
import com.sz.android.remind.module.home.model.EditThingModel;
import com.sz.android.remind.module.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private ThingAdapter thingAdapter;

    private List<ThingResp.DataBean.ThingData> mThingDataList;

    private EditThingModel editThingModel;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected TitleConfig title() {
        TitleConfig titleConfig = new TitleConfig(true);
        titleConfig.setRightImg(R.drawable.btn2_tj);
        return titleConfig;
    }

    @Override
    protected void initCreate() {
        EventBus.getDefault().register(this);
        getData();
    }

    private void getData() {
        if (editThingModel == null) {
            editThingModel = new EditThingModel();
        }
        // Failure and an empty result both leave an empty list. A non-empty result is copied into
        // the existing list when there is one, keeping the reference the adapter already holds.
        editThingModel.getThing("", true, (int code, String msg,
                                           List<ThingResp.DataBean.ThingData> thingDataList) -> {
            if (code == ErrorCode.SUCCESS && thingDataList != null && !thingDataList.isEmpty()) {
                if (mThingDataList != null) {
                    mThingDataList.clear();
                    mThingDataList.addAll(thingDataList);
                } else {
                    mThingDataList = thingDataList;
                }
            } else {
                mThingDataList = new ArrayList<>();
            }
            setData();
        });
    }

    private void setData() {
        if (mThingDataList == null) {
            mThingDataList = new ArrayList<>();
        }
        // A new adapter is built when none exists or the list is empty. The empty case shows only
        // the add header, and the filled case shows only the add footer.
        if (thingAdapter == null || mThingDataList.isEmpty()) {
            thingAdapter = new ThingAdapter(mActivity, mThingDataList);
            thingAdapter.setItemClickListener((view, position, viewType) -> {
                // 开始创建
                if (viewType == ThingAdapter.VIEW_TYPE_HEADER
                        || viewType == ThingAdapter.VIEW_TYPE_FOOTER) {
                    startCreateThing();
                } else {
                    // The position from the adapter is used directly as an index into
                    // mThingDataList.
                    startEditThing(mThingDataList.get(position));
                }
            });
            mBinding.homeRv.setLayoutManager(new LinearLayoutManager(mActivity));
            if (mThingDataList.isEmpty()) {
                thingAdapter.setHeaderView(R.layout.item_thing_add_header);
                thingAdapter.setFooterView(0);
            } else {
                thingAdapter.setHeaderView(0);
                thingAdapter.setFooterView(R.layout.item_thing_add);
            }
            mBinding.homeRv.setAdapter(thingAdapter);
        } else {
            // With data and an existing adapter, only the footer is reset and the adapter notified
            // of the changed contents.
            thingAdapter.setHeaderView(0);
            thingAdapter.setFooterView(R.layout.item_thing_add);
            thingAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThingEvent(ThingEvent thingEvent) {
        LogUtils.e(TAG, "home thing event");
        // EditorThingActivity posts type 1 after a successful save.
        if (thingEvent != null && thingEvent.getType() == 1) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent userEvent) {
        LogUtils.e(TAG, "home user event update ");
        // Every user event triggers a reload, whatever it contains.
        getData();
    }

    @Override
    protected void clickLeft() {
        Intent intent = new Intent(mActivity, SettingActivity.class);
        startActivity(intent);
    }

    @Override
    protected void clickRight() {
        startCreateThing();
    }

    private void startCreateThing() {
        Intent intent = new Intent(mActivity, EditorThingActivity.class);
        intent.putExtra(EditorThingActivity.INTENT_TYPE, EditorThingActivity.TYPE_ADD);
        startActivity(intent);
    }

    private void startEditThing(ThingResp.DataBean.ThingData thingData) {
        Intent intent = new Intent(mActivity, EditorThingActivity.class);
        intent.putExtra(EditorThingActivity.INTENT_TYPE, EditorThingActivity.TYPE_EDIT);
        // EditorThingActivity reads this back with getSerializableExtra under the same key.
        intent.putExtra(EditorThingActivity.INTENT_DATA, thingData);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initCreate.
        EventBus.getDefault().unregister(this);
    }
}
