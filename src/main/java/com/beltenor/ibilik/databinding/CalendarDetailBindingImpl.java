/*
 * Binds a CalendarDetailViewModel to the item_calendar_reserve_date views by copying the model's
 * mBookingId, mDate and mCount into tvBookingNumber, tvDate and tvNumber. The views are found once
 * in the constructor, and each later change only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and writes the texts. tvActionTitle and
 * ivDeleteBooking are only exposed as fields and never written here. Because onFieldChange returns
 * false and the model is read through plain getters, edits inside the same model show up only
 * after setCalendardetail or invalidateAll.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;

public class CalendarDetailBindingImpl extends CalendarDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id: ivDeleteBooking goes to slot 5 and
        // tvActionTitle to slot 4.
        sViewsWithIds.put(R.id.ivDeleteBooking, 5);
        sViewsWithIds.put(R.id.tvActionTitle, 4);
    }

    public CalendarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array holds slot 0 the root, 1 tvNumber, 2 tvBookingNumber, 3 tvDate, 4
        // tvActionTitle and 5 ivDeleteBooking, in the order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalendarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views that were found by tag are cleared; the two found by id keep their tags.
        this.clReservationIncomingBookingTemplate.setTag(null);
        this.tvBookingNumber.setTag(null);
        this.tvDate.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Forces the first pass so the texts are set, or cleared to null, before any view model is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops other pending bits; the 0x3 mask in executeBindings still
                // treats this as a full refresh.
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
        // Routes only id 14 to setCalendardetail. Other ids return false so the caller knows the
        // variable does not belong here, and a value of another type fails at the cast.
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
            // Bit 0x1 records a new view model; OR keeps any pending 0x2.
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
            // The bits are read and cleared together under the lock, so an update during the
            // write-out schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calendardetailMCount = null;
        java.lang.String calendardetailMBookingId = null;
        java.lang.String calendardetailMDate = null;
        com.beltenor.ibilik.viewmodel.advertiser.CalendarDetailViewModel calendardetail = mCalendardetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null all three strings stay null and the three texts are
                // cleared. Example: a model with mBookingId "B1" puts "B1" in tvBookingNumber.
                if (calendardetail != null) {
                    // read calendardetail.mCount
                    calendardetailMCount = calendardetail.getMCount();
                    // read calendardetail.mBookingId
                    calendardetailMBookingId = calendardetail.getMBookingId();
                    // read calendardetail.mDate
                    calendardetailMDate = calendardetail.getMDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingNumber, calendardetailMBookingId);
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
