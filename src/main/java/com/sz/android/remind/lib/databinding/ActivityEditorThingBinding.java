/*
 * Gives typed access to the activity_editor_thing layout, which exposes sixteen views. These are
 * six RelativeLayouts, six TextViews, two ImageViews, one EditText and one Button. The protected
 * constructor stores each view once in a final field. Its arguments follow alphabetical field
 * order, not the order of the views in the layout. Every inflate overload reaches inflateInternal
 * with R.layout.activity_editor_thing, and every bind overload reaches ViewDataBinding.bind, so
 * the instance returned is a subclass chosen by the data binding library.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class ActivityEditorThingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout thingAdvanceWarn;

  @NonNull
  public final RelativeLayout thingAgainCycle;

  @NonNull
  public final TextView thingAgainCycleTv;

  @NonNull
  public final RelativeLayout thingCategory;

  @NonNull
  public final TextView thingCategoryTv;

  @NonNull
  public final RelativeLayout thingDate;

  @NonNull
  public final TextView thingDateTv;

  /**
   * The two switch ImageViews carry no state in this class; any on or off look they show is set by
   * the code using this binding.
   */
  @NonNull
  public final ImageView thingLunarSwitchIv;

  @NonNull
  public final RelativeLayout thingLunarSwitchRl;

  @NonNull
  public final TextView thingLunarTv;

  /**
   * thingNameEt is the only EditText; its text is not bound and must be read from the view itself.
   */
  @NonNull
  public final EditText thingNameEt;

  /**
   * No click handler is attached here; the owner must wire thingSaveBtn and the RelativeLayout
   * rows.
   */
  @NonNull
  public final Button thingSaveBtn;

  @NonNull
  public final TextView thingSolarTv;

  @NonNull
  public final TextView thingTimingWarnTv;

  @NonNull
  public final RelativeLayout thingTop;

  @NonNull
  public final ImageView thingTopSwitchIv;

  /**
   * Sixteen view parameters in alphabetical order. Swapping two parameters of the same type still
   * compiles, so the subclass casts must be lined up by name, not by type.
   */
  protected ActivityEditorThingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout thingAdvanceWarn, RelativeLayout thingAgainCycle, TextView thingAgainCycleTv,
      RelativeLayout thingCategory, TextView thingCategoryTv, RelativeLayout thingDate,
      TextView thingDateTv, ImageView thingLunarSwitchIv, RelativeLayout thingLunarSwitchRl,
      TextView thingLunarTv, EditText thingNameEt, Button thingSaveBtn, TextView thingSolarTv,
      TextView thingTimingWarnTv, RelativeLayout thingTop, ImageView thingTopSwitchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thingAdvanceWarn = thingAdvanceWarn;
    this.thingAgainCycle = thingAgainCycle;
    this.thingAgainCycleTv = thingAgainCycleTv;
    this.thingCategory = thingCategory;
    this.thingCategoryTv = thingCategoryTv;
    this.thingDate = thingDate;
    this.thingDateTv = thingDateTv;
    this.thingLunarSwitchIv = thingLunarSwitchIv;
    this.thingLunarSwitchRl = thingLunarSwitchRl;
    this.thingLunarTv = thingLunarTv;
    this.thingNameEt = thingNameEt;
    this.thingSaveBtn = thingSaveBtn;
    this.thingSolarTv = thingSolarTv;
    this.thingTimingWarnTv = thingTimingWarnTv;
    this.thingTop = thingTop;
    this.thingTopSwitchIv = thingTopSwitchIv;
  }

  @NonNull
  public static ActivityEditorThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Four-argument form: the component, which may be null, is handed on unchanged to
    // inflateInternal.
    return ViewDataBinding.<ActivityEditorThingBinding>inflateInternal(inflater, R.layout.activity_editor_thing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorThingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<ActivityEditorThingBinding>inflateInternal(inflater, R.layout.activity_editor_thing, null, false, component);
  }

  public static ActivityEditorThingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorThingBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_editor_thing layout, and the result is cast
    // to this type.
    return (ActivityEditorThingBinding)bind(component, view, R.layout.activity_editor_thing);
  }
}
