/*
 * Holds a typed reference to each id-bearing view of the activity_sts_preview_listing layout, plus
 * the preview listing view model that the layout reads through data binding. Instances come only
 * from the static inflate or bind factories, which go through the ViewDataBinding base class to
 * build the layout-specific subclass; the constructor here just copies the resolved views into
 * final fields. After creation, the subclass's setStrDetails supplies the model, and getStrDetails
 * reads it back from the shared protected field. Every view field is fixed at construction, so
 * callers reach views directly instead of looking them up by id.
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
import com.beltenor.ibilik.viewmodel.advertiser.PreviewStsListingViewModel;

/**
 * Abstract because setStrDetails and the expression logic belong to the layout-specific subclass;
 * callers hold this type but never construct it themselves.
 */
public abstract class AgentStrDetailsBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is annotated non-null, but the constructor stores whatever
   * it receives without checking, so the guarantee rests on the caller that resolves the views.
   */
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
   * Guidelines are invisible ConstraintLayout anchors; keeping references lets code move them at
   * runtime, for example with a different percent, instead of only reading them.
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
   * Declared as the slider library's own SliderLayout type, so its slider-specific methods can be
   * called without a cast.
   */
  @NonNull
  public final SliderLayout imageSlider;

  /**
   * Typed as the custom RoundedImageView rather than plain ImageView, so its own members are
   * reachable directly.
   */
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

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final RelativeLayout relativeCalendar;

  @NonNull
  public final RecyclerView rvFacilities;

  @NonNull
  public final RecyclerView rvRelatedListings;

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
   * Typed as the custom ExpandableTextview rather than TextView, so code can use its own methods
   * on the description without casting.
   */
  @NonNull
  public final ExpandableTextview tvDescription;

  @NonNull
  public final TextView tvEdit;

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
  public final TextView tvPropertyLocation;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPublicHoliday;

  @NonNull
  public final TextView tvPublishNow;

  @NonNull
  public final TextView tvRelatedListings;

  @NonNull
  public final TextView tvReportProblem;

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
  protected PreviewStsListingViewModel mStrDetails;

  /**
   * Receives every view already resolved from the inflated hierarchy, in the same order as the
   * fields, so adding or removing a view id means changing this parameter list and the matching
   * assignment together.
   */
  protected AgentStrDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPickerView calendarView, ConstraintLayout clBasiInfo, ConstraintLayout clBookNow,
      ConstraintLayout clFloatAgent, ConstraintLayout clHeader,
      ConstraintLayout clPropertyDetails, ConstraintLayout clWarning,
      ConstraintLayout constraintLayout2, Guideline guide25, Guideline guide30, Guideline guide40,
      Guideline guide50, Guideline guide60, Guideline guide75, Guideline guide80, Guideline guide90,
      Guideline guideHeading, Guideline guideImage, Guideline guideMainContent,
      Guideline guideagentimage, Guideline guidebackground, SliderLayout imageSlider,
      RoundedImageView ivAgentProfile, ImageView ivBack, ImageView ivEventDetail, ImageView ivReport,
      ImageView ivShare, ImageView ivShortlist, ImageView ivWarning, ImageView ivWishlist,
      LinearLayout linearPropertydetailsMapLayout, View nameDivider, ViewPager pager,
      AppCompatRatingBar rbRating, RelativeLayout relativeCalendar, RecyclerView rvFacilities,
      RecyclerView rvRelatedListings, View sliderBackround, FrameLayout subContainer,
      TabLayout tabLayout, TextView tvAbout, TextView tvAgentName, TextView tvAvailability,
      TextView tvBedroom, TextView tvBookNow, TextView tvCalendarTitle, TextView tvDeposit,
      TextView tvDepositValue, ExpandableTextview tvDescription, TextView tvEdit,
      TextView tvGuarantee, TextView tvGuests, TextView tvHigherPrice, TextView tvJoinedDate,
      TextView tvMaxPax, TextView tvMaxPaxValue, TextView tvMinStay, TextView tvMinStayValue,
      TextView tvNearby, TextView tvPropertyLocation, TextView tvPropertyName,
      TextView tvPublicHoliday, TextView tvPublishNow, TextView tvRelatedListings,
      TextView tvReportProblem, TextView tvRoomType, TextView tvRoomTypeValue,
      TextView tvSelectedDate, TextView tvShortlist, TextView tvShowMore, TextView tvTellAFriend,
      TextView tvTitle, TextView tvTotalPrice, TextView tvTotalPriceValue, TextView tvTypeRoom,
      TextView tvTypeRoomValue, TextView tvUnavailable, TextView tvWarning, TextView tvWeeklyRental,
      TextView tvWeeklyRentalValue, View vAbout, View vAccommodation, View vAvailability,
      View vBadges, View vDescription, View vWarning, View vWhite, View viewCalendar) {
    // Must run first: the base class records the root view, the binding component and the number
    // of observable local fields it tracks before any view field is set.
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
    this.tvEdit = tvEdit;
    this.tvGuarantee = tvGuarantee;
    this.tvGuests = tvGuests;
    this.tvHigherPrice = tvHigherPrice;
    this.tvJoinedDate = tvJoinedDate;
    this.tvMaxPax = tvMaxPax;
    this.tvMaxPaxValue = tvMaxPaxValue;
    this.tvMinStay = tvMinStay;
    this.tvMinStayValue = tvMinStayValue;
    this.tvNearby = tvNearby;
    this.tvPropertyLocation = tvPropertyLocation;
    this.tvPropertyName = tvPropertyName;
    this.tvPublicHoliday = tvPublicHoliday;
    this.tvPublishNow = tvPublishNow;
    this.tvRelatedListings = tvRelatedListings;
    this.tvReportProblem = tvReportProblem;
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

  /**
   * Implemented by the subclass, which stores the model in mStrDetails and schedules the layout's
   * expressions to re-evaluate; passing null clears the model.
   */
  public abstract void setStrDetails(@Nullable PreviewStsListingViewModel strDetails);

  /**
   * Returns the last model stored by setStrDetails, or null if none has been set.
   */
  @Nullable
  public PreviewStsListingViewModel getStrDetails() {
    return mStrDetails;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is true and root is non-null,
   * the inflated tree is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AgentStrDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, which
    // may be null; the deprecated overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass an explicit binding component instead of the default; the other inflate
   * overloads funnel into this one or into its null-root sibling.
   */
  @NonNull
  @Deprecated
  public static AgentStrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the layout-specific subclass instance, typed
    // as this class through the generic argument.
    return ViewDataBinding.<AgentStrDetailsBinding>inflateInternal(inflater, R.layout.activity_sts_preview_listing, root, attachToRoot, component);
  }

  /**
   * For content that has no parent yet, such as an activity's own layout or a dialog body.
   */
  @NonNull
  public static AgentStrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking variant with the default component, so both paths share
    // one inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated sibling of the parent-less inflate that takes a caller-supplied binding component.
   */
  @NonNull
  @Deprecated
  public static AgentStrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root element's layout parameters are not
    // resolved against any parent; the caller must attach the returned root view itself.
    return ViewDataBinding.<AgentStrDetailsBinding>inflateInternal(inflater, R.layout.activity_sts_preview_listing, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, for example by setContentView or
   * an adapter, instead of inflating a new one.
   */
  public static AgentStrDetailsBinding bind(@NonNull View view) {
    // Uses the default binding component, mirroring the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the view passed in should be the root of an
   * activity_sts_preview_listing hierarchy.
   */
  @Deprecated
  public static AgentStrDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is generic over ViewDataBinding, so the cast narrows the result to this
    // layout's binding type.
    return (AgentStrDetailsBinding)bind(component, view, R.layout.activity_sts_preview_listing);
  }
}
