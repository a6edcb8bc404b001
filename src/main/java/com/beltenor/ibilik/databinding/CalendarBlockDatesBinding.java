/*
 * Holds typed references to the views of the item_calendar_high_price layout and one bindable
 * CalendarDetailViewModel variable. Static factories either inflate that layout or bind a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * that one layout resource, so the data binding library picks the concrete subclass that fills
 * these fields and pushes the view model into them.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel;

public abstract class CalendarBlockDatesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReservationIncomingBookingTemplate;

  @NonNull
  public final ImageView ivDeleteBooking;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  /**
   * The current view model, which may be null; the subclass assigns it in setCalendardetail and
   * reads it when it refreshes the date and number texts.
   */
  @Bindable
  protected CalendarDetailViewModel mCalendardetail;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected CalendarBlockDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReservationIncomingBookingTemplate, ImageView ivDeleteBooking,
      TextView tvDate, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReservationIncomingBookingTemplate = clReservationIncomingBookingTemplate;
    this.ivDeleteBooking = ivDeleteBooking;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
  }

  public abstract void setCalendardetail(@Nullable CalendarDetailViewModel calendardetail);

  @Nullable
  public CalendarDetailViewModel getCalendardetail() {
    return mCalendardetail;
  }

  @NonNull
  public static CalendarBlockDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that never set one get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBlockDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and false, root only
    // supplies layout params and the view stays unattached.
    return ViewDataBinding.<CalendarBlockDatesBinding>inflateInternal(inflater, R.layout.item_calendar_high_price, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarBlockDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBlockDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<CalendarBlockDatesBinding>inflateInternal(inflater, R.layout.item_calendar_high_price, null, false, component);
  }

  public static CalendarBlockDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBlockDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_calendar_high_price layout, since the result is
    // cast to this binding type.
    return (CalendarBlockDatesBinding)bind(component, view, R.layout.item_calendar_high_price);
  }
}
