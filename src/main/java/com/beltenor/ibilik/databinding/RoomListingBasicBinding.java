/*
 * Holds the views of the R.layout.item_room_listing_basic layout and the RoomListingViewModel
 * bound to it, with static factories that inflate that layout or attach to a view already inflated
 * from it. The card has the same main rows as RoomBasicBinding, but it has a favourite icon
 * instead of a more icon, has no draft id or expiry views, and takes its rounded image classes
 * from the app's view.custom package. Overloads without a component use DataBindingUtil's default
 * one, and all of them end in inflateInternal or bind with this layout id.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.ControlledRoundedImageView;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel;

/**
 * Abstract because setRoomListing, which stores the model and refreshes the card, is implemented
 * by a subclass.
 */
public abstract class RoomListingBasicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide40;

  /**
   * This RoundedImageView is the app's own view.custom class, not the library one used by
   * RoomBasicBinding, so the two bindings' ivAgentProfile fields are not interchangeable.
   */
  @NonNull
  public final RoundedImageView ivAgentProfile;

  /**
   * Occupies the place that ivMore has in RoomBasicBinding, and it shifts every later constructor
   * parameter by comparison.
   */
  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final TextView tvAgentInfo;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvGroupies;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubPostedTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View vAgent;

  /**
   * Typed as the user-side RoomListingViewModel rather than the advertiser PropertyListsViewModel;
   * it is null until setRoomListing runs.
   */
  @Bindable
  protected RoomListingViewModel mRoomListing;

  /**
   * The argument order must match the subclass's call, because many parameters are TextViews and a
   * swapped pair would compile while binding the wrong rows.
   */
  protected RoomListingBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain, Guideline guide40,
      RoundedImageView ivAgentProfile, ImageView ivFavourite, ControlledRoundedImageView ivMain,
      TextView tvAgentInfo, TextView tvAgentName, TextView tvBedroom, TextView tvGroupies,
      TextView tvPrice, TextView tvSubPostedTime, TextView tvSubTitle, TextView tvTitle,
      TextView tvViews, View vAgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.guide40 = guide40;
    this.ivAgentProfile = ivAgentProfile;
    this.ivFavourite = ivFavourite;
    this.ivMain = ivMain;
    this.tvAgentInfo = tvAgentInfo;
    this.tvAgentName = tvAgentName;
    this.tvBedroom = tvBedroom;
    this.tvGroupies = tvGroupies;
    this.tvPrice = tvPrice;
    this.tvSubPostedTime = tvSubPostedTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.vAgent = vAgent;
  }

  public abstract void setRoomListing(@Nullable RoomListingViewModel roomListing);

  @Nullable
  public RoomListingViewModel getRoomListing() {
    return mRoomListing;
  }

  @NonNull
  public static RoomListingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<RoomListingBasicBinding>inflateInternal(inflater, R.layout.item_room_listing_basic, root, attachToRoot, component);
  }

  @NonNull
  public static RoomListingBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<RoomListingBasicBinding>inflateInternal(inflater, R.layout.item_room_listing_basic, null, false, component);
  }

  public static RoomListingBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomListingBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_room_listing_basic, since bind resolves
    // the binding class by that layout id.
    return (RoomListingBasicBinding)bind(component, view, R.layout.item_room_listing_basic);
  }
}
