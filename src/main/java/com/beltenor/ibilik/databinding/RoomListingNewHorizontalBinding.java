/*
 * Declares the view fields and the bindable RoomListingViewModel variable for the
 * item_room_listing_new_property_horizontal layout, plus static factories that inflate that layout
 * or bind an existing view of it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass supplies
 * setRoomNewHorizontalListing and provides the view references through the protected constructor.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel;

public abstract class RoomListingNewHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivDeveloperLogo;

  @NonNull
  public final RoundedImageView ivMain;

  @NonNull
  public final ImageView ivNewPropertyFavourite;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is written by the subclass's setter and is null until a model is set; the getter below
   * returns it as is.
   */
  @Bindable
  protected RoomListingViewModel mRoomNewHorizontalListing;

  /**
   * Only subclasses call this. Each view argument is stored once in a final field, so the view
   * references never change while the binding exists.
   */
  protected RoomListingNewHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivDeveloperLogo, RoundedImageView ivMain,
      ImageView ivNewPropertyFavourite, RecyclerView rvTags, TextView tvPrice, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivDeveloperLogo = ivDeveloperLogo;
    this.ivMain = ivMain;
    this.ivNewPropertyFavourite = ivNewPropertyFavourite;
    this.rvTags = rvTags;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value in mRoomNewHorizontalListing and schedules a rebind.
   */
  public abstract void setRoomNewHorizontalListing(@Nullable RoomListingViewModel RoomNewHorizontalListing);

  @Nullable
  public RoomListingViewModel getRoomNewHorizontalListing() {
    return mRoomNewHorizontalListing;
  }

  @NonNull
  public static RoomListingNewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root still supplies layout
    // parameters when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListingNewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomListingNewHorizontalBinding>inflateInternal(inflater, R.layout.item_room_listing_new_property_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static RoomListingNewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListingNewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<RoomListingNewHorizontalBinding>inflateInternal(inflater, R.layout.item_room_listing_new_property_horizontal, null, false, component);
  }

  @NonNull
  public static RoomListingNewHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListingNewHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // type.
    return (RoomListingNewHorizontalBinding)bind(component, view, R.layout.item_room_listing_new_property_horizontal);
  }
}
