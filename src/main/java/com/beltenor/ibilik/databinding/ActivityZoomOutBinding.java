/*
 * Abstract base for the activity_zoom_out binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout ID. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

/**
 * Binding for R.layout.activity_zoom_out, which holds no bound views.
 */
public abstract class ActivityZoomOutBinding extends ViewDataBinding {

  /**
   * _localFieldCount sizes the base class's observable-field tracking; the implementation passes
   * 0.
   */
  protected ActivityZoomOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ActivityZoomOutBinding>inflateInternal(inflater, R.layout.activity_zoom_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityZoomOutBinding>inflateInternal(inflater, R.layout.activity_zoom_out, null, false, component);
  }

  @NonNull
  public static ActivityZoomOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoomOutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout ID; the cast relies on that binding being this
    // class.
    return (ActivityZoomOutBinding)bind(component, view, R.layout.activity_zoom_out);
  }
}
