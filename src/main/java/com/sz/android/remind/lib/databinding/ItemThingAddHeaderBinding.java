/*
 * Supplies the ways to obtain a binding for item_thing_add_header. A caller can inflate with a
 * parent and a choice to attach, inflate standalone, or bind a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, and those call the base class with this layout's id. The class declares no view
 * fields, so the header is reached through getRoot.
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

public abstract class ItemThingAddHeaderBinding extends ViewDataBinding {
  protected ItemThingAddHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemThingAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThingAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root at once, and the returned
    // binding still belongs to the inflated layout rather than to the parent.
    return ViewDataBinding.<ItemThingAddHeaderBinding>inflateInternal(inflater, R.layout.item_thing_add_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThingAddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThingAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached view whose XML layout parameters are not yet
    // applied.
    return ViewDataBinding.<ItemThingAddHeaderBinding>inflateInternal(inflater, R.layout.item_thing_add_header, null, false, component);
  }

  public static ItemThingAddHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThingAddHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThingAddHeaderBinding)bind(component, view, R.layout.item_thing_add_header);
  }
}
