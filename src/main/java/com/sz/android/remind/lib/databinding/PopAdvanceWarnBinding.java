/*
 * Binding base for pop_advance_warn, exposing one NumberPickerView as popAdvanceWarnView in a
 * final field. inflate creates the layout and the binding together, and bind wraps a view that is
 * already inflated. In both paths, each overload without a component forwards DataBindingUtil's
 * default component to the deprecated overload that takes one. The implementation supplies the
 * picker through the protected constructor.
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

public abstract class PopAdvanceWarnBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView popAdvanceWarnView;

  protected PopAdvanceWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView popAdvanceWarnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popAdvanceWarnView = popAdvanceWarnView;
  }

  @NonNull
  public static PopAdvanceWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAdvanceWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the base class returns.
    return ViewDataBinding.<PopAdvanceWarnBinding>inflateInternal(inflater, R.layout.pop_advance_warn, root, attachToRoot, component);
  }

  @NonNull
  public static PopAdvanceWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAdvanceWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone tree whose root has no parent and
    // no applied XML layout parameters.
    return ViewDataBinding.<PopAdvanceWarnBinding>inflateInternal(inflater, R.layout.pop_advance_warn, null, false, component);
  }

  public static PopAdvanceWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAdvanceWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the base class resolves the binding class from
    // R.layout.pop_advance_warn.
    return (PopAdvanceWarnBinding)bind(component, view, R.layout.pop_advance_warn);
  }
}
