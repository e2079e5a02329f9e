/*
 * Typed holder for the views of the activity_login_phone layout: the loginPhoneEt and verityCodeEt
 * EditText fields, the verityCodeBtn TextView, the phoneLoginBtn button and lineView. Every
 * inflate and bind factory reaches ViewDataBinding with R.layout.activity_login_phone, and the
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.sz.android.remind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.R;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final EditText loginPhoneEt;

  @NonNull
  public final Button phoneLoginBtn;

  @NonNull
  public final TextView verityCodeBtn;

  @NonNull
  public final EditText verityCodeEt;

  /**
   * The five views arrive in name order, which differs from their slot numbers in the subclass, so
   * each argument must be matched to its parameter by hand.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, EditText loginPhoneEt, Button phoneLoginBtn, TextView verityCodeBtn,
      EditText verityCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.loginPhoneEt = loginPhoneEt;
    this.phoneLoginBtn = phoneLoginBtn;
    this.verityCodeBtn = verityCodeBtn;
    this.verityCodeEt = verityCodeEt;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_login_phone, and the cast assumes bind produced
    // this layout's binding.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
