/*
 * Gives typed access to the include_pop_title layout's three text views: left, right and title.
 * The factory methods inflate or bind the layout through ViewDataBinding, which constructs the
 * concrete subclass and passes the views in.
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

public abstract class IncludePopTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView popTitleLeft;

  @NonNull
  public final TextView popTitleRight;

  @NonNull
  public final TextView popTitleTv;

  /**
   * Parameters run left, right, title. The implementation numbers its slots left 1, title 2, right
   * 3, so the right view comes from slot 3 but is passed second.
   */
  protected IncludePopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popTitleLeft,
      TextView popTitleRight,
      TextView popTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popTitleLeft = popTitleLeft;
    this.popTitleRight = popTitleRight;
    this.popTitleTv = popTitleTv;
  }

  @NonNull
  public static IncludePopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_pop_title. When attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<IncludePopTitleBinding>inflateInternal(inflater, R.layout.include_pop_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so no parent layout params are applied.
    return ViewDataBinding.<IncludePopTitleBinding>inflateInternal(inflater, R.layout.include_pop_title, null, false, component);
  }

  public static IncludePopTitleBinding bind(@NonNull View view) {
    // Binds a view already inflated from include_pop_title instead of inflating another one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePopTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludePopTitleBinding)bind(component, view, R.layout.include_pop_title);
  }
}
