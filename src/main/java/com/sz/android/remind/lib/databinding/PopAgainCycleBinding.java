/*
 * Binding base for pop_again_cycle. It exposes two NumberPickerViews, popAgainCycleNumView and
 * popAgainCycleTypeView, as final public fields filled once by the protected constructor. Callers
 * obtain an instance through inflate, which creates the views, or through bind, which wraps an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, and those call the base class with R.layout.pop_again_cycle.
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

public abstract class PopAgainCycleBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView popAgainCycleNumView;

  @NonNull
  public final NumberPickerView popAgainCycleTypeView;

  /**
   * The two pickers share one type, so the compiler cannot catch a swapped argument order. A
   * subclass must pass the num view first and the type view second.
   */
  protected PopAgainCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView popAgainCycleNumView,
      NumberPickerView popAgainCycleTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popAgainCycleNumView = popAgainCycleNumView;
    this.popAgainCycleTypeView = popAgainCycleTypeView;
  }

  @NonNull
  public static PopAgainCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAgainCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and with false root only supplies layout
    // parameters.
    return ViewDataBinding.<PopAgainCycleBinding>inflateInternal(inflater, R.layout.pop_again_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static PopAgainCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAgainCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and still needs layout parameters from whoever
    // adds it.
    return ViewDataBinding.<PopAgainCycleBinding>inflateInternal(inflater, R.layout.pop_again_cycle, null, false, component);
  }

  public static PopAgainCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAgainCycleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopAgainCycleBinding)bind(component, view, R.layout.pop_again_cycle);
  }
}
