/*
 * Holds typed references to the views of the item_booking_history layout and to the
 * BookingHistoryViewModel bound to it, and offers static factories that inflate or bind that
 * layout. Every view arrives already resolved through the constructor and stays in a final field.
 * A subclass implements setBookingHistory. Factories without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those hand the layout id to
 * ViewDataBinding.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.ControlledRoundedImageView;
import com.beltenor.ibilik.viewmodel.user.BookingHistoryViewModel;

/**
 * Abstract, so a concrete subclass supplies setBookingHistory and the binding logic, while the
 * static factories return it typed as this class.
 */
public abstract class BookingHistoryRow extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide50h;

  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BookingHistoryViewModel mBookingHistory;

  /**
   * Each view is found in the inflated layout before this runs, so the constructor only stores
   * them in parameter order.
   */
  protected BookingHistoryRow(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain,
      Guideline guide40, Guideline guide50, Guideline guide50h, ControlledRoundedImageView ivMain,
      TextView tvCheckIn, TextView tvDate, TextView tvLocation, TextView tvPaymentStatus,
      TextView tvRating, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.guide40 = guide40;
    this.guide50 = guide50;
    this.guide50h = guide50h;
    this.ivMain = ivMain;
    this.tvCheckIn = tvCheckIn;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing the views at once.
   */
  public abstract void setBookingHistory(@Nullable BookingHistoryViewModel bookingHistory);

  @Nullable
  public BookingHistoryViewModel getBookingHistory() {
    return mBookingHistory;
  }

  @NonNull
  public static BookingHistoryRow inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingHistoryRow inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated row to that parent.
    return ViewDataBinding.<BookingHistoryRow>inflateInternal(inflater, R.layout.item_booking_history, root, attachToRoot, component);
  }

  @NonNull
  public static BookingHistoryRow inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingHistoryRow inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate the row detached, with no parent layout params.
    return ViewDataBinding.<BookingHistoryRow>inflateInternal(inflater, R.layout.item_booking_history, null, false, component);
  }

  @NonNull
  public static BookingHistoryRow bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingHistoryRow bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_booking_history layout.
    return (BookingHistoryRow)bind(component, view, R.layout.item_booking_history);
  }
}
