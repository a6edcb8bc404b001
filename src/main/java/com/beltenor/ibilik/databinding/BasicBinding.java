/*
 * Declares typed handles for every view in the fragment_basic layout plus a bindable property
 * listing model, leaving the setter to a concrete subclass. The static inflate and bind factories
 * produce an instance either by inflating that layout or by attaching to a view already inflated
 * from it; the overloads without a component pass DataBindingUtil's default component. Each view
 * field is final and set once in the constructor, so callers reach any view without a lookup by
 * id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel;

/**
 * A subclass must implement setPropertyListing so that it stores the model in mPropertyListing and
 * triggers a rebind; getPropertyListing only returns that field.
 */
public abstract class BasicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guide70;

  @NonNull
  public final Guideline guide75;

  @NonNull
  public final Guideline guide80;

  @NonNull
  public final ImageView ivExclusive;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLocation;

  /**
   * ivMain is the one image typed as the RoundedImageView from the makeramen library.
   */
  @NonNull
  public final RoundedImageView ivMain;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUrgentSales;

  @NonNull
  public final TextView sizeSqft;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView timeImageView;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvCarpark;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimevalue;

  /**
   * vBasic is typed as a plain View.
   */
  @NonNull
  public final View vBasic;

  @Bindable
  protected PropertyListsViewModel mPropertyListing;

  /**
   * The concrete subclass passes views cast from its mapped array in exactly this order; changing
   * the order here without changing that call puts views in the wrong fields or fails a cast.
   */
  protected BasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain, Guideline guide40,
      Guideline guide70, Guideline guide75, Guideline guide80, ImageView ivExclusive,
      ImageView ivEye, ImageView ivLocation, RoundedImageView ivMain, ImageView ivMore,
      ImageView ivUrgentSales, TextView sizeSqft, TextView textView, ImageView timeImageView,
      TextView tvBathroom, TextView tvBedroom, TextView tvCarpark, TextView tvPrice,
      TextView tvSubTitle, TextView tvTitle, TextView txtStatus, TextView txtTimevalue,
      View vBasic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.guide40 = guide40;
    this.guide70 = guide70;
    this.guide75 = guide75;
    this.guide80 = guide80;
    this.ivExclusive = ivExclusive;
    this.ivEye = ivEye;
    this.ivLocation = ivLocation;
    this.ivMain = ivMain;
    this.ivMore = ivMore;
    this.ivUrgentSales = ivUrgentSales;
    this.sizeSqft = sizeSqft;
    this.textView = textView;
    this.timeImageView = timeImageView;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvCarpark = tvCarpark;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtStatus = txtStatus;
    this.txtTimevalue = txtTimevalue;
    this.vBasic = vBasic;
  }

  /**
   * Abstract so that the concrete class can pair the field write with its own dirty-flag tracking.
   */
  public abstract void setPropertyListing(@Nullable PropertyListsViewModel propertyListing);

  @Nullable
  public PropertyListsViewModel getPropertyListing() {
    // Returns whatever was last set, which is null before the first set.
    return mPropertyListing;
  }

  @NonNull
  public static BasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_basic and returns the binding created for it, using the given component.
    return ViewDataBinding.<BasicBinding>inflateInternal(inflater, R.layout.fragment_basic, root, attachToRoot, component);
  }

  @NonNull
  public static BasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a parent until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BasicBinding>inflateInternal(inflater, R.layout.fragment_basic, null, false, component);
  }

  public static BasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns the base type; the view must come from
    // fragment_basic.
    return (BasicBinding)bind(component, view, R.layout.fragment_basic);
  }
}
