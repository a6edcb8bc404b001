/*
 * Holds the single RecyclerView of the fragment_my_property_new layout and gives static ways to
 * get the binding. It can inflate a fresh tree, optionally under a parent, or bind a view that
 * already exists. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the Object-typed versions, which pass this layout's resource id to
 * ViewDataBinding. There are no bound variables, so the class only offers typed access to the list
 * view.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;

public abstract class FragmentMyPropertyNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The local field count goes straight to ViewDataBinding, which uses it to size the table of
   * observed fields.
   */
  protected FragmentMyPropertyNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentMyPropertyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPropertyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new tree to root. A null root makes
    // attachToRoot irrelevant.
    return ViewDataBinding.<FragmentMyPropertyNewBinding>inflateInternal(inflater, R.layout.fragment_my_property_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPropertyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPropertyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is left detached, so it has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentMyPropertyNewBinding>inflateInternal(inflater, R.layout.fragment_my_property_new, null, false, component);
  }

  @NonNull
  public static FragmentMyPropertyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyPropertyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id selects the binding class for the view, and the result is cast to this
    // abstract type.
    return (FragmentMyPropertyNewBinding)bind(component, view, R.layout.fragment_my_property_new);
  }
}
