/*
 * Declares the bound view references and the single bindable listing view model for the basic
 * short-stay listing item, plus static entry points that inflate that layout or attach to an
 * already inflated view. Callers get an instance from inflate or bind, then pass a
 * ShortTermListingViewModel to setShortStayListing, which a concrete subclass implements to
 * schedule the view update. The abstract class holds no binding logic; it only stores what the
 * subclass constructor hands it.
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
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel;

/**
 * The subclass passes every view in to the constructor in one fixed argument order, so each field
 * is final and set exactly once.
 */
public abstract class ShortStayListingBasicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final TextView tvFacilities;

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
  public final TextView tvType;

  @NonNull
  public final TextView tvViews;

  @Bindable
  protected ShortTermListingViewModel mShortStayListing;

  protected ShortStayListingBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain, Guideline guide40,
      Guideline guideEnd, ImageView ivFavourite, ControlledRoundedImageView ivMain,
      TextView tvFacilities, TextView tvGuests, TextView tvNights, TextView tvPrice,
      TextView tvSubPostedTime, TextView tvSubTitle, TextView tvTitle, TextView tvType,
      TextView tvViews) {
    // The local field count is the number of observable fields the subclass tracks; the basic
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.guide40 = guide40;
    this.guideEnd = guideEnd;
    this.ivFavourite = ivFavourite;
    this.ivMain = ivMain;
    this.tvFacilities = tvFacilities;
    this.tvGuests = tvGuests;
    this.tvNights = tvNights;
    this.tvPrice = tvPrice;
    this.tvSubPostedTime = tvSubPostedTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvViews = tvViews;
  }

  /**
   * Abstract here, so how and when the views change is decided by the implementing class;
   * getShortStayListing just returns whatever was last stored.
   */
  public abstract void setShortStayListing(@Nullable ShortTermListingViewModel ShortStayListing);

  @Nullable
  public ShortTermListingViewModel getShortStayListing() {
    return mShortStayListing;
  }

  @NonNull
  public static ShortStayListingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortStayListingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortStayListingBasicBinding>inflateInternal(inflater, R.layout.item_short_stay_listing_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ShortStayListingBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortStayListingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortStayListingBasicBinding>inflateInternal(inflater, R.layout.item_short_stay_listing_basic, null, false, component);
  }

  public static ShortStayListingBasicBinding bind(@NonNull View view) {
    // Looks up or creates the binding for item_short_stay_listing_basic on a view already inflated
    // from that layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortStayListingBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because bind is asked for this exact layout id.
    return (ShortStayListingBasicBinding)bind(component, view, R.layout.item_short_stay_listing_basic);
  }
}
