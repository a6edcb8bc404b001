/*
 * Holds, as public final fields, the views of the activity_property_details layout that the
 * property details screen reaches in code, plus a bindable PropertyDetailsViewModel slot. The
 * protected constructor receives each view already resolved and stores each one once. setProperty
 * is abstract, so a concrete subclass decides how a new model reaches the views, while getProperty
 * returns whatever mProperty holds. The static inflate and bind methods are the entry points.
 * inflate builds the hierarchy from the layout resource and bind wraps one already built. Both use
 * the default binding component when none is given.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.glide.slider.library.SliderLayout;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.PropertyDetailsViewModel;

/**
 * Abstract, so instances come only from inflate or bind, which pick the concrete class the data
 * binding library maps to this layout.
 */
public abstract class PropertyDetailsBinding extends ViewDataBinding {

  /**
   * Chart widgets are exposed directly so screen code can give them data and styling after
   * inflation.
   */
  @NonNull
  public final PieChart chartMortgage;

  @NonNull
  public final LineChart chartSaleTransaction;

  /**
   * ConstraintLayout containers for sections of the screen; holding them lets code show, hide or
   * reposition a whole section at once.
   */
  @NonNull
  public final ConstraintLayout clBasiInfo;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clFloatAgent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPropertyDetails;

  @NonNull
  public final ConstraintLayout clSubHeading;

  /**
   * Guideline fields are invisible ConstraintLayout anchors that draw nothing; moving a guide from
   * code moves every view constrained to it.
   */
  @NonNull
  public final Guideline guide25;

  @NonNull
  public final Guideline guide30;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide55;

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

  /**
   * Slider container; this class only stores the reference, so pages are supplied to it from code
   * after inflation.
   */
  @NonNull
  public final SliderLayout imageSlider;

  @NonNull
  public final TextView ivAgentCall;

  /**
   * RoundedImageView is the app's own view class from the view.custom package, not a platform
   * widget.
   */
  @NonNull
  public final RoundedImageView ivAgentProfile;

  /**
   * ImageView icons for the screen's actions; this class sets no click handling, so listeners are
   * attached from code.
   */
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
  public final TextView myr;

  @NonNull
  public final ProgressBar pbBank;

  /**
   * Three RecyclerViews; each shows items only once code attaches an adapter, since the binding
   * only stores the reference.
   */
  @NonNull
  public final RecyclerView rvFacilities;

  @NonNull
  public final RecyclerView rvFeaturedContent;

  @NonNull
  public final RecyclerView rvRelatedPropertiesPropertyDetail;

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
  public final TextView tvAvgPerSqFeet;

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
  public final TextView tvFinancialCheckPropertyDetail;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestAmount;

  @NonNull
  public final TextView tvMortagageEstimation;

  @NonNull
  public final TextView tvMortgageCalculationPropertyDetail;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvPriceProperty;

  @NonNull
  public final TextView tvPriceSf;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPrincipalAmount;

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
  public final TextView tvRange;

  @NonNull
  public final TextView tvRelatedPropertiesPropertyDetail;

  @NonNull
  public final TextView tvReportProblem;

  @NonNull
  public final TextView tvSalesTransactions;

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

  /**
   * Typed as plain View, so without a cast only View methods such as visibility or click listeners
   * apply.
   */
  @NonNull
  public final View vAbout;

  @NonNull
  public final View vBadges;

  @NonNull
  public final View vBlankAreaGraphPropertyDetail;

  @NonNull
  public final View vChartSalePropertyDetail;

  @NonNull
  public final View vFinancialCheckPropertyDetail;

  @NonNull
  public final View vMortgageCalculationPropertyDetail;

  @NonNull
  public final View vMortgageCalculator;

  @NonNull
  public final View vWhite;

  /**
   * Backing field for the Bindable property. It is protected so a subclass can write it, it starts
   * null, and getProperty returns it as is.
   */
  @Bindable
  protected PropertyDetailsViewModel mProperty;

  /**
   * Parameters are positional and follow the field order, alphabetical by field name. Two
   * TextViews passed in swapped order would still compile but land in each other's fields, so the
   * caller's argument list must change whenever this list does.
   */
  protected PropertyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chartMortgage, LineChart chartSaleTransaction, ConstraintLayout clBasiInfo,
      ConstraintLayout clFirst, ConstraintLayout clFloatAgent, ConstraintLayout clHeader,
      ConstraintLayout clPropertyDetails, ConstraintLayout clSubHeading, Guideline guide25,
      Guideline guide30, Guideline guide40, Guideline guide50, Guideline guide55, Guideline guide60,
      Guideline guide75, Guideline guide80, Guideline guideAgentOptions, Guideline guideHeading,
      Guideline guideImage, Guideline guideMainContent, Guideline guideagentimage,
      Guideline guidebackground, SliderLayout imageSlider, TextView ivAgentCall,
      RoundedImageView ivAgentProfile, ImageView ivBack, ImageView ivBank, TextView ivChat,
      ImageView ivEventDetail, ImageView ivInfo, ImageView ivReport, ImageView ivShare,
      ImageView ivShortlist, ImageView ivUpRate, ImageView ivWishlist,
      LinearLayout linearPropertydetailsMapLayout, TextView myr, ProgressBar pbBank,
      RecyclerView rvFacilities, RecyclerView rvFeaturedContent,
      RecyclerView rvRelatedPropertiesPropertyDetail, View sliderBackround,
      FrameLayout subContainer, TextView tvAbout, TextView tvAgentCompany, TextView tvAgentName,
      TextView tvAgentNumber, TextView tvAgentRen, TextView tvAvgPerSqFeet, TextView tvBankRate,
      TextView tvBathroom, TextView tvBedroom, TextView tvCarpark, TextView tvFeaturedContent,
      TextView tvFinancialCheckPropertyDetail, TextView tvInterest, TextView tvInterestAmount,
      TextView tvMortagageEstimation, TextView tvMortgageCalculationPropertyDetail,
      TextView tvNearby, TextView tvPriceProperty, TextView tvPriceSf, TextView tvPrincipal,
      TextView tvPrincipalAmount, TextView tvPropertyCompletion, TextView tvPropertyCompletionValue,
      TextView tvPropertyDeveloper, TextView tvPropertyDeveloperValue, TextView tvPropertyLocation,
      TextView tvPropertyName, TextView tvPropertyTenure, TextView tvPropertyTenureValue,
      TextView tvPropertyType, TextView tvPropertyTypeValue, TextView tvPropertyUnits,
      TextView tvPropertyUnitsValue, TextView tvRange, TextView tvRelatedPropertiesPropertyDetail,
      TextView tvReportProblem, TextView tvSalesTransactions, TextView tvShortlist, TextView tvSize,
      TextView tvTellAFriend, TextView tvTitle, TextView tvUpRate, View vAbout, View vBadges,
      View vBlankAreaGraphPropertyDetail, View vChartSalePropertyDetail,
      View vFinancialCheckPropertyDetail, View vMortgageCalculationPropertyDetail,
      View vMortgageCalculator, View vWhite) {
    // Hands the count of observable fields the binding tracks to ViewDataBinding, which sizes its
    // listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored as given without a null check, so the @NonNull promise rests on the
    // caller.
    this.chartMortgage = chartMortgage;
    this.chartSaleTransaction = chartSaleTransaction;
    this.clBasiInfo = clBasiInfo;
    this.clFirst = clFirst;
    this.clFloatAgent = clFloatAgent;
    this.clHeader = clHeader;
    this.clPropertyDetails = clPropertyDetails;
    this.clSubHeading = clSubHeading;
    this.guide25 = guide25;
    this.guide30 = guide30;
    this.guide40 = guide40;
    this.guide50 = guide50;
    this.guide55 = guide55;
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
    this.myr = myr;
    this.pbBank = pbBank;
    this.rvFacilities = rvFacilities;
    this.rvFeaturedContent = rvFeaturedContent;
    this.rvRelatedPropertiesPropertyDetail = rvRelatedPropertiesPropertyDetail;
    this.sliderBackround = sliderBackround;
    this.subContainer = subContainer;
    this.tvAbout = tvAbout;
    this.tvAgentCompany = tvAgentCompany;
    this.tvAgentName = tvAgentName;
    this.tvAgentNumber = tvAgentNumber;
    this.tvAgentRen = tvAgentRen;
    this.tvAvgPerSqFeet = tvAvgPerSqFeet;
    this.tvBankRate = tvBankRate;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvCarpark = tvCarpark;
    this.tvFeaturedContent = tvFeaturedContent;
    this.tvFinancialCheckPropertyDetail = tvFinancialCheckPropertyDetail;
    this.tvInterest = tvInterest;
    this.tvInterestAmount = tvInterestAmount;
    this.tvMortagageEstimation = tvMortagageEstimation;
    this.tvMortgageCalculationPropertyDetail = tvMortgageCalculationPropertyDetail;
    this.tvNearby = tvNearby;
    this.tvPriceProperty = tvPriceProperty;
    this.tvPriceSf = tvPriceSf;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipalAmount = tvPrincipalAmount;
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
    this.tvRange = tvRange;
    this.tvRelatedPropertiesPropertyDetail = tvRelatedPropertiesPropertyDetail;
    this.tvReportProblem = tvReportProblem;
    this.tvSalesTransactions = tvSalesTransactions;
    this.tvShortlist = tvShortlist;
    this.tvSize = tvSize;
    this.tvTellAFriend = tvTellAFriend;
    this.tvTitle = tvTitle;
    this.tvUpRate = tvUpRate;
    this.vAbout = vAbout;
    this.vBadges = vBadges;
    this.vBlankAreaGraphPropertyDetail = vBlankAreaGraphPropertyDetail;
    this.vChartSalePropertyDetail = vChartSalePropertyDetail;
    this.vFinancialCheckPropertyDetail = vFinancialCheckPropertyDetail;
    this.vMortgageCalculationPropertyDetail = vMortgageCalculationPropertyDetail;
    this.vMortgageCalculator = vMortgageCalculator;
    this.vWhite = vWhite;
  }

  /**
   * Abstract, so whether a new model updates the views at once or on a later pass depends on the
   * concrete binding.
   */
  public abstract void setProperty(@Nullable PropertyDetailsViewModel Property);

  /**
   * Returns mProperty as stored, which is null before any setProperty call.
   */
  @Nullable
  public PropertyDetailsViewModel getProperty() {
    return mProperty;
  }

  /**
   * Inflates activity_property_details under root; with attachToRoot false, root only supplies
   * layout params and the returned root view is not added to it.
   */
  @NonNull
  public static PropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated forms reach it with the default one.
   */
  @Deprecated
  @NonNull
  public static PropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the library maps to that
    // layout, cast to this type.
    return ViewDataBinding.<PropertyDetailsBinding>inflateInternal(inflater, R.layout.activity_property_details, root, attachToRoot, component);
  }

  /**
   * Parentless form: the hierarchy is built with no container, so no parent's layout params are
   * applied to the root.
   */
  @NonNull
  public static PropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach are fixed here, so this call never adds the result to any
    // parent.
    return ViewDataBinding.<PropertyDetailsBinding>inflateInternal(inflater, R.layout.activity_property_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_property_details; nothing is inflated.
   */
  public static PropertyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can check the view's layout tag; a mismatched tag raises
    // an exception instead of returning a wrong binding.
    return (PropertyDetailsBinding)bind(component, view, R.layout.activity_property_details);
  }
}
