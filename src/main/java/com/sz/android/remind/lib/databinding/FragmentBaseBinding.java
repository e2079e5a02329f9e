/*
 * Declares the typed handle for the fragment_base layout. It exposes a RelativeLayout and the
 * binding object of an included title layout, not that layout's bare view. The static inflate and
 * bind overloads follow one pattern: those without a component argument use DataBindingUtil's
 * default component and delegate to the overload that names R.layout.fragment_base.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sz.android.remind.lib.R;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentContentView;

  /**
   * Holds the nested FragmentIncludeTitleBinding, so callers reach the title views through it, for
   * example fragmentTitle.fragmentTitleContentTv.
   */
  @NonNull
  public final FragmentIncludeTitleBinding fragmentTitle;

  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentContentView, FragmentIncludeTitleBinding fragmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContentView = fragmentContentView;
    this.fragmentTitle = fragmentTitle;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and attachToRoot true also adds the inflated view to it, as
    // with LayoutInflater.
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller adds the root to a container later.
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from fragment_base; the cast relies on that layout id resolving to
    // a FragmentBaseBinding subclass.
    return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
  }
}
