/*
 * Exposes the three TextViews of the dialog_auth layout as final fields: a content text and a left
 * and a right one. Static factories inflate that layout or wrap a view already built from it.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.dialog_auth. A concrete subclass supplies the views once through the protected
 * constructor, and they cannot be reassigned.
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

public abstract class DialogAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogAuthContent;

  @NonNull
  public final TextView dialogAuthLeft;

  @NonNull
  public final TextView dialogAuthRight;

  protected DialogAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogAuthContent,
      TextView dialogAuthLeft,
      TextView dialogAuthRight) {
    // The superclass registers root and component first, then the three text views are stored in
    // declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAuthContent = dialogAuthContent;
    this.dialogAuthLeft = dialogAuthLeft;
    this.dialogAuthRight = dialogAuthRight;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the dialog tree stays
    // detached, so the caller decides where it goes.
    return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, R.layout.dialog_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is not placed in any container.
    return ViewDataBinding.<DialogAuthBinding>inflateInternal(inflater, R.layout.dialog_auth, null, false, component);
  }

  public static DialogAuthBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_auth layout.
    return (DialogAuthBinding)bind(component, view, R.layout.dialog_auth);
  }
}
