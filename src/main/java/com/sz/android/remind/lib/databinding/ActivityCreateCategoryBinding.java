/*
 * Gives typed access to the activity_create_category layout: an EditText categoryName and a
 * RecyclerView categoryBgRv, both final and set once by the protected constructor. The inflate
 * overloads resolve to inflateInternal with R.layout.activity_create_category, and the bind
 * overloads resolve to ViewDataBinding.bind. The forms without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.android.remind.lib.R;

public abstract class ActivityCreateCategoryBinding extends ViewDataBinding {
  /**
   * Exposed as a bare RecyclerView: nothing here sets its adapter or reads a selection from it.
   */
  @NonNull
  public final RecyclerView categoryBgRv;

  /**
   * The entered text is not bound to any variable, so callers read categoryName directly.
   */
  @NonNull
  public final EditText categoryName;

  /**
   * The argument order is RecyclerView then EditText, and the subclass must follow it when casting
   * its slots.
   */
  protected ActivityCreateCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryBgRv, EditText categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBgRv = categoryBgRv;
    this.categoryName = categoryName;
  }

  @NonNull
  public static ActivityCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCategoryBinding>inflateInternal(inflater, R.layout.activity_create_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller places the returned root.
    return ViewDataBinding.<ActivityCreateCategoryBinding>inflateInternal(inflater, R.layout.activity_create_category, null, false, component);
  }

  public static ActivityCreateCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateCategoryBinding)bind(component, view, R.layout.activity_create_category);
  }
}
