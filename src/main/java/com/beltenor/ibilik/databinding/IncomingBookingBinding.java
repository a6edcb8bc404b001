/*
 * Declares the typed views of the item_incoming_bookings layout and one bindable
 * IncomingBookingViewModel. The views are a card with guidelines, paired title and value texts for
 * check-in, check-out, total stay, total payment and total received, and texts for status, booking
 * code, view and reject. The protected constructor receives each view already located by a
 * subclass and keeps it in a final field, so callers reach a view through its field instead of
 * searching the tree. setIncoming is left abstract for a subclass to store the model in mIncoming
 * and schedule a rebind. Static inflate and bind overloads create the binding from the layout
 * resource, and the short forms fill in the default component.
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
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingViewModel;

public abstract class IncomingBookingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide20;

  @NonNull
  public final Guideline guide30;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final TextView tvBookingString;

  @NonNull
  public final TextView tvIncomingBookingCode;

  @NonNull
  public final TextView tvIncomingCheckinTitle;

  @NonNull
  public final TextView tvIncomingCheckinValue;

  @NonNull
  public final TextView tvIncomingCheckoutTitle;

  @NonNull
  public final TextView tvIncomingCheckoutValue;

  @NonNull
  public final TextView tvIncomingReject;

  @NonNull
  public final TextView tvIncomingStatus;

  @NonNull
  public final TextView tvIncomingTotalPaymentTitle;

  @NonNull
  public final TextView tvIncomingTotalPaymentValue;

  @NonNull
  public final TextView tvIncomingTotalReceivedTitle;

  @NonNull
  public final TextView tvIncomingTotalReceivedValue;

  @NonNull
  public final TextView tvIncomingTotalStayTitle;

  @NonNull
  public final TextView tvIncomingTotalStayValue;

  @NonNull
  public final TextView tvIncomingView;

  @Bindable
  protected IncomingBookingViewModel mIncoming;

  /**
   * The arguments must come in the same order in which a subclass passes the located views.
   * Swapping two arguments of the same type, such as two of the many TextViews, still compiles but
   * ties the wrong view to a field.
   */
  protected IncomingBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clMain, Guideline guide20, Guideline guide30,
      Guideline guide50, Guideline guide60, TextView tvBookingString,
      TextView tvIncomingBookingCode, TextView tvIncomingCheckinTitle,
      TextView tvIncomingCheckinValue, TextView tvIncomingCheckoutTitle,
      TextView tvIncomingCheckoutValue, TextView tvIncomingReject, TextView tvIncomingStatus,
      TextView tvIncomingTotalPaymentTitle, TextView tvIncomingTotalPaymentValue,
      TextView tvIncomingTotalReceivedTitle, TextView tvIncomingTotalReceivedValue,
      TextView tvIncomingTotalStayTitle, TextView tvIncomingTotalStayValue,
      TextView tvIncomingView) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super( _bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clMain = clMain;
    this.guide20 = guide20;
    this.guide30 = guide30;
    this.guide50 = guide50;
    this.guide60 = guide60;
    this.tvBookingString = tvBookingString;
    this.tvIncomingBookingCode = tvIncomingBookingCode;
    this.tvIncomingCheckinTitle = tvIncomingCheckinTitle;
    this.tvIncomingCheckinValue = tvIncomingCheckinValue;
    this.tvIncomingCheckoutTitle = tvIncomingCheckoutTitle;
    this.tvIncomingCheckoutValue = tvIncomingCheckoutValue;
    this.tvIncomingReject = tvIncomingReject;
    this.tvIncomingStatus = tvIncomingStatus;
    this.tvIncomingTotalPaymentTitle = tvIncomingTotalPaymentTitle;
    this.tvIncomingTotalPaymentValue = tvIncomingTotalPaymentValue;
    this.tvIncomingTotalReceivedTitle = tvIncomingTotalReceivedTitle;
    this.tvIncomingTotalReceivedValue = tvIncomingTotalReceivedValue;
    this.tvIncomingTotalStayTitle = tvIncomingTotalStayTitle;
    this.tvIncomingTotalStayValue = tvIncomingTotalStayValue;
    this.tvIncomingView = tvIncomingView;
  }

  /**
   * Null is allowed. What gets displayed for each value depends on the subclass's binding pass.
   */
  public abstract void setIncoming(@Nullable IncomingBookingViewModel incoming);

  @Nullable
  public IncomingBookingViewModel getIncoming() {
    // Returns the last model stored by setIncoming, or null if none has been set.
    return mIncoming;
  }

  @NonNull
  public static IncomingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncomingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true attaches the inflated card to root. A null root
    // leaves attachToRoot without effect.
    return ViewDataBinding.<IncomingBookingBinding>inflateInternal(inflater, R.layout.item_incoming_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static IncomingBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncomingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated without a parent and is not attached, so the caller adds it to a
    // container, for example from a list adapter.
    return ViewDataBinding.<IncomingBookingBinding>inflateInternal(inflater, R.layout.item_incoming_bookings, null, false, component);
  }

  @NonNull
  public static IncomingBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncomingBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which class to build for the view, and the result is cast
    // to IncomingBookingBinding.
    return (IncomingBookingBinding)bind(component, view, R.layout.item_incoming_bookings);
  }
}
