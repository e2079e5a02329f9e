/*
 * Declares the typed handle for the fragment_calculator layout. It holds eighteen view references:
 * two EditText fields, five RelativeLayout fields and eleven TextView fields, each set once by the
 * protected constructor and final thereafter. Static inflate overloads build
 * R.layout.fragment_calculator, and bind overloads attach to a view already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil's default component before
 * delegating.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class FragmentCalculatorBinding extends ViewDataBinding {
  /**
   * Typed as EditText, like calForwardNum, so its getText returns an Editable that callers can
   * read and change in place.
   */
  @NonNull
  public final EditText calAfterwardNum;

  @NonNull
  public final TextView calAfterwardResultTv;

  /**
   * Typed as RelativeLayout, as are calEndDateIntervalRl, calForwardSelectRl,
   * calStartDateIntervalRl and calStartDateRl; the other thirteen fields are TextView or EditText.
   */
  @NonNull
  public final RelativeLayout calAfterwardSelectRl;

  @NonNull
  public final TextView calAfterwardSelectTv;

  @NonNull
  public final RelativeLayout calEndDateIntervalRl;

  @NonNull
  public final TextView calEndDateIntervalTv;

  @NonNull
  public final EditText calForwardNum;

  @NonNull
  public final TextView calForwardResultTv;

  @NonNull
  public final RelativeLayout calForwardSelectRl;

  @NonNull
  public final TextView calForwardSelectTv;

  /**
   * The four calInterval fields (day, month, week, year) are plain TextViews. The subclass fills
   * them from slots 15 to 18, with week at 16 and month at 17 even though month is declared first
   * here.
   */
  @NonNull
  public final TextView calIntervalDayNum;

  @NonNull
  public final TextView calIntervalMonthNum;

  @NonNull
  public final TextView calIntervalWeekNum;

  @NonNull
  public final TextView calIntervalYearNum;

  @NonNull
  public final RelativeLayout calStartDateIntervalRl;

  @NonNull
  public final TextView calStartDateIntervalTv;

  @NonNull
  public final RelativeLayout calStartDateRl;

  @NonNull
  public final TextView calStartDateTv;

  /**
   * Parameters come in alphabetical field order, which differs from the layout's slot order. The
   * subclass must pass each view to the matching parameter: the eleven TextView parameters share
   * one type, so a swap would still compile.
   */
  protected FragmentCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText calAfterwardNum, TextView calAfterwardResultTv, RelativeLayout calAfterwardSelectRl,
      TextView calAfterwardSelectTv, RelativeLayout calEndDateIntervalRl,
      TextView calEndDateIntervalTv, EditText calForwardNum, TextView calForwardResultTv,
      RelativeLayout calForwardSelectRl, TextView calForwardSelectTv, TextView calIntervalDayNum,
      TextView calIntervalMonthNum, TextView calIntervalWeekNum, TextView calIntervalYearNum,
      RelativeLayout calStartDateIntervalRl, TextView calStartDateIntervalTv,
      RelativeLayout calStartDateRl, TextView calStartDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calAfterwardNum = calAfterwardNum;
    this.calAfterwardResultTv = calAfterwardResultTv;
    this.calAfterwardSelectRl = calAfterwardSelectRl;
    this.calAfterwardSelectTv = calAfterwardSelectTv;
    this.calEndDateIntervalRl = calEndDateIntervalRl;
    this.calEndDateIntervalTv = calEndDateIntervalTv;
    this.calForwardNum = calForwardNum;
    this.calForwardResultTv = calForwardResultTv;
    this.calForwardSelectRl = calForwardSelectRl;
    this.calForwardSelectTv = calForwardSelectTv;
    this.calIntervalDayNum = calIntervalDayNum;
    this.calIntervalMonthNum = calIntervalMonthNum;
    this.calIntervalWeekNum = calIntervalWeekNum;
    this.calIntervalYearNum = calIntervalYearNum;
    this.calStartDateIntervalRl = calStartDateIntervalRl;
    this.calStartDateIntervalTv = calStartDateIntervalTv;
    this.calStartDateRl = calStartDateRl;
    this.calStartDateTv = calStartDateTv;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot follow
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculatorBinding>inflateInternal(inflater, R.layout.fragment_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentCalculatorBinding>inflateInternal(inflater, R.layout.fragment_calculator, null, false, component);
  }

  public static FragmentCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_calculator; the cast relies on that layout id
    // resolving to a FragmentCalculatorBinding subclass.
    return (FragmentCalculatorBinding)bind(component, view, R.layout.fragment_calculator);
  }
}
