/*
 * Defines the typed view holder for the contact-management detail item layout. Each view that the
 * layout binds is a final field, and the class holds the ContactsViewModel variable behind
 * getContacts and setContacts. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_contact_manager_detail, so the data binding runtime picks the concrete
 * subclass that fills these fields. A caller inflates or binds first, then passes a model to
 * setContacts, which the subclass implements.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ContactsManagementDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout llContactPrefs;

  @NonNull
  public final TextView tvContactsCall;

  @NonNull
  public final TextView tvContactsDelete;

  @NonNull
  public final TextView tvContactsEdit;

  @NonNull
  public final TextView tvContactsManagerVerify;

  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvContactsNumber;

  @NonNull
  public final TextView tvContactsSms;

  @NonNull
  public final TextView tvContactsStatus;

  @NonNull
  public final TextView tvContactsType;

  @NonNull
  public final TextView tvContactsWhatsapp;

  @Bindable
  protected ContactsViewModel mContacts;

  /**
   * Stores views that the subclass has already located. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable fields.
   */
  protected ContactsManagementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clMain, LinearLayout llContactPrefs,
      TextView tvContactsCall, TextView tvContactsDelete, TextView tvContactsEdit,
      TextView tvContactsManagerVerify, TextView tvContactsName, TextView tvContactsNumber,
      TextView tvContactsSms, TextView tvContactsStatus, TextView tvContactsType,
      TextView tvContactsWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clMain = clMain;
    this.llContactPrefs = llContactPrefs;
    this.tvContactsCall = tvContactsCall;
    this.tvContactsDelete = tvContactsDelete;
    this.tvContactsEdit = tvContactsEdit;
    this.tvContactsManagerVerify = tvContactsManagerVerify;
    this.tvContactsName = tvContactsName;
    this.tvContactsNumber = tvContactsNumber;
    this.tvContactsSms = tvContactsSms;
    this.tvContactsStatus = tvContactsStatus;
    this.tvContactsType = tvContactsType;
    this.tvContactsWhatsapp = tvContactsWhatsapp;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind, so the views
   * change on the next pass rather than during this call.
   */
  public abstract void setContacts(@Nullable ContactsViewModel contacts);

  @Nullable
  public ContactsViewModel getContacts() {
    return mContacts;
  }

  /**
   * Uses the app-wide default binding component; with attachToParent true, the inflated root is
   * added to root.
   */
  @NonNull
  public static ContactsManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload funnels into this one or into the parentless variant further down.
   */
  @Deprecated
  @NonNull
  public static ContactsManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ContactsManagementDetailBinding>inflateInternal(inflater, R.layout.item_contact_manager_detail, root, attachToParent, component);
  }

  /**
   * Inflates with no parent: inflateInternal receives null and false, so the root's layout params
   * are not resolved against any container.
   */
  @NonNull
  public static ContactsManagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactsManagementDetailBinding>inflateInternal(inflater, R.layout.item_contact_manager_detail, null, false, component);
  }

  /**
   * The view must come from item_contact_manager_detail, since the result is cast to this type.
   */
  @NonNull
  public static ContactsManagementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsManagementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactsManagementDetailBinding)bind(component, view, R.layout.item_contact_manager_detail);
  }
}
