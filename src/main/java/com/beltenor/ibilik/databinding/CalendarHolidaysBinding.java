/*
 * Holds typed references to the item_calendar_holidays views (a root ConstraintLayout and four
 * TextViews) and one bindable CalendarHolidaysViewModel variable. Static factories inflate that
 * layout or bind an existing view. All of them go through ViewDataBinding.inflateInternal or bind
 * with item_calendar_holidays. The data binding library then supplies the concrete subclass, which
 * is expected to implement setCalendarholiday and fill the views from the model.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.CalendarHolidaysViewModel;

public abstract class CalendarHolidaysBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReservationIncomingBookingTemplate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHolidayTitle;

  @NonNull
  public final TextView tvNumber;

  /**
   * The bound holiday view model, which may be null; it is written through setCalendarholiday and
   * read back by getCalendarholiday.
   */
  @Bindable
  protected CalendarHolidaysViewModel mCalendarholiday;

  /**
   * Receives views the subclass has already found; _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected CalendarHolidaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReservationIncomingBookingTemplate, TextView tvDate, TextView tvDetail,
      TextView tvHolidayTitle, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReservationIncomingBookingTemplate = clReservationIncomingBookingTemplate;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvHolidayTitle = tvHolidayTitle;
    this.tvNumber = tvNumber;
  }

  /**
   * This class only keeps the field, so a subclass must store the model and schedule a rebind.
   */
  public abstract void setCalendarholiday(@Nullable CalendarHolidaysViewModel calendarholiday);

  @Nullable
  public CalendarHolidaysViewModel getCalendarholiday() {
    return mCalendarholiday;
  }

  @NonNull
  public static CalendarHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so the result matches the four-argument form
    // when the app sets none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and false, root only
    // supplies layout params.
    return ViewDataBinding.<CalendarHolidaysBinding>inflateInternal(inflater, R.layout.item_calendar_holidays, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached and gets no parent layout params.
    return ViewDataBinding.<CalendarHolidaysBinding>inflateInternal(inflater, R.layout.item_calendar_holidays, null, false, component);
  }

  public static CalendarHolidaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarHolidaysBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_calendar_holidays layout, since the result is cast to
    // CalendarHolidaysBinding.
    return (CalendarHolidaysBinding)bind(component, view, R.layout.item_calendar_holidays);
  }
}
