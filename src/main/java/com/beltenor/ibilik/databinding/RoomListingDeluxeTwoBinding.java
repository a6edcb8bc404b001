/*
 * Declares the same twenty-four view fields, in the same constructor order, and the same
 * roomListing variable as RoomListingDeluxeBinding, but its inflate and bind methods use the
 * item_room_listing_deluxe_two layout. setRoomListing is abstract, so a subclass supplies the
 * model handling and the writes into the views. Callers get an instance from inflate or bind and
 * then set the model.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.ControlledRoundedImageView;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel;

public abstract class RoomListingDeluxeTwoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clShoutoutGreen;

  @NonNull
  public final ConstraintLayout clShoutoutRed;

  @NonNull
  public final RoundedImageView ivAgentProfile;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivGreenBackground;

  @NonNull
  public final ImageView ivRedBackground;

  @NonNull
  public final ControlledRoundedImageView ivSliderCover;

  @NonNull
  public final FrameLayout sliderSubsale;

  @NonNull
  public final TextView tvAgentInfo;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGroupies;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoutoutGreen;

  @NonNull
  public final TextView tvShoutoutRed;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View vAgent;

  /**
   * Read by getRoomListing. It is protected and not final, so a subclass assigns it when
   * setRoomListing is called.
   */
  @Bindable
  protected RoomListingViewModel mRoomListing;

  /**
   * Each argument is stored unchanged. A subclass constructor must pass its view slots in this
   * exact parameter order.
   */
  protected RoomListingDeluxeTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain,
      ConstraintLayout clShoutoutGreen, ConstraintLayout clShoutoutRed,
      RoundedImageView ivAgentProfile, ImageView ivFavourite, ImageView ivGreenBackground,
      ImageView ivRedBackground, ControlledRoundedImageView ivSliderCover,
      FrameLayout sliderSubsale, TextView tvAgentInfo, TextView tvAgentName, TextView tvBedroom,
      TextView tvDescription, TextView tvGroupies, TextView tvJoined, TextView tvLocation,
      TextView tvPrice, TextView tvShoutoutGreen, TextView tvShoutoutRed, TextView tvTitles,
      TextView tvViews, View vAgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.clShoutoutGreen = clShoutoutGreen;
    this.clShoutoutRed = clShoutoutRed;
    this.ivAgentProfile = ivAgentProfile;
    this.ivFavourite = ivFavourite;
    this.ivGreenBackground = ivGreenBackground;
    this.ivRedBackground = ivRedBackground;
    this.ivSliderCover = ivSliderCover;
    this.sliderSubsale = sliderSubsale;
    this.tvAgentInfo = tvAgentInfo;
    this.tvAgentName = tvAgentName;
    this.tvBedroom = tvBedroom;
    this.tvDescription = tvDescription;
    this.tvGroupies = tvGroupies;
    this.tvJoined = tvJoined;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvShoutoutGreen = tvShoutoutGreen;
    this.tvShoutoutRed = tvShoutoutRed;
    this.tvTitles = tvTitles;
    this.tvViews = tvViews;
    this.vAgent = vAgent;
  }

  /**
   * Abstract, so storing the model, marking it dirty and scheduling a rebind are all left to the
   * subclass.
   */
  public abstract void setRoomListing(@Nullable RoomListingViewModel roomListing);

  /**
   * Returns null until a model has been stored.
   */
  @Nullable
  public RoomListingViewModel getRoomListing() {
    return mRoomListing;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static RoomListingDeluxeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the layout id selects which binding
   * ViewDataBinding creates.
   */
  @NonNull
  @Deprecated
  public static RoomListingDeluxeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomListingDeluxeTwoBinding>inflateInternal(inflater, R.layout.item_room_listing_deluxe_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static RoomListingDeluxeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListingDeluxeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches the one-argument inflate above.
    return ViewDataBinding.<RoomListingDeluxeTwoBinding>inflateInternal(inflater, R.layout.item_room_listing_deluxe_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_room_listing_deluxe_two, which must be that layout's
   * root.
   */
  public static RoomListingDeluxeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomListingDeluxeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (RoomListingDeluxeTwoBinding)bind(component, view, R.layout.item_room_listing_deluxe_two);
  }
}
