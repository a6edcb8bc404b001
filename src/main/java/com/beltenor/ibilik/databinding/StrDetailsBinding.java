/*
 * Exposes typed references to the views of the short-stay details layout, plus a bindable
 * StrDetailViewModel property, on top of the data-binding runtime in ViewDataBinding. Callers get
 * an instance through one of the static inflate overloads, which create the layout from scratch,
 * or through bind, which wraps a view tree that has already been inflated. Every convenience
 * overload fills in DataBindingUtil's default component and then forwards to a deprecated overload
 * that takes the component explicitly. A concrete subclass provides the constructor's arguments
 * and implements setStrDetails. After construction the view fields never change, so holding them
 * for the lifetime of the binding is fine.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.SliderLayout;
import com.google.android.material.tabs.TabLayout;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview;
import com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView;
import com.beltenor.ibilik.viewmodel.user.StrDetailViewModel;

/**
 * Abstract, so it cannot be created directly; the static factories below return a concrete
 * subclass chosen by the data-binding runtime for R.layout.activity_short_stay_details.
 */
public abstract class StrDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final ConstraintLayout clBasiInfo;

  @NonNull
  public final ConstraintLayout clBookNow;

  @NonNull
  public final ConstraintLayout clFloatAgent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPropertyDetails;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn; it only gives other children a
   * line to constrain against, so moving one shifts the views anchored to it.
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
  public final Guideline guide60;

  @NonNull
  public final Guideline guide75;

  @NonNull
  public final Guideline guide80;

  @NonNull
  public final Guideline guide90;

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
   * SliderLayout comes from an external slider library; it is exposed here so callers can
   * configure it and feed it content.
   */
  @NonNull
  public final SliderLayout imageSlider;

  @NonNull
  public final RoundedImageView ivAgentProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEventDetail;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShortlist;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final LinearLayout linearPropertydetailsMapLayout;

  @NonNull
  public final View nameDivider;

  /**
   * pager and tabLayout are separate references; nothing in this class links them, so any pairing
   * between them has to be done by the code that uses the binding.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final RelativeLayout relativeCalendar;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are attached to it, and
   * this class attaches neither to any of its three lists.
   */
  @NonNull
  public final RecyclerView rvFacilities;

  @NonNull
  public final RecyclerView rvRelatedListings;

  @NonNull
  public final RecyclerView rvReviewList;

  @NonNull
  public final View sliderBackround;

  @NonNull
  public final FrameLayout subContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositValue;

  /**
   * Typed as the custom ExpandableTextview rather than TextView, so callers can reach that
   * widget's own API without casting.
   */
  @NonNull
  public final ExpandableTextview tvDescription;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvHigherPrice;

  @NonNull
  public final TextView tvJoinedDate;

  @NonNull
  public final TextView tvMaxPax;

  @NonNull
  public final TextView tvMaxPaxValue;

  @NonNull
  public final TextView tvMinStay;

  @NonNull
  public final TextView tvMinStayValue;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvOveralRatingTitle;

  @NonNull
  public final TextView tvOveralRatingValue;

  @NonNull
  public final TextView tvPropertyLocation;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPublicHoliday;

  @NonNull
  public final TextView tvRelatedListings;

  @NonNull
  public final TextView tvReportProblem;

  @NonNull
  public final TextView tvReviewCountTitle;

  @NonNull
  public final TextView tvReviewCountValue;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRoomTypeValue;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvShortlist;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTellAFriend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceValue;

  @NonNull
  public final TextView tvTypeRoom;

  @NonNull
  public final TextView tvTypeRoomValue;

  @NonNull
  public final TextView tvUnavailable;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWeeklyRental;

  @NonNull
  public final TextView tvWeeklyRentalValue;

  @NonNull
  public final View vAbout;

  @NonNull
  public final View vAccommodation;

  @NonNull
  public final View vAvailability;

  @NonNull
  public final View vBadges;

  @NonNull
  public final View vDescription;

  @NonNull
  public final View vWarning;

  @NonNull
  public final View vWhite;

  @NonNull
  public final View viewCalendar;

  @Bindable
  protected StrDetailViewModel mStrDetails;

  /**
   * The parameters follow the same order as the field declarations, and each one is copied into
   * the field with the same name. _bindingComponent, _root and _localFieldCount are handed to
   * ViewDataBinding unchanged. Passing the view arguments in the wrong order would point fields at
   * the wrong views, and may not fail to compile when the types match.
   */
  protected StrDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPickerView calendarView, ConstraintLayout clBasiInfo, ConstraintLayout clBookNow,
      ConstraintLayout clFloatAgent, ConstraintLayout clHeader, ConstraintLayout clPropertyDetails,
      ConstraintLayout clWarning, ConstraintLayout constraintLayout2, Guideline guide25,
      Guideline guide30, Guideline guide40, Guideline guide50, Guideline guide60,
      Guideline guide75, Guideline guide80, Guideline guide90, Guideline guideHeading,
      Guideline guideImage, Guideline guideMainContent, Guideline guideagentimage,
      Guideline guidebackground, SliderLayout imageSlider, RoundedImageView ivAgentProfile,
      ImageView ivBack, ImageView ivEventDetail, ImageView ivReport, ImageView ivShare,
      ImageView ivShortlist, ImageView ivWarning, ImageView ivWishlist,
      LinearLayout linearPropertydetailsMapLayout, View nameDivider, ViewPager pager,
      AppCompatRatingBar rbRating, RelativeLayout relativeCalendar, RecyclerView rvFacilities,
      RecyclerView rvRelatedListings, RecyclerView rvReviewList, View sliderBackround,
      FrameLayout subContainer, TabLayout tabLayout, TextView tvAbout, TextView tvAgentName,
      TextView tvAvailability, TextView tvBedroom, TextView tvBookNow, TextView tvCalendarTitle,
      TextView tvDeposit, TextView tvDepositValue, ExpandableTextview tvDescription,
      TextView tvGuarantee, TextView tvGuests, TextView tvHigherPrice, TextView tvJoinedDate,
      TextView tvMaxPax, TextView tvMaxPaxValue, TextView tvMinStay, TextView tvMinStayValue,
      TextView tvNearby, TextView tvOveralRatingTitle, TextView tvOveralRatingValue,
      TextView tvPropertyLocation, TextView tvPropertyName, TextView tvPublicHoliday,
      TextView tvRelatedListings, TextView tvReportProblem, TextView tvReviewCountTitle,
      TextView tvReviewCountValue, TextView tvReviewTitle, TextView tvRoomType,
      TextView tvRoomTypeValue, TextView tvSelectedDate, TextView tvShortlist, TextView tvShowMore,
      TextView tvTellAFriend, TextView tvTitle, TextView tvTotalPrice, TextView tvTotalPriceValue,
      TextView tvTypeRoom, TextView tvTypeRoomValue, TextView tvUnavailable, TextView tvWarning,
      TextView tvWeeklyRental, TextView tvWeeklyRentalValue, View vAbout, View vAccommodation,
      View vAvailability, View vBadges, View vDescription, View vWarning, View vWhite,
      View viewCalendar) {
    // Java requires the superclass call first. It registers the root view and the count of locally
    // observed fields with the binding runtime before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clBasiInfo = clBasiInfo;
    this.clBookNow = clBookNow;
    this.clFloatAgent = clFloatAgent;
    this.clHeader = clHeader;
    this.clPropertyDetails = clPropertyDetails;
    this.clWarning = clWarning;
    this.constraintLayout2 = constraintLayout2;
    this.guide25 = guide25;
    this.guide30 = guide30;
    this.guide40 = guide40;
    this.guide50 = guide50;
    this.guide60 = guide60;
    this.guide75 = guide75;
    this.guide80 = guide80;
    this.guide90 = guide90;
    this.guideHeading = guideHeading;
    this.guideImage = guideImage;
    this.guideMainContent = guideMainContent;
    this.guideagentimage = guideagentimage;
    this.guidebackground = guidebackground;
    this.imageSlider = imageSlider;
    this.ivAgentProfile = ivAgentProfile;
    this.ivBack = ivBack;
    this.ivEventDetail = ivEventDetail;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivShortlist = ivShortlist;
    this.ivWarning = ivWarning;
    this.ivWishlist = ivWishlist;
    this.linearPropertydetailsMapLayout = linearPropertydetailsMapLayout;
    this.nameDivider = nameDivider;
    this.pager = pager;
    this.rbRating = rbRating;
    this.relativeCalendar = relativeCalendar;
    this.rvFacilities = rvFacilities;
    this.rvRelatedListings = rvRelatedListings;
    this.rvReviewList = rvReviewList;
    this.sliderBackround = sliderBackround;
    this.subContainer = subContainer;
    this.tabLayout = tabLayout;
    this.tvAbout = tvAbout;
    this.tvAgentName = tvAgentName;
    this.tvAvailability = tvAvailability;
    this.tvBedroom = tvBedroom;
    this.tvBookNow = tvBookNow;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvDeposit = tvDeposit;
    this.tvDepositValue = tvDepositValue;
    this.tvDescription = tvDescription;
    this.tvGuarantee = tvGuarantee;
    this.tvGuests = tvGuests;
    this.tvHigherPrice = tvHigherPrice;
    this.tvJoinedDate = tvJoinedDate;
    this.tvMaxPax = tvMaxPax;
    this.tvMaxPaxValue = tvMaxPaxValue;
    this.tvMinStay = tvMinStay;
    this.tvMinStayValue = tvMinStayValue;
    this.tvNearby = tvNearby;
    this.tvOveralRatingTitle = tvOveralRatingTitle;
    this.tvOveralRatingValue = tvOveralRatingValue;
    this.tvPropertyLocation = tvPropertyLocation;
    this.tvPropertyName = tvPropertyName;
    this.tvPublicHoliday = tvPublicHoliday;
    this.tvRelatedListings = tvRelatedListings;
    this.tvReportProblem = tvReportProblem;
    this.tvReviewCountTitle = tvReviewCountTitle;
    this.tvReviewCountValue = tvReviewCountValue;
    this.tvReviewTitle = tvReviewTitle;
    this.tvRoomType = tvRoomType;
    this.tvRoomTypeValue = tvRoomTypeValue;
    this.tvSelectedDate = tvSelectedDate;
    this.tvShortlist = tvShortlist;
    this.tvShowMore = tvShowMore;
    this.tvTellAFriend = tvTellAFriend;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceValue = tvTotalPriceValue;
    this.tvTypeRoom = tvTypeRoom;
    this.tvTypeRoomValue = tvTypeRoomValue;
    this.tvUnavailable = tvUnavailable;
    this.tvWarning = tvWarning;
    this.tvWeeklyRental = tvWeeklyRental;
    this.tvWeeklyRentalValue = tvWeeklyRentalValue;
    this.vAbout = vAbout;
    this.vAccommodation = vAccommodation;
    this.vAvailability = vAvailability;
    this.vBadges = vBadges;
    this.vDescription = vDescription;
    this.vWarning = vWarning;
    this.vWhite = vWhite;
    this.viewCalendar = viewCalendar;
  }

  public abstract void setStrDetails(@Nullable StrDetailViewModel strDetails);

  /**
   * Returns whatever the subclass last stored in mStrDetails, or null if nothing has been set or
   * the model was cleared.
   */
  @Nullable
  public StrDetailViewModel getStrDetails() {
    return mStrDetails;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload. The default
   * component is whatever was registered with DataBindingUtil.setDefaultComponent, and it may be
   * null.
   */
  @NonNull
  public static StrDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_short_stay_details, whatever the caller passes. The
    // component is forwarded so the runtime can hand it to the concrete binding it creates.
    return ViewDataBinding.<StrDetailsBinding>inflateInternal(inflater, R.layout.activity_short_stay_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The result is detached, and its root view still has to be added to
   * a hierarchy or set as content.
   */
  @NonNull
  public static StrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root together with false for attachToRoot means the layout's root gets no layout
    // parameters from a parent until it is added somewhere.
    return ViewDataBinding.<StrDetailsBinding>inflateInternal(inflater, R.layout.activity_short_stay_details, null, false, component);
  }

  /**
   * For a view tree that already exists, for example one inflated with setContentView. It forwards
   * with the default component, just as the inflate overloads do.
   */
  public static StrDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take a component, yet the one-argument bind relies on
   * it.
   */
  @Deprecated
  public static StrDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding looks up the binding for the given layout id
    // and returns it as a ViewDataBinding. The cast narrows it to this type so callers get the
    // typed view fields.
    return (StrDetailsBinding)bind(component, view, R.layout.activity_short_stay_details);
  }
}
