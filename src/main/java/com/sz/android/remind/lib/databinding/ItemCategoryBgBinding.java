/*
 * Gives typed handles for item_category_bg: a FrameLayout root, a select text view and a
 * background image view. The root itself is a public field, itemCRoot, so callers can reach the
 * item's container directly. The static inflate and bind methods delegate to ViewDataBinding with
 * this layout's ID.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class ItemCategoryBgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemCRoot;

  @NonNull
  public final TextView itemCSelect;

  @NonNull
  public final ImageView itemCategoryBgIv;

  /**
   * Parameters run root, select text, background image, and an implementation must pass its slots
   * in this order.
   */
  protected ItemCategoryBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemCRoot,
      TextView itemCSelect,
      ImageView itemCategoryBgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCRoot = itemCRoot;
    this.itemCSelect = itemCSelect;
    this.itemCategoryBgIv = itemCategoryBgIv;
  }

  @NonNull
  public static ItemCategoryBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_category_bg into root, adding it there only when attachToRoot is true.
    return ViewDataBinding.<ItemCategoryBgBinding>inflateInternal(inflater, R.layout.item_category_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<ItemCategoryBgBinding>inflateInternal(inflater, R.layout.item_category_bg, null, false, component);
  }

  public static ItemCategoryBgBinding bind(@NonNull View view) {
    // Wraps an existing view from item_category_bg without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBgBinding)bind(component, view, R.layout.item_category_bg);
  }
}
