/*
 * Holds typed references to the six views of the item_calendar_reserve_date layout (a root
 * ConstraintLayout, a delete ImageView and four TextViews) and one bindable
 * CalendarDetailViewModel variable. Static factories inflate that layout or bind an existing view.
 * Each one ends in ViewDataBinding.inflateInternal or bind with item_calendar_reserve_date, and
 * the library then creates the concrete subclass that finds the views and writes the view model's
 * values into them.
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

public abstract class CalendarDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReservationIncomingBookingTemplate;

  @NonNull
  public final ImageView ivDeleteBooking;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  /**
   * The bound view model, which may be null; setCalendardetail in the subclass stores it here and
   * rebinding reads it.
   */
  @Bindable
  protected CalendarDetailViewModel mCalendardetail;

  /**
   * The subclass passes views it has already found; _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected CalendarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReservationIncomingBookingTemplate, ImageView ivDeleteBooking,
      TextView tvActionTitle, TextView tvBookingNumber, TextView tvDate, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReservationIncomingBookingTemplate = clReservationIncomingBookingTemplate;
    this.ivDeleteBooking = ivDeleteBooking;
    this.tvActionTitle = tvActionTitle;
    this.tvBookingNumber = tvBookingNumber;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
  }

  /**
   * A subclass must store the model, mark it dirty and schedule a rebind, because this base class
   * only holds the field.
   */
  public abstract void setCalendardetail(@Nullable CalendarDetailViewModel calendardetail);

  @Nullable
  public CalendarDetailViewModel getCalendardetail() {
    return mCalendardetail;
  }

  @NonNull
  public static CalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers that do not supply one get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout params.
    return ViewDataBinding.<CalendarDetailBinding>inflateInternal(inflater, R.layout.item_calendar_reserve_date, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<CalendarDetailBinding>inflateInternal(inflater, R.layout.item_calendar_reserve_date, null, false, component);
  }

  public static CalendarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_calendar_reserve_date layout, since the result is cast to
    // this type.
    return (CalendarDetailBinding)bind(component, view, R.layout.item_calendar_reserve_date);
  }
}
