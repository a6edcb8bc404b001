/*
 * Implements the contact-management detail binding. It maps the layout's views into an array,
 * hands them to the base class in constructor order, and writes a ContactsViewModel into them.
 * setContacts and invalidateAll only set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the lock, reads the model once, and writes
 * texts and visibilities. Bit 0x1 means the model changed and bit 0x2 means a full refresh; either
 * one runs the whole update, because every bound view depends on the same model.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel;

public class ContactsManagementDetailBindingImpl extends ContactsManagementDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are looked up through this map from view id to
        // array slot; slots 0 to 8 belong to the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 9);
        // These two entries use raw numeric ids rather than R.id names; the constructor turns
        // their slots 10 and 11 into tvContactsDelete and tvContactsEdit.
        sViewsWithIds.put(2131363667, 10);
        sViewsWithIds.put(2131363668, 11);
        sViewsWithIds.put(R.id.ll_contact_prefs, 12);
    }

    public ContactsManagementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array, indices 0 to 12, which matches the
        // highest slot, 12, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContactsManagementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example slot 5
        // becomes tvContactsCall and slot 1 becomes tvContactsType. The 0 for local field count
        // means no observable fields are tracked, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The bound views get their tags reset to null once they are stored; the id-only views in
        // slots 9 to 12 keep theirs.
        this.cardView.setTag(null);
        this.tvContactsCall.setTag(null);
        this.tvContactsManagerVerify.setTag(null);
        this.tvContactsName.setTag(null);
        this.tvContactsNumber.setTag(null);
        this.tvContactsSms.setTag(null);
        this.tvContactsStatus.setTag(null);
        this.tvContactsType.setTag(null);
        this.tvContactsWhatsapp.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: replacing the initial all-ones value with 0x2
            // still passes the 0x3 test in executeBindings, so every view is written on the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setContacts passes to notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (17 == variableId) {
            setContacts((ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContacts(@Nullable ContactsViewModel Contacts) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model. A null model is accepted: the next pass clears all four
        // texts, hides the call, SMS and WhatsApp views, and shows tvContactsManagerVerify.
        this.mContacts = Contacts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setContacts call that arrives
            // during this pass sets a fresh bit and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ContactsMLevel = null;
        java.lang.String ContactsMOwner = null;
        int ContactsMVerifiedViewVISIBLEViewGONE = 0;
        int contactsIsCallViewVISIBLEViewGONE2 = 0;
        java.lang.String ContactsMStatus = null;
        boolean ContactsIsCall = false;
        java.lang.String ContactsMNumber = null;
        int contactsIsSMSViewVISIBLEViewGONE = 0;
        boolean ContactsIsWhatsApp = false;
        boolean ContactsMVerified = false;
        boolean ContactsIsSMS = false;
        int contactsIsWhatsAppViewVISIBLEViewGONE = 0;
        // The model is read into a local once, so the whole pass works on one object even if
        // setContacts runs in the meantime.
        com.beltenor.ibilik.viewmodel.advertiser.ContactsViewModel contacts = mContacts;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every value keeps the default declared above: null strings and
                // false flags.
                if (contacts != null) {
                    // read Contacts.mLevel
                    ContactsMLevel = contacts.getMLevel();
                    // read Contacts.mOwner
                    ContactsMOwner = contacts.getMOwner();
                    // read Contacts.isWhatsApp
                    ContactsIsWhatsApp = contacts.isWhatsApp();
                    // read Contacts.mVerified
                    ContactsMVerified = contacts.getMVerified();
                    // read Contacts.mStatus
                    ContactsMStatus = contacts.getMStatus();
                    // read Contacts.isCall
                    ContactsIsCall = contacts.isCall();
                    // read Contacts.mNumber
                    ContactsMNumber = contacts.getMNumber();
                    // read Contacts.isSMS
                    ContactsIsSMS = contacts.isSMS();
                }
            // Each of these blocks records, in the local dirtyFlags copy, which branch its flag
            // took, using the bits listed in the flag mapping; for example a false isWhatsApp adds
            // 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(ContactsIsWhatsApp) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ContactsMVerified) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ContactsIsSMS) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ContactsIsCall) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Call, SMS and WhatsApp are each shown only when their flag is true, and are
                // otherwise GONE, so they take no layout space.
                contactsIsWhatsAppViewVISIBLEViewGONE = ContactsIsWhatsApp ? android.view.View.VISIBLE : android.view.View.GONE;
                // This is reversed from the lines around it: a verified contact gives GONE for
                // tvContactsManagerVerify, and an unverified one gives VISIBLE.
                ContactsMVerifiedViewVISIBLEViewGONE = ContactsMVerified ? android.view.View.GONE : android.view.View.VISIBLE;
                contactsIsSMSViewVISIBLEViewGONE = ContactsIsSMS ? android.view.View.VISIBLE : android.view.View.GONE;
                contactsIsCallViewVISIBLEViewGONE2 = ContactsIsCall ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Uses the same 0x3 mask as the computation block, so views are written only on passes
        // where values were read. clMain, llContactPrefs, tvContactsDelete and tvContactsEdit are
        // never written here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvContactsCall.setVisibility(contactsIsCallViewVISIBLEViewGONE2);
            this.tvContactsManagerVerify.setVisibility(ContactsMVerifiedViewVISIBLEViewGONE);
            // The name view shows mOwner and the type view shows mLevel; texts go through
            // TextViewBindingAdapter.setText rather than straight to TextView.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsName, ContactsMOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsNumber, ContactsMNumber);
            this.tvContactsSms.setVisibility(contactsIsSMSViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsStatus, ContactsMStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsType, ContactsMLevel);
            this.tvContactsWhatsapp.setVisibility(contactsIsWhatsAppViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contacts
        flag 1 (0x2L): null
        flag 2 (0x4L): contacts.isSMS?View.VISIBLE:View.GONE
        flag 3 (0x8L): contacts.isSMS?View.VISIBLE:View.GONE
        flag 4 (0x10L): contacts.mVerified?View.GONE:View.VISIBLE
        flag 5 (0x20L): contacts.mVerified?View.GONE:View.VISIBLE
        flag 6 (0x40L): contacts.isCall?View.VISIBLE:View.GONE
        flag 7 (0x80L): contacts.isCall?View.VISIBLE:View.GONE
        flag 8 (0x100L): contacts.isWhatsApp?View.VISIBLE:View.GONE
        flag 9 (0x200L): contacts.isWhatsApp?View.VISIBLE:View.GONE
    flag mapping end*/
}
