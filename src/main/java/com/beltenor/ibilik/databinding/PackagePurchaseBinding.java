/*
 * Declares the typed view holder for the item_package_purchase_not_free layout: one final field
 * per exposed view and a bindable PackageViewModel slot. Compared with PackageFreeBinding, it has
 * a buy view and listing-expiry views where that class has subscribe and expired views. Instances
 * come from the static inflate or bind factories. These pass that layout id to
 * ViewDataBinding.inflateInternal or bind, using the default binding component unless one is
 * supplied. Subclasses receive the views through the constructor and must implement
 * setPackageitem; this class only holds the references and returns the current model.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel;

public abstract class PackagePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide20;

  @NonNull
  public final Guideline guide30;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final TextView tvApplicableForTitle;

  @NonNull
  public final TextView tvApplicableForValue;

  /**
   * PackageFreeBinding has no such field and exposes tvPackageSubscribe instead.
   */
  @NonNull
  public final TextView tvPackageBuy;

  @NonNull
  public final TextView tvPackageCompulsory;

  @NonNull
  public final TextView tvPackageCompulsoryValue;

  @NonNull
  public final TextView tvPackageExpiredTitle;

  @NonNull
  public final TextView tvPackageExpiredValue;

  @NonNull
  public final TextView tvPackageIdTitle;

  @NonNull
  public final TextView tvPackageIdValue;

  /**
   * This listing-expiry label and value pair stands where the free card has tvPackageExpired and
   * tvPackageExpiredDateValue. Which model getters fill them is decided by the subclass.
   */
  @NonNull
  public final TextView tvPackageListingExpire;

  @NonNull
  public final TextView tvPackageListingExpireValue;

  @NonNull
  public final TextView tvPackageMaxPhoto;

  @NonNull
  public final TextView tvPackageMaxPhotoValue;

  @NonNull
  public final TextView tvPackageMinPhoto;

  @NonNull
  public final TextView tvPackageMinPhotoValue;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageTotalListing;

  @NonNull
  public final TextView tvPackageTotalListingValue;

  /**
   * Current model or null; getPackageitem returns whatever the subclass last stored here.
   */
  @Bindable
  protected PackageViewModel mPackageitem;

  /**
   * Assigns the views in parameter order. An implementation must pass its view array slots in
   * exactly this order, for example guide20 before guide30, or fields point at the wrong views.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected PackagePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clMain, Guideline guide20, Guideline guide30,
      Guideline guide50, Guideline guide60, TextView tvApplicableForTitle,
      TextView tvApplicableForValue, TextView tvPackageBuy, TextView tvPackageCompulsory,
      TextView tvPackageCompulsoryValue, TextView tvPackageExpiredTitle,
      TextView tvPackageExpiredValue, TextView tvPackageIdTitle, TextView tvPackageIdValue,
      TextView tvPackageListingExpire, TextView tvPackageListingExpireValue,
      TextView tvPackageMaxPhoto, TextView tvPackageMaxPhotoValue, TextView tvPackageMinPhoto,
      TextView tvPackageMinPhotoValue, TextView tvPackagePrice, TextView tvPackageTotalListing,
      TextView tvPackageTotalListingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clMain = clMain;
    this.guide20 = guide20;
    this.guide30 = guide30;
    this.guide50 = guide50;
    this.guide60 = guide60;
    this.tvApplicableForTitle = tvApplicableForTitle;
    this.tvApplicableForValue = tvApplicableForValue;
    this.tvPackageBuy = tvPackageBuy;
    this.tvPackageCompulsory = tvPackageCompulsory;
    this.tvPackageCompulsoryValue = tvPackageCompulsoryValue;
    this.tvPackageExpiredTitle = tvPackageExpiredTitle;
    this.tvPackageExpiredValue = tvPackageExpiredValue;
    this.tvPackageIdTitle = tvPackageIdTitle;
    this.tvPackageIdValue = tvPackageIdValue;
    this.tvPackageListingExpire = tvPackageListingExpire;
    this.tvPackageListingExpireValue = tvPackageListingExpireValue;
    this.tvPackageMaxPhoto = tvPackageMaxPhoto;
    this.tvPackageMaxPhotoValue = tvPackageMaxPhotoValue;
    this.tvPackageMinPhoto = tvPackageMinPhoto;
    this.tvPackageMinPhotoValue = tvPackageMinPhotoValue;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageTotalListing = tvPackageTotalListing;
    this.tvPackageTotalListingValue = tvPackageTotalListingValue;
  }

  /**
   * Abstract, so each implementation decides how a new model reaches the views.
   */
  public abstract void setPackageitem(@Nullable PackageViewModel packageitem);

  @Nullable
  public PackageViewModel getPackageitem() {
    return mPackageitem;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which may be null when no component is set. root
   * gives layout params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static PackagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is passed to inflateInternal as the binding component of the new
   * instance.
   */
  @NonNull
  @Deprecated
  public static PackagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackagePurchaseBinding>inflateInternal(inflater, R.layout.item_package_purchase_not_free, root, attachToRoot, component);
  }

  /**
   * No parent: the view is returned unattached and without parent layout params.
   */
  @NonNull
  public static PackagePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PackagePurchaseBinding>inflateInternal(inflater, R.layout.item_package_purchase_not_free, null, false, component);
  }

  /**
   * Binds an existing view; the cast to PackagePurchaseBinding presumes the view was inflated from
   * item_package_purchase_not_free.
   */
  @NonNull
  public static PackagePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackagePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (PackagePurchaseBinding)bind(component, view, R.layout.item_package_purchase_not_free);
  }
}
