/*
 * Declares the binding type for the fragment_packages_checkout_detail layout. It holds the sixteen
 * views the layout exposes as final fields, and the checkout view model as a bindable property.
 * All the static inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with
 * that layout id, and the shorter ones pass DataBindingUtil's default component. Storing the model
 * and writing it to the views is left to a subclass through setCheckout.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PackageCheckoutViewModel;

public abstract class CheckOutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide25;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide75;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCheckoutDesc;

  @NonNull
  public final TextView tvCheckoutDescTitle;

  @NonNull
  public final TextView tvCheckoutPackageTitle;

  @NonNull
  public final TextView tvCheckoutPackageTitleValue;

  @NonNull
  public final TextView tvCheckoutProceed;

  @NonNull
  public final TextView tvCheckoutSubcharges;

  @NonNull
  public final TextView tvCheckoutSubchargesValues;

  @NonNull
  public final TextView tvCheckoutTitle;

  @NonNull
  public final TextView tvCheckoutTotalPriceTitle;

  @NonNull
  public final TextView tvCheckoutTotalPriceValue;

  @NonNull
  public final View vCheckoutBottom;

  @NonNull
  public final View vCheckoutTop;

  /**
   * Written by the subclass's setCheckout and returned unchanged by getCheckout; it is null until
   * a model is assigned.
   */
  @Bindable
  protected PackageCheckoutViewModel mCheckout;

  /**
   * The views arrive in the order of the fields below, and the subclass casts them by index from
   * its mapped array. A mismatch in order would store the wrong view in a field of the same type,
   * for example swapping two TextViews.
   */
  protected CheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide25, Guideline guide50, Guideline guide75, ImageView ivBack,
      TextView tvCheckoutDesc, TextView tvCheckoutDescTitle, TextView tvCheckoutPackageTitle,
      TextView tvCheckoutPackageTitleValue, TextView tvCheckoutProceed,
      TextView tvCheckoutSubcharges, TextView tvCheckoutSubchargesValues, TextView tvCheckoutTitle,
      TextView tvCheckoutTotalPriceTitle, TextView tvCheckoutTotalPriceValue, View vCheckoutBottom,
      View vCheckoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide25 = guide25;
    this.guide50 = guide50;
    this.guide75 = guide75;
    this.ivBack = ivBack;
    this.tvCheckoutDesc = tvCheckoutDesc;
    this.tvCheckoutDescTitle = tvCheckoutDescTitle;
    this.tvCheckoutPackageTitle = tvCheckoutPackageTitle;
    this.tvCheckoutPackageTitleValue = tvCheckoutPackageTitleValue;
    this.tvCheckoutProceed = tvCheckoutProceed;
    this.tvCheckoutSubcharges = tvCheckoutSubcharges;
    this.tvCheckoutSubchargesValues = tvCheckoutSubchargesValues;
    this.tvCheckoutTitle = tvCheckoutTitle;
    this.tvCheckoutTotalPriceTitle = tvCheckoutTotalPriceTitle;
    this.tvCheckoutTotalPriceValue = tvCheckoutTotalPriceValue;
    this.vCheckoutBottom = vCheckoutBottom;
    this.vCheckoutTop = vCheckoutTop;
  }

  /**
   * The implementation stores the model in mCheckout, sets dirty bit 0x1, notifies property id 16
   * and requests a rebind.
   */
  public abstract void setCheckout(@Nullable PackageCheckoutViewModel Checkout);

  @Nullable
  public PackageCheckoutViewModel getCheckout() {
    return mCheckout;
  }

  @NonNull
  public static CheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When parent is given it supplies layout parameters for the root, and with attachToParent
    // true the root is also added to it.
    return ViewDataBinding.<CheckOutBinding>inflateInternal(inflater, R.layout.fragment_packages_checkout_detail, parent, attachToParent, component);
  }

  @NonNull
  public static CheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<CheckOutBinding>inflateInternal(inflater, R.layout.fragment_packages_checkout_detail, null, false, component);
  }

  @NonNull
  public static CheckOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_packages_checkout_detail layout so that
    // the returned binding can be cast.
    return (CheckOutBinding)bind(component, view, R.layout.fragment_packages_checkout_detail);
  }
}
