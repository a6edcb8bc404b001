/*
 * Fills the item_calendar_block_dates views from a CalendarDetailViewModel by copying its mDate
 * into tvDate and its mCount into tvNumber. Views are found once in the constructor, and
 * mDirtyFlags, locked on the instance, records what has changed. setCalendardetail and
 * invalidateAll set bits and request a rebind, and executeBindings takes the bits and writes the
 * texts. tvActionTitle and ivDeleteBooking are only located and never written. The model's getters
 * are read only during a rebind, so changes inside one model object appear only after the model is
 * set again or the binding is invalidated.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;

public class CalendarDetailBlockBindingImpl extends CalendarDetailBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivDeleteBooking goes to slot 3 and tvActionTitle to slot 4; both are found by id because
        // no expression uses them.
        sViewsWithIds.put(R.id.ivDeleteBooking, 3);
        sViewsWithIds.put(R.id.tvActionTitle, 4);
    }

    public CalendarDetailBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds slot 0 the root, 1 tvNumber, 2 tvDate, 3 ivDeleteBooking and 4
        // tvActionTitle, in the order the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CalendarDetailBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tags only on the views found by tag.
        this.clReservationIncomingBookingTemplate.setTag(null);
        this.tvDate.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Makes the first rebind run so the texts start out in step with the model, or empty when
        // there is none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops pending bits; any bit within 0x3 makes executeBindings
                // rewrite both texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14, the id notified by setCalendardetail, is accepted. Any other id returns
        // false, and a value of the wrong type throws at the cast.
        if (14 == variableId) {
            setCalendardetail((com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendardetail(@Nullable com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel Calendardetail) {
        this.mCalendardetail = Calendardetail;
        synchronized(this) {
            // Bit 0x1 flags a new model; OR keeps 0x2 if it is pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Reading and zeroing the bits in one locked step means an update during the write
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calendardetailMCount = null;
        java.lang.String calendardetailMDate = null;
        com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel calendardetail = mCalendardetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so the texts are cleared. Example: mDate
                // "1 May" with mCount "3" shows "1 May" and "3".
                if (calendardetail != null) {
                    // read calendardetail.mCount
                    calendardetailMCount = calendardetail.getMCount();
                    // read calendardetail.mDate
                    calendardetailMDate = calendardetail.getMDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, calendardetailMDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, calendardetailMCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendardetail
        flag 1 (0x2L): null
    flag mapping end*/
}
