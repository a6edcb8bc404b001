/*
 * Declares the abstract binding type for the property overview tab and the static factories that
 * create or attach it. Every overload ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_new_property_detail_tab_overview, which holds no bound views.
 */
public abstract class NewPropertyOverviewBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the superclass tracks; the implementation
   * passes 0.
   */
  protected NewPropertyOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewPropertyOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPropertyOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<NewPropertyOverviewBinding>inflateInternal(inflater, R.layout.fragment_new_property_detail_tab_overview, root, attachToRoot, component);
  }

  @NonNull
  public static NewPropertyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPropertyOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<NewPropertyOverviewBinding>inflateInternal(inflater, R.layout.fragment_new_property_detail_tab_overview, null, false, component);
  }

  @NonNull
  public static NewPropertyOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPropertyOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id makes the framework produce this binding type for the
    // view.
    return (NewPropertyOverviewBinding)bind(component, view, R.layout.fragment_new_property_detail_tab_overview);
  }
}
