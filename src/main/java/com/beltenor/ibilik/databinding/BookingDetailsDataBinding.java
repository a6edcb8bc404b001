/*
 * Holds typed references to the views of the fragment_booking_details layout and to the
 * BookingDetailsViewModel bound to it, and offers static factories that inflate or bind that
 * layout through ViewDataBinding. The constructor only stores views it is given. The concrete
 * subclass finds those views, implements setBookingDetails and renders the model into the views.
 * Callers inflate or bind first, then set the view model, which schedules the subclass to refill
 * the views.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.BookingDetailsViewModel;

/**
 * Abstract so that the subclass decides how views are located in the hierarchy and how a model
 * change is written into them; code outside the package sees only this type.
 */
public abstract class BookingDetailsDataBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once by the constructor from the view the subclass
   * passes for it; nothing reassigns them afterwards.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbGuest;

  @NonNull
  public final ConstraintLayout clBookingInfo;

  @NonNull
  public final ConstraintLayout clGuestInfo;

  @NonNull
  public final ConstraintLayout clPriceInfo;

  @NonNull
  public final ConstraintLayout clUnitInfo;

  @NonNull
  public final EditText etGuestEmail;

  @NonNull
  public final EditText etGuestMobile;

  @NonNull
  public final EditText etGuestName;

  @NonNull
  public final EditText etGuestNote;

  @NonNull
  public final EditText etGuestPassport;

  /**
   * The guidelines and the plain View dividers and row backgrounds are kept for reference only;
   * the subclass's rebind never writes to them.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideFinal;

  @NonNull
  public final Guideline guidePart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookNow;

  @NonNull
  public final ImageView ivUnitThumb;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final Spinner spBookingFor;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final SwitchCompat stUnderstand;

  @NonNull
  public final View titleDivider;

  /**
   * The additional-charge, sales-tax and service-fee label/value pairs are the rows the subclass
   * hides or shows as a pair, depending on whether the value string is empty.
   */
  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvAdditionalValue;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingDateValue;

  @NonNull
  public final TextView tvBookingForTitle;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInValue;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvCheckOutValue;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositValue;

  @NonNull
  public final TextView tvDisclosure;

  @NonNull
  public final TextView tvExistingGuest;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvGuestInformation;

  @NonNull
  public final TextView tvGuestValue;

  @NonNull
  public final TextView tvPriceNight;

  @NonNull
  public final TextView tvPriceNightValue;

  @NonNull
  public final TextView tvPurposeTitle;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvSalesTax;

  @NonNull
  public final TextView tvSalesTaxValue;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceValue;

  @NonNull
  public final TextView tvUnderstand;

  @NonNull
  public final TextView tvUnitLocation;

  @NonNull
  public final TextView tvUnitTitle;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final TextView tvViewCalendar;

  @NonNull
  public final View unitDivider;

  @NonNull
  public final View vBookingDate;

  @NonNull
  public final View vCheckIn;

  @NonNull
  public final View vCheckOut;

  @NonNull
  public final View vDeposit;

  @NonNull
  public final View vGuest;

  @NonNull
  public final View vSalesTax;

  @NonNull
  public final View vTotalPrice;

  @Bindable
  protected BookingDetailsViewModel mBookingDetails;

  /**
   * Parameters arrive in the same order as the fields are declared, and each is stored in the
   * field of the same name; a caller that passes views in a different order gets views in the
   * wrong fields. The local field count goes to the superclass as the number of observable
   * sub-objects the binding may track.
   */
  protected BookingDetailsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, CheckBox cbGuest, ConstraintLayout clBookingInfo,
      ConstraintLayout clGuestInfo, ConstraintLayout clPriceInfo, ConstraintLayout clUnitInfo,
      EditText etGuestEmail, EditText etGuestMobile, EditText etGuestName, EditText etGuestNote,
      EditText etGuestPassport, Guideline guideEnd, Guideline guideFinal, Guideline guidePart,
      ImageView ivBack, ImageView ivBookNow, ImageView ivUnitThumb, RatingBar rbRating,
      Spinner spBookingFor, Spinner spPurpose, SwitchCompat stUnderstand, View titleDivider,
      TextView tvAdditionalText, TextView tvAdditionalValue, TextView tvBookNow,
      TextView tvBookingDate, TextView tvBookingDateValue, TextView tvBookingForTitle,
      TextView tvCheckIn, TextView tvCheckInValue, TextView tvCheckOut, TextView tvCheckOutValue,
      TextView tvDeposit, TextView tvDepositValue, TextView tvDisclosure, TextView tvExistingGuest,
      TextView tvGuest, TextView tvGuestInformation, TextView tvGuestValue, TextView tvPriceNight,
      TextView tvPriceNightValue, TextView tvPurposeTitle, TextView tvRatingValue,
      TextView tvSalesTax, TextView tvSalesTaxValue, TextView tvServiceFee,
      TextView tvServiceFeeValue, TextView tvTitle, TextView tvTotal, TextView tvTotalPrice,
      TextView tvTotalPriceValue, TextView tvUnderstand, TextView tvUnitLocation,
      TextView tvUnitTitle, TextView tvUnitType, TextView tvViewCalendar, View unitDivider,
      View vBookingDate, View vCheckIn, View vCheckOut, View vDeposit, View vGuest, View vSalesTax,
      View vTotalPrice) {
    // The superclass keeps the binding component, the root view and the count of observed fields
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.cbGuest = cbGuest;
    this.clBookingInfo = clBookingInfo;
    this.clGuestInfo = clGuestInfo;
    this.clPriceInfo = clPriceInfo;
    this.clUnitInfo = clUnitInfo;
    this.etGuestEmail = etGuestEmail;
    this.etGuestMobile = etGuestMobile;
    this.etGuestName = etGuestName;
    this.etGuestNote = etGuestNote;
    this.etGuestPassport = etGuestPassport;
    this.guideEnd = guideEnd;
    this.guideFinal = guideFinal;
    this.guidePart = guidePart;
    this.ivBack = ivBack;
    this.ivBookNow = ivBookNow;
    this.ivUnitThumb = ivUnitThumb;
    this.rbRating = rbRating;
    this.spBookingFor = spBookingFor;
    this.spPurpose = spPurpose;
    this.stUnderstand = stUnderstand;
    this.titleDivider = titleDivider;
    this.tvAdditionalText = tvAdditionalText;
    this.tvAdditionalValue = tvAdditionalValue;
    this.tvBookNow = tvBookNow;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingDateValue = tvBookingDateValue;
    this.tvBookingForTitle = tvBookingForTitle;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInValue = tvCheckInValue;
    this.tvCheckOut = tvCheckOut;
    this.tvCheckOutValue = tvCheckOutValue;
    this.tvDeposit = tvDeposit;
    this.tvDepositValue = tvDepositValue;
    this.tvDisclosure = tvDisclosure;
    this.tvExistingGuest = tvExistingGuest;
    this.tvGuest = tvGuest;
    this.tvGuestInformation = tvGuestInformation;
    this.tvGuestValue = tvGuestValue;
    this.tvPriceNight = tvPriceNight;
    this.tvPriceNightValue = tvPriceNightValue;
    this.tvPurposeTitle = tvPurposeTitle;
    this.tvRatingValue = tvRatingValue;
    this.tvSalesTax = tvSalesTax;
    this.tvSalesTaxValue = tvSalesTaxValue;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeValue = tvServiceFeeValue;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceValue = tvTotalPriceValue;
    this.tvUnderstand = tvUnderstand;
    this.tvUnitLocation = tvUnitLocation;
    this.tvUnitTitle = tvUnitTitle;
    this.tvUnitType = tvUnitType;
    this.tvViewCalendar = tvViewCalendar;
    this.unitDivider = unitDivider;
    this.vBookingDate = vBookingDate;
    this.vCheckIn = vCheckIn;
    this.vCheckOut = vCheckOut;
    this.vDeposit = vDeposit;
    this.vGuest = vGuest;
    this.vSalesTax = vSalesTax;
    this.vTotalPrice = vTotalPrice;
  }

  /**
   * Abstract because storing the model and scheduling a rebind is the subclass's work; null is
   * accepted and clears the displayed data on the next rebind.
   */
  public abstract void setBookingDetails(@Nullable BookingDetailsViewModel bookingDetails);

  @Nullable
  public BookingDetailsViewModel getBookingDetails() {
    return mBookingDetails;
  }

  @NonNull
  public static BookingDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailsDataBinding>inflateInternal(inflater, R.layout.fragment_booking_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the previous overload with no parent and no attach, so the returned root is
    // detached.
    return ViewDataBinding.<BookingDetailsDataBinding>inflateInternal(inflater, R.layout.fragment_booking_details, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from fragment_booking_details; it uses the default
   * binding component.
   */
  public static BookingDetailsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailsDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingDetailsDataBinding)bind(component, view, R.layout.fragment_booking_details);
  }
}
