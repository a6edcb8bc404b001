/*
 * Declares the twenty view fields and the bindable RoomListingViewModel variable of the
 * item_room_listing_standard layout, together with static factories that inflate that layout or
 * bind an existing view of it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id, so the library creates the matching
 * concrete binding. A subclass supplies the view references through the protected constructor and
 * implements setRoomListing; the fields are final, so the views are fixed once the binding exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.ControlledRoundedImageView;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel;

public abstract class RoomListingStandardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guide80;

  @NonNull
  public final RoundedImageView ivAgentProfile;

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
  public final TextView tvTrusted;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View vAgent;

  /**
   * This is read by getRoomListing and written by the subclass's setter, and is null until a
   * listing is set.
   */
  @Bindable
  protected RoomListingViewModel mRoomListing;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass can watch; the view parameters are then assigned one to one to the final fields.
   */
  protected RoomListingStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain, FrameLayout flImage,
      Guideline guide40, Guideline guide80, RoundedImageView ivAgentProfile, ImageView ivFavourite,
      ControlledRoundedImageView ivMain, TextView tvAgentInfo, TextView tvAgentName,
      TextView tvBedroom, TextView tvGroupies, TextView tvPrice, TextView tvSubPostedTime,
      TextView tvSubTitle, TextView tvTitle, TextView tvTrusted, TextView tvViews, View vAgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.flImage = flImage;
    this.guide40 = guide40;
    this.guide80 = guide80;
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
    this.tvTrusted = tvTrusted;
    this.tvViews = tvViews;
    this.vAgent = vAgent;
  }

  /**
   * The subclass implements this and decides which views the model fills.
   */
  public abstract void setRoomListing(@Nullable RoomListingViewModel RoomListing);

  @Nullable
  public RoomListingViewModel getRoomListing() {
    // Returns the last value set, which may be null.
    return mRoomListing;
  }

  @NonNull
  public static RoomListingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new view is added to root; root alone still supplies layout
    // parameters when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library creates for it.
    return ViewDataBinding.<RoomListingStandardBinding>inflateInternal(inflater, R.layout.item_room_listing_standard, root, attachToRoot, component);
  }

  @NonNull
  public static RoomListingStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is inflated without a parent or parent
    // layout parameters.
    return ViewDataBinding.<RoomListingStandardBinding>inflateInternal(inflater, R.layout.item_room_listing_standard, null, false, component);
  }

  @NonNull
  public static RoomListingStandardBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_room_listing_standard, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListingStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // type.
    return (RoomListingStandardBinding)bind(component, view, R.layout.item_room_listing_standard);
  }
}
