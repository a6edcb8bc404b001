/*
 * Declares the typed view holder for the item_my_property_calassify layout. Public final fields
 * expose each laid-out view, and the protected mMyProperty field holds the
 * PropertyThumbnailViewModel. The static inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and bind attaches to a view that was already inflated. In both
 * cases the data binding library returns the concrete subclass, which passes the found views into
 * the protected constructor. Callers then supply a model through setMyProperty, whose body lives
 * in the subclass.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel;

public abstract class MyPropertyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flViewscore;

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
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final ImageView ivPinVerified;

  @NonNull
  public final ImageView ivUrgentSales;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvCarpark;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewscore;

  @Bindable
  protected PropertyThumbnailViewModel mMyProperty;

  /**
   * Every view arrives already found by the subclass. _localFieldCount sizes ViewDataBinding's
   * tracking of observable fields, and the subclass passes 0.
   */
  protected MyPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain,
      FrameLayout flViewscore, Guideline guide40, ImageView ivBathroom, ImageView ivBedroom,
      ImageView ivCarpark, ImageView ivExclusive, ImageView ivFavourite,
      ControlledRoundedImageView ivMain, ImageView ivPinVerified, ImageView ivUrgentSales,
      TextView tvBathroom, TextView tvBedroom, TextView tvCarpark, TextView tvLocationAddress,
      TextView tvPrice, TextView tvSubTitle, TextView tvTitle, TextView tvViewscore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.flViewscore = flViewscore;
    this.guide40 = guide40;
    this.ivBathroom = ivBathroom;
    this.ivBedroom = ivBedroom;
    this.ivCarpark = ivCarpark;
    this.ivExclusive = ivExclusive;
    this.ivFavourite = ivFavourite;
    this.ivMain = ivMain;
    this.ivPinVerified = ivPinVerified;
    this.ivUrgentSales = ivUrgentSales;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvCarpark = tvCarpark;
    this.tvLocationAddress = tvLocationAddress;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewscore = tvViewscore;
  }

  /**
   * Left abstract so the implementation can set its dirty flag and schedule a rebind as it stores
   * the value. Null is accepted, and the next binding pass then writes null values into the views.
   */
  public abstract void setMyProperty(@Nullable PropertyThumbnailViewModel myProperty);

  @Nullable
  public PropertyThumbnailViewModel getMyProperty() {
    return mMyProperty;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static MyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through DataBindingUtil, which returns the binding
    // type registered for that layout.
    return ViewDataBinding.<MyPropertyBinding>inflateInternal(inflater, R.layout.item_my_property_calassify, root, attachToRoot, component);
  }

  @NonNull
  public static MyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<MyPropertyBinding>inflateInternal(inflater, R.layout.item_my_property_calassify, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of item_my_property_calassify.
   */
  public static MyPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_my_property_calassify, since the lookup is made by
    // that layout id.
    return (MyPropertyBinding)bind(component, view, R.layout.item_my_property_calassify);
  }
}
