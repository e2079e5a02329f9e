/*
 * Binding base for item_thing_top, exposing five views as final public fields. These are the root
 * LinearLayout itemThingBg and four TextViews: itemThingTopDate, itemThingTopDay,
 * itemThingTopDayNum and itemThingTopTitle. The implementation fills every field once through the
 * protected constructor. Callers obtain an instance from inflate or bind, where each overload
 * without a component supplies DataBindingUtil's default one and ends in the base class with
 * R.layout.item_thing_top.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class ItemThingTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemThingBg;

  @NonNull
  public final TextView itemThingTopDate;

  @NonNull
  public final TextView itemThingTopDay;

  @NonNull
  public final TextView itemThingTopDayNum;

  @NonNull
  public final TextView itemThingTopTitle;

  /**
   * The parameters follow the order in which the fields are declared: bg, date, day, dayNum,
   * title. Any caller must pass the views in exactly this order, because all four TextView slots
   * share one type and a swap would not fail to compile.
   */
  protected ItemThingTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemThingBg,
      TextView itemThingTopDate,
      TextView itemThingTopDay,
      TextView itemThingTopDayNum,
      TextView itemThingTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemThingBg = itemThingBg;
    this.itemThingTopDate = itemThingTopDate;
    this.itemThingTopDay = itemThingTopDay;
    this.itemThingTopDayNum = itemThingTopDayNum;
    this.itemThingTopTitle = itemThingTopTitle;
  }

  @NonNull
  public static ItemThingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root straight away, while false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemThingTopBinding>inflateInternal(inflater, R.layout.item_thing_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so the caller sets layout parameters when it adds the view.
    return ViewDataBinding.<ItemThingTopBinding>inflateInternal(inflater, R.layout.item_thing_top, null, false, component);
  }

  public static ItemThingTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThingTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base class chooses the binding class from this layout id.
    return (ItemThingTopBinding)bind(component, view, R.layout.item_thing_top);
  }
}
