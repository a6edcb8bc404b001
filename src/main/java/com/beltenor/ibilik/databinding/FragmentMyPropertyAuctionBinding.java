/*
 * Holds the single RecyclerView of the fragment_my_property_auction layout and offers static ways
 * to obtain the binding. It can inflate a new view tree, with or without a parent, or bind to a
 * view that is already inflated. The short overloads supply DataBindingUtil's default component
 * and forward to the Object-typed versions, which call into ViewDataBinding with this layout's
 * resource id. The class exposes no bound variables, so it serves only as a typed holder for the
 * list view.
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

public abstract class FragmentMyPropertyAuctionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected FragmentMyPropertyAuctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentMyPropertyAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPropertyAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. When
    // root is null, attachToRoot has no effect.
    return ViewDataBinding.<FragmentMyPropertyAuctionBinding>inflateInternal(inflater, R.layout.fragment_my_property_auction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPropertyAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPropertyAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is inflated without parent layout params and is not
    // attached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentMyPropertyAuctionBinding>inflateInternal(inflater, R.layout.fragment_my_property_auction, null, false, component);
  }

  @NonNull
  public static FragmentMyPropertyAuctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyPropertyAuctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to build for this view, and the result
    // is cast to this type.
    return (FragmentMyPropertyAuctionBinding)bind(component, view, R.layout.fragment_my_property_auction);
  }
}
