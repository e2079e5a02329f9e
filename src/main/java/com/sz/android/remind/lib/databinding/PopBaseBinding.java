/*
 * Gives typed access to the shared popup frame: a FrameLayout container and three title TextViews
 * (left, centre and right), held in final fields that the protected constructor sets. Every static
 * inflate overload ends in the library's inflateInternal with the pop_base layout, and bind wraps
 * a view that is already inflated. The short forms supply DataBindingUtil's default component.
 * PopBaseBindingImpl is the subclass that fills the fields.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class PopBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout popBaseContainer;

  @NonNull
  public final TextView popTitleLeft;

  @NonNull
  public final TextView popTitleRight;

  @NonNull
  public final TextView popTitleTv;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; PopBaseBindingImpl
   * passes 0.
   */
  protected PopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout popBaseContainer,
      TextView popTitleLeft,
      TextView popTitleRight,
      TextView popTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popBaseContainer = popBaseContainer;
    this.popTitleLeft = popTitleLeft;
    this.popTitleRight = popTitleRight;
    this.popTitleTv = popTitleTv;
  }

  @NonNull
  public static PopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<PopBaseBinding>inflateInternal(inflater, R.layout.pop_base, root, attachToRoot, component);
  }

  @NonNull
  public static PopBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<PopBaseBinding>inflateInternal(inflater, R.layout.pop_base, null, false, component);
  }

  public static PopBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated pop_base layout.
    return (PopBaseBinding)bind(component, view, R.layout.pop_base);
  }
}
