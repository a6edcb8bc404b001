/*
 * Gives typed access to the seven text views of the item_intelligent_search layout and holds one
 * bindable RoomListingViewModel named searchhistory. A subclass supplies the views to the
 * constructor and implements setSearchhistory, and getSearchhistory returns the stored value. The
 * inflate and bind overloads without a component forward to the overloads using
 * DataBindingUtil.getDefaultComponent(), which pass the layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel;

/**
 * Abstract, so instances come only from the static factories below. The library chooses the
 * concrete subclass for item_intelligent_search.
 */
public abstract class RoomSearchHistoryDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchBathroom;

  @NonNull
  public final TextView tvSearchBedroom;

  @NonNull
  public final TextView tvSearchCarpark;

  @NonNull
  public final TextView tvSearchHistoryDate;

  @NonNull
  public final TextView tvSearchHistoryPrice;

  @NonNull
  public final TextView tvSearchHistoryTerm;

  @NonNull
  public final TextView tvSearchHistoryType;

  /**
   * Last value given to setSearchhistory. It may be null, both before any call and when null is
   * set.
   */
  @Bindable
  protected RoomListingViewModel mSearchhistory;

  /**
   * Parameters are positional, and all seven are TextViews, so a subclass that swaps two of them
   * still compiles but fills the wrong fields.
   */
  protected RoomSearchHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchBathroom, TextView tvSearchBedroom, TextView tvSearchCarpark,
      TextView tvSearchHistoryDate, TextView tvSearchHistoryPrice, TextView tvSearchHistoryTerm,
      TextView tvSearchHistoryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchBathroom = tvSearchBathroom;
    this.tvSearchBedroom = tvSearchBedroom;
    this.tvSearchCarpark = tvSearchCarpark;
    this.tvSearchHistoryDate = tvSearchHistoryDate;
    this.tvSearchHistoryPrice = tvSearchHistoryPrice;
    this.tvSearchHistoryTerm = tvSearchHistoryTerm;
    this.tvSearchHistoryType = tvSearchHistoryType;
  }

  /**
   * Implementations must store the value in mSearchhistory so that getSearchhistory returns it.
   */
  public abstract void setSearchhistory(@Nullable RoomListingViewModel searchhistory);

  @Nullable
  public RoomListingViewModel getSearchhistory() {
    return mSearchhistory;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, which suits list item views
   * that their container adds later.
   */
  @NonNull
  public static RoomSearchHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomSearchHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomSearchHistoryDataBinding>inflateInternal(inflater, R.layout.item_intelligent_search, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, using the default component.
   */
  @NonNull
  public static RoomSearchHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomSearchHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomSearchHistoryDataBinding>inflateInternal(inflater, R.layout.item_intelligent_search, null, false, component);
  }

  /**
   * Only valid for a view inflated from item_intelligent_search. The default component is used.
   */
  public static RoomSearchHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomSearchHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomSearchHistoryDataBinding)bind(component, view, R.layout.item_intelligent_search);
  }
}
