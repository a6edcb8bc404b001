/*
 * Holds typed references to the item_calendar_block_dates views (a root ConstraintLayout, a delete
 * ImageView and three TextViews) and one bindable CalendarDetailViewModel. Static factories
 * inflate that layout or bind a view that is already inflated. All of them reach
 * ViewDataBinding.inflateInternal or bind with item_calendar_block_dates, and the library then
 * supplies the subclass that finds the views and copies the model's values into them.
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

public abstract class CalendarDetailBlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReservationIncomingBookingTemplate;

  @NonNull
  public final ImageView ivDeleteBooking;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  /**
   * The bound view model, which may be null; the subclass sets it in setCalendardetail and reads
   * it during rebinds.
   */
  @Bindable
  protected CalendarDetailViewModel mCalendardetail;

  /**
   * The views arrive already found by the subclass; _localFieldCount is how many observable fields
   * it watches.
   */
  protected CalendarDetailBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReservationIncomingBookingTemplate, ImageView ivDeleteBooking,
      TextView tvActionTitle, TextView tvDate, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReservationIncomingBookingTemplate = clReservationIncomingBookingTemplate;
    this.ivDeleteBooking = ivDeleteBooking;
    this.tvActionTitle = tvActionTitle;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
  }

  /**
   * Implementations store the model and schedule a rebind, because this class only keeps the
   * field.
   */
  public abstract void setCalendardetail(@Nullable CalendarDetailViewModel calendardetail);

  @Nullable
  public CalendarDetailViewModel getCalendardetail() {
    return mCalendardetail;
  }

  @NonNull
  public static CalendarDetailBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the four-argument form when no
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDetailBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root uses root only for layout params.
    return ViewDataBinding.<CalendarDetailBlockBinding>inflateInternal(inflater, R.layout.item_calendar_block_dates, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDetailBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDetailBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<CalendarDetailBlockBinding>inflateInternal(inflater, R.layout.item_calendar_block_dates, null, false, component);
  }

  public static CalendarDetailBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDetailBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_calendar_block_dates layout, since the result is cast to
    // this binding type.
    return (CalendarDetailBlockBinding)bind(component, view, R.layout.item_calendar_block_dates);
  }
}
