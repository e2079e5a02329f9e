/*
 * Declares the typed handle for the dialog_common layout: four TextView references that a subclass
 * supplies once through the constructor. Static factories either inflate the layout or attach to a
 * view that was already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes R.layout.dialog_common to ViewDataBinding, which builds the matching subclass.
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCommContent;

  @NonNull
  public final TextView dialogCommLeft;

  @NonNull
  public final TextView dialogCommRight;

  @NonNull
  public final TextView dialogCommTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the four views
   * arrive already located by the subclass.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCommContent,
      TextView dialogCommLeft,
      TextView dialogCommRight,
      TextView dialogCommTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCommContent = dialogCommContent;
    this.dialogCommLeft = dialogCommLeft;
    this.dialogCommRight = dialogCommRight;
    this.dialogCommTitle = dialogCommTitle;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters and attachToRoot decides whether the new view is added to
    // it, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the binding registered for R.layout.dialog_common to a view inflated from that
    // layout; the cast relies on that layout id resolving to a DialogCommonBinding subclass.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
