/*
 * Holds the single RecyclerView of the fragment_my_property_sub_sale layout and exposes static
 * factory methods for the binding. Callers can inflate a new tree, with or without a parent to
 * attach to, or bind to an already inflated view. The overloads without a component supply
 * DataBindingUtil's default component and forward to the Object-typed versions, which hand this
 * layout's resource id to ViewDataBinding. No variables are bound, so the class works purely as a
 * typed reference to the list view.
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

public abstract class FragmentMyPropertySubSaleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected FragmentMyPropertySubSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentMyPropertySubSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPropertySubSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root. With a null root,
    // attachToRoot is ignored.
    return ViewDataBinding.<FragmentMyPropertySubSaleBinding>inflateInternal(inflater, R.layout.fragment_my_property_sub_sale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPropertySubSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPropertySubSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the tree has no parent layout params and stays detached until
    // the caller adds it.
    return ViewDataBinding.<FragmentMyPropertySubSaleBinding>inflateInternal(inflater, R.layout.fragment_my_property_sub_sale, null, false, component);
  }

  @NonNull
  public static FragmentMyPropertySubSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyPropertySubSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class built for this view, and the result is cast to this
    // type.
    return (FragmentMyPropertySubSaleBinding)bind(component, view, R.layout.fragment_my_property_sub_sale);
  }
}
