/*
 * Exposes the views of the activity_new_property_details layout as final fields and holds one
 * bindable NewPropertyDetailsViewModel for the screen. The static inflate and bind factories pass
 * that layout id to ViewDataBinding, which builds the subclass and hands each located view to the
 * protected constructor in parameter order. Callers then reach views directly through the fields
 * and supply data through setProperty, whose body lives in the subclass. The class holds
 * references and state only; it reads nothing from the model and writes nothing to any view
 * itself.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.glide.slider.library.SliderLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview;
import com.beltenor.ibilik.viewmodel.user.newpropertydetail.NewPropertyDetailsViewModel;

/**
 * Abstract, so only a subclass can call the constructor or give setProperty a body.
 */
public abstract class NewPropertyDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and the constructor assigns each one exactly
   * once, so the references stay fixed for the life of the binding.
   */
  @NonNull
  public final PieChart chartMortgage;

  @NonNull
  public final ConstraintLayout clBasiInfo;

  @NonNull
  public final ConstraintLayout clDeveloperInfo;

  @NonNull
  public final ConstraintLayout clEnquire;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final ConstraintLayout constraintFirst;

  @NonNull
  public final ConstraintLayout constraintSecond;

  @NonNull
  public final FrameLayout flExclusive;

  @NonNull
  public final FrameLayout flHighloan;

  @NonNull
  public final FrameLayout flViewscore;

  /**
   * ConstraintLayout guidelines draw nothing and take no space; they only serve as anchors other
   * children constrain to, so moving one shifts every view attached to it.
   */
  @NonNull
  public final Guideline guide20;

  @NonNull
  public final Guideline guide201;

  @NonNull
  public final Guideline guide25;

  @NonNull
  public final Guideline guide30;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide55;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final Guideline guide75;

  @NonNull
  public final Guideline guideHeading;

  @NonNull
  public final Guideline guideImage;

  @NonNull
  public final Guideline guideMainContent;

  /**
   * Held as the slider library's SliderLayout; no slides are added here, so it stays empty until
   * the caller supplies them.
   */
  @NonNull
  public final SliderLayout imageSlider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEventDetail;

  /**
   * Held as a TextView, not an ImageView, so only text and TextView methods apply to it.
   */
  @NonNull
  public final TextView ivExclusive;

  @NonNull
  public final ImageView ivNewPropertyDetailDeveloper;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShortlist;

  /**
   * Held as a FrameLayout container, so its content changes through its children rather than
   * through ImageView methods.
   */
  @NonNull
  public final FrameLayout ivVerified;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final LinearLayout linearPropertydetailsMapLayout;

  @NonNull
  public final LinearLayout llBadges;

  /**
   * The tab bar and the pager are held as separate fields; nothing here links them, so tab
   * selection and page changes stay independent unless the caller connects them.
   */
  @NonNull
  public final TabLayout newpropertyTabs;

  @NonNull
  public final ViewPager newpropertyViewpager;

  /**
   * None of the four RecyclerViews gets an adapter here, so each shows no items until the caller
   * sets one.
   */
  @NonNull
  public final RecyclerView rvFeaturedContent;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvRelatedNewProperties;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final View sliderBackround;

  @NonNull
  public final FrameLayout subContainer;

  @NonNull
  public final TabItem tabNewdetailDeveloper;

  @NonNull
  public final TabItem tabNewdetailFacilities;

  @NonNull
  public final TabItem tabNewdetailFeatures;

  @NonNull
  public final TextView tvAboutDeveloper;

  @NonNull
  public final TextView tvBuilt;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEnquire;

  @NonNull
  public final TextView tvFeaturedContent;

  @NonNull
  public final TextView tvFinancialCheck;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvHighloan;

  /**
   * Typed as the app's ExpandableTextview rather than TextView, as is tvReview, so any expand or
   * collapse handling comes from that class.
   */
  @NonNull
  public final ExpandableTextview tvIntroduction;

  @NonNull
  public final TextView tvMortagageEstimation;

  @NonNull
  public final TextView tvMortgageCalculation;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvNoUnits;

  @NonNull
  public final TextView tvPropertyLocation;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvRelatedProperties;

  @NonNull
  public final TextView tvReportProblem;

  @NonNull
  public final ExpandableTextview tvReview;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvShortlist;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvShowMoreReview;

  @NonNull
  public final TextView tvTellAFriend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifed;

  @NonNull
  public final TextView tvVideoView;

  @NonNull
  public final TextView tvViewscore;

  /**
   * Held as plain View, so only View-level calls such as visibility or click listeners are
   * available without a cast.
   */
  @NonNull
  public final View vAbout;

  @NonNull
  public final View vAboutProperty;

  @NonNull
  public final View vBadges;

  @NonNull
  public final View vChartSale;

  @NonNull
  public final View vFinancialCheck;

  @NonNull
  public final View vGallery;

  @NonNull
  public final View vMortgageCalculator;

  @NonNull
  public final View vReview;

  @NonNull
  public final View vVideo;

  /**
   * Held as the player library's YouTubePlayerView; no player is started or loaded here.
   */
  @NonNull
  public final YouTubePlayerView ytpVideo;

  /**
   * Shared with the subclass, which writes it in setProperty; null until a model is set.
   */
  @Bindable
  protected NewPropertyDetailsViewModel mProperty;

  /**
   * Takes every view in the same order as the field list and stores each one; _localFieldCount
   * goes to ViewDataBinding as the number of observed local fields.
   */
  protected NewPropertyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chartMortgage, ConstraintLayout clBasiInfo, ConstraintLayout clDeveloperInfo,
      ConstraintLayout clEnquire, ConstraintLayout clTabs, ConstraintLayout constraintFirst,
      ConstraintLayout constraintSecond, FrameLayout flExclusive, FrameLayout flHighloan,
      FrameLayout flViewscore, Guideline guide20, Guideline guide201, Guideline guide25,
      Guideline guide30, Guideline guide50, Guideline guide55, Guideline guide60, Guideline guide75,
      Guideline guideHeading, Guideline guideImage, Guideline guideMainContent,
      SliderLayout imageSlider, ImageView ivBack, ImageView ivEventDetail, TextView ivExclusive,
      ImageView ivNewPropertyDetailDeveloper, ImageView ivReport, ImageView ivShare,
      ImageView ivShortlist, FrameLayout ivVerified, ImageView ivWishlist,
      LinearLayout linearPropertydetailsMapLayout, LinearLayout llBadges, TabLayout newpropertyTabs,
      ViewPager newpropertyViewpager, RecyclerView rvFeaturedContent, RecyclerView rvGallery,
      RecyclerView rvRelatedNewProperties, RecyclerView rvTags, View sliderBackround,
      FrameLayout subContainer, TabItem tabNewdetailDeveloper, TabItem tabNewdetailFacilities,
      TabItem tabNewdetailFeatures, TextView tvAboutDeveloper, TextView tvBuilt,
      TextView tvCategory, TextView tvEnquire, TextView tvFeaturedContent,
      TextView tvFinancialCheck, TextView tvGallery, TextView tvHighloan,
      ExpandableTextview tvIntroduction, TextView tvMortagageEstimation,
      TextView tvMortgageCalculation, TextView tvNearby, TextView tvNoUnits,
      TextView tvPropertyLocation, TextView tvPropertyName, TextView tvRelatedProperties,
      TextView tvReportProblem, ExpandableTextview tvReview, TextView tvReviewTitle,
      TextView tvShortlist, TextView tvShowMore, TextView tvShowMoreReview, TextView tvTellAFriend,
      TextView tvTitle, TextView tvVerifed, TextView tvVideoView, TextView tvViewscore, View vAbout,
      View vAboutProperty, View vBadges, View vChartSale, View vFinancialCheck, View vGallery,
      View vMortgageCalculator, View vReview, View vVideo, YouTubePlayerView ytpVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMortgage = chartMortgage;
    this.clBasiInfo = clBasiInfo;
    this.clDeveloperInfo = clDeveloperInfo;
    this.clEnquire = clEnquire;
    this.clTabs = clTabs;
    this.constraintFirst = constraintFirst;
    this.constraintSecond = constraintSecond;
    this.flExclusive = flExclusive;
    this.flHighloan = flHighloan;
    this.flViewscore = flViewscore;
    this.guide20 = guide20;
    this.guide201 = guide201;
    this.guide25 = guide25;
    this.guide30 = guide30;
    this.guide50 = guide50;
    this.guide55 = guide55;
    this.guide60 = guide60;
    this.guide75 = guide75;
    this.guideHeading = guideHeading;
    this.guideImage = guideImage;
    this.guideMainContent = guideMainContent;
    this.imageSlider = imageSlider;
    this.ivBack = ivBack;
    this.ivEventDetail = ivEventDetail;
    this.ivExclusive = ivExclusive;
    this.ivNewPropertyDetailDeveloper = ivNewPropertyDetailDeveloper;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivShortlist = ivShortlist;
    this.ivVerified = ivVerified;
    this.ivWishlist = ivWishlist;
    this.linearPropertydetailsMapLayout = linearPropertydetailsMapLayout;
    this.llBadges = llBadges;
    this.newpropertyTabs = newpropertyTabs;
    this.newpropertyViewpager = newpropertyViewpager;
    this.rvFeaturedContent = rvFeaturedContent;
    this.rvGallery = rvGallery;
    this.rvRelatedNewProperties = rvRelatedNewProperties;
    this.rvTags = rvTags;
    this.sliderBackround = sliderBackround;
    this.subContainer = subContainer;
    this.tabNewdetailDeveloper = tabNewdetailDeveloper;
    this.tabNewdetailFacilities = tabNewdetailFacilities;
    this.tabNewdetailFeatures = tabNewdetailFeatures;
    this.tvAboutDeveloper = tvAboutDeveloper;
    this.tvBuilt = tvBuilt;
    this.tvCategory = tvCategory;
    this.tvEnquire = tvEnquire;
    this.tvFeaturedContent = tvFeaturedContent;
    this.tvFinancialCheck = tvFinancialCheck;
    this.tvGallery = tvGallery;
    this.tvHighloan = tvHighloan;
    this.tvIntroduction = tvIntroduction;
    this.tvMortagageEstimation = tvMortagageEstimation;
    this.tvMortgageCalculation = tvMortgageCalculation;
    this.tvNearby = tvNearby;
    this.tvNoUnits = tvNoUnits;
    this.tvPropertyLocation = tvPropertyLocation;
    this.tvPropertyName = tvPropertyName;
    this.tvRelatedProperties = tvRelatedProperties;
    this.tvReportProblem = tvReportProblem;
    this.tvReview = tvReview;
    this.tvReviewTitle = tvReviewTitle;
    this.tvShortlist = tvShortlist;
    this.tvShowMore = tvShowMore;
    this.tvShowMoreReview = tvShowMoreReview;
    this.tvTellAFriend = tvTellAFriend;
    this.tvTitle = tvTitle;
    this.tvVerifed = tvVerifed;
    this.tvVideoView = tvVideoView;
    this.tvViewscore = tvViewscore;
    this.vAbout = vAbout;
    this.vAboutProperty = vAboutProperty;
    this.vBadges = vBadges;
    this.vChartSale = vChartSale;
    this.vFinancialCheck = vFinancialCheck;
    this.vGallery = vGallery;
    this.vMortgageCalculator = vMortgageCalculator;
    this.vReview = vReview;
    this.vVideo = vVideo;
    this.ytpVideo = ytpVideo;
  }

  /**
   * Body supplied by the subclass; null is accepted by the annotation.
   */
  public abstract void setProperty(@Nullable NewPropertyDetailsViewModel property);

  @Nullable
  public NewPropertyDetailsViewModel getProperty() {
    // Returns the last value given to setProperty, or null if none has been set.
    return mProperty;
  }

  @NonNull
  public static NewPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_property_details and returns its binding; attachToRoot decides whether
    // the tree is added to root.
    return ViewDataBinding.<NewPropertyDetailsBinding>inflateInternal(inflater, R.layout.activity_new_property_details, root, attachToRoot, component);
  }

  @NonNull
  public static NewPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is inflated detached, since the overload below passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewPropertyDetailsBinding>inflateInternal(inflater, R.layout.activity_new_property_details, null, false, component);
  }

  public static NewPropertyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPropertyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_new_property_details instead of inflating a new
    // one.
    return (NewPropertyDetailsBinding)bind(component, view, R.layout.activity_new_property_details);
  }
}
