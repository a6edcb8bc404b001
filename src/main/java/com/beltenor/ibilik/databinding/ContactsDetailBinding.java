/*
 * Declares the binding type for the item_contacts_detail layout. As final fields it holds eight
 * views: a card, a checkbox, an inner ConstraintLayout and five text views, plus a bindable
 * contacts view model. Its inflate and bind factories pass that layout id to ViewDataBinding,
 * using DataBindingUtil's default component unless one is given, and setContacts is left to a
 * subclass.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel;

public abstract class ContactsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbContacts;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvContactsCall;

  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvContactsNumber;

  @NonNull
  public final TextView tvContactsSms;

  @NonNull
  public final TextView tvContactsWhatsapp;

  /**
   * Set by the subclass's setContacts and read by getContacts; it is null until a model is
   * assigned.
   */
  @Bindable
  protected ContactsViewModel mContacts;

  /**
   * The views must arrive in this parameter order, because the subclass casts them by index from
   * its mapped array.
   */
  protected ContactsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CheckBox cbContacts, ConstraintLayout clMain, TextView tvContactsCall,
      TextView tvContactsName, TextView tvContactsNumber, TextView tvContactsSms,
      TextView tvContactsWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cbContacts = cbContacts;
    this.clMain = clMain;
    this.tvContactsCall = tvContactsCall;
    this.tvContactsName = tvContactsName;
    this.tvContactsNumber = tvContactsNumber;
    this.tvContactsSms = tvContactsSms;
    this.tvContactsWhatsapp = tvContactsWhatsapp;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x1, notifies property id 17 and requests
   * a rebind.
   */
  public abstract void setContacts(@Nullable ContactsViewModel Contacts);

  @Nullable
  public ContactsViewModel getContacts() {
    return mContacts;
  }

  @NonNull
  public static ContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null it supplies layout parameters, and attachToParent also adds the root
    // to it.
    return ViewDataBinding.<ContactsDetailBinding>inflateInternal(inflater, R.layout.item_contacts_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ContactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ContactsDetailBinding>inflateInternal(inflater, R.layout.item_contacts_detail, null, false, component);
  }

  @NonNull
  public static ContactsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated item_contacts_detail layout.
    return (ContactsDetailBinding)bind(component, view, R.layout.item_contacts_detail);
  }
}
