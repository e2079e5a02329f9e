/*
 * Gives typed handles for item_category's image view, count text and title text. Static inflate
 * and bind delegate to ViewDataBinding, which builds the concrete subclass and passes these three
 * views to the protected constructor.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCategoryIv;

  @NonNull
  public final TextView itemCategoryNum;

  @NonNull
  public final TextView itemCategoryTitle;

  /**
   * Parameters run image, count, title. The implementation's slots are image 1, title 2, count 3,
   * so count comes second from slot 3.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCategoryIv,
      TextView itemCategoryNum,
      TextView itemCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoryIv = itemCategoryIv;
    this.itemCategoryNum = itemCategoryNum;
    this.itemCategoryTitle = itemCategoryTitle;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_category into root, adding it there only when attachToRoot is true.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    // Wraps an existing item_category view without inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
