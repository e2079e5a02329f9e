/*
 * Provides a bottom-sheet style PopupWindow base that wraps a subclass layout inside a shared
 * frame with a title bar, and dims the screen behind it while shown. init() must be called once
 * before either show method: it inflates the frame and the content, sets size, focus and animation
 * defaults, and hooks dismissal to undo the dimming. Each show dims the background, calls
 * setListener only on the first show, and calls initViews on every show. Title-bar buttons call
 * clickLeft and clickRight, and subclasses send a chosen value to the listener through result().
 */
package com.sz.android.remind.view.pop;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.framework.utils.LogUtils;
import com.sz.android.framework.utils.StringUtils;
import com.sz.android.remind.lib.R;
import com.sz.android.remind.lib.databinding.PopBaseBinding;

public abstract class BasePopupWindow<T, B extends ViewDataBinding> extends PopupWindow implements View.OnClickListener {
    protected final String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    protected View mContentView;
    protected B mBinding;
    /**
     * Gets the value a subclass passes to result(); when no listener is set, result() drops the
     * value.
     */
    protected PopSelectedListener<T> iPopSelectedListener;
    private int mLayoutId;
    private int width;
    private int height;
    /**
     * In every constructor chain, 0 for width, height or animationStyle means "use the default
     * chosen in init()".
     */
    boolean focusable;
    int animationStyle;
    private PopBaseBinding baseBinding;

    protected abstract int layoutId();

    protected abstract void initViews();

    protected abstract void setListener();

    protected TitleConfig title() {
        return new TitleConfig("");
    }


    /* 半透明效果 begin*/

    private View mTranslucentView;
    /**
     * When true, dimming changes the activity window's alpha. When false, a caller-supplied view
     * is faded in and out instead.
     */
    private boolean mWindowTranslucent = true;//是否设置半透明
    private int mDurationMillis = 80;//设置半透明动画时长
    private MyHandler myHandler;

    /*设置自定义半透明view*/
    public void setTranslucentView(View mTranslucentView) {
        // Supplying a custom view switches off window dimming, so the view animation replaces it.
        setWindowTranslucent(false);
        this.mTranslucentView = mTranslucentView;
    }

    /*设置半透明模式*/
    public void setWindowTranslucent(boolean mWindowTranslucent) {
        this.mWindowTranslucent = mWindowTranslucent;
    }

    /*如果是使用自定义半透明view，可设置动画时长*/
    public void setDurationMillis(int mDurationMillis) {
        this.mDurationMillis = mDurationMillis;
    }

    /* 半透明效果 end*/

    public BasePopupWindow(Activity activity, int layoutId) {
        this(activity, layoutId, 0, 0);
    }

    public BasePopupWindow(Activity activity, int layoutId, int width, int height) {
        this(activity, layoutId, width, height, 0);
    }

    public BasePopupWindow(Activity activity, int layoutId, int width, int height, int animationStyle) {
        this(activity, layoutId, width, height, true, animationStyle);
    }

    /**
     * Only stores the settings; nothing is inflated until init() runs.
     */
    public BasePopupWindow(Activity activity, int layoutId, int width, int height, boolean focusable, int animationStyle) {
        super(activity);
        this.mActivity = activity;
        this.mLayoutId = layoutId;
        this.width = width;
        this.height = height;
        this.focusable = focusable;
        this.animationStyle = animationStyle;
    }

    public void init() {
        int id = layoutId();
        // A nonzero layoutId() from the subclass takes precedence over the constructor's id; if
        // both are 0, init() stops with nothing inflated.
        if (id == 0) id = mLayoutId;
        if (id == 0) return;
        // The shared pop_base frame becomes the window content, and the subclass layout is added
        // into its container under the title bar.
        baseBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.pop_base, null, false);
        setContentView(baseBinding.getRoot());
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), id, null, false);
        mContentView = mBinding.getRoot();
        baseBinding.popBaseContainer.addView(mContentView);

        setTitle(title());
        baseBinding.popTitleLeft.setOnClickListener(this);
        baseBinding.popTitleRight.setOnClickListener(this);

        if (width == 0) width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height == 0) height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setWidth(width);
        setHeight(height);
        setFocusable(focusable);
        // With no style given, the window uses the bottom-to-top push animation.
        if (animationStyle == 0) animationStyle = R.style.push_bottom_to_top_pop_style;
        setAnimationStyle(animationStyle);
        setBackgroundDrawable(new ColorDrawable(0x0b000000));
        setTouchable(true);
        setOutsideTouchable(true);
        // Every dismissal, including taps outside and back presses, runs this listener, so the
        // background dimming is always reversed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                showTranslucentBg(false);
            }
        });
    }

    /**
     * An empty or null text leaves that title-bar view's text as set in the layout.
     */
    protected void setTitle(TitleConfig title) {
        if (title != null) {
            if (!StringUtils.isEmpty(title.getTitleText()))
                baseBinding.popTitleTv.setText(title.getTitleText());
            if (!StringUtils.isEmpty(title.getLeftText()))
                baseBinding.popTitleLeft.setText(title.getLeftText());
            if (!StringUtils.isEmpty(title.getRightText()))
                baseBinding.popTitleRight.setText(title.getRightText());
        }
    }

    public B getBinding() {
        return mBinding;
    }

    public void showAsView(View view) {
        // Calling this while the window is already visible does nothing, so the dim animation
        // cannot start twice.
        if (isShowing()) return;
        this.showAsDropDown(view, 0, 0);
        showTranslucentBg(true);
        // setListener is called only on the first show, while initViews runs on every show, so
        // subclasses reset their views each time the popup opens.
        if (isFirst) {
            setListener();
            isFirst = false;
        }
        initViews();
    }

    public void showAsLocal(View view, int localGravity) {
        if (isShowing()) return;
        this.showAtLocation(view, localGravity, 0, 0);
        showTranslucentBg(true);
        if (isFirst) {
            setListener();
            isFirst = false;
        }
        initViews();
    }


    boolean isFirst = true;

    /**
     * 设置透明度
     */
    protected void showTranslucentBg(final boolean show) {
        // Window mode fades the window alpha to 0.4 on show and back to 1 on hide. Custom mode
        // fades the supplied view from 0 to 1 on show and back on hide.
        if (show) {
            if (mWindowTranslucent) {
                setWindowTranslucentBg(0.4f);
            } else {
                setCustomTranslucentBg(0f, 1f, mDurationMillis, true);
            }
        } else {
            if (mWindowTranslucent) {
                setWindowTranslucentBg(1f);
            } else {
                setCustomTranslucentBg(1f, 0f, mDurationMillis, false);
            }
        }
    }

    /**
     * 消失
     */
    public void dismissPop() {
        if (isShowing())
            dismiss();
    }

    /**
     * 设置Window半透明
     */
    private void setWindowTranslucentBg(final float alpha) {
        // Callers pass only 0.4f or 1f, so this exact float comparison picks the direction.
        final boolean show = (alpha == 0.4f);
        LogUtils.e(TAG, "alpha " + alpha + " show " + show);
        // The handler is created lazily on the calling thread, which is the one that shows or
        // dismisses the popup, so its messages are handled there.
        if (null == myHandler) {
            myHandler = new MyHandler();
        }
        // A worker thread steps alpha by 0.02 about every millisecond, so a fade takes roughly 30
        // steps (0.6 / 0.02). Each step is posted to the handler because window attributes must be
        // changed on the handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    float i = 1f;
                    while (i > 0.4f) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        i -= 0.02f;
                        // Clamping makes the last message exactly 0.4f (or 1f below), despite
                        // float drift from repeated subtraction. MyHandler needs exactly 1f to
                        // clear the dim flag.
                        if (i <= 0.4f) {
                            i = 0.4f;
                        }
                        Message message = Message.obtain();
                        message.obj = i;
                        message.what = 1;
                        myHandler.sendMessage(message);
                    }
                } else {
                    float i = 0.4f;
                    while (i < 1f) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        i += 0.02f;
                        if (i >= 1f) {
                            i = 1f;
                        }
                        Message message = Message.obtain();
                        message.obj = i;
                        message.what = 1;
                        myHandler.sendMessage(message);
                    }
                }
            }
        }).start();
    }

    /**
     * 设置View半透明
     */
    private void setCustomTranslucentBg(float alphaStart, float alphaEnd, int duration, boolean show) {
        // Without a custom view, custom mode does nothing.
        if (null == mTranslucentView) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTranslucentView, "alpha", alphaStart, alphaEnd);
        animator.setDuration(duration);
        animator.start();
        // A view hidden with GONE is made visible so the alpha animation can be seen.
        if (mTranslucentView.getVisibility() == View.GONE)
            mTranslucentView.setVisibility(View.VISIBLE);
    }

    public void setPopSelectedListener(PopSelectedListener<T> iPopSelectedListener) {
        this.iPopSelectedListener = iPopSelectedListener;
    }

    protected void result(T t) {
        if (iPopSelectedListener != null)
            iPopSelectedListener.onPopSelected(t);
    }

    @Override
    public void onClick(View v) {
        if (v == baseBinding.popTitleLeft) {
            clickLeft();
        } else if (v == baseBinding.popTitleRight) {
            clickRight();
        }
    }

    /**
     * By default both title buttons only close the popup; subclasses override them to act on a
     * choice first.
     */
    protected void clickLeft() {
        dismissPop();
    }

    protected void clickRight() {
        dismissPop();
    }

    public interface PopSelectedListener<T> {
        void onPopSelected(T t);
    }

    /**
     * Caches the activity window and its LayoutParams on creation, and reuses that same params
     * object for every alpha update.
     */
    class MyHandler extends Handler {

        Window window;
        WindowManager.LayoutParams lp;

        MyHandler() {
            window = mActivity.getWindow();
            lp = window.getAttributes();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            float alpha = (float) msg.obj;
            lp.alpha = alpha;
            // FLAG_DIM_BEHIND stays on for every partial alpha and is cleared only when alpha
            // reaches exactly 1f.
            if (alpha == 1f) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            window.setAttributes(lp);
        }
    }
}
