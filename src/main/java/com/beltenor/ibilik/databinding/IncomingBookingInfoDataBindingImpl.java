/*
 * Binds an IncomingBookingInfoViewModel to the booking-info layout by copying eighteen of its
 * string getters into eighteen TextViews. The constructors locate every view of the layout in a
 * 52-slot array and hand the views to the superclass. setIncomingbooking stores the model and sets
 * flag 0, and invalidateAll sets flag 1; both then request a rebind. In that rebind,
 * executeBindings takes and clears the flags under the object lock, reads every getter when a
 * model is present and writes every text view. The dirty flags are the only state shared between
 * the setters and the binding pass, and the lock guards each access to them.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingInfoViewModel;

public class IncomingBookingInfoDataBindingImpl extends IncomingBookingInfoDataBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, using slots 19 to 51. Slots 0 to 18 are
     * not listed here; they hold the root and the eighteen text views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, ivCalendarBookingInfo maps to 19, so the constructor passes bindings[19] as
        // the ImageView argument.
        sViewsWithIds.put(R.id.ivCalendarBookingInfo, 19);
        sViewsWithIds.put(R.id.ivImageBookingInfo, 20);
        sViewsWithIds.put(R.id.tv_heading, 21);
        sViewsWithIds.put(R.id.cl_booking_info, 22);
        sViewsWithIds.put(R.id.guide_50, 23);
        sViewsWithIds.put(R.id.bookingSeparator, 24);
        sViewsWithIds.put(R.id.tv_booking_id, 25);
        sViewsWithIds.put(R.id.guestSeparator, 26);
        sViewsWithIds.put(R.id.tv_incoming_status, 27);
        sViewsWithIds.put(R.id.checkinSeparator, 28);
        sViewsWithIds.put(R.id.tv_incoming_booked_on, 29);
        sViewsWithIds.put(R.id.dateSeparator, 30);
        sViewsWithIds.put(R.id.img_checkin_date, 31);
        sViewsWithIds.put(R.id.img_checkout_date, 32);
        sViewsWithIds.put(R.id.tv_incoming_total_days, 33);
        sViewsWithIds.put(R.id.checkoutseprator, 34);
        sViewsWithIds.put(R.id.tv_incoming_booking_decline, 35);
        sViewsWithIds.put(R.id.tv_incoming_booking_charges, 36);
        sViewsWithIds.put(R.id.tv_incoming_rental, 37);
        sViewsWithIds.put(R.id.tv_incoming_total_amount, 38);
        sViewsWithIds.put(R.id.tv_incoming_total_received, 39);
        sViewsWithIds.put(R.id.calendarSeparator, 40);
        sViewsWithIds.put(R.id.cl_price_info, 41);
        sViewsWithIds.put(R.id.guide_final, 42);
        sViewsWithIds.put(R.id.guide_50_info, 43);
        sViewsWithIds.put(R.id.tv_host_contact_info, 44);
        sViewsWithIds.put(R.id.tv_incoming_name, 45);
        sViewsWithIds.put(R.id.tv_incoming_booking_for, 46);
        sViewsWithIds.put(R.id.tv_incoming_purpose, 47);
        sViewsWithIds.put(R.id.tv_incoming_host_info, 48);
        sViewsWithIds.put(R.id.tv_incoming_host_name, 49);
        sViewsWithIds.put(R.id.tv_guest_house_id_value, 50);
        // 51 is the highest slot, which is why the constructor asks mapBindings for 52 slots.
        sViewsWithIds.put(R.id.cvImageBookingInfo, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 52 slots, indices 0 to 51, which the
     * private constructor then unpacks.
     */
    public IncomingBookingInfoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots in the order the superclass parameters expect. The 0 passed first is the
     * local field count: no observable fields are watched, which is why onFieldChange never has
     * anything to handle.
     */
    private IncomingBookingInfoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the layout root; it is kept here instead of being passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and of each text view this class writes to, so the views no
        // longer carry the tags that were used to find them.
        this.mboundView0.setTag(null);
        this.tvBookingIdValue.setTag(null);
        this.tvCheckInValue.setTag(null);
        this.tvCheckOutValue.setTag(null);
        this.tvIncomingAdditional.setTag(null);
        this.tvIncomingAdditionalValue.setTag(null);
        this.tvIncomingBookedOnValue.setTag(null);
        this.tvIncomingBookingDeclineValue.setTag(null);
        this.tvIncomingBookingForValue.setTag(null);
        this.tvIncomingHostNameValue.setTag(null);
        this.tvIncomingInfoDeposit.setTag(null);
        this.tvIncomingNameValue.setTag(null);
        this.tvIncomingPurposeValue.setTag(null);
        this.tvIncomingRentalValue.setTag(null);
        this.tvIncomingStatusValue.setTag(null);
        this.tvIncomingTitle.setTag(null);
        this.tvIncomingTotalAmountValue.setTag(null);
        this.tvIncomingTotalDaysValue.setTag(null);
        this.tvIncomingTotalReceivedValue.setTag(null);
        // Links the root view back to this binding. invalidateAll then schedules the first pass,
        // so the views are filled even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment of flag 1 (0x2). executeBindings tests the mask 0x3, so this flag alone
        // rebinds all eighteen views; with no model set, each view receives null.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any nonzero flag means a pass is
        // still owed.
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
        // 21 is the id of the incomingbooking variable, the same id that setIncomingbooking
        // notifies with. Any other id is reported as not set by returning false.
        if (21 == variableId) {
            // A null variable passes the cast, but an object of any other type makes it throw
            // ClassCastException.
            setIncomingbooking((IncomingBookingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIncomingbooking(@Nullable IncomingBookingInfoViewModel Incomingbooking) {
        // The field is written before the flag is set, so a pass triggered by that flag reads the
        // new model.
        this.mIncomingbooking = Incomingbooking;
        synchronized(this) {
            // ORs in flag 0 (0x1) without clearing flag 1, so an earlier invalidateAll request
            // stays pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 21 changed, then asks for a rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to react to. Only the setter or invalidateAll trigger rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them under the lock. If a setter runs during
        // this pass, it sets a fresh flag and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so if the model is null all the views below are given null
        // text.
        java.lang.String MBookingReject = null;
        java.lang.String MTotalPayment = null;
        java.lang.String MGuestName = null;
        java.lang.String MCheckOut = null;
        java.lang.String MBookedOn = null;
        java.lang.String MDepositString = null;
        java.lang.String MTitle = null;
        java.lang.String MStatus = null;
        java.lang.String MRentalRate = null;
        java.lang.String AdditionalSubChargeTitles = null;
        java.lang.String MBookingCode = null;
        java.lang.String MPurpose = null;
        java.lang.String AdditionalSubChargeValues = null;
        java.lang.String MTotalDays = null;
        // Reads the model field once into a local, so the whole pass uses one model even if the
        // setter runs meanwhile.
        com.beltenor.ibilik.viewmodel.advertiser.IncomingBookingInfoViewModel incomingbooking = mIncomingbooking;
        java.lang.String MTotalReceived = null;
        java.lang.String MHostName = null;
        java.lang.String MBookingFor = null;
        java.lang.String MCheckIn = null;

        // The mask 0x3 covers both flags. After setIncomingbooking dirtyFlags is 0x1, and after
        // invalidateAll it is 0x2; either gives a nonzero result, so every getter is read. There
        // is no per-property flag, so any change refreshes all eighteen values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every getter and leaves all eighteen values null.
                if (incomingbooking != null) {
                    // read incomingbooking.MBookingReject
                    MBookingReject = incomingbooking.getMBookingReject();
                    // read incomingbooking.MTotalPayment
                    MTotalPayment = incomingbooking.getMTotalPayment();
                    // read incomingbooking.MGuestName
                    MGuestName = incomingbooking.getMGuestName();
                    // read incomingbooking.MCheckOut
                    MCheckOut = incomingbooking.getMCheckOut();
                    // read incomingbooking.MBookedOn
                    MBookedOn = incomingbooking.getMBookedOn();
                    // read incomingbooking.MDepositString
                    MDepositString = incomingbooking.getMDepositString();
                    // read incomingbooking.MTitle
                    MTitle = incomingbooking.getMTitle();
                    // read incomingbooking.MStatus
                    MStatus = incomingbooking.getMStatus();
                    // read incomingbooking.MRentalRate
                    MRentalRate = incomingbooking.getMRentalRate();
                    // read incomingbooking.AdditionalSubChargeTitles
                    AdditionalSubChargeTitles = incomingbooking.getAdditionalSubChargeTitles();
                    // read incomingbooking.MBookingCode
                    MBookingCode = incomingbooking.getMBookingCode();
                    // read incomingbooking.MPurpose
                    MPurpose = incomingbooking.getMPurpose();
                    // read incomingbooking.AdditionalSubChargeValues
                    AdditionalSubChargeValues = incomingbooking.getAdditionalSubChargeValues();
                    // read incomingbooking.MTotalDays
                    MTotalDays = incomingbooking.getMTotalDays();
                    // read incomingbooking.MTotalReceived
                    MTotalReceived = incomingbooking.getMTotalReceived();
                    // read incomingbooking.MHostName
                    MHostName = incomingbooking.getMHostName();
                    // read incomingbooking.MBookingFor
                    MBookingFor = incomingbooking.getMBookingFor();
                    // read incomingbooking.MCheckIn
                    MCheckIn = incomingbooking.getMCheckIn();
                }


        


        }
        // Same test as above: the values read there are written here, and when neither flag is set
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingIdValue, MBookingCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInValue, MCheckIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckOutValue, MCheckOut);
            // The titles and the values of the extra charges go to two separate text views, each
            // as a single string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingAdditional, AdditionalSubChargeTitles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingAdditionalValue, AdditionalSubChargeValues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingBookedOnValue, MBookedOn);
            // Some pairings differ in name. The reject text fills the decline view, the guest name
            // fills tvIncomingNameValue, the total payment fills the total-amount view, and the
            // deposit string fills tvIncomingInfoDeposit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingBookingDeclineValue, MBookingReject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingBookingForValue, MBookingFor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingHostNameValue, MHostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingInfoDeposit, MDepositString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingNameValue, MGuestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingPurposeValue, MPurpose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingRentalValue, MRentalRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingStatusValue, MStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingTitle, MTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingTotalAmountValue, MTotalPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingTotalDaysValue, MTotalDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingTotalReceivedValue, MTotalReceived);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incomingbooking
        flag 1 (0x2L): null
    flag mapping end*/
}
