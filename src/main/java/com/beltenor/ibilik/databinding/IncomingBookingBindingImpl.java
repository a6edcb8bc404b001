/*
 * Binds one incoming-booking view model to a card of text views and keeps them in step with it.
 * The static table gives layout ids their binding slots. The public constructor maps the root's
 * views into a 21-slot array, hands them to the parent class, then marks everything dirty.
 * setIncoming or setVariable stores the model and sets a dirty bit, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits under the instance lock, reads the
 * model's getters once, and writes eight texts plus the reject view's visibility. Every method
 * here that touches mDirtyFlags does so inside synchronized(this).
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;

public class IncomingBookingBindingImpl extends IncomingBookingBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only this layout's
     * own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 20 are found by view id. Slots 0 to 9 are not listed, so mapBindings has to
        // locate those views another way. If layout ids change, this table, the slot count 21 and
        // the constructor's cast indices must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 10);
        sViewsWithIds.put(R.id.guide_30, 11);
        sViewsWithIds.put(R.id.guide_60, 12);
        sViewsWithIds.put(R.id.guide_50, 13);
        sViewsWithIds.put(R.id.guide_20, 14);
        sViewsWithIds.put(R.id.tv_incoming_checkin_title, 15);
        sViewsWithIds.put(R.id.tv_incoming_checkout_title, 16);
        sViewsWithIds.put(R.id.tv_incoming_total_stay_title, 17);
        sViewsWithIds.put(R.id.tv_incoming_total_payment_title, 18);
        sViewsWithIds.put(R.id.tv_incoming_total_received_title, 19);
        sViewsWithIds.put(R.id.viewRect_8, 20);
    }

    public IncomingBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one past the highest slot index 20 used in the table and in the
        // constructor's casts; a smaller count would leave those slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private IncomingBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the number of observable local fields, which is why
        // onFieldChange never has anything to handle. Each cast index must match the slot
        // mapBindings gave that view; a wrong index either throws ClassCastException or passes the
        // parent the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // These ten views are exactly the ones executeBindings writes to; their tags are cleared
        // once the views are mapped.
        this.cardView.setTag(null);
        this.tvBookingString.setTag(null);
        this.tvIncomingBookingCode.setTag(null);
        this.tvIncomingCheckinValue.setTag(null);
        this.tvIncomingCheckoutValue.setTag(null);
        this.tvIncomingReject.setTag(null);
        this.tvIncomingStatus.setTag(null);
        this.tvIncomingTotalPaymentValue.setTag(null);
        this.tvIncomingTotalReceivedValue.setTag(null);
        this.tvIncomingTotalStayValue.setTag(null);
        // Records this binding on the root view so the root can be resolved back to it.
        setRootTag(root);
        // Forces a first pass before any model is set; with no model, every text is set to null
        // and the reject view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the invalidate-all bit, and executeBindings
                // tests the mask 0x3, so this one bit already causes a full refresh; overwriting a
                // pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first executeBindings, because mDirtyFlags starts with every bit set.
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
        // 20 is the id of the only variable, the same id later passed to notifyPropertyChanged. A
        // value of another type makes the cast throw ClassCastException. Any other id returns
        // false and stores nothing.
        if (20 == variableId) {
            setIncoming((com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncoming(@Nullable com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingViewModel Incoming) {
        // The field is written outside the lock; only the flag set under the lock tells
        // executeBindings to re-read it. Passing null is accepted: the next pass clears the texts
        // and shows the reject view.
        this.mIncoming = Incoming;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 20 are told first; the views themselves change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setIncoming that arrives during
        // this pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so all nine views come from the same object, even if
        // setIncoming runs meanwhile.
        com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingViewModel incoming = mIncoming;
        java.lang.String incomingMBookingCode = null;
        java.lang.String incomingMTotalReceived = null;
        java.lang.String incomingMCheckOutDate = null;
        java.lang.String incomingMCheckInDate = null;
        java.lang.String incomingMTotalStay = null;
        java.lang.String incomingMBookingStatus = null;
        java.lang.String incomingMTotalPayment = null;
        java.lang.String incomingMBookedOn = null;
        boolean incomingMHideRejectBtn = false;
        int androidxDatabindingViewDataBindingSafeUnboxIncomingMHideRejectBtnViewGONEViewVISIBLE = 0;

        // Example: after setIncoming the bits are 0x1, and 0x1 & 0x3 = 1, so the model is read.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, same path. With a null model every
        // string stays null and the hide flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (incoming != null) {
                    // read incoming.mBookingCode
                    incomingMBookingCode = incoming.getMBookingCode();
                    // read incoming.mTotalReceived
                    incomingMTotalReceived = incoming.getMTotalReceived();
                    // read incoming.mCheckOutDate
                    incomingMCheckOutDate = incoming.getMCheckOutDate();
                    // read incoming.mCheckInDate
                    incomingMCheckInDate = incoming.getMCheckInDate();
                    // read incoming.mHideRejectBtn
                    incomingMHideRejectBtn = incoming.getMHideRejectBtn();
                    // read incoming.mTotalStay
                    incomingMTotalStay = incoming.getMTotalStay();
                    // read incoming.mBookingStatus
                    incomingMBookingStatus = incoming.getMBookingStatus();
                    // read incoming.mTotalPayment
                    incomingMTotalPayment = incoming.getMTotalPayment();
                    // read incoming.mBookedOn
                    incomingMBookedOn = incoming.getMBookedOn();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(incomingMHideRejectBtn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(incoming.mHideRejectBtn) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIncomingMHideRejectBtnViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(incomingMHideRejectBtn)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This is the same mask as above, so any pass that reads the model also rewrites all nine
        // views, changed or not.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingString, incomingMBookedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingBookingCode, incomingMBookingCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingCheckinValue, incomingMCheckInDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingCheckoutValue, incomingMCheckOutDate);
            // A true hide flag gives GONE, which removes the reject view from layout rather than
            // leaving blank space; false gives VISIBLE.
            this.tvIncomingReject.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIncomingMHideRejectBtnViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingStatus, incomingMBookingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingTotalPaymentValue, incomingMTotalPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingTotalReceivedValue, incomingMTotalReceived);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingTotalStayValue, incomingMTotalStay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incoming
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(incoming.mHideRejectBtn) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(incoming.mHideRejectBtn) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
