/*
 * Gives typed access to the activity_category_list layout, whose single exposed view is the
 * RecyclerView categoryRv. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_category_list. Each bind overload ends in ViewDataBinding.bind. The overloads
 * without a component argument add DataBindingUtil's default component.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.android.remind.lib.R;

public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  /**
   * Nothing here sets an adapter or layout manager; the list's owner must set both before any item
   * can be shown.
   */
  @NonNull
  public final RecyclerView categoryRv;

  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false is used only to produce layout params for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }

  public static ActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_category_list layout, and the result is cast
    // to this type.
    return (ActivityCategoryListBinding)bind(component, view, R.layout.activity_category_list);
  }
}
