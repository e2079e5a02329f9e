/*
 * Shows the things in one category as a list and opens the editor to add or change one. initCreate
 * registers with EventBus, reads the category id and name from the launching intent, sets the
 * title and loads the data. getData asks EditThingModel for the category's things, and setData
 * then builds the RecyclerView adapter or refreshes it. A ThingEvent of type 1 reloads the list
 * for as long as the activity stays registered, which is until onDestroy.
 */
package com.sz.android.remind.module.home;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.remind.api.response.ThingResp;
import com.sz.android.remind.event.ThingEvent;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ActivityThingBinding;
import com.sz.android.remind.module.base.BaseActivity;
import com.sz.android.remind.module.base.TitleConfig;
import com.sz.android.remind.module.home.model.EditThingModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThingActivity extends BaseActivity<ActivityThingBinding> {

    /**
     * Intent extra keys that a caller sets when starting this activity; without a category id
     * nothing is loaded.
     */
    public static final String INTENT_CATEGORY_ID = "intent_category_id";
    public static final String INTENT_CATEGORY_NAME = "intent_category_name";

    private String categoryId;
    private String categoryName;

    @Override
    protected int layoutId() {
        return R.layout.activity_thing;
    }

    @Override
    protected TitleConfig title() {
        return new TitleConfig(true,"",true);
    }

    @Override
    protected void initCreate() {
        // This must stay paired with the unregister call in onDestroy, or EventBus keeps a
        // reference to the finished activity.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            categoryId = intent.getStringExtra(INTENT_CATEGORY_ID);
            categoryName = intent.getStringExtra(INTENT_CATEGORY_NAME);
            // A missing or empty name falls back to the generic r_category string.
            setTitleText(StringUtils.isEmpty(categoryName)?getString(R.string.r_category):categoryName);
            getData();
        }
    }

    private EditThingModel editThingModel;

    /**
     * The first successful load hands this list instance to the adapter. Later loads change it in
     * place with clear and addAll instead of reassigning it, so the adapter, which holds the same
     * reference, sees the new rows.
     */
    private List<ThingResp.DataBean.ThingData> mThingDataList;

    private void getData(){
        // With no category id no request is made, so no adapter is ever created and the list stays
        // empty.
        if (StringUtils.isEmpty(categoryId))
            return;

        if (editThingModel == null)
            editThingModel = new EditThingModel();

        // needCustom is false, so the server's plain list is used and no pinned entry is placed in
        // front of it.
        editThingModel.getThing(categoryId, false, (code, message, list) -> {
            // Rows are replaced only for code 0 with a non-empty list; a failure or an empty
            // result leaves an empty list, so old rows are not kept on screen.
            if(code==0&&(list != null && !list.isEmpty())){
                if (mThingDataList != null) {
                    mThingDataList.clear();
                    mThingDataList.addAll(list);
                } else {
                    mThingDataList = list;
                }
            }else if (mThingDataList != null) {
                mThingDataList.clear();
            }else{
                // A first load that fails or comes back empty still creates an empty list, so the
                // adapter is built with non-null data and its footer can be shown.
                mThingDataList = new ArrayList<>();
            }
            setData();
        });
    }

    private ThingAdapter thingAdapter;

    private void setData() {
        if (thingAdapter == null) {
            thingAdapter = new ThingAdapter(mActivity, mThingDataList);
            // Header and footer rows start a new thing, and any other row opens its own entry for
            // editing.
            thingAdapter.setItemClickListener((itemView, position, viewType) -> {
                if (viewType == ThingAdapter.VIEW_TYPE_HEADER||viewType == ThingAdapter.VIEW_TYPE_FOOTER) {
                    startCreateThing();
                }else{
                    startEditThing(mThingDataList.get(position));
                }
            });
            mBinding.thingRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.thingRv.setAdapter(thingAdapter);
        } else {
            // The adapter already holds mThingDataList, so a full refresh is enough after the list
            // changes in place.
            thingAdapter.notifyDataSetChanged();
        }
    }

    private void startCreateThing() {
        Intent intent = new Intent(mActivity, EditorThingActivity.class);
        intent.putExtra(EditorThingActivity.INTENT_TYPE, EditorThingActivity.TYPE_ADD);
        startActivity(intent);
    }

    private void startEditThing(ThingResp.DataBean.ThingData thingData) {
        Intent intent = new Intent(mActivity, EditorThingActivity.class);
        intent.putExtra(EditorThingActivity.INTENT_TYPE, EditorThingActivity.TYPE_EDIT);
        // putExtra only takes the object because ThingData is Serializable or Parcelable.
        intent.putExtra(EditorThingActivity.INTENT_DATA, thingData);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThingEvent(ThingEvent event){
        LogUtils.e(TAG, "thing event");
        if (event == null)
            return;
        if (event.getType() == 1) {
            getData();
        }
    }

    @Override
    protected void clickLeft() {
        super.clickLeft();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
