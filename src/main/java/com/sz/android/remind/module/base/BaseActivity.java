/*
 * Gives activities a shared screen made of a title bar above a content area, with the subclass's
 * data-bound layout inflated into that area. onCreate runs createBefore before the framework's own
 * onCreate, then builds the layout, applies the TitleConfig returned by title(), and only then
 * calls initCreate, so mBinding and the title views are ready there. Clicks on the four title-bar
 * views come back to this activity and are routed by view id to onClick(View, int), then to
 * clickLeft or clickRight. The back key and the system font scale are also intercepted.
 */
package com.sz.android.remind.module.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.framework.utils.StringUtils;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.ActivityBaseBinding;
import com.sz.android.remind.lib.databinding.ActivityIncludeTitleBinding;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    public final String TAG = this.getClass().getSimpleName();
    public Activity mActivity;
    /**
     * Stays null when layoutId returns 0, because the child layout is then never inflated.
     */
    protected B mBinding;
    protected ActivityBaseBinding mBaseBinding;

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
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        // Runs before super.onCreate, so subclass work placed here happens before the framework's
        // onCreate and before any view exists.
        createBefore();
        super.onCreate(savedInstanceState);
        // The layout must exist before initTitle touches the title views, and initCreate comes
        // last so subclasses see a finished binding and title.
        addLayoutToBase();
        initTitle();
        initCreate();
    }


    protected void createBefore() {
    }

    private void addLayoutToBase() {
        int layoutId = layoutId();
        // activity_base becomes the window content; the subclass layout is nested inside its
        // content view below.
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        if (layoutId != 0) {
            childBaseView = mBaseBinding.activityContentView;
            // Passing the parent with attachToParent false lets the child root's layout params
            // resolve against childBaseView, and addView then attaches it once.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, childBaseView, false);
            childView = mBinding.getRoot();
            childBaseView.addView(childView);
            rootView = (RelativeLayout) mBaseBinding.getRoot();
        }
        ActivityIncludeTitleBinding title = mBaseBinding.activityTitle;
        titleView = title.activityTitle;

        titleContent = title.activityTitleContentTv;
        titleLeftTv = title.activityTitleLeftTv;
        titleRightTv = title.activityTitleRightTv;
        titleLeftIv = title.activityTitleLeftIv;
        titleRightIv = title.activityTitleRightIv;
        // Every title view shares this activity as listener, so onClick below tells them apart by
        // id.
        titleLeftTv.setOnClickListener(this);
        titleLeftIv.setOnClickListener(this);
        titleRightTv.setOnClickListener(this);
        titleRightIv.setOnClickListener(this);

    }

    private void initTitle() {
        // Without an override, title() returns TitleConfig(false) and the title bar is hidden.
        TitleConfig config = title();
        setTitle(config);

    }

    /**
     * A null config leaves the title bar as declared in the layout. On each side a non-zero image
     * hides that side's text, and isLeftShow / isRightShow then force that side's image visible, even
     * with no image set.
     */
    protected void setTitle(TitleConfig config) {
        if (config != null) {
            titleView.setVisibility(config.isTitleShow() ? View.VISIBLE : View.GONE);

            boolean leftShow = !StringUtils.isEmpty(config.getLeftText());
            //如果左边字段不为空，显示
            titleLeftTv.setVisibility(leftShow ? View.VISIBLE : View.GONE);
            titleLeftTv.setText(leftShow ? config.getLeftText() : "");
            boolean rightShow = !StringUtils.isEmpty(config.getRightText());
            titleRightTv.setVisibility(rightShow ? View.VISIBLE : View.GONE);
            titleRightTv.setText(rightShow ? config.getRightText() : "");
            // For example leftText "Back" with leftImg 0 shows only the text, while the same text
            // with a non-zero leftImg shows only the image, though the text is still assigned.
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

            // A null or empty title becomes an empty string rather than null.
            titleContent.setText(StringUtils.isEmpty(config.getTitle()) ? "" : config.getTitle());
            // Applied after the image branch so they override the GONE set when the image id is 0.
            if (config.isLeftShow()) {
                titleLeftIv.setVisibility(View.VISIBLE);
            }
            if (config.isRightShow()) {
                titleRightIv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The check makes calls that come before addLayoutToBase has run do nothing.
     */
    protected void setTitleText(String text) {
        if (titleContent != null) {
            titleContent.setText(text);
        }
    }

    protected TitleConfig title() {
        return new TitleConfig(false);
    }

    protected abstract void initCreate();

    /**
     * Returning 0 skips the child layout, leaving mBinding and rootView unset.
     */
    protected abstract int layoutId();


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Called first for every click delivered here, including any other view that registers
        // this activity as listener, before the left or right callbacks.
        onClick(view, id);
        if (id == R.id.activity_title_left_tv || id == R.id.activity_title_left_iv) {
            clickLeft();
        } else if (id == R.id.activity_title_right_tv || id == R.id.activity_title_right_iv) {
            clickRight();
        }
    }

    protected void onClick(View view, int id) {

    }

    protected void clickLeft() {
    }

    protected void clickRight() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {//按下的如果是BACK，同时没有重复
            // Only the first back event reaches keyBack; held-key repeats go straight to the
            // superclass. A true result consumes the press.
            if (keyBack()) return true;
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Subclasses return true to stop the default back handling.
     */
    protected boolean keyBack() {
        return false;
    }

    @Override
    public Resources getResources() {
        //还原字体大小，不随系统设置变化而变化
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Any system font scale other than 1, say 1.3, is reset to 1.0, so sp-sized text draws as
        // if no scaling were set.
        if (config.fontScale != 1.0f) {//非默认值
            config.fontScale = 1.0f;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // From API 25 a configuration context supplies new Resources, and scaledDensity is
                // recomputed as density times 1.0; older versions update the existing Resources in
                // place.
                Context configurationContext =
                        createConfigurationContext(config);
                res = configurationContext.getResources();
                metrics.scaledDensity = metrics.density * config.fontScale;
            } else {
                res.updateConfiguration(config, metrics);
            }
        }
        return res;
    }
}
