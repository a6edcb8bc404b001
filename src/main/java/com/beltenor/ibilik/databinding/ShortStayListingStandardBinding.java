/*
 * Declares the typed view handle for the short-stay listing card. It holds one final reference per
 * view the layout exposes and keeps the bound ShortTermListingViewModel in a bindable field. Its
 * static methods either inflate the layout or attach to a view that is already inflated, and every
 * one of them resolves to item_short_stay_listing_standard. The concrete subclass supplies
 * setShortStayListing and the step that copies view-model values into these views. Callers get an
 * instance from inflate or bind, then set the listing.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ShortStayListingStandardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guide80;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final RoundedImageView ivAgentProfile;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final LinearLayout linearFeatures;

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
  public final TextView tvSubPostedTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrusted;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View vAgent;

  /**
   * Holds the listing last passed to setShortStayListing; it is null until a listing is set, and
   * getShortStayListing returns it as stored.
   */
  @Bindable
  protected ShortTermListingViewModel mShortStayListing;

  /**
   * Receives views the subclass has already located and stores them, so each public field refers
   * to a view in the inflated layout; _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected ShortStayListingStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clFeatures,
      ConstraintLayout clMain, Guideline guide40, Guideline guide80, Guideline guideEnd,
      RoundedImageView ivAgentProfile, ImageView ivFavourite, ControlledRoundedImageView ivMain,
      LinearLayout linearFeatures, TextView tvAgentInfo, TextView tvAgentName, TextView tvDescription,
      TextView tvGuests, TextView tvNights, TextView tvPrice, TextView tvSubPostedTime,
      TextView tvSubTitle, TextView tvTitle, TextView tvTrusted, TextView tvType, TextView tvViews,
      View vAgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.guide40 = guide40;
    this.guide80 = guide80;
    this.guideEnd = guideEnd;
    this.ivAgentProfile = ivAgentProfile;
    this.ivFavourite = ivFavourite;
    this.ivMain = ivMain;
    this.linearFeatures = linearFeatures;
    this.tvAgentInfo = tvAgentInfo;
    this.tvAgentName = tvAgentName;
    this.tvDescription = tvDescription;
    this.tvGuests = tvGuests;
    this.tvNights = tvNights;
    this.tvPrice = tvPrice;
    this.tvSubPostedTime = tvSubPostedTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTrusted = tvTrusted;
    this.tvType = tvType;
    this.tvViews = tvViews;
    this.vAgent = vAgent;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind rather than
   * binding at once; null is accepted, and then every value read on the next pass stays null.
   */
  public abstract void setShortStayListing(@Nullable ShortTermListingViewModel shortStayListing);

  @Nullable
  public ShortTermListingViewModel getShortStayListing() {
    return mShortStayListing;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root or only uses root for layout parameters.
   */
  @NonNull
  public static ShortStayListingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortStayListingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through the data-binding library, so the returned object is the concrete subclass tied
    // to this layout.
    return ViewDataBinding.<ShortStayListingStandardBinding>inflateInternal(inflater, R.layout.item_short_stay_listing_standard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static ShortStayListingStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortStayListingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortStayListingStandardBinding>inflateInternal(inflater, R.layout.item_short_stay_listing_standard, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_short_stay_listing_standard; the cast at the end
   * assumes the view came from that layout.
   */
  @NonNull
  public static ShortStayListingStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortStayListingStandardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShortStayListingStandardBinding)bind(component, view, R.layout.item_short_stay_listing_standard);
  }
}
