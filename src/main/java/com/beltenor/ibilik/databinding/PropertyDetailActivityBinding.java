/*
 * Declares the binding for the activity_property_details_agent layout: final fields that hold the
 * layout's views, plus two bindable variables, the property details view model and a toolbar back
 * listener. A concrete subclass supplies the views through the protected constructor and
 * implements the two abstract setters, while the getters here return whatever was last stored. The
 * static inflate and bind methods are the entry points; each passes the layout id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.glide.slider.library.SliderLayout;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.advertiser.listener.ToolbarBackListener;
import com.beltenor.ibilik.viewmodel.advertiser.PropertyDetailsActivityViewModel;

/**
 * Callers hold this abstract type; the instance returned by inflate or bind is the subclass that
 * fills the views and implements the setters.
 */
public abstract class PropertyDetailActivityBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setProperty; stays null until a model is set, so code reading it
   * through getProperty must handle null.
   */
  @Bindable
  protected PropertyDetailsActivityViewModel mProperty;

  /**
   * Written by the subclass's setToolbarBackClickListener; null until a listener is supplied.
   */
  @Bindable
  protected ToolbarBackListener mToolbarBackClickListener;

  /**
   * Each view field is final and assigned exactly once in the constructor, so it always refers to
   * the same view for the life of the binding.
   */
  public final ConstraintLayout clFirstLayout;

  public final ConstraintLayout clLayout;

  public final ConstraintLayout clSecondLayout;

  public final ConstraintLayout clSubHeading;

  public final View firstView;

  public final Guideline guide20;

  public final Guideline guide25;

  public final Guideline guide40;

  public final Guideline guide41;

  public final Guideline guide50;

  public final Guideline guide75;

  public final Guideline guideHeading;

  public final Guideline guideImage;

  public final Guideline guideMainContent;

  public final SliderLayout imageSlider;

  public final ImageView ivBack;

  public final ImageView ivBank;

  public final TextView ivBankRate;

  public final ImageView ivBathroom;

  public final ImageView ivBedroom;

  public final ImageView ivEventDetail;

  public final ImageView ivSize;

  public final ImageView ivUpRate;

  public final TextView ivUpRateValue;

  public final LinearLayout linearPropertydetailsMapLayout;

  public final ProgressBar pbBank;

  public final RecyclerView rvTopPeforming;

  public final View sliderBackround;

  public final FrameLayout subContainer;

  public final ConstraintLayout thirdLayout;

  public final TextView tvAbout;

  public final TextView tvBathroomValue;

  public final TextView tvBedroomValue;

  public final TextView tvListing;

  public final TextView tvLocation;

  public final TextView tvLocationValue;

  public final TextView tvNearby;

  public final TextView tvPreviewListing;

  public final TextView tvPriceRange;

  public final TextView tvPriceRangeValue;

  public final TextView tvPriseSf;

  public final TextView tvPropertyLocation;

  public final TextView tvPropertyName;

  public final TextView tvPropertyType;

  public final TextView tvPropertyTypeValue;

  public final TextView tvPropertytDeveloper;

  public final TextView tvPropertytDeveloperValue;

  public final TextView tvPropertytTenure;

  public final TextView tvPropertytTenureValue;

  public final TextView tvPropertytUnits;

  public final TextView tvPropertytUnitsValue;

  public final TextView tvRm1Title;

  public final TextView tvSizeValue;

  public final TextView tvTopPerformance;

  public final TextView tvType;

  public final TextView tvTypeValue;

  public final View viewSecond;

  /**
   * The subclass passes the views in this exact parameter order, which matches the field order;
   * swapping two arguments of the same type, such as two Guidelines, would compile yet point
   * fields at the wrong views.
   */
  protected PropertyDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFirstLayout, ConstraintLayout clLayout, ConstraintLayout clSecondLayout,
      ConstraintLayout clSubHeading, View firstView, Guideline guide20, Guideline guide25,
      Guideline guide40, Guideline guide41, Guideline guide50, Guideline guide75,
      Guideline guideHeading, Guideline guideImage, Guideline guideMainContent,
      SliderLayout imageSlider, ImageView ivBack, ImageView ivBank, TextView ivBankRate,
      ImageView ivBathroom, ImageView ivBedroom, ImageView ivEventDetail, ImageView ivSize,
      ImageView ivUpRate, TextView ivUpRateValue, LinearLayout linearPropertydetailsMapLayout,
      ProgressBar pbBank, RecyclerView rvTopPeforming, View sliderBackround,
      FrameLayout subContainer, ConstraintLayout thirdLayout, TextView tvAbout,
      TextView tvBathroomValue, TextView tvBedroomValue, TextView tvListing, TextView tvLocation,
      TextView tvLocationValue, TextView tvNearby, TextView tvPreviewListing,
      TextView tvPriceRange, TextView tvPriceRangeValue, TextView tvPriseSf,
      TextView tvPropertyLocation, TextView tvPropertyName, TextView tvPropertyType,
      TextView tvPropertyTypeValue, TextView tvPropertytDeveloper,
      TextView tvPropertytDeveloperValue, TextView tvPropertytTenure,
      TextView tvPropertytTenureValue, TextView tvPropertytUnits,
      TextView tvPropertytUnitsValue, TextView tvRm1Title, TextView tvSizeValue,
      TextView tvTopPerformance, TextView tvType, TextView tvTypeValue, View viewSecond) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirstLayout = clFirstLayout;
    this.clLayout = clLayout;
    this.clSecondLayout = clSecondLayout;
    this.clSubHeading = clSubHeading;
    this.firstView = firstView;
    this.guide20 = guide20;
    this.guide25 = guide25;
    this.guide40 = guide40;
    this.guide41 = guide41;
    this.guide50 = guide50;
    this.guide75 = guide75;
    this.guideHeading = guideHeading;
    this.guideImage = guideImage;
    this.guideMainContent = guideMainContent;
    this.imageSlider = imageSlider;
    this.ivBack = ivBack;
    this.ivBank = ivBank;
    this.ivBankRate = ivBankRate;
    this.ivBathroom = ivBathroom;
    this.ivBedroom = ivBedroom;
    this.ivEventDetail = ivEventDetail;
    this.ivSize = ivSize;
    this.ivUpRate = ivUpRate;
    this.ivUpRateValue = ivUpRateValue;
    this.linearPropertydetailsMapLayout = linearPropertydetailsMapLayout;
    this.pbBank = pbBank;
    this.rvTopPeforming = rvTopPeforming;
    this.sliderBackround = sliderBackround;
    this.subContainer = subContainer;
    this.thirdLayout = thirdLayout;
    this.tvAbout = tvAbout;
    this.tvBathroomValue = tvBathroomValue;
    this.tvBedroomValue = tvBedroomValue;
    this.tvListing = tvListing;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvNearby = tvNearby;
    this.tvPreviewListing = tvPreviewListing;
    this.tvPriceRange = tvPriceRange;
    this.tvPriceRangeValue = tvPriceRangeValue;
    this.tvPriseSf = tvPriseSf;
    this.tvPropertyLocation = tvPropertyLocation;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyType = tvPropertyType;
    this.tvPropertyTypeValue = tvPropertyTypeValue;
    this.tvPropertytDeveloper = tvPropertytDeveloper;
    this.tvPropertytDeveloperValue = tvPropertytDeveloperValue;
    this.tvPropertytTenure = tvPropertytTenure;
    this.tvPropertytTenureValue = tvPropertytTenureValue;
    this.tvPropertytUnits = tvPropertytUnits;
    this.tvPropertytUnitsValue = tvPropertytUnitsValue;
    this.tvRm1Title = tvRm1Title;
    this.tvSizeValue = tvSizeValue;
    this.tvTopPerformance = tvTopPerformance;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
    this.viewSecond = viewSecond;
  }

  /**
   * Abstract so the subclass can store the value and flag its own bindings for a rebind.
   */
  public abstract void setProperty(
      @Nullable PropertyDetailsActivityViewModel property);

  /**
   * Returns the stored model without triggering any binding work.
   */
  @Nullable
  public PropertyDetailsActivityViewModel getProperty() {
    return mProperty;
  }

  public abstract void setToolbarBackClickListener(@Nullable ToolbarBackListener toolbarBackListener);

  @Nullable
  public ToolbarBackListener getToolbarBackClickListener() {
    return mToolbarBackClickListener;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static PropertyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_property_details_agent through inflateInternal, which returns the subclass
   * instance typed as this class.
   */
  @NonNull
  @Deprecated
  public static PropertyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyDetailActivityBinding>inflateInternal(inflater, R.layout.activity_property_details_agent, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout root gets no layout parameters from a container and must be
   * attached by the caller.
   */
  @NonNull
  public static PropertyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless inflate above.
    return ViewDataBinding.<PropertyDetailActivityBinding>inflateInternal(inflater, R.layout.activity_property_details_agent, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from this layout, using the
   * default component.
   */
  public static PropertyDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding builds the binding for this layout; the result is
    // cast to this type.
    return (PropertyDetailActivityBinding)bind(component, view, R.layout.activity_property_details_agent);
  }
}
