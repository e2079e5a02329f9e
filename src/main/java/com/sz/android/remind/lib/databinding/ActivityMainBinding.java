/*
 * Exposes the eight views of the activity_main layout as final fields: four LinearLayout tabs,
 * each paired with an ImageView. It also offers static factories that either inflate that layout
 * or wrap a view already inflated from it. A concrete subclass fills the fields once, through the
 * protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal and both
 * bind overloads end in ViewDataBinding.bind, each keyed by R.layout.activity_main.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainTabCalculator;

  @NonNull
  public final ImageView mainTabCalculatorIv;

  @NonNull
  public final LinearLayout mainTabCategory;

  @NonNull
  public final ImageView mainTabCategoryIv;

  @NonNull
  public final LinearLayout mainTabHome;

  @NonNull
  public final ImageView mainTabHomeIv;

  @NonNull
  public final LinearLayout mainTabUser;

  @NonNull
  public final ImageView mainTabUserIv;

  /**
   * The superclass is set up before any field is assigned, so the root view and binding component
   * are registered first. _localFieldCount sizes the set of observable fields the subclass may
   * watch.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainTabCalculator, ImageView mainTabCalculatorIv, LinearLayout mainTabCategory,
      ImageView mainTabCategoryIv, LinearLayout mainTabHome, ImageView mainTabHomeIv,
      LinearLayout mainTabUser, ImageView mainTabUserIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTabCalculator = mainTabCalculator;
    this.mainTabCalculatorIv = mainTabCalculatorIv;
    this.mainTabCategory = mainTabCategory;
    this.mainTabCategoryIv = mainTabCategoryIv;
    this.mainTabHome = mainTabHome;
    this.mainTabHomeIv = mainTabHomeIv;
    this.mainTabUser = mainTabUser;
    this.mainTabUserIv = mainTabUserIv;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held by DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // the caller must add the view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
