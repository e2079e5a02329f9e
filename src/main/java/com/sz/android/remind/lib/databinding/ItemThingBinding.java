/*
 * Binding base for item_thing. It exposes the root LinearLayout as itemThingBg and two TextViews,
 * itemThingDay and itemThingTitle, as final public fields that are set once in the constructor.
 * Callers get an instance through inflate or bind and then read or write these views directly. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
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

public abstract class ItemThingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemThingBg;

  @NonNull
  public final TextView itemThingDay;

  @NonNull
  public final TextView itemThingTitle;

  /**
   * The view arguments arrive in the order bg, day, title, and the implementation supplies them in
   * that order from its mapped indexes.
   */
  protected ItemThingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemThingBg,
      TextView itemThingDay,
      TextView itemThingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemThingBg = itemThingBg;
    this.itemThingDay = itemThingDay;
    this.itemThingTitle = itemThingTitle;
  }

  @NonNull
  public static ItemThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.item_thing tells the base class which binding class to build.
    return ViewDataBinding.<ItemThingBinding>inflateInternal(inflater, R.layout.item_thing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row, which the caller adds to a
    // parent.
    return ViewDataBinding.<ItemThingBinding>inflateInternal(inflater, R.layout.item_thing, null, false, component);
  }

  public static ItemThingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThingBinding)bind(component, view, R.layout.item_thing);
  }
}
