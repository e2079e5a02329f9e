/*
 * Exposes the RecyclerView of the activity_thing layout as a final field. Static factories inflate
 * that layout or wrap an existing view from it. All paths end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind keyed by R.layout.activity_thing. A concrete subclass supplies the
 * RecyclerView once through the protected constructor.
 */
package com.sz.android.remind.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.android.remind.lib.R;

public abstract class ActivityThingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView thingRv;

  protected ActivityThingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView thingRv) {
    // Registers root and component with the superclass before thingRv is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.thingRv = thingRv;
  }

  @NonNull
  public static ActivityThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gets the tree only if attachToRoot is true; otherwise it lends layout parameters.
    return ViewDataBinding.<ActivityThingBinding>inflateInternal(inflater, R.layout.activity_thing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view detached.
    return ViewDataBinding.<ActivityThingBinding>inflateInternal(inflater, R.layout.activity_thing, null, false, component);
  }

  public static ActivityThingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_thing.
    return (ActivityThingBinding)bind(component, view, R.layout.activity_thing);
  }
}
