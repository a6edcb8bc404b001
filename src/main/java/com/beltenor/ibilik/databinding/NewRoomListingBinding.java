/*
 * Declares the binding type for the room card layout: public handles to four views, the bound room
 * listing view model and static factories. The constructor stores the views the implementation
 * picks from its mapped slots. setRoomListing is left to the subclass, which stores into
 * mRoomListing, and getRoomListing reads that field back. Factory overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and end in inflateInternal or bind with the same
 * layout id.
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
 * Binding for R.layout.item_room_listing_new_property: a room card with cover photo, title, bookmark icon and tags.
 */
public abstract class NewRoomListingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFavourite;
  @NonNull
  public final android.widget.ImageView ivMain;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;
  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.beltenor.ibilik.viewmodel.user.RoomListingViewModel mRoomListing;

  /**
   * The four views arrive already cast from mapped slots, and because the fields are final they
   * stay fixed for the binding's life.
   */
  protected NewRoomListingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFavourite, android.widget.ImageView ivMain, androidx.recyclerview.widget.RecyclerView rvTags, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.ivMain = ivMain;
    this.rvTags = rvTags;
    this.tvTitle = tvTitle;
  }

  public abstract void setRoomListing(@Nullable com.beltenor.ibilik.viewmodel.user.RoomListingViewModel roomListing);

  @Nullable
  public com.beltenor.ibilik.viewmodel.user.RoomListingViewModel getRoomListing() {
    return mRoomListing;
  }

  @NonNull
  public static NewRoomListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRoomListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot true also adds the inflated card to it.
    return ViewDataBinding.<NewRoomListingBinding>inflateInternal(inflater, R.layout.item_room_listing_new_property, root, attachToRoot, component);
  }

  @NonNull
  public static NewRoomListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRoomListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the card comes back detached.
    return ViewDataBinding.<NewRoomListingBinding>inflateInternal(inflater, R.layout.item_room_listing_new_property, null, false, component);
  }

  @NonNull
  public static NewRoomListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRoomListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated card; the cast holds because the layout id selects
    // this binding type.
    return (NewRoomListingBinding)bind(component, view, R.layout.item_room_listing_new_property);
  }
}
