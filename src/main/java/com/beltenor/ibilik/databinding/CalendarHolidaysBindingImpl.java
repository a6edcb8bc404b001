/*
 * Shows a CalendarHolidaysViewModel in five views: a ConstraintLayout root and four TextViews that
 * receive the model's date, description, title and count strings. Assigning the model through
 * setCalendarholiday, or through setVariable with id 15, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags
 * under the object's lock. When either bit is set, it reads the four getters and writes them to
 * the views. The model's own changes are not observed, so the text refreshes only when the model
 * is assigned again or the binding is invalidated.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarHolidaysBindingImpl extends CalendarHolidaysBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CalendarHolidaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views into an array whose indexes 0 to 4 match the
        // casts in the private constructor; both lookup tables are null because no view is picked
        // up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CalendarHolidaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are stored in fields, clearing their tags removes the markers mapBindings
        // used to find them.
        this.clReservationIncomingBookingTemplate.setTag(null);
        this.tvDate.setTag(null);
        this.tvDetail.setTag(null);
        this.tvHolidayTitle.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings pass write all four texts, clearing
        // them when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bit; 0x2 alone still passes the 0x3 mask in
                // executeBindings.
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
        // Only id 15 is accepted, the same id this class passes to notifyPropertyChanged; a value
        // of another type makes the cast throw ClassCastException.
        if (15 == variableId) {
            setCalendarholiday((com.beltenor.ibilik.viewmodel.advertiser.CalendarHolidaysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarholiday(@Nullable com.beltenor.ibilik.viewmodel.advertiser.CalendarHolidaysViewModel Calendarholiday) {
        this.mCalendarholiday = Calendarholiday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because no observable fields are registered and the local
        // field count given to the base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calendarholidayMTitle = null;
        com.beltenor.ibilik.viewmodel.advertiser.CalendarHolidaysViewModel calendarholiday = mCalendarholiday;
        java.lang.String calendarholidayMCount = null;
        java.lang.String calendarholidayMDate = null;
        java.lang.String calendarholidayMDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four locals stay null, and the views below receive null
                // text.
                if (calendarholiday != null) {
                    // read calendarholiday.mTitle
                    calendarholidayMTitle = calendarholiday.getMTitle();
                    // read calendarholiday.mCount
                    calendarholidayMCount = calendarholiday.getMCount();
                    // read calendarholiday.mDate
                    calendarholidayMDate = calendarholiday.getMDate();
                    // read calendarholiday.mDescription
                    calendarholidayMDescription = calendarholiday.getMDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, calendarholidayMDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, calendarholidayMDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHolidayTitle, calendarholidayMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, calendarholidayMCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarholiday
        flag 1 (0x2L): null
    flag mapping end*/
}
