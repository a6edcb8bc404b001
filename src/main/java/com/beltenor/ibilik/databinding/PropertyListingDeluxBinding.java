/*
 * Declares the typed binding for the item_listing_deluxe layout. Public final fields expose each
 * bound or identified view, and mPropertyListing holds the bound PropertyListingViewModel. The
 * static inflate and bind methods pass the layout ID and a binding component to ViewDataBinding,
 * which builds the concrete subclass. Subclasses receive the views through the constructor in a
 * fixed order and implement setPropertyListing to store the model and queue a rebind.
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
 * Each view field is assigned once in the constructor, so callers can reach views directly without
 * findViewById.
 */
public abstract class PropertyListingDeluxBinding extends ViewDataBinding {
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
  public final ImageView ivGreenBackground;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final ImageView ivRedBackground;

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

  /**
   * Written by the subclass's setPropertyListing and read by getPropertyListing; it stays null
   * until a model is set.
   */
  @Bindable
  protected PropertyListingViewModel mPropertyListing;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in exactly this order. Swapping two views of the same type, such as two TextViews,
   * compiles but shows data in the wrong place. _localFieldCount sizes the library's table of
   * observed fields.
   */
  protected PropertyListingDeluxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain,
      ConstraintLayout clShoutoutGreen, ConstraintLayout clShoutoutRed,
      RoundedImageView ivAgentProfile, ImageView ivBathroom, ImageView ivBedroom, ImageView ivCarpark,
      ImageView ivFavourite, ImageView ivGreenBackground, ImageView ivLocation, ControlledRoundedImageView ivMain,
      ImageView ivRedBackground, ImageView ivSqft, RecyclerView rvTags, TextView tvAgentInfo,
      TextView tvBathroom, TextView tvBedroom, TextView tvCarpark, TextView tvChat, TextView tvPrice,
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
    this.ivGreenBackground = ivGreenBackground;
    this.ivLocation = ivLocation;
    this.ivMain = ivMain;
    this.ivRedBackground = ivRedBackground;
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
   * Implementations store the model in mPropertyListing and queue a rebind; the views change only
   * when that rebind runs.
   */
  public abstract void setPropertyListing(@Nullable PropertyListingViewModel propertyListing);

  /**
   * Returns whatever was last set, including null.
   */
  @Nullable
  public PropertyListingViewModel getPropertyListing() {
    return mPropertyListing;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
   * inflated view is also added to it; a RecyclerView item usually passes its parent with false.
   */
  @NonNull
  public static PropertyListingDeluxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyListingDeluxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_listing_deluxe and returns its binding; the cast
    // holds because that layout's binding is this type.
    return (PropertyListingDeluxBinding)ViewDataBinding.<PropertyListingDeluxBinding>inflateInternal(inflater, R.layout.item_listing_deluxe, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters declared on the layout's root are not applied
   * until the view is added to one.
   */
  @NonNull
  public static PropertyListingDeluxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyListingDeluxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument version with no parent and no attaching.
    return (PropertyListingDeluxBinding)ViewDataBinding.<PropertyListingDeluxBinding>inflateInternal(inflater, R.layout.item_listing_deluxe, null, false, component);
  }

  /**
   * For a view already inflated from item_listing_deluxe; if a binding is already attached to it,
   * that binding is returned rather than a new one.
   */
  public static PropertyListingDeluxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyListingDeluxBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's ID, which selects the binding class for
    // that layout.
    return (PropertyListingDeluxBinding)bind(component, view, R.layout.item_listing_deluxe);
  }
}
