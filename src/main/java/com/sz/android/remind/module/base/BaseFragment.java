/*
 * Fragment counterpart of the activity base: it builds a title bar over a content area holding the
 * subclass's data-bound layout, then applies the TitleConfig from title(). The lifecycle sets the
 * order: onAttach stores the host activity, which addLayoutToBase uses for its inflaters;
 * onCreateView builds the views and the title; onActivityCreated calls initCreate, by which point
 * the binding exists. Title-bar clicks come back to this fragment and are routed by the
 * fragment_title ids to onClick(View, int), clickLeft or clickRight. Each lifecycle step is
 * logged.
 */
package com.sz.android.remind.module.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.sz.android.framework.utils.AppUtils;
import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.FragmentBaseBinding;
import com.sz.android.remind.lib.databinding.FragmentIncludeTitleBinding;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    protected final String TAG = this.getClass().getSimpleName();
    protected Activity mActivity;
    protected B mBinding;
    protected FragmentBaseBinding mBaseBinding;
    private RelativeLayout titleView;
    private TextView titleContent;
    private TextView titleLeftTv;
    private TextView titleRightTv;
    private ImageView titleLeftIv;
    private ImageView titleRightIv;
    private RelativeLayout childBaseView;
    private View childView;
    private RelativeLayout rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged at error level, so lifecycle steps show up under the strictest log filter.
        LogUtils.e(TAG, "base fragment onCreate");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.e(TAG, "base fragment onAttach");
        // The host context is cast to Activity, which throws ClassCastException if it is any other
        // context. mActivity must be set here because the inflaters in addLayoutToBase are built
        // from it.
        mActivity = (Activity) context;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.e(TAG, "base fragment onActivityCreated");
        // Runs after onCreateView, so subclasses can use mBinding and the title here.
        initCreate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.e(TAG, "base fragment onCreateView");
        // The framework's inflater is not used; addLayoutToBase builds its own from mActivity.
        View view = addLayoutToBase();
        initTitle();
        return view;
    }


    /**
     * 添加到基础布局
     */
    private View addLayoutToBase() {
        int layoutId = layoutId();
        // Inflated with no parent and not attached; the fragment manager adds the returned view to
        // the container.
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_base, null, false);
        if (layoutId != 0) {
            childBaseView = mBaseBinding.fragmentContentView;
            // Passing the parent with attachToParent false lets the child root's layout params
            // resolve against childBaseView, and addView then attaches it once.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), layoutId, childBaseView, false);
            childView = mBinding.getRoot();
            childBaseView.addView(childView);
            rootView = (RelativeLayout) mBaseBinding.getRoot();
        }
        FragmentIncludeTitleBinding title = mBaseBinding.fragmentTitle;
        titleView = title.fragmentTitle;

        titleContent = title.fragmentTitleContentTv;
        titleLeftTv = title.fragmentTitleLeftTv;
        titleRightTv = title.fragmentTitleRightTv;
        titleLeftIv = title.fragmentTitleLeftIv;
        titleRightIv = title.fragmentTitleRightIv;
        titleLeftTv.setOnClickListener(this);
        titleLeftIv.setOnClickListener(this);
        titleRightTv.setOnClickListener(this);
        titleRightIv.setOnClickListener(this);

        // The view handed to the framework is the root of fragment_base, holding both the title
        // bar and the child layout.
        return rootView;
    }


    private void initTitle() {
        // Without an override the config has titleShow false, so the title bar is hidden.
        TitleConfig config = title();
        setTitle(config);

    }

    /**
     * A null config leaves the title bar as declared in the layout. A non-zero image hides that
     * side's text, and isLeftShow / isRightShow force that side's image visible.
     */
    protected void setTitle(TitleConfig config) {
        if (config != null) {
            titleView.setVisibility(config.isTitleShow() ? View.VISIBLE : View.GONE);

            // With leftText "Back" and leftImg 0 only the text shows; a non-zero leftImg hides the
            // text and shows the image.
            boolean leftShow = !StringUtils.isEmpty(config.getLeftText());
            //如果左边字段不为空，显示
            titleLeftTv.setVisibility(leftShow ? View.VISIBLE : View.GONE);
            // Both images start hidden; the image branches and the show flags below settle their
            // final visibility.
            titleLeftIv.setVisibility(View.GONE);
            titleLeftTv.setText(leftShow ? config.getLeftText() : "");
            boolean rightShow = !StringUtils.isEmpty(config.getRightText());
            titleRightTv.setVisibility(rightShow ? View.VISIBLE : View.GONE);
            titleRightIv.setVisibility(View.GONE);
            titleRightTv.setText(rightShow ? config.getRightText() : "");
            if (config.getLeftImg() != 0) {
                titleLeftIv.setVisibility(View.VISIBLE);
                titleLeftTv.setVisibility(View.GONE);
                titleLeftIv.setImageResource(config.getLeftImg());
            } else {
                titleLeftIv.setVisibility(View.GONE);
            }
            if (config.getRightImg() != 0) {
                titleRightIv.setVisibility(View.VISIBLE);
                titleRightTv.setVisibility(View.GONE);
                titleRightIv.setImageResource(config.getRightImg());
            } else {
                titleRightIv.setVisibility(View.GONE);
            }

            // Null or empty titles become an empty string.
            titleContent.setText(StringUtils.isEmpty(config.getTitle()) ? "" : config.getTitle());
            // Applied last so they override the GONE set when the image id is 0.
            if (config.isLeftShow()) {
                titleLeftIv.setVisibility(View.VISIBLE);
            }
            if (config.isRightShow()) {
                titleRightIv.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void setTitleText(String text) {
        // The check makes calls that come before onCreateView has run do nothing.
        if (titleContent != null) {
            titleContent.setText(text);
        }
    }

    protected TitleConfig title() {
        return new TitleConfig(false);
    }

    protected abstract void initCreate();

    protected abstract int layoutId();

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The generic hook runs first for every click, then the title-bar ids pick the left or
        // right callback.
        onClick(view, id);
        if (id == R.id.fragment_title_left_tv || id == R.id.fragment_title_left_iv) {
            clickLeft();
        } else if (id == R.id.fragment_title_right_tv || id == R.id.fragment_title_right_iv) {
            clickRight();
        }

    }

    protected void onClick(View view, int id) {

    }

    protected void clickLeft() {
    }

    protected void clickRight() {
    }


    /**
     * Starts an activity by fully qualified class name inside this app's own package. The String
     * parameter makes this an overload, and the inner call goes to Fragment.startActivity(Intent).
     */
    private void startActivity(String clazz) {
        Intent intent = new Intent();
        intent.setClassName(AppUtils.getPackageName(mActivity), clazz);
        startActivity(intent);
    }
}
