/*
 * Gives callers typed entry points to the item_category_test layout. The inflate overloads build
 * the view tree together with its binding, and the bind overloads wrap a view that was already
 * inflated from that layout. Each form without a component passes DataBindingUtil's default
 * DataBindingComponent to the deprecated form that takes one. No view fields are exposed, so
 * callers reach the views through getRoot.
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

public abstract class ItemCategoryTestBinding extends ViewDataBinding {
  protected ItemCategoryTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCategoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is returned unattached, but root still supplies its
    // layout parameters.
    return ViewDataBinding.<ItemCategoryTestBinding>inflateInternal(inflater, R.layout.item_category_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters from the XML are not applied, so the caller
    // must give the view parameters when adding it.
    return ViewDataBinding.<ItemCategoryTestBinding>inflateInternal(inflater, R.layout.item_category_test, null, false, component);
  }

  public static ItemCategoryTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding class from the layout id, which is why this cast matches
    // item_category_test.
    return (ItemCategoryTestBinding)bind(component, view, R.layout.item_category_test);
  }
}
