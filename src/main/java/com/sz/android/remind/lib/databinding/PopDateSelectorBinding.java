/*
 * Gives typed access to the date popup layout's one named view, a LunarDatePickerView, which the
 * protected constructor stores in a final field. Each static inflate overload ends in the
 * library's inflateInternal with the pop_date_selector layout, and bind wraps a view that is
 * already inflated. The shorter forms pass DataBindingUtil's default component.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;
import com.sz.android.remind.view.LunarDatePickerView;

public abstract class PopDateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LunarDatePickerView popDateView;

  /**
   * _localFieldCount is forwarded unchanged; PopDateSelectorBindingImpl passes 0.
   */
  protected PopDateSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LunarDatePickerView popDateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popDateView = popDateView;
  }

  @NonNull
  public static PopDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False only borrows root's layout
    // parameters.
    return ViewDataBinding.<PopDateSelectorBinding>inflateInternal(inflater, R.layout.pop_date_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PopDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.<PopDateSelectorBinding>inflateInternal(inflater, R.layout.pop_date_selector, null, false, component);
  }

  public static PopDateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated pop_date_selector layout.
    return (PopDateSelectorBinding)bind(component, view, R.layout.pop_date_selector);
  }
}
