/*
 * Declares the view references and the bindable listing view model for the deluxe short-stay
 * listing item, with static methods that inflate item_short_stay_listing_deluxe or attach to a
 * view already inflated from it. Besides the card, title, price and feature texts, it exposes
 * agent profile views, a description text and two shout-out panels, each with its own background
 * image and text. A caller gets the binding from inflate or bind and then hands a
 * ShortTermListingViewModel to setShortStayListing, which a concrete subclass implements.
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
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel;

/**
 * Every view field is final and comes from the constructor in one fixed argument order, so a
 * subclass must pass the views in exactly that order.
 */
public abstract class ShortStayListingDeluxeBinding extends ViewDataBinding {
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
  public final Guideline guideEnd;

  @NonNull
  public final RoundedImageView ivAgentProfile;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivGreenBackground;

  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final ImageView ivRedBackground;

  @NonNull
  public final TextView tvAgentInfo;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvNights;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoutoutGreen;

  @NonNull
  public final TextView tvShoutoutRed;

  @NonNull
  public final TextView tvSubPostedTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvViews;

  /**
   * Typed as a plain View rather than a widget, so only generic View operations are available
   * through this field.
   */
  @NonNull
  public final View vAgent;

  /**
   * Null until setShortStayListing stores a model; getShortStayListing returns the stored value as
   * is.
   */
  @Bindable
  protected ShortTermListingViewModel mShortStayListing;

  protected ShortStayListingDeluxeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain,
      ConstraintLayout clShoutoutGreen, ConstraintLayout clShoutoutRed, Guideline guideEnd,
      RoundedImageView ivAgentProfile, ImageView ivFavourite, ImageView ivGreenBackground,
      ControlledRoundedImageView ivMain, ImageView ivRedBackground, TextView tvAgentInfo,
      TextView tvAgentName, TextView tvDescription, TextView tvGuests, TextView tvNights,
      TextView tvPrice, TextView tvShoutoutGreen, TextView tvShoutoutRed, TextView tvSubPostedTime,
      TextView tvSubTitle, TextView tvTitle, TextView tvType, TextView tvViews, View vAgent) {
    // The local field count tells the parent how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.clShoutoutGreen = clShoutoutGreen;
    this.clShoutoutRed = clShoutoutRed;
    this.guideEnd = guideEnd;
    this.ivAgentProfile = ivAgentProfile;
    this.ivFavourite = ivFavourite;
    this.ivGreenBackground = ivGreenBackground;
    this.ivMain = ivMain;
    this.ivRedBackground = ivRedBackground;
    this.tvAgentInfo = tvAgentInfo;
    this.tvAgentName = tvAgentName;
    this.tvDescription = tvDescription;
    this.tvGuests = tvGuests;
    this.tvNights = tvNights;
    this.tvPrice = tvPrice;
    this.tvShoutoutGreen = tvShoutoutGreen;
    this.tvShoutoutRed = tvShoutoutRed;
    this.tvSubPostedTime = tvSubPostedTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvViews = tvViews;
    this.vAgent = vAgent;
  }

  /**
   * Abstract here, so how the views react to a new or null model is decided entirely by the
   * implementing class.
   */
  public abstract void setShortStayListing(@Nullable ShortTermListingViewModel ShortStayListing);

  @Nullable
  public ShortTermListingViewModel getShortStayListing() {
    return mShortStayListing;
  }

  @NonNull
  public static ShortStayListingDeluxeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params
    // and the caller adds the root view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortStayListingDeluxeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortStayListingDeluxeBinding>inflateInternal(inflater, R.layout.item_short_stay_listing_deluxe, root, attachToRoot, component);
  }

  @NonNull
  public static ShortStayListingDeluxeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortStayListingDeluxeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shares inflateInternal with the other overloads; the layout id alone decides which layout is
    // inflated.
    return ViewDataBinding.<ShortStayListingDeluxeBinding>inflateInternal(inflater, R.layout.item_short_stay_listing_deluxe, null, false, component);
  }

  public static ShortStayListingDeluxeBinding bind(@NonNull View view) {
    // Looks up or creates the binding for the deluxe layout on a view already inflated from it,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortStayListingDeluxeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is to this class because bind is asked for the deluxe layout id.
    return (ShortStayListingDeluxeBinding)bind(component, view, R.layout.item_short_stay_listing_deluxe);
  }
}
