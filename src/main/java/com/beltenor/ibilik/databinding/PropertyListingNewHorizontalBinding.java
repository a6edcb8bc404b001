/*
 * Defines the binding type for the item_listing_new_property_horizontal layout: eleven final
 * public view fields plus one bindable PropertyListingViewModel stored as
 * propertyNewHorizontalListing. Static inflate and bind factories route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using the default
 * component unless one is passed. Because the setter is abstract, a subclass decides how and when
 * the stored listing reaches the views, while the getter returns whatever was last stored.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel;

public abstract class PropertyListingNewHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivDeveloperLogo;

  @NonNull
  public final RoundedImageView ivMain;

  @NonNull
  public final ImageView ivNewPropertyFavourite;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PropertyListingViewModel mPropertyNewHorizontalListing;

  /**
   * Each view argument is stored once in its same-named final field; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected PropertyListingNewHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ImageView ivDeveloperLogo,
      RoundedImageView ivMain, ImageView ivNewPropertyFavourite, RecyclerView rvTags,
      TextView tvFeatured, TextView tvLocation, TextView tvPrice, TextView tvPriceTitle,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivDeveloperLogo = ivDeveloperLogo;
    this.ivMain = ivMain;
    this.ivNewPropertyFavourite = ivNewPropertyFavourite;
    this.rvTags = rvTags;
    this.tvFeatured = tvFeatured;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the value in mPropertyNewHorizontalListing so that the
   * getter reflects it.
   */
  public abstract void setPropertyNewHorizontalListing(
      @Nullable PropertyListingViewModel propertyNewHorizontalListing);

  @Nullable
  public PropertyListingViewModel getPropertyNewHorizontalListing() {
    return mPropertyNewHorizontalListing;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static PropertyListingNewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyListingNewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyListingNewHorizontalBinding>inflateInternal(inflater, R.layout.item_listing_new_property_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static PropertyListingNewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyListingNewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropertyListingNewHorizontalBinding>inflateInternal(inflater, R.layout.item_listing_new_property_horizontal, null, false, component);
  }

  /**
   * The view must already be the root of this layout, because binding is resolved by this layout's
   * id.
   */
  public static PropertyListingNewHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyListingNewHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this layout's type.
    return (PropertyListingNewHorizontalBinding)bind(component, view, R.layout.item_listing_new_property_horizontal);
  }
}
