/*
 * Declares typed handles for the fragment_user layout: an account row with face image and text,
 * rows named phone, wx, qq, email and google with their text views, a sort row, two auto-top
 * switch images, push, privacy and agreement rows, and a logout button. The static inflate and
 * bind methods hand off to ViewDataBinding. ViewDataBinding builds the concrete subclass for the
 * layout and passes the found views to the protected constructor. Callers then reach every view
 * through these final fields without looking any view up by ID.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout userAccount;

  @NonNull
  public final ImageView userAccountFaceIv;

  @NonNull
  public final TextView userAccountTv;

  @NonNull
  public final RelativeLayout userAgreement;

  @NonNull
  public final ImageView userAutoTopSortSwitchIv;

  @NonNull
  public final ImageView userAutoTopWarnSwitchIv;

  @NonNull
  public final RelativeLayout userEmail;

  @NonNull
  public final TextView userEmailNumber;

  @NonNull
  public final RelativeLayout userGoogle;

  @NonNull
  public final TextView userGoogleNumber;

  @NonNull
  public final Button userLogoutBtn;

  @NonNull
  public final RelativeLayout userPhone;

  @NonNull
  public final TextView userPhoneNumber;

  @NonNull
  public final RelativeLayout userPrivacyPolicy;

  @NonNull
  public final RelativeLayout userPush;

  @NonNull
  public final RelativeLayout userQq;

  @NonNull
  public final TextView userQqAccount;

  @NonNull
  public final RelativeLayout userSortWay;

  @NonNull
  public final TextView userSortWayTv;

  @NonNull
  public final RelativeLayout userWx;

  @NonNull
  public final TextView userWxAccount;

  /**
   * Views arrive in this fixed parameter order, and any subclass must pass its slots to match it.
   * Each view is stored once in a final field annotated non-null.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout userAccount, ImageView userAccountFaceIv, TextView userAccountTv,
      RelativeLayout userAgreement, ImageView userAutoTopSortSwitchIv,
      ImageView userAutoTopWarnSwitchIv, RelativeLayout userEmail, TextView userEmailNumber,
      RelativeLayout userGoogle, TextView userGoogleNumber, Button userLogoutBtn,
      RelativeLayout userPhone, TextView userPhoneNumber, RelativeLayout userPrivacyPolicy,
      RelativeLayout userPush, RelativeLayout userQq, TextView userQqAccount,
      RelativeLayout userSortWay, TextView userSortWayTv, RelativeLayout userWx,
      TextView userWxAccount) {
    // _localFieldCount tells the base class how many observable fields to track. A subclass
    // passing 0 tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    this.userAccount = userAccount;
    this.userAccountFaceIv = userAccountFaceIv;
    this.userAccountTv = userAccountTv;
    this.userAgreement = userAgreement;
    this.userAutoTopSortSwitchIv = userAutoTopSortSwitchIv;
    this.userAutoTopWarnSwitchIv = userAutoTopWarnSwitchIv;
    this.userEmail = userEmail;
    this.userEmailNumber = userEmailNumber;
    this.userGoogle = userGoogle;
    this.userGoogleNumber = userGoogleNumber;
    this.userLogoutBtn = userLogoutBtn;
    this.userPhone = userPhone;
    this.userPhoneNumber = userPhoneNumber;
    this.userPrivacyPolicy = userPrivacyPolicy;
    this.userPush = userPush;
    this.userQq = userQq;
    this.userQqAccount = userQqAccount;
    this.userSortWay = userSortWay;
    this.userSortWayTv = userSortWayTv;
    this.userWx = userWx;
    this.userWxAccount = userWxAccount;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set,
    // then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes what is inflated. When attachToRoot is false, root only supplies layout
    // params and the caller must add the view itself.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_user instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base bind which binding to build for the view. Its ViewDataBinding
    // result is cast to this type.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
