/*
 * Declares the typed view holder for the item_listing_standard layout. The constructor stores one
 * final reference per view, and the static inflate and bind methods create or attach instances
 * through the ViewDataBinding base class using that layout id. The model is held in
 * mPropertyListing, read through getPropertyListing and written by the subclass's
 * setPropertyListing, which also schedules the rebind. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent to the deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.ControlledRoundedImageView;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel;

/**
 * Abstract because setPropertyListing and the bind logic live in the implementing subclass;
 * callers get instances from the static factories rather than from the protected constructor.
 */
public abstract class PropertyListingStandardBinding extends ViewDataBinding {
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
  public final Guideline guide40;

  @NonNull
  public final RoundedImageView ivAgentProfile;

  @NonNull
  public final ImageView ivBathroom;

  @NonNull
  public final ImageView ivBedroom;

  @NonNull
  public final ImageView ivCarpark;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final ImageView ivSqft;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvAgentInfo;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvCarpark;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoutoutGreen;

  @NonNull
  public final TextView tvShoutoutRed;

  @NonNull
  public final TextView tvSqft;

  @NonNull
  public final TextView tvSubPostedTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PropertyListingViewModel mPropertyListing;

  /**
   * Only stores the references. The subclass passes views already cast from its mapped array in
   * exactly this parameter order, and _localFieldCount tells the base class how many observable
   * fields to watch.
   */
  protected PropertyListingStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clFeatures,
      ConstraintLayout clMain, ConstraintLayout clShoutoutGreen, ConstraintLayout clShoutoutRed,
      Guideline guide40, RoundedImageView ivAgentProfile, ImageView ivBathroom, ImageView ivBedroom,
      ImageView ivCarpark, ImageView ivFavourite, ImageView ivLocation,
      ControlledRoundedImageView ivMain, ImageView ivSqft, RecyclerView rvTags, TextView tvAgentInfo,
      TextView tvBathroom, TextView tvBedroom, TextView tvCarpark, TextView tvChat, TextView tvPrice,
      TextView tvShoutoutGreen, TextView tvShoutoutRed, TextView tvSqft, TextView tvSubPostedTime,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.clShoutoutGreen = clShoutoutGreen;
    this.clShoutoutRed = clShoutoutRed;
    this.guide40 = guide40;
    this.ivAgentProfile = ivAgentProfile;
    this.ivBathroom = ivBathroom;
    this.ivBedroom = ivBedroom;
    this.ivCarpark = ivCarpark;
    this.ivFavourite = ivFavourite;
    this.ivLocation = ivLocation;
    this.ivMain = ivMain;
    this.ivSqft = ivSqft;
    this.rvTags = rvTags;
    this.tvAgentInfo = tvAgentInfo;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvCarpark = tvCarpark;
    this.tvChat = tvChat;
    this.tvPrice = tvPrice;
    this.tvShoutoutGreen = tvShoutoutGreen;
    this.tvShoutoutRed = tvShoutoutRed;
    this.tvSqft = tvSqft;
    this.tvSubPostedTime = tvSubPostedTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setPropertyListing(@Nullable PropertyListingViewModel PropertyListing);

  @Nullable
  public PropertyListingViewModel getPropertyListing() {
    return mPropertyListing;
  }

  @NonNull
  public static PropertyListingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyListingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_listing_standard and returns the binding created for it, typed
    // by the explicit generic argument.
    return ViewDataBinding.<PropertyListingStandardBinding>inflateInternal(inflater, R.layout.item_listing_standard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PropertyListingStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyListingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is inflated without a container's layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<PropertyListingStandardBinding>inflateInternal(inflater, R.layout.item_listing_standard, null, false, bindingComponent);
  }

  @NonNull
  public static PropertyListingStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyListingStandardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_listing_standard; the cast relies on the base bind
    // returning the binding registered for that layout.
    return (PropertyListingStandardBinding)bind(bindingComponent, view, R.layout.item_listing_standard);
  }
}
