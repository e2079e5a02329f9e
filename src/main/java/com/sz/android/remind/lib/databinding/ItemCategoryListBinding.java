/*
 * Gives a typed handle for the single text view in item_category_list. Static inflate and bind
 * delegate to ViewDataBinding, which creates the concrete subclass for the layout and passes the
 * text view to the protected constructor.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class ItemCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCategoryName;

  /**
   * The one view parameter is stored in a final field annotated non-null.
   */
  protected ItemCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoryName = itemCategoryName;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_category_list into root, adding it there only when attachToRoot is true.
    return ViewDataBinding.<ItemCategoryListBinding>inflateInternal(inflater, R.layout.item_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned unattached, with no parent layout params.
    return ViewDataBinding.<ItemCategoryListBinding>inflateInternal(inflater, R.layout.item_category_list, null, false, component);
  }

  public static ItemCategoryListBinding bind(@NonNull View view) {
    // Wraps an existing item_category_list view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base bind which binding to create. Its ViewDataBinding result is
    // cast to this type.
    return (ItemCategoryListBinding)bind(component, view, R.layout.item_category_list);
  }
}
