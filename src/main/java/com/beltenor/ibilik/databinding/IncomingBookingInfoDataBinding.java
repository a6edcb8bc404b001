/*
 * Typed handle for the fragment_incoming_booking_info layout: one final field per view that code
 * can reach, plus a bindable booking-info view model. The protected constructor receives views
 * that have already been resolved and stores each in its field once. Pushing model values into the
 * views is left to subclasses through the abstract setIncomingbooking. Callers get an instance
 * from the static inflate overloads, which inflate the layout resource and return its binding, or
 * from bind, which wraps a view tree that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingInfoViewModel;

/**
 * Abstract, so instances come only from inflate or bind, which pick the concrete binding
 * registered for this layout.
 */
public abstract class IncomingBookingInfoDataBinding extends ViewDataBinding {

    /**
     * These fields are typed only as View, so callers get just the base View API for them.
     */
    @NonNull
    public final View bookingSeparator;
    @NonNull
    public final View calendarSeparator;
    @NonNull
    public final View checkinSeparator;
    @NonNull
    public final View checkoutseprator;
    @NonNull
    public final ConstraintLayout clBookingInfo;
    @NonNull
    public final ConstraintLayout clPriceInfo;
    @NonNull
    public final View dateSeparator;
    @NonNull
    public final View guestSeparator;
    /**
     * These are ConstraintLayout guidelines; moving one, for example with setGuidelinePercent,
     * repositions every view constrained to it.
     */
    @NonNull
    public final Guideline guide50;
    @NonNull
    public final Guideline guide50Info;
    @NonNull
    public final Guideline guideFinal;
    @NonNull
    public final ImageView ivBack;
    /**
     * Typed as FrameLayout, so callers can add or replace child views in it directly.
     */
    @NonNull
    public final FrameLayout subContainer;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvBookingId;
    @NonNull
    public final TextView tvBookingIdValue;
    @NonNull
    public final TextView tvCheckInDate;
    @NonNull
    public final TextView tvCheckInValue;
    @NonNull
    public final TextView tvCheckOutDate;
    @NonNull
    public final TextView tvCheckOutValue;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvHostContactInfo;
    @NonNull
    public final TextView tvIncomingAdditional;
    @NonNull
    public final TextView tvIncomingAdditionalValue;
    @NonNull
    public final TextView tvIncomingBookedOn;
    @NonNull
    public final TextView tvIncomingBookedOnValue;
    @NonNull
    public final TextView tvIncomingBookingCharges;
    @NonNull
    public final TextView tvIncomingBookingDecline;
    @NonNull
    public final TextView tvIncomingBookingDeclineValue;
    @NonNull
    public final TextView tvIncomingBookingFor;
    @NonNull
    public final TextView tvIncomingBookingForValue;
    @NonNull
    public final TextView tvIncomingHostInfo;
    @NonNull
    public final TextView tvIncomingHostName;
    @NonNull
    public final TextView tvIncomingHostNameValue;
    @NonNull
    public final TextView tvIncomingInfoDeposit;
    @NonNull
    public final TextView tvIncomingName;
    @NonNull
    public final TextView tvIncomingNameValue;
    @NonNull
    public final TextView tvIncomingPurpose;
    @NonNull
    public final TextView tvIncomingPurposeValue;
    @NonNull
    public final TextView tvIncomingRental;
    @NonNull
    public final TextView tvIncomingRentalValue;
    @NonNull
    public final TextView tvIncomingStatus;
    @NonNull
    public final TextView tvIncomingStatusValue;
    @NonNull
    public final TextView tvIncomingTitle;
    @NonNull
    public final TextView tvIncomingTotalAmount;
    @NonNull
    public final TextView tvIncomingTotalAmountValue;
    @NonNull
    public final TextView tvIncomingTotalDays;
    @NonNull
    public final TextView tvIncomingTotalDaysValue;
    @NonNull
    public final TextView tvIncomingTotalReceived;
    @NonNull
    public final TextView tvIncomingTotalReceivedValue;
    @NonNull
    public final TextView tvTitle;
  @Bindable
  protected IncomingBookingInfoViewModel mIncomingbooking;

  /**
   * The views arrive already resolved from the inflated tree, and each final field is assigned
   * exactly once here. _localFieldCount is passed to ViewDataBinding, which uses it to size its
   * tracking of observable fields. Callers must pass views in this exact parameter order; swapping
   * two parameters of the same type still compiles but wires the wrong view.
   */
  protected IncomingBookingInfoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bookingSeparator, View calendarSeparator, View checkinSeparator, View checkoutseprator,
      ConstraintLayout clBookingInfo, ConstraintLayout clPriceInfo, View dateSeparator,
      View guestSeparator, Guideline guide50, Guideline guide50Info, Guideline guideFinal,
      ImageView ivBack, FrameLayout subContainer, TextView tvBack, TextView tvBookingId,
      TextView tvBookingIdValue, TextView tvCheckInDate, TextView tvCheckInValue,
      TextView tvCheckOutDate, TextView tvCheckOutValue, TextView tvHeading,
      TextView tvHostContactInfo, TextView tvIncomingAdditional, TextView tvIncomingAdditionalValue,
      TextView tvIncomingBookedOn, TextView tvIncomingBookedOnValue,
      TextView tvIncomingBookingCharges, TextView tvIncomingBookingDecline,
      TextView tvIncomingBookingDeclineValue, TextView tvIncomingBookingFor,
      TextView tvIncomingBookingForValue, TextView tvIncomingHostInfo, TextView tvIncomingHostName,
      TextView tvIncomingHostNameValue, TextView tvIncomingInfoDeposit, TextView tvIncomingName,
      TextView tvIncomingNameValue, TextView tvIncomingPurpose, TextView tvIncomingPurposeValue,
      TextView tvIncomingRental, TextView tvIncomingRentalValue, TextView tvIncomingStatus,
      TextView tvIncomingStatusValue, TextView tvIncomingTitle, TextView tvIncomingTotalAmount,
      TextView tvIncomingTotalAmountValue, TextView tvIncomingTotalDays,
      TextView tvIncomingTotalDaysValue, TextView tvIncomingTotalReceived,
      TextView tvIncomingTotalReceivedValue, TextView tvTitle) {
    // Java requires the parent constructor to run first, so ViewDataBinding is set up before any
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingSeparator = bookingSeparator;
    this.calendarSeparator = calendarSeparator;
    this.checkinSeparator = checkinSeparator;
    this.checkoutseprator = checkoutseprator;
    this.clBookingInfo = clBookingInfo;
    this.clPriceInfo = clPriceInfo;
    this.dateSeparator = dateSeparator;
    this.guestSeparator = guestSeparator;
    this.guide50 = guide50;
    this.guide50Info = guide50Info;
    this.guideFinal = guideFinal;
    this.ivBack = ivBack;
    this.subContainer = subContainer;
    this.tvBack = tvBack;
    this.tvBookingId = tvBookingId;
    this.tvBookingIdValue = tvBookingIdValue;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckInValue = tvCheckInValue;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvCheckOutValue = tvCheckOutValue;
    this.tvHeading = tvHeading;
    this.tvHostContactInfo = tvHostContactInfo;
    this.tvIncomingAdditional = tvIncomingAdditional;
    this.tvIncomingAdditionalValue = tvIncomingAdditionalValue;
    this.tvIncomingBookedOn = tvIncomingBookedOn;
    this.tvIncomingBookedOnValue = tvIncomingBookedOnValue;
    this.tvIncomingBookingCharges = tvIncomingBookingCharges;
    this.tvIncomingBookingDecline = tvIncomingBookingDecline;
    this.tvIncomingBookingDeclineValue = tvIncomingBookingDeclineValue;
    this.tvIncomingBookingFor = tvIncomingBookingFor;
    this.tvIncomingBookingForValue = tvIncomingBookingForValue;
    this.tvIncomingHostInfo = tvIncomingHostInfo;
    this.tvIncomingHostName = tvIncomingHostName;
    this.tvIncomingHostNameValue = tvIncomingHostNameValue;
    this.tvIncomingInfoDeposit = tvIncomingInfoDeposit;
    this.tvIncomingName = tvIncomingName;
    this.tvIncomingNameValue = tvIncomingNameValue;
    this.tvIncomingPurpose = tvIncomingPurpose;
    this.tvIncomingPurposeValue = tvIncomingPurposeValue;
    this.tvIncomingRental = tvIncomingRental;
    this.tvIncomingRentalValue = tvIncomingRentalValue;
    this.tvIncomingStatus = tvIncomingStatus;
    this.tvIncomingStatusValue = tvIncomingStatusValue;
    this.tvIncomingTitle = tvIncomingTitle;
    this.tvIncomingTotalAmount = tvIncomingTotalAmount;
    this.tvIncomingTotalAmountValue = tvIncomingTotalAmountValue;
    this.tvIncomingTotalDays = tvIncomingTotalDays;
    this.tvIncomingTotalDaysValue = tvIncomingTotalDaysValue;
    this.tvIncomingTotalReceived = tvIncomingTotalReceived;
    this.tvIncomingTotalReceivedValue = tvIncomingTotalReceivedValue;
    this.tvTitle = tvTitle;
  }

  public abstract void setIncomingbooking(@Nullable IncomingBookingInfoViewModel incomingbooking);

  @Nullable
  public IncomingBookingInfoViewModel getIncomingbooking() {
    // Returns the stored field directly, with no lock; the result is null until a model has been
    // stored.
    return mIncomingbooking;
  }

  @NonNull
  public static IncomingBookingInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params and, when attachToRoot is true, as the view the
    // inflated layout is added to, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomingBookingInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<IncomingBookingInfoDataBinding>inflateInternal(inflater, R.layout.fragment_incoming_booking_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncomingBookingInfoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached;
    // the caller must attach it, for example as a fragment's view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomingBookingInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, with root null and attachToRoot false, as the overload
    // above needs.
    return ViewDataBinding.<IncomingBookingInfoDataBinding>inflateInternal(inflater, R.layout.fragment_incoming_booking_info, null, false, component);
  }

  public static IncomingBookingInfoDataBinding bind(@NonNull View view) {
    // Used for a tree that was already inflated from this layout without going through the inflate
    // methods here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomingBookingInfoDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view is this type; a view whose layout maps to
    // another binding type makes it throw ClassCastException.
    return (IncomingBookingInfoDataBinding)bind(component, view, R.layout.fragment_incoming_booking_info);
  }
}
