/*
 * Connects a CalendarDetailViewModel to the item_calendar_high_price views by finding them once
 * and then copying the model's mDate and mCount strings into tvDate and tvNumber on each rebind.
 * The mDirtyFlags bit set, guarded by synchronizing on the instance, is the shared state.
 * setCalendardetail and invalidateAll set bits and request a rebind, and executeBindings clears
 * the bits and applies the texts. The model is read only through plain getters and onFieldChange
 * returns false, so later changes inside the same model object reach the views only after
 * setCalendardetail or invalidateAll runs again.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;

public class CalendarBlockDatesBindingImpl extends CalendarBlockDatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivDeleteBooking has no expression, so it is found by id and stored in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.ivDeleteBooking, 3);
    }

    public CalendarBlockDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 the root, 1 tvNumber, 2 tvDate, 3
        // ivDeleteBooking, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CalendarBlockDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapping relied on from the bound views.
        this.clReservationIncomingBookingTemplate.setTag(null);
        this.tvDate.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and replaces any pending bits; executeBindings masks with 0x3, so
                // this bit alone still refreshes both texts.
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
        // Only id 14 is recognised, the same id that setCalendardetail notifies. Any other id
        // returns false and changes nothing. A variable of the wrong type throws
        // ClassCastException at the cast.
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
            // Bit 0x1 marks the view model as changed; OR keeps a pending 0x2 bit.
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
            // Taking and clearing the bits under the lock means a change that arrives during the
            // rebind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calendardetailMCount = null;
        java.lang.String calendardetailMDate = null;
        com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel calendardetail = mCalendardetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and the texts are cleared. With
                // dirtyFlags 0x1 and a non-null model, mDate goes to tvDate and mCount to
                // tvNumber.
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
