/*
 * Holds typed references to the views of the R.layout.item_list_room_basic layout, together with
 * the PropertyListsViewModel bound to it, and offers static factories that inflate that layout or
 * wrap a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and uses
 * DataBindingUtil's default component when none is passed. A subclass supplies setRoomListing,
 * which stores the model and schedules a rebind. The view fields are final once construction ends,
 * so callers read them directly instead of looking views up by id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.advertiser.custom.ControlledRoundedImageView;
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel;

/**
 * Abstract because storing the model and writing it into the views is left to the subclass's
 * setRoomListing.
 */
public abstract class RoomBasicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final RoundedImageView ivAgentProfile;

  /**
   * Uses the advertiser custom ControlledRoundedImageView, while ivAgentProfile uses the library
   * RoundedImageView.
   */
  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAgentInfo;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvDraftId;

  @NonNull
  public final TextView tvExpiryDate;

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

  @Bindable
  protected PropertyListsViewModel mRoomListing;

  /**
   * The argument order must match the subclass's call exactly, because most parameters share the
   * type TextView and a swap would still compile but wire the wrong view to a field.
   */
  protected RoomBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain, Guideline guide40,
      RoundedImageView ivAgentProfile, ControlledRoundedImageView ivMain, ImageView ivMore,
      TextView tvAgentInfo, TextView tvAgentName, TextView tvBedroom, TextView tvDraftId,
      TextView tvExpiryDate, TextView tvGroupies, TextView tvPrice, TextView tvSubPostedTime,
      TextView tvSubTitle, TextView tvTitle, TextView tvViews, View vAgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.guide40 = guide40;
    this.ivAgentProfile = ivAgentProfile;
    this.ivMain = ivMain;
    this.ivMore = ivMore;
    this.tvAgentInfo = tvAgentInfo;
    this.tvAgentName = tvAgentName;
    this.tvBedroom = tvBedroom;
    this.tvDraftId = tvDraftId;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGroupies = tvGroupies;
    this.tvPrice = tvPrice;
    this.tvSubPostedTime = tvSubPostedTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.vAgent = vAgent;
  }

  public abstract void setRoomListing(@Nullable PropertyListsViewModel roomListing);

  @Nullable
  public PropertyListsViewModel getRoomListing() {
    return mRoomListing;
  }

  @NonNull
  public static RoomBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root; with a non-null root and false
    // it only takes its layout parameters from root.
    return ViewDataBinding.<RoomBasicBinding>inflateInternal(inflater, R.layout.item_list_room_basic, root, attachToRoot, component);
  }

  @NonNull
  public static RoomBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.<RoomBasicBinding>inflateInternal(inflater, R.layout.item_list_room_basic, null, false, component);
  }

  public static RoomBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_list_room_basic, since bind looks the
    // binding up by that layout id.
    return (RoomBasicBinding)bind(component, view, R.layout.item_list_room_basic);
  }
}
