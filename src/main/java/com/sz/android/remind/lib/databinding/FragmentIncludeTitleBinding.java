/*
 * Declares the typed handle for the fragment_include_title layout, which FragmentBaseBinding holds
 * as its fragmentTitle field when that layout is included. It exposes six views, each set once by
 * the constructor: a RelativeLayout, a content TextView, and an ImageView and a TextView for each
 * of the left and right sides. Its inflate and bind overloads follow the same pattern as the other
 * bindings. Versions without a component argument supply DataBindingUtil's default component and
 * delegate to those naming R.layout.fragment_include_title.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class FragmentIncludeTitleBinding extends ViewDataBinding {
  /**
   * Not the same object as FragmentBaseBinding.fragmentTitle, which is this whole binding; here
   * the name refers to a RelativeLayout inside the title layout.
   */
  @NonNull
  public final RelativeLayout fragmentTitle;

  @NonNull
  public final TextView fragmentTitleContentTv;

  /**
   * Left and right sides each expose an ImageView and a TextView as separate fields, so icon and
   * label are reached independently.
   */
  @NonNull
  public final ImageView fragmentTitleLeftIv;

  @NonNull
  public final TextView fragmentTitleLeftTv;

  @NonNull
  public final ImageView fragmentTitleRightIv;

  @NonNull
  public final TextView fragmentTitleRightTv;

  /**
   * The subclass passes the six views already located in its bindings array; parameter order must
   * match the field assignments below.
   */
  protected FragmentIncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentTitle, TextView fragmentTitleContentTv, ImageView fragmentTitleLeftIv,
      TextView fragmentTitleLeftTv, ImageView fragmentTitleRightIv, TextView fragmentTitleRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTitle = fragmentTitle;
    this.fragmentTitleContentTv = fragmentTitleContentTv;
    this.fragmentTitleLeftIv = fragmentTitleLeftIv;
    this.fragmentTitleLeftTv = fragmentTitleLeftTv;
    this.fragmentTitleRightIv = fragmentTitleRightIv;
    this.fragmentTitleRightTv = fragmentTitleRightTv;
  }

  @NonNull
  public static FragmentIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot follow
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncludeTitleBinding>inflateInternal(inflater, R.layout.fragment_include_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied until the
    // caller adds the view.
    return ViewDataBinding.<FragmentIncludeTitleBinding>inflateInternal(inflater, R.layout.fragment_include_title, null, false, component);
  }

  public static FragmentIncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_include_title; the cast relies on that layout id
    // resolving to a FragmentIncludeTitleBinding subclass.
    return (FragmentIncludeTitleBinding)bind(component, view, R.layout.fragment_include_title);
  }
}
