/*
 * Gives code typed, final references to the views of the activity_rent_property_details layout,
 * plus one bindable PropertyDetailsViewModel slot. Callers get an instance only through the static
 * factories. The inflate overloads build the view tree from that layout, and the bind overloads
 * wrap a tree that is already inflated; both paths end in ViewDataBinding, which builds the
 * concrete binding. The constructor stores each view once, so the fields can be read as soon as a
 * factory returns. The view model is attached afterwards through the abstract setter and read back
 * through the getter.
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
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.PropertyDetailsViewModel;

/**
 * The class is abstract because setRentproperty has no body here, so the instance the factories
 * return is a subclass that implements it. Extending ViewDataBinding is what lets the library's
 * inflateInternal and bind helpers create and return it.
 */
public abstract class RentPropertyDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked NonNull, so callers may use it without a null
   * check. Each one holds exactly the view the constructor received in the parameter of the same
   * name.
   */
  @NonNull
  public final ConstraintLayout clBasiInfo;

  @NonNull
  public final ConstraintLayout clFloatAgent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPropertyDetails;

  @NonNull
  public final ConstraintLayout clSubHeading;

  @NonNull
  public final Guideline guide25;

  @NonNull
  public final Guideline guide30;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final Guideline guide75;

  @NonNull
  public final Guideline guide80;

  @NonNull
  public final Guideline guideAgentOptions;

  @NonNull
  public final Guideline guideHeading;

  @NonNull
  public final Guideline guideImage;

  @NonNull
  public final Guideline guideMainContent;

  @NonNull
  public final Guideline guideagentimage;

  @NonNull
  public final Guideline guidebackground;

  @NonNull
  public final SliderLayout imageSlider;

  @NonNull
  public final TextView ivAgentCall;

  @NonNull
  public final RoundedImageView ivAgentProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final TextView ivChat;

  @NonNull
  public final ImageView ivEventDetail;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShortlist;

  @NonNull
  public final ImageView ivUpRate;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final LinearLayout linearPropertydetailsMapLayout;

  @NonNull
  public final ProgressBar pbBank;

  @NonNull
  public final RecyclerView rvFacilities;

  @NonNull
  public final RecyclerView rvFeaturedContent;

  @NonNull
  public final View sliderBackround;

  @NonNull
  public final FrameLayout subContainer;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgentCompany;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNumber;

  @NonNull
  public final TextView tvAgentRen;

  @NonNull
  public final TextView tvBankRate;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvCarpark;

  @NonNull
  public final TextView tvFeaturedContent;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvPriceSf;

  @NonNull
  public final TextView tvPropertyCompletion;

  @NonNull
  public final TextView tvPropertyCompletionValue;

  @NonNull
  public final TextView tvPropertyDeveloper;

  @NonNull
  public final TextView tvPropertyDeveloperValue;

  @NonNull
  public final TextView tvPropertyLocation;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPropertyTenure;

  @NonNull
  public final TextView tvPropertyTenureValue;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvPropertyTypeValue;

  @NonNull
  public final TextView tvPropertyUnits;

  @NonNull
  public final TextView tvPropertyUnitsValue;

  @NonNull
  public final TextView tvReportProblem;

  @NonNull
  public final TextView tvShortlist;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTellAFriend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpRate;

  @NonNull
  public final View vAbout;

  @NonNull
  public final View vBadges;

  @NonNull
  public final View vWhite;

  @Bindable
  protected PropertyDetailsViewModel mRentproperty;

  /**
   * The parameters come in the same order as the fields are declared, and each is copied into its
   * field. ViewDataBinding keeps the root view and the binding component, and _localFieldCount
   * tells it how many observable fields to track. A wrong order here would not fail to compile
   * when two neighbours share a type: passing tvBathroom and tvBedroom swapped, for example, would
   * put each TextView in the other's field.
   */
  protected RentPropertyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBasiInfo, ConstraintLayout clFloatAgent, ConstraintLayout clHeader,
      ConstraintLayout clPropertyDetails, ConstraintLayout clSubHeading, Guideline guide25,
      Guideline guide30, Guideline guide40, Guideline guide50, Guideline guide60,
      Guideline guide75, Guideline guide80, Guideline guideAgentOptions, Guideline guideHeading,
      Guideline guideImage, Guideline guideMainContent, Guideline guideagentimage,
      Guideline guidebackground, SliderLayout imageSlider, TextView ivAgentCall,
      RoundedImageView ivAgentProfile, ImageView ivBack, ImageView ivBank, TextView ivChat,
      ImageView ivEventDetail, ImageView ivInfo, ImageView ivReport, ImageView ivShare,
      ImageView ivShortlist, ImageView ivUpRate, ImageView ivWishlist,
      LinearLayout linearPropertydetailsMapLayout, ProgressBar pbBank, RecyclerView rvFacilities,
      RecyclerView rvFeaturedContent, View sliderBackround, FrameLayout subContainer,
      TextView tvAbout, TextView tvAgentCompany, TextView tvAgentName, TextView tvAgentNumber,
      TextView tvAgentRen, TextView tvBankRate, TextView tvBathroom, TextView tvBedroom,
      TextView tvCarpark, TextView tvFeaturedContent, TextView tvNearby, TextView tvPriceSf,
      TextView tvPropertyCompletion, TextView tvPropertyCompletionValue,
      TextView tvPropertyDeveloper, TextView tvPropertyDeveloperValue, TextView tvPropertyLocation,
      TextView tvPropertyName, TextView tvPropertyTenure, TextView tvPropertyTenureValue,
      TextView tvPropertyType, TextView tvPropertyTypeValue, TextView tvPropertyUnits,
      TextView tvPropertyUnitsValue, TextView tvReportProblem, TextView tvShortlist, TextView tvSize,
      TextView tvTellAFriend, TextView tvTitle, TextView tvUpRate, View vAbout, View vBadges,
      View vWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBasiInfo = clBasiInfo;
    this.clFloatAgent = clFloatAgent;
    this.clHeader = clHeader;
    this.clPropertyDetails = clPropertyDetails;
    this.clSubHeading = clSubHeading;
    this.guide25 = guide25;
    this.guide30 = guide30;
    this.guide40 = guide40;
    this.guide50 = guide50;
    this.guide60 = guide60;
    this.guide75 = guide75;
    this.guide80 = guide80;
    this.guideAgentOptions = guideAgentOptions;
    this.guideHeading = guideHeading;
    this.guideImage = guideImage;
    this.guideMainContent = guideMainContent;
    this.guideagentimage = guideagentimage;
    this.guidebackground = guidebackground;
    this.imageSlider = imageSlider;
    this.ivAgentCall = ivAgentCall;
    this.ivAgentProfile = ivAgentProfile;
    this.ivBack = ivBack;
    this.ivBank = ivBank;
    this.ivChat = ivChat;
    this.ivEventDetail = ivEventDetail;
    this.ivInfo = ivInfo;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivShortlist = ivShortlist;
    this.ivUpRate = ivUpRate;
    this.ivWishlist = ivWishlist;
    this.linearPropertydetailsMapLayout = linearPropertydetailsMapLayout;
    this.pbBank = pbBank;
    this.rvFacilities = rvFacilities;
    this.rvFeaturedContent = rvFeaturedContent;
    this.sliderBackround = sliderBackround;
    this.subContainer = subContainer;
    this.tvAbout = tvAbout;
    this.tvAgentCompany = tvAgentCompany;
    this.tvAgentName = tvAgentName;
    this.tvAgentNumber = tvAgentNumber;
    this.tvAgentRen = tvAgentRen;
    this.tvBankRate = tvBankRate;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvCarpark = tvCarpark;
    this.tvFeaturedContent = tvFeaturedContent;
    this.tvNearby = tvNearby;
    this.tvPriceSf = tvPriceSf;
    this.tvPropertyCompletion = tvPropertyCompletion;
    this.tvPropertyCompletionValue = tvPropertyCompletionValue;
    this.tvPropertyDeveloper = tvPropertyDeveloper;
    this.tvPropertyDeveloperValue = tvPropertyDeveloperValue;
    this.tvPropertyLocation = tvPropertyLocation;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyTenure = tvPropertyTenure;
    this.tvPropertyTenureValue = tvPropertyTenureValue;
    this.tvPropertyType = tvPropertyType;
    this.tvPropertyTypeValue = tvPropertyTypeValue;
    this.tvPropertyUnits = tvPropertyUnits;
    this.tvPropertyUnitsValue = tvPropertyUnitsValue;
    this.tvReportProblem = tvReportProblem;
    this.tvShortlist = tvShortlist;
    this.tvSize = tvSize;
    this.tvTellAFriend = tvTellAFriend;
    this.tvTitle = tvTitle;
    this.tvUpRate = tvUpRate;
    this.vAbout = vAbout;
    this.vBadges = vBadges;
    this.vWhite = vWhite;
  }

  /**
   * The parameter is Nullable, so callers may clear the view model by passing null.
   */
  public abstract void setRentproperty(@Nullable PropertyDetailsViewModel rentproperty);

  /**
   * Returns the stored field itself without copying it, and null before any view model has been
   * set.
   */
  @Nullable
  public PropertyDetailsViewModel getRentproperty() {
    return mRentproperty;
  }

  /**
   * Uses the library's default component, the one set through DataBindingUtil.setDefaultComponent,
   * which can be null. With attachToRoot true, the inflated layout is added to root. With false,
   * root only supplies layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static RentPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component instead of the default one. Every
   * inflate path ends in inflateInternal with the activity_rent_property_details layout id, so
   * every overload produces the same view tree.
   */
  @NonNull
  @Deprecated
  public static RentPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentPropertyDetailsBinding>inflateInternal(inflater, R.layout.activity_rent_property_details, root, attachToRoot, component);
  }

  /**
   * A shortcut for inflating without a parent, for example before handing getRoot() to an activity
   * as its content. It forwards to the component overload below.
   */
  @NonNull
  public static RentPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated views get no layout parameters from a parent and
    // are not attached anywhere.
    return ViewDataBinding.<RentPropertyDetailsBinding>inflateInternal(inflater, R.layout.activity_rent_property_details, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, so the view must be the root of an
   * activity_rent_property_details layout.
   */
  @NonNull
  public static RentPropertyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentPropertyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so the cast is needed. It relies on the layout
    // id mapping to this binding type.
    return (RentPropertyDetailsBinding)bind(component, view, R.layout.activity_rent_property_details);
  }
}
