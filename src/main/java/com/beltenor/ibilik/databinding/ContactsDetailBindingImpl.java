/*
 * Binds a ContactsViewModel to a contact item. The checkbox follows the checked state, two text
 * views show the owner and number, and the call, SMS and WhatsApp text views are shown or hidden
 * by the model's three flags. setContacts, or setVariable with id 17, sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under lock before reading the
 * model. Changes inside the model are not observed, so the item refreshes only when the model is
 * assigned again or invalidated.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;

public class ContactsDetailBindingImpl extends ContactsDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new android.util.SparseIntArray();
      // cl_main has an id but no binding expression, so it goes to index 7, after the root card at
      // 0 and the six bound views at 1 to 6.
      sViewsWithIds.put(R.id.cl_main, 7);
  }

  public ContactsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The eight slots cover indexes 0 to 7.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ContactsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (androidx.cardview.widget.CardView) bindings[0]
          , (android.widget.CheckBox) bindings[1]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[6]
          );
      // Tags are cleared on the card and the six bound views, but not on cl_main, which was found
      // by id.
      this.cardView.setTag(null);
      this.cbContacts.setTag(null);
      this.tvContactsCall.setTag(null);
      this.tvContactsName.setTag(null);
      this.tvContactsNumber.setTag(null);
      this.tvContactsSms.setTag(null);
      this.tvContactsWhatsapp.setTag(null);
      setRootTag(root);
      // The first pass runs with bit 0x2 and no model, so the three action views are hidden and
      // the box unchecked until a model is set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Assignment replaces any pending bits; 0x2 alone passes the 0x3 mask.
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only id 17 is handled, the same id setContacts passes to notifyPropertyChanged; any other
      // id returns false.
      if (17 == variableId) {
          setContacts((com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setContacts(@Nullable com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel Contacts) {
      this.mContacts = Contacts;
      synchronized(this) {
          // The OR keeps a pending invalidate bit; either bit leads to a full rebind.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false because no observable fields are registered, so the model's own changes
      // never trigger a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Taking the snapshot and clearing it under the lock means a concurrent setContacts
          // marks bits for a later pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      boolean contactsChecked = false;
      int contactsIsWhatsAppVisibleViewVISIBLEViewGONE = 0;
      int contactsIsCallVisibleViewVISIBLEViewGONE = 0;
      java.lang.String contactsMNumber = null;
      java.lang.String contactsMOwner = null;
      boolean contactsIsCall = false;
      boolean contactsIsSMS = false;
      int contactsIsSMSVisibleViewVISIBLEViewGONE = 0;
      com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel contacts = mContacts;
      boolean contactsIsWhatsApp = false;

      if ((dirtyFlags & 0x3L) != 0) {



              // With a null model all three flags stay false and both strings null, so the box is
              // unchecked, the texts cleared and the three action views hidden.
              if (contacts != null) {
                  // read contacts.checked
                  contactsChecked = contacts.isChecked();
                  // read contacts.mOwner
                  contactsMOwner = contacts.getMOwner();
                  // read contacts.isSMS
                  contactsIsSMS = contacts.isSMS();
                  // read contacts.isWhatsApp
                  contactsIsWhatsApp = contacts.isWhatsApp();
                  // read contacts.mNumber
                  contactsMNumber = contacts.getMNumber();
                  // read contacts.isCall
                  contactsIsCall = contacts.isCall();
              }
          // These three blocks set one of two bits per flag in the local copy only, recording
          // which branch applies. mDirtyFlags is not touched, and the visibility values that
          // follow are computed either way.
          if((dirtyFlags & 0x3L) != 0) {
              if(contactsIsWhatsApp) {
                      dirtyFlags |= 0x80L;
              }
              else {
                      dirtyFlags |= 0x40L;
              }
          }
          if((dirtyFlags & 0x3L) != 0) {
              if(contactsIsSMS) {
                      dirtyFlags |= 0x20L;
              }
              else {
                      dirtyFlags |= 0x10L;
              }
          }
          if((dirtyFlags & 0x3L) != 0) {
              if(contactsIsCall) {
                      dirtyFlags |= 0x8L;
              }
              else {
                      dirtyFlags |= 0x4L;
              }
          }

                  // read contacts.isWhatsApp ? View.VISIBLE : View.GONE
                  contactsIsWhatsAppVisibleViewVISIBLEViewGONE = ((contactsIsWhatsApp) ? ((int)(0)) : ((int)(8)));
                  // read contacts.isSMS ? View.VISIBLE : View.GONE
                  contactsIsSMSVisibleViewVISIBLEViewGONE = ((contactsIsSMS) ? ((int)(0)) : ((int)(8)));
                  // read contacts.isCall ? View.VISIBLE : View.GONE
                  contactsIsCallVisibleViewVISIBLEViewGONE = ((contactsIsCall) ? ((int)(0)) : ((int)(8)));
      }
      // Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, isCall false gives 8, so
      // tvContactsCall takes no space in the layout, while isCall true gives 0 and shows it.
      if ((dirtyFlags & 0x3L) != 0) {

          androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbContacts, contactsChecked);
          this.tvContactsCall.setVisibility(contactsIsCallVisibleViewVISIBLEViewGONE);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsName, contactsMOwner);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsNumber, contactsMNumber);
          this.tvContactsSms.setVisibility(contactsIsSMSVisibleViewVISIBLEViewGONE);
          this.tvContactsWhatsapp.setVisibility(contactsIsWhatsAppVisibleViewVISIBLEViewGONE);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contacts
      flag 1 (0x2L): null
      flag 2 (0x4L): contacts.isCall() ? View.VISIBLE : View.GONE
      flag 3 (0x8L): contacts.isCall() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): contacts.isSMS() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): contacts.isSMS() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): contacts.isWhatsApp() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): contacts.isWhatsApp() ? View.VISIBLE : View.GONE
  flag mapping end*/
}
