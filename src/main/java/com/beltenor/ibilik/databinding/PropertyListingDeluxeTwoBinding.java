/*
 * Defines the binding type for the item_listing_deluxe_two layout: final public fields hold the
 * layout's views, and one bindable field holds the PropertyListingViewModel whose values those
 * views show. Callers obtain an instance through the static inflate or bind factories, which route
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A concrete
 * subclass supplies setPropertyListing and decides when and how the stored listing is written into
 * the views. The getter returns whatever the setter last stored, including null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.ControlledRoundedImageView;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel;

/**
 * Subclasses must pass every view to the constructor in the declared parameter order, because the
 * fields are final and are assigned only there.
 */
public abstract class PropertyListingDeluxeTwoBinding extends ViewDataBinding {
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
  public final ImageView ivBathroom;

  @NonNull
  public final ImageView ivBedroom;

  @NonNull
  public final ImageView ivCarpark;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivGreen2Background;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final ImageView ivRed2Background;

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
   * _localFieldCount is handed unchanged to ViewDataBinding and sizes the set of observable fields
   * the base class tracks. The view arguments are stored one-to-one in the same-named fields.
   */
  protected PropertyListingDeluxeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain,
      ConstraintLayout clShoutoutGreen, ConstraintLayout clShoutoutRed,
      RoundedImageView ivAgentProfile, ImageView ivBathroom, ImageView ivBedroom,
      ImageView ivCarpark, ImageView ivFavourite, ImageView ivGreen2Background,
      ImageView ivLocation, ControlledRoundedImageView ivMain, ImageView ivRed2Background,
      ImageView ivSqft, RecyclerView rvTags, TextView tvAgentInfo, TextView tvBathroom,
      TextView tvBedroom, TextView tvCarpark, TextView tvChat, TextView tvPrice,
      TextView tvShoutoutGreen, TextView tvShoutoutRed, TextView tvSqft, TextView tvSubPostedTime,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.clShoutoutGreen = clShoutoutGreen;
    this.clShoutoutRed = clShoutoutRed;
    this.ivAgentProfile = ivAgentProfile;
    this.ivBathroom = ivBathroom;
    this.ivBedroom = ivBedroom;
    this.ivCarpark = ivCarpark;
    this.ivFavourite = ivFavourite;
    this.ivGreen2Background = ivGreen2Background;
    this.ivLocation = ivLocation;
    this.ivMain = ivMain;
    this.ivRed2Background = ivRed2Background;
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

  /**
   * Implementations are expected to store the value in mPropertyListing so that getPropertyListing
   * returns it afterwards.
   */
  public abstract void setPropertyListing(@Nullable PropertyListingViewModel propertyListing);

  @Nullable
  public PropertyListingViewModel getPropertyListing() {
    return mPropertyListing;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static PropertyListingDeluxeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component straight to inflateInternal together with this layout's resource
   * id.
   */
  @NonNull
  @Deprecated
  public static PropertyListingDeluxeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyListingDeluxeTwoBinding>inflateInternal(inflater, R.layout.item_listing_deluxe_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static PropertyListingDeluxeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyListingDeluxeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyListingDeluxeTwoBinding>inflateInternal(inflater, R.layout.item_listing_deluxe_two, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_listing_deluxe_two layout, because
   * binding is resolved against that layout id.
   */
  public static PropertyListingDeluxeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyListingDeluxeTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (PropertyListingDeluxeTwoBinding)bind(component, view, R.layout.item_listing_deluxe_two);
  }
}
