/*
 * Exposes the views of the activity_push_setting layout as final fields: three RelativeLayout rows
 * (today, tomorrow, advance), each with a TextView for its time. Static factories inflate that
 * layout or wrap an existing view from it. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_push_setting. A
 * concrete subclass supplies the six views through the protected constructor.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class ActivityPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout pushAdvance;

  @NonNull
  public final TextView pushAdvanceTime;

  @NonNull
  public final RelativeLayout pushToday;

  @NonNull
  public final TextView pushTodayTime;

  @NonNull
  public final RelativeLayout pushTomorrow;

  @NonNull
  public final TextView pushTomorrowTime;

  /**
   * Registers root and component with the superclass before the six view fields are stored. None
   * of the fields can change afterwards.
   */
  protected ActivityPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout pushAdvance, TextView pushAdvanceTime, RelativeLayout pushToday,
      TextView pushTodayTime, RelativeLayout pushTomorrow, TextView pushTomorrowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushAdvance = pushAdvance;
    this.pushAdvanceTime = pushAdvanceTime;
    this.pushToday = pushToday;
    this.pushTodayTime = pushTodayTime;
    this.pushTomorrow = pushTomorrow;
    this.pushTomorrowTime = pushTomorrowTime;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the inflated tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root's layout_ attributes are not applied to any
    // container.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }

  public static ActivityPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view comes from activity_push_setting.
    return (ActivityPushSettingBinding)bind(component, view, R.layout.activity_push_setting);
  }
}
