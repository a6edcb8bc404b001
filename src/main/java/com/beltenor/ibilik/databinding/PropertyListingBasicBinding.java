/*
 * Declares the binding type for the item_listing_basic layout: a public final field for each view
 * of one property listing row, plus a PropertyListingViewModel variable. The static inflate and
 * bind methods hand layout inflation and view mapping to ViewDataBinding using that layout id, so
 * the object returned is a concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel;

/**
 * Abstract because setPropertyListing and the actual binding logic are supplied by a concrete
 * subclass produced through inflateInternal or bind.
 */
public abstract class PropertyListingBasicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final ImageView ivBathroom;

  @NonNull
  public final ImageView ivBedroom;

  @NonNull
  public final ImageView ivCarpark;

  @NonNull
  public final ImageView ivExclusive;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Main image uses the project's ControlledRoundedImageView rather than a plain ImageView, so a
   * subclass must pass that type in this position.
   */
  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final ImageView ivSqft;

  @NonNull
  public final ImageView ivUrgentSales;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvCarpark;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSqft;

  @NonNull
  public final TextView tvSubPostedTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setPropertyListing and read back by getPropertyListing; null until a model is
   * assigned.
   */
  @Bindable
  protected PropertyListingViewModel mPropertyListing;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument is
   * stored in the field of the same name.
   */
  protected PropertyListingBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain, Guideline guide40,
      ImageView ivBathroom, ImageView ivBedroom, ImageView ivCarpark, ImageView ivExclusive,
      ImageView ivFavourite, ImageView ivLocation, ControlledRoundedImageView ivMain,
      ImageView ivSqft, ImageView ivUrgentSales, RecyclerView rvTags, TextView tvBathroom,
      TextView tvBedroom, TextView tvCarpark, TextView tvPrice, TextView tvSqft,
      TextView tvSubPostedTime, TextView tvSubTitle, TextView tvTitle) {
    // The local field count decides how many observable fields the framework tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.guide40 = guide40;
    this.ivBathroom = ivBathroom;
    this.ivBedroom = ivBedroom;
    this.ivCarpark = ivCarpark;
    this.ivExclusive = ivExclusive;
    this.ivFavourite = ivFavourite;
    this.ivLocation = ivLocation;
    this.ivMain = ivMain;
    this.ivSqft = ivSqft;
    this.ivUrgentSales = ivUrgentSales;
    this.rvTags = rvTags;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvCarpark = tvCarpark;
    this.tvPrice = tvPrice;
    this.tvSqft = tvSqft;
    this.tvSubPostedTime = tvSubPostedTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which is expected to store the model and schedule a rebind.
   */
  public abstract void setPropertyListing(@Nullable PropertyListingViewModel propertyListing);

  /**
   * Returns whatever was last set, or null if nothing was set yet.
   */
  @Nullable
  public PropertyListingViewModel getPropertyListing() {
    return mPropertyListing;
  }

  /**
   * Inflates item_listing_basic into root, attaching it only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static PropertyListingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default component
   */
  @Deprecated
  @NonNull
  public static PropertyListingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this type to item_listing_basic.
    return ViewDataBinding.<PropertyListingBasicBinding>inflateInternal(inflater, R.layout.item_listing_basic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static PropertyListingBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} with default component
   */
  @Deprecated
  @NonNull
  public static PropertyListingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<PropertyListingBasicBinding>inflateInternal(inflater, R.layout.item_listing_basic, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_listing_basic.
   */
  public static PropertyListingBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} with default component
   */
  @Deprecated
  public static PropertyListingBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching subclass. The result is cast to this
    // type, so the view must come from this layout.
    return (PropertyListingBasicBinding)bind(component, view, R.layout.item_listing_basic);
  }
}
