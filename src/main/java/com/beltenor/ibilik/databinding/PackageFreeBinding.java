/*
 * Declares the typed view holder for the item_package_purchase_free layout: one final field per
 * exposed view, plus a single bindable PackageViewModel slot. Callers get an instance from the
 * static inflate or bind factories, which all pass that layout id to
 * ViewDataBinding.inflateInternal or bind, and then hand it a model through setPackageitem. The
 * concrete subclass PackageFreeBindingImpl fills every field from its view array, stores the model
 * and schedules the text and visibility updates. This class only holds the references and returns
 * the current model.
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

public abstract class PackageFreeBinding extends ViewDataBinding {
  /**
   * Root card of the layout; the implementation takes it from slot 0 of its view array and clears
   * its tag.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The four guidelines carry no data; the implementation finds them by resource id and never
   * touches them while binding, so they are held here only as references.
   */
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

  @NonNull
  public final TextView tvPackageCompulsory;

  @NonNull
  public final TextView tvPackageCompulsoryValue;

  /**
   * Static label. Unlike tvPackageExpiredTitle, whose visibility follows the model's expiry-date
   * check, the implementation never changes it.
   */
  @NonNull
  public final TextView tvPackageExpired;

  @NonNull
  public final TextView tvPackageExpiredDateValue;

  /**
   * Shown or hidden together with tvPackageExpiredDateValue: both become GONE when
   * isPackageExpiryDateEmpty() returns true.
   */
  @NonNull
  public final TextView tvPackageExpiredTitle;

  @NonNull
  public final TextView tvPackageExpiredValue;

  @NonNull
  public final TextView tvPackageIdTitle;

  @NonNull
  public final TextView tvPackageIdValue;

  @NonNull
  public final TextView tvPackageMaxPhoto;

  @NonNull
  public final TextView tvPackageMaxPhotoValue;

  @NonNull
  public final TextView tvPackageMinPhotos;

  @NonNull
  public final TextView tvPackageMinPhotosValue;

  /**
   * The implementation fills this view with the model's getMTitle() text.
   */
  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageSubscribe;

  @NonNull
  public final TextView tvPackageTotalListing;

  @NonNull
  public final TextView tvPackageTotalListingValue;

  /**
   * Last model passed to setPackageitem, possibly null; with null, the implementation writes null
   * text into every bound view. Only the subclass setter writes it, so assigning the field
   * directly would skip the rebind request.
   */
  @Bindable
  protected PackageViewModel mPackageitem;

  /**
   * Stores the view references in the order received. The implementation maps array slots to these
   * parameters, so reordering either side wires the wrong view or fails a cast. The implementation
   * passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected PackageFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clMain, Guideline guide20, Guideline guide30,
      Guideline guide50, Guideline guide60, TextView tvApplicableForTitle,
      TextView tvApplicableForValue, TextView tvPackageCompulsory, TextView tvPackageCompulsoryValue,
      TextView tvPackageExpired, TextView tvPackageExpiredDateValue, TextView tvPackageExpiredTitle,
      TextView tvPackageExpiredValue, TextView tvPackageIdTitle, TextView tvPackageIdValue,
      TextView tvPackageMaxPhoto, TextView tvPackageMaxPhotoValue, TextView tvPackageMinPhotos,
      TextView tvPackageMinPhotosValue, TextView tvPackagePrice, TextView tvPackageSubscribe,
      TextView tvPackageTotalListing, TextView tvPackageTotalListingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clMain = clMain;
    this.guide20 = guide20;
    this.guide30 = guide30;
    this.guide50 = guide50;
    this.guide60 = guide60;
    this.tvApplicableForTitle = tvApplicableForTitle;
    this.tvApplicableForValue = tvApplicableForValue;
    this.tvPackageCompulsory = tvPackageCompulsory;
    this.tvPackageCompulsoryValue = tvPackageCompulsoryValue;
    this.tvPackageExpired = tvPackageExpired;
    this.tvPackageExpiredDateValue = tvPackageExpiredDateValue;
    this.tvPackageExpiredTitle = tvPackageExpiredTitle;
    this.tvPackageExpiredValue = tvPackageExpiredValue;
    this.tvPackageIdTitle = tvPackageIdTitle;
    this.tvPackageIdValue = tvPackageIdValue;
    this.tvPackageMaxPhoto = tvPackageMaxPhoto;
    this.tvPackageMaxPhotoValue = tvPackageMaxPhotoValue;
    this.tvPackageMinPhotos = tvPackageMinPhotos;
    this.tvPackageMinPhotosValue = tvPackageMinPhotosValue;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageSubscribe = tvPackageSubscribe;
    this.tvPackageTotalListing = tvPackageTotalListing;
    this.tvPackageTotalListingValue = tvPackageTotalListingValue;
  }

  public abstract void setPackageitem(@Nullable PackageViewModel packageitem);

  @Nullable
  public PackageViewModel getPackageitem() {
    return mPackageitem;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root supplies layout params and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static PackageFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackageFreeBinding>inflateInternal(inflater, R.layout.item_package_purchase_free, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout params.
   */
  @NonNull
  public static PackageFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PackageFreeBinding>inflateInternal(inflater, R.layout.item_package_purchase_free, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_package_purchase_free; the cast assumes that layout.
   */
  @NonNull
  public static PackageFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageFreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PackageFreeBinding)bind(component, view, R.layout.item_package_purchase_free);
  }
}
