/*
 * Gives typed access to the time popup layout's two NumberPickerView wheels, hour and minute, kept
 * in final fields set by the protected constructor. The inflate overloads inflate pop_time through
 * the library's inflateInternal, and bind wraps a pop_time view that is already inflated. Where no
 * component is given, DataBindingUtil's default one is used.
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
import com.sz.android.remind.view.NumberPickerView;

public abstract class PopTimeBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView popTimeHourView;

  @NonNull
  public final NumberPickerView popTimeMinView;

  /**
   * The parameters come in the order hour, then minute. PopTimeBindingImpl passes slot 1, then
   * slot 2, to match.
   */
  protected PopTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView popTimeHourView,
      NumberPickerView popTimeMinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popTimeHourView = popTimeHourView;
    this.popTimeMinView = popTimeMinView;
  }

  @NonNull
  public static PopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<PopTimeBinding>inflateInternal(inflater, R.layout.pop_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<PopTimeBinding>inflateInternal(inflater, R.layout.pop_time, null, false, component);
  }

  public static PopTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated pop_time layout.
    return (PopTimeBinding)bind(component, view, R.layout.pop_time);
  }
}
