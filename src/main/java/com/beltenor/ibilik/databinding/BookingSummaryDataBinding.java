/*
 * Holds typed references to the views of the fragment_booking_summary layout and to the
 * BookingSummaryViewModel bound to it, and offers static factories that inflate or bind that
 * layout. The protected constructor receives each view already found and stores it in a final
 * field, so callers reach views through these fields instead of looking them up by id. A subclass
 * implements setBookingSummary, and getBookingSummary returns whatever that setter last stored.
 * Factories without a component pass DataBindingUtil's default component to the overloads that
 * take one, which all name the same layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.BookingSummaryViewModel;

/**
 * Abstract, so instances come only from the factories below or from a concrete subclass, which
 * supplies setBookingSummary.
 */
public abstract class BookingSummaryDataBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View members such as visibility are reachable without a cast.
   */
  @NonNull
  public final View bookingSeparator;

  @NonNull
  public final View calendarSeparator;

  @NonNull
  public final View checkinSeparator;

  /**
   * The field keeps this spelling, and callers must use it as written.
   */
  @NonNull
  public final View checkoutseprator;

  /**
   * These ConstraintLayout references give direct access to container views of the layout, for
   * example to change their visibility or children.
   */
  @NonNull
  public final ConstraintLayout clBookingInfo;

  @NonNull
  public final ConstraintLayout clGuestDetails;

  @NonNull
  public final ConstraintLayout clPriceInfo;

  @NonNull
  public final ConstraintLayout clPropertyInfo;

  /**
   * clSeparator is a plain View despite its prefix, so ConstraintLayout members need a cast.
   */
  @NonNull
  public final View clSeparator;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final View guestSeparator;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn, and changing one shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide50Info;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideFinal;

  @NonNull
  public final Guideline guideHalf;

  @NonNull
  public final Guideline guidePart;

  /**
   * ivBack and ivCall are ImageViews, so a click listener can be set on them directly.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  /**
   * Typed TextView despite the iv prefix, so text methods apply and ImageView methods do not.
   */
  @NonNull
  public final TextView ivCancelBooking;

  /**
   * Also a TextView, like ivCancelBooking.
   */
  @NonNull
  public final TextView ivContinuePayment;

  /**
   * Uses the app's RoundedImageView type, so any of its own members are reachable without a cast.
   */
  @NonNull
  public final RoundedImageView ivProfileThumb;

  /**
   * A plain ImageView, unlike the profile thumbnail's custom type.
   */
  @NonNull
  public final ImageView ivUnitThumb;

  /**
   * A FrameLayout, so views can be added to it at run time.
   */
  @NonNull
  public final FrameLayout subContainer;

  /**
   * Most of the following TextView fields come in label/value pairs, such as tvRoomRate and
   * tvRoomRateValue, and both halves are separate views.
   */
  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvAdditionalValue;

  @NonNull
  public final TextView tvBookingAddress;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingDateValue;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingIdValue;

  @NonNull
  public final TextView tvBookingInclusion;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInCode;

  @NonNull
  public final TextView tvCheckInCodeValue;

  @NonNull
  public final TextView tvCheckInValue;

  @NonNull
  public final TextView tvCheckOutDate;

  @NonNull
  public final TextView tvCheckOutValue;

  @NonNull
  public final TextView tvCheckinDetails;

  @NonNull
  public final TextView tvCheckinInstructions;

  @NonNull
  public final TextView tvCheckinType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmailBooking;

  @NonNull
  public final TextView tvFrequentlyAsked;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvGuestValue;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHostContactInfo;

  @NonNull
  public final TextView tvHostPhone;

  @NonNull
  public final TextView tvHostPhoneValue;

  @NonNull
  public final TextView tvPriceNight;

  @NonNull
  public final TextView tvPriceNightValue;

  @NonNull
  public final TextView tvPrintBooking;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPropertyType;

  /**
   * tvRejectReason is held like every other TextView, and no text reaches it from this class.
   */
  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvReportUser;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvRoomRate;

  @NonNull
  public final TextView tvRoomRateValue;

  @NonNull
  public final TextView tvSalesTax;

  @NonNull
  public final TextView tvSalesTaxValue;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceValue;

  @NonNull
  public final TextView tvVerified;

  @NonNull
  public final TextView tvViewCalendar;

  @NonNull
  public final TextView tvViewProfile;

  /**
   * The v-prefixed fields below are plain Views, so only View members are reachable without a
   * cast.
   */
  @NonNull
  public final View vCheckinDetails;

  @NonNull
  public final View vEmailGuest;

  @NonNull
  public final View vFaqs;

  @NonNull
  public final View vHelp;

  @NonNull
  public final View vHostInfo;

  @NonNull
  public final View vReportUser;

  @NonNull
  public final View vSalesTax;

  @NonNull
  public final View vSendRequest;

  @NonNull
  public final View vTotalPrice;

  @Bindable
  protected BookingSummaryViewModel mBookingSummary;

  /**
   * The subclass must pass views in exactly this order, and because many parameters share the
   * TextView type, swapping two would still compile but attach fields to the wrong views.
   */
  protected BookingSummaryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bookingSeparator, View calendarSeparator, View checkinSeparator, View checkoutseprator,
      ConstraintLayout clBookingInfo, ConstraintLayout clGuestDetails,
      ConstraintLayout clPriceInfo, ConstraintLayout clPropertyInfo, View clSeparator,
      View dateSeparator, View guestSeparator, Guideline guide50, Guideline guide50Info,
      Guideline guideEnd, Guideline guideFinal, Guideline guideHalf, Guideline guidePart,
      ImageView ivBack, ImageView ivCall, TextView ivCancelBooking, TextView ivContinuePayment,
      RoundedImageView ivProfileThumb, ImageView ivUnitThumb, FrameLayout subContainer,
      TextView tvAdditionalText, TextView tvAdditionalValue, TextView tvBookingAddress,
      TextView tvBookingDate, TextView tvBookingDateValue, TextView tvBookingId,
      TextView tvBookingIdValue, TextView tvBookingInclusion, TextView tvCall, TextView tvCheckIn,
      TextView tvCheckInCode, TextView tvCheckInCodeValue, TextView tvCheckInValue,
      TextView tvCheckOutDate, TextView tvCheckOutValue, TextView tvCheckinDetails,
      TextView tvCheckinInstructions, TextView tvCheckinType, TextView tvConfirm,
      TextView tvEmailBooking, TextView tvFrequentlyAsked, TextView tvGuest, TextView tvGuestValue,
      TextView tvHeading, TextView tvHelp, TextView tvHostContactInfo, TextView tvHostPhone,
      TextView tvHostPhoneValue, TextView tvPriceNight, TextView tvPriceNightValue,
      TextView tvPrintBooking, TextView tvPropertyName, TextView tvPropertyType,
      TextView tvRejectReason, TextView tvReportUser, TextView tvReviews, TextView tvRoomRate,
      TextView tvRoomRateValue, TextView tvSalesTax, TextView tvSalesTaxValue, TextView tvServiceFee,
      TextView tvServiceFeeValue, TextView tvTotal, TextView tvTotalPrice,
      TextView tvTotalPriceValue, TextView tvVerified, TextView tvViewCalendar,
      TextView tvViewProfile, View vCheckinDetails, View vEmailGuest, View vFaqs, View vHelp,
      View vHostInfo, View vReportUser, View vSalesTax, View vSendRequest, View vTotalPrice) {
    // _localFieldCount is handed to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference to a view in the inflated layout, so these fields and the
    // layout share the same view objects.
    this.bookingSeparator = bookingSeparator;
    this.calendarSeparator = calendarSeparator;
    this.checkinSeparator = checkinSeparator;
    this.checkoutseprator = checkoutseprator;
    this.clBookingInfo = clBookingInfo;
    this.clGuestDetails = clGuestDetails;
    this.clPriceInfo = clPriceInfo;
    this.clPropertyInfo = clPropertyInfo;
    this.clSeparator = clSeparator;
    this.dateSeparator = dateSeparator;
    this.guestSeparator = guestSeparator;
    this.guide50 = guide50;
    this.guide50Info = guide50Info;
    this.guideEnd = guideEnd;
    this.guideFinal = guideFinal;
    this.guideHalf = guideHalf;
    this.guidePart = guidePart;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivCancelBooking = ivCancelBooking;
    this.ivContinuePayment = ivContinuePayment;
    this.ivProfileThumb = ivProfileThumb;
    this.ivUnitThumb = ivUnitThumb;
    this.subContainer = subContainer;
    this.tvAdditionalText = tvAdditionalText;
    this.tvAdditionalValue = tvAdditionalValue;
    this.tvBookingAddress = tvBookingAddress;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingDateValue = tvBookingDateValue;
    this.tvBookingId = tvBookingId;
    this.tvBookingIdValue = tvBookingIdValue;
    this.tvBookingInclusion = tvBookingInclusion;
    this.tvCall = tvCall;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInCode = tvCheckInCode;
    this.tvCheckInCodeValue = tvCheckInCodeValue;
    this.tvCheckInValue = tvCheckInValue;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvCheckOutValue = tvCheckOutValue;
    this.tvCheckinDetails = tvCheckinDetails;
    this.tvCheckinInstructions = tvCheckinInstructions;
    this.tvCheckinType = tvCheckinType;
    this.tvConfirm = tvConfirm;
    this.tvEmailBooking = tvEmailBooking;
    this.tvFrequentlyAsked = tvFrequentlyAsked;
    this.tvGuest = tvGuest;
    this.tvGuestValue = tvGuestValue;
    this.tvHeading = tvHeading;
    this.tvHelp = tvHelp;
    this.tvHostContactInfo = tvHostContactInfo;
    this.tvHostPhone = tvHostPhone;
    this.tvHostPhoneValue = tvHostPhoneValue;
    this.tvPriceNight = tvPriceNight;
    this.tvPriceNightValue = tvPriceNightValue;
    this.tvPrintBooking = tvPrintBooking;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyType = tvPropertyType;
    this.tvRejectReason = tvRejectReason;
    this.tvReportUser = tvReportUser;
    this.tvReviews = tvReviews;
    this.tvRoomRate = tvRoomRate;
    this.tvRoomRateValue = tvRoomRateValue;
    this.tvSalesTax = tvSalesTax;
    this.tvSalesTaxValue = tvSalesTaxValue;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeValue = tvServiceFeeValue;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceValue = tvTotalPriceValue;
    this.tvVerified = tvVerified;
    this.tvViewCalendar = tvViewCalendar;
    this.tvViewProfile = tvViewProfile;
    this.vCheckinDetails = vCheckinDetails;
    this.vEmailGuest = vEmailGuest;
    this.vFaqs = vFaqs;
    this.vHelp = vHelp;
    this.vHostInfo = vHostInfo;
    this.vReportUser = vReportUser;
    this.vSalesTax = vSalesTax;
    this.vSendRequest = vSendRequest;
    this.vTotalPrice = vTotalPrice;
  }

  /**
   * Implementations store the model in mBookingSummary; null is accepted by the annotation.
   */
  public abstract void setBookingSummary(@Nullable BookingSummaryViewModel bookingSummary);

  @Nullable
  public BookingSummaryViewModel getBookingSummary() {
    // Returns null until setBookingSummary has been called with a model.
    return mBookingSummary;
  }

  @NonNull
  public static BookingSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to that parent.
    return ViewDataBinding.<BookingSummaryDataBinding>inflateInternal(inflater, R.layout.fragment_booking_summary, root, attachToRoot, component);
  }

  @NonNull
  public static BookingSummaryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingSummaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate the layout detached, with no parent layout params.
    return ViewDataBinding.<BookingSummaryDataBinding>inflateInternal(inflater, R.layout.fragment_booking_summary, null, false, component);
  }

  @NonNull
  public static BookingSummaryDataBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingSummaryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_booking_summary layout.
    return (BookingSummaryDataBinding)bind(component, view, R.layout.fragment_booking_summary);
  }
}
