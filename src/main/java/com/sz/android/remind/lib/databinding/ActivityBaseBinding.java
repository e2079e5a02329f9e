/*
 * Exposes typed views of the activity_base layout: a content container and the binding of an
 * included title bar, both fixed once by the protected constructor. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with R.layout.activity_base, and the bind overloads reach
 * ViewDataBinding.bind. The concrete instance returned therefore comes from the data binding
 * library, not from this abstract class.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityContentView;

  /**
   * This is a binding object for the included title layout, not a View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final ActivityIncludeTitleBinding activityTitle;

  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityContentView, ActivityIncludeTitleBinding activityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContentView = activityContentView;
    this.activityTitle = activityTitle;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component, and the deprecated
    // four-argument form lets a caller pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a window or container.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_base layout, and the result is cast to this
    // type.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
