/*
 * Typed holder for the views of the activity_login layout, with direct fields for loginPhoneBtn,
 * the loginQq and loginWx images, and the layout that groups them. Every static inflate and bind
 * factory ends in ViewDataBinding with R.layout.activity_login, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Subclasses fill the fields from
 * views found by id.
 */
package com.sz.android.remind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginPhoneBtn;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ConstraintLayout loginThirdLayout;

  @NonNull
  public final ImageView loginWx;

  /**
   * The parameters come in name order, not in the order of the views' slots, so a subclass must
   * pass each view to the right parameter by hand.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginPhoneBtn, ImageView loginQq, ConstraintLayout loginThirdLayout,
      ImageView loginWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPhoneBtn = loginPhoneBtn;
    this.loginQq = loginQq;
    this.loginThirdLayout = loginThirdLayout;
    this.loginWx = loginWx;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller attaches
    // the view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
