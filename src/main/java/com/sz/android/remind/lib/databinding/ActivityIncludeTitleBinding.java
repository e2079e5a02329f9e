/*
 * Gives typed access to the activity_include_title bar: the container RelativeLayout
 * activityTitle, a content TextView, and an ImageView and TextView pair on the left and on the
 * right. It can be inflated or bound on its own through its overloads. It is also the included
 * binding that ActivityBaseBinding exposes in its activityTitle field, and ActivityBaseBindingImpl
 * forwards invalidateAll and hasPendingBindings to it. The inflate overloads reach inflateInternal
 * with R.layout.activity_include_title, and bind reaches ViewDataBinding.bind.
 */
package com.sz.android.remind.lib.databinding;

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

import com.sz.android.remind.lib.R;

public abstract class ActivityIncludeTitleBinding extends ViewDataBinding {
  /**
   * Here activityTitle is the bar's own root view, while ActivityBaseBinding.activityTitle is this
   * whole binding; the shared name refers to different types.
   */
  @NonNull
  public final RelativeLayout activityTitle;

  @NonNull
  public final TextView activityTitleContentTv;

  /**
   * Nothing in this class sets the content or visibility of the left and right views; the caller
   * does that.
   */
  @NonNull
  public final ImageView activityTitleLeftIv;

  @NonNull
  public final TextView activityTitleLeftTv;

  @NonNull
  public final ImageView activityTitleRightIv;

  @NonNull
  public final TextView activityTitleRightTv;

  /**
   * Parameters follow alphabetical field order, and the subclass passes slots 0 to 5 in that same
   * order.
   */
  protected ActivityIncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityTitle, TextView activityTitleContentTv, ImageView activityTitleLeftIv,
      TextView activityTitleLeftTv, ImageView activityTitleRightIv, TextView activityTitleRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.activityTitleContentTv = activityTitleContentTv;
    this.activityTitleLeftIv = activityTitleLeftIv;
    this.activityTitleLeftTv = activityTitleLeftTv;
    this.activityTitleRightIv = activityTitleRightIv;
    this.activityTitleRightTv = activityTitleRightTv;
  }

  @NonNull
  public static ActivityIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the bar is added to root as it is inflated.
    return ViewDataBinding.<ActivityIncludeTitleBinding>inflateInternal(inflater, R.layout.activity_include_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncludeTitleBinding>inflateInternal(inflater, R.layout.activity_include_title, null, false, component);
  }

  public static ActivityIncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist instead of inflating new ones; view is expected to be this
    // layout's root.
    return (ActivityIncludeTitleBinding)bind(component, view, R.layout.activity_include_title);
  }
}
