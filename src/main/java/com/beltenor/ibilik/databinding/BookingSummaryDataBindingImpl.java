/*
 * Fills the booking summary screen from one BookingSummaryViewModel. The static table assigns
 * array slots to views found by id, the constructor collects all views once through mapBindings
 * and hands them to the superclass, and executeBindings copies the view model's strings and flags
 * onto those views. Setting the view model or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and,
 * if bit 0x1 or 0x2 was set, reads every getter and writes every bound view in one pass.
 */
package com.beltenor.ibilik.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.BookingSummaryViewModel;

/**
 * Keeps no observable fields, so only setBookingSummary, setVariable and invalidateAll can start a
 * rebind; a change inside the view model is not seen until one of them is called.
 */
public class BookingSummaryDataBindingImpl extends BookingSummaryDataBinding  {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings returns, so views with an id but no
     * bound expression can still be handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 30 to 81 are filled by id. Slot 0 is the root layout, and slots 1 to 29 are the
        // views that receive values in executeBindings, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_agent_image, 30);
        sViewsWithIds.put(R.id.tv_heading, 31);
        sViewsWithIds.put(R.id.cl_property_info, 32);
        sViewsWithIds.put(R.id.guide_end, 33);
        // Each key, whether a constant or a literal, is compared with view ids during mapBindings;
        // a slot whose key matches no view in the layout stays null.
        sViewsWithIds.put(2131362862, 34);
        sViewsWithIds.put(R.id.cl_booking_info, 35);
        sViewsWithIds.put(R.id.guide_50, 36);
        sViewsWithIds.put(R.id.bookingSeparator, 37);
        sViewsWithIds.put(R.id.tv_booking_id, 38);
        sViewsWithIds.put(R.id.guestSeparator, 39);
        sViewsWithIds.put(R.id.tv_guest, 40);
        sViewsWithIds.put(R.id.checkinSeparator, 41);
        sViewsWithIds.put(R.id.tv_check_in, 42);
        sViewsWithIds.put(R.id.dateSeparator, 43);
        sViewsWithIds.put(R.id.tv_check_out, 44);
        sViewsWithIds.put(R.id.checkoutseprator, 45);
        sViewsWithIds.put(2131363572, 46);
        sViewsWithIds.put(R.id.tv_check_in_code, 47);
        sViewsWithIds.put(R.id.calendarSeparator, 48);
        sViewsWithIds.put(2131364466, 49);
        sViewsWithIds.put(R.id.clSeparator, 50);
        sViewsWithIds.put(R.id.cl_price_info, 51);
        sViewsWithIds.put(R.id.guide_final, 52);
        sViewsWithIds.put(R.id.guide_50_info, 53);
        sViewsWithIds.put(R.id.v_host_info, 54);
        sViewsWithIds.put(R.id.tv_total, 55);
        sViewsWithIds.put(R.id.tv_price_night_value, 56);
        sViewsWithIds.put(R.id.v_sales_tax, 57);
        sViewsWithIds.put(R.id.guide_part, 58);
        sViewsWithIds.put(R.id.tv_total_price, 59);
        sViewsWithIds.put(R.id.v_total_price, 60);
        sViewsWithIds.put(2131364127, 61);
        sViewsWithIds.put(R.id.v_email_guest, 62);
        sViewsWithIds.put(2131363744, 63);
        sViewsWithIds.put(R.id.v_send_request, 64);
        sViewsWithIds.put(2131364214, 65);
        sViewsWithIds.put(R.id.v_report_user, 66);
        sViewsWithIds.put(2131363799, 67);
        sViewsWithIds.put(R.id.v_help, 68);
        sViewsWithIds.put(R.id.tv_checkin_instructions, 69);
        sViewsWithIds.put(R.id.v_checkin_details, 70);
        sViewsWithIds.put(R.id.cl_guest_details, 71);
        sViewsWithIds.put(2131364458, 72);
        sViewsWithIds.put(2131364468, 73);
        sViewsWithIds.put(R.id.iv_user_profile, 74);
        sViewsWithIds.put(R.id.guide_half, 75);
        sViewsWithIds.put(R.id.iv_call, 76);
        sViewsWithIds.put(R.id.tv_call, 77);
        sViewsWithIds.put(2131363778, 78);
        sViewsWithIds.put(R.id.v_faqs, 79);
        sViewsWithIds.put(2131363657, 80);
        // Slot 81 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 82.
        sViewsWithIds.put(R.id.loader, 81);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated view tree once with mapBindings, which returns an 82-element array
     * indexed 0 to 81, and passes it on to the private constructor.
     */
    public BookingSummaryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass is the number of observed local fields, which is why
     * onFieldChange has nothing to handle. Each cast below must match the real view type in that
     * slot of the layout, or construction fails with a ClassCastException.
     */
    private BookingSummaryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[37]
            , (View) bindings[48]
            , (View) bindings[41]
            , (View) bindings[45]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[71]
            , (ConstraintLayout) bindings[51]
            , (ConstraintLayout) bindings[32]
            , (View) bindings[50]
            , (View) bindings[43]
            , (View) bindings[39]
            , (Guideline) bindings[36]
            , (Guideline) bindings[53]
            , (Guideline) bindings[33]
            , (Guideline) bindings[52]
            , (Guideline) bindings[75]
            , (Guideline) bindings[58]
            , (ImageView) bindings[30]
            , (ImageView) bindings[76]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (RoundedImageView) bindings[74]
            , (ImageView) bindings[34]
            , (FrameLayout) bindings[81]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[46]
            , (TextView) bindings[9]
            , (TextView) bindings[38]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[77]
            , (TextView) bindings[42]
            , (TextView) bindings[47]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[44]
            , (TextView) bindings[8]
            , (TextView) bindings[26]
            , (TextView) bindings[69]
            , (TextView) bindings[25]
            , (TextView) bindings[80]
            , (TextView) bindings[63]
            , (TextView) bindings[78]
            , (TextView) bindings[40]
            , (TextView) bindings[6]
            , (TextView) bindings[31]
            , (TextView) bindings[67]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[56]
            , (TextView) bindings[61]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[65]
            , (TextView) bindings[27]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[55]
            , (TextView) bindings[59]
            , (TextView) bindings[24]
            , (TextView) bindings[72]
            , (TextView) bindings[49]
            , (TextView) bindings[73]
            , (View) bindings[70]
            , (View) bindings[62]
            , (View) bindings[79]
            , (View) bindings[68]
            , (View) bindings[54]
            , (View) bindings[66]
            , (View) bindings[57]
            , (View) bindings[64]
            , (View) bindings[60]
            );
        // Clears the tag each bound view carried for mapBindings to find it. Every view written in
        // executeBindings appears in this list.
        this.ivCancelBooking.setTag(null);
        this.ivContinuePayment.setTag(null);
        // Slot 0 is always the root layout of the inflated view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdditionalText.setTag(null);
        this.tvAdditionalValue.setTag(null);
        this.tvBookingAddress.setTag(null);
        this.tvBookingDateValue.setTag(null);
        this.tvBookingIdValue.setTag(null);
        this.tvBookingInclusion.setTag(null);
        this.tvCheckInCodeValue.setTag(null);
        this.tvCheckInValue.setTag(null);
        this.tvCheckOutValue.setTag(null);
        this.tvCheckinDetails.setTag(null);
        this.tvCheckinType.setTag(null);
        this.tvGuestValue.setTag(null);
        this.tvHostContactInfo.setTag(null);
        this.tvHostPhone.setTag(null);
        this.tvHostPhoneValue.setTag(null);
        this.tvPriceNight.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvPropertyType.setTag(null);
        this.tvRejectReason.setTag(null);
        this.tvReviews.setTag(null);
        this.tvRoomRate.setTag(null);
        this.tvRoomRateValue.setTag(null);
        this.tvSalesTax.setTag(null);
        this.tvSalesTaxValue.setTag(null);
        this.tvServiceFee.setTag(null);
        this.tvServiceFeeValue.setTag(null);
        this.tvTotalPriceValue.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even before a view model is set. With no
        // model that pass writes null texts and applies the default visibilities described in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them. 0x2 alone is enough because executeBindings treats
     * bits 0x1 and 0x2 alike and rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings. This binding has no child bindings
     * to consult, so the flags are the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 7, the same id that setBookingSummary passes to
     * notifyPropertyChanged. Any other id returns false and leaves the state unchanged. A value of
     * another type under id 7 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBookingSummary((BookingSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies listeners of property 7 and schedules a rebind.
     * Passing the same model again still causes a full pass, since nothing compares it with the
     * previous value. Null is allowed and clears every bound text on the next pass.
     */
    @Override
    public void setBookingSummary(@Nullable BookingSummaryViewModel BookingSummary) {
        this.mBookingSummary = BookingSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No local fields are observed (the superclass got a count of 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the pending bits and clears them, then rebinds everything when bit 0x1
     * or 0x2 was set. Example: after setBookingSummary the flags are 0x1, and 0x1 & 0x3 is
     * nonzero, so every getter is read and every view is written. A call with no pending bits does
     * nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value in this pass comes from the same model even if the
        // setter runs meanwhile.
        com.beltenor.ibilik.viewmodel.user.BookingSummaryViewModel bookingSummary = mBookingSummary;
        // These defaults are what the views receive when the model is null: null strings, false
        // booleans and 0 (View.VISIBLE) for the visibility ints until they are computed below.
        java.lang.String bookingSummaryAmount = null;
        java.lang.String bookingSummaryCheckInDescription = null;
        java.lang.String bookingSummaryCheckIn = null;
        java.lang.String bookingSummaryMRejectReason = null;
        java.lang.String bookingSummaryRoomType = null;
        int textUtilsIsEmptyBookingSummaryServiceFeesViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyBookingSummaryAdditionalChargeViewGONEViewVISIBLE = 0;
        java.lang.String bookingSummaryServiceFeesTitle = null;
        int textUtilsIsEmptyBookingSummarySSTViewGONEViewVISIBLE = 0;
        java.lang.String bookingSummaryAdditionalCharge = null;
        java.lang.String bookingSummaryTotalAmount = null;
        java.lang.String bookingSummaryAccomodationString = null;
        int bookingSummaryShowCancelBtnViewVISIBLEViewGONE = 0;
        boolean bookingSummaryShowCancelBtn = false;
        java.lang.String bookingSummaryMBookingStatus = null;
        java.lang.String bookingSummaryServiceFees = null;
        boolean bookingSummaryIsHostPhoneEmpty = false;
        java.lang.String bookingSummaryRoomLocationWithParent = null;
        int bookingSummaryShowPaymentBtnViewVISIBLEViewGONE = 0;
        boolean bookingSummaryShowPaymentBtn = false;
        java.lang.String bookingSummaryAmountTitle = null;
        int bookingSummaryIsHostPhoneEmptyViewGONEViewVISIBLE = 0;
        java.lang.String bookingSummaryMCheckInCode = null;
        java.lang.String bookingSummaryTitle = null;
        java.lang.String bookingSummaryAgentContactPhone = null;
        java.lang.String bookingSummaryMBookingCode = null;
        java.lang.String bookingSummaryCheckInType = null;
        java.lang.String bookingSummaryPax = null;
        java.lang.String bookingSummaryNumReviews = null;
        java.lang.String bookingSummaryBookingDate = null;
        java.lang.String bookingSummarySST = null;
        java.lang.String bookingSummaryAdditionalChargeTitle = null;
        java.lang.String bookingSummaryCheckOut = null;
        java.lang.String bookingSummarySSTTitle = null;
        boolean textUtilsIsEmptyBookingSummaryAdditionalCharge = false;
        boolean textUtilsIsEmptyBookingSummaryServiceFees = false;
        boolean textUtilsIsEmptyBookingSummarySST = false;

        // A new model (0x1) and invalidateAll (0x2) both lead to the same full read; no getter is
        // read selectively.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the getters are skipped. showCancelBtn and showPaymentBtn stay
                // false, so both buttons become GONE. isHostPhoneEmpty stays false, so the host
                // phone rows stay VISIBLE. The three fee strings are null and therefore empty, so
                // their rows become GONE.
                if (bookingSummary != null) {
                    // read bookingSummary.amount
                    bookingSummaryAmount = bookingSummary.getAmount();
                    // read bookingSummary.checkInDescription
                    bookingSummaryCheckInDescription = bookingSummary.getCheckInDescription();
                    // read bookingSummary.checkIn
                    bookingSummaryCheckIn = bookingSummary.getCheckIn();
                    // read bookingSummary.mRejectReason
                    bookingSummaryMRejectReason = bookingSummary.getMRejectReason();
                    // read bookingSummary.roomType
                    bookingSummaryRoomType = bookingSummary.getRoomType();
                    // read bookingSummary.serviceFeesTitle
                    bookingSummaryServiceFeesTitle = bookingSummary.getServiceFeesTitle();
                    // read bookingSummary.additionalCharge
                    bookingSummaryAdditionalCharge = bookingSummary.getAdditionalCharge();
                    // read bookingSummary.totalAmount
                    bookingSummaryTotalAmount = bookingSummary.getTotalAmount();
                    // read bookingSummary.accomodationString
                    bookingSummaryAccomodationString = bookingSummary.getAccomodationString();
                    // read bookingSummary.showCancelBtn
                    bookingSummaryShowCancelBtn = bookingSummary.showCancelBtn();
                    // read bookingSummary.mBookingStatus
                    bookingSummaryMBookingStatus = bookingSummary.getMBookingStatus();
                    // read bookingSummary.serviceFees
                    bookingSummaryServiceFees = bookingSummary.getServiceFees();
                    // read bookingSummary.roomLocationWithParent
                    bookingSummaryRoomLocationWithParent = bookingSummary.getRoomLocationWithParent();
                    // read bookingSummary.showPaymentBtn
                    bookingSummaryShowPaymentBtn = bookingSummary.showPaymentBtn();
                    // read bookingSummary.amountTitle
                    bookingSummaryAmountTitle = bookingSummary.getAmountTitle();
                    // read bookingSummary.mCheckInCode
                    bookingSummaryMCheckInCode = bookingSummary.getMCheckInCode();
                    // read bookingSummary.title
                    bookingSummaryTitle = bookingSummary.getTitle();
                    // read bookingSummary.agentContactPhone
                    bookingSummaryAgentContactPhone = bookingSummary.getAgentContactPhone();
                    // read bookingSummary.mBookingCode
                    bookingSummaryMBookingCode = bookingSummary.getMBookingCode();
                    // read bookingSummary.checkInType
                    bookingSummaryCheckInType = bookingSummary.getCheckInType();
                    // read bookingSummary.pax
                    bookingSummaryPax = bookingSummary.getPax();
                    // read bookingSummary.numReviews
                    bookingSummaryNumReviews = bookingSummary.getNumReviews();
                    // read bookingSummary.bookingDate
                    bookingSummaryBookingDate = bookingSummary.getBookingDate();
                    // read bookingSummary.SST
                    bookingSummarySST = bookingSummary.getSST();
                    // read bookingSummary.isHostPhoneEmpty
                    bookingSummaryIsHostPhoneEmpty = bookingSummary.isHostPhoneEmpty();
                    // read bookingSummary.additionalChargeTitle
                    bookingSummaryAdditionalChargeTitle = bookingSummary.getAdditionalChargeTitle();
                    // read bookingSummary.checkOut
                    bookingSummaryCheckOut = bookingSummary.getCheckOut();
                    // read bookingSummary.SSTTitle
                    bookingSummarySSTTitle = bookingSummary.getSSTTitle();
                }
            // Sets 0x2000 when the cancel button is shown and 0x1000 otherwise, the bits listed as
            // flags 13 and 12 in the mapping at the end of the class; the view updates below test
            // only the 0x3 bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(bookingSummaryShowCancelBtn) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Sets 0x20 when the payment button is shown and 0x10 otherwise, flags 5 and 4 in the
            // mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(bookingSummaryShowPaymentBtn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Sets 0x8 when the host phone is empty and 0x4 otherwise, flags 3 and 2 in the
            // mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(bookingSummaryIsHostPhoneEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read TextUtils.isEmpty(bookingSummary.additionalCharge)
            textUtilsIsEmptyBookingSummaryAdditionalCharge = TextUtils.isEmpty(bookingSummaryAdditionalCharge);
            // read (bookingSummary.showCancelBtn) ? (View.VISIBLE) : (View.GONE)
            bookingSummaryShowCancelBtnViewVISIBLEViewGONE = ((bookingSummaryShowCancelBtn) ? (View.VISIBLE) : (View.GONE));
            // read TextUtils.isEmpty(bookingSummary.serviceFees)
            textUtilsIsEmptyBookingSummaryServiceFees = TextUtils.isEmpty(bookingSummaryServiceFees);
            // read (bookingSummary.showPaymentBtn) ? (View.VISIBLE) : (View.GONE)
            bookingSummaryShowPaymentBtnViewVISIBLEViewGONE = ((bookingSummaryShowPaymentBtn) ? (View.VISIBLE) : (View.GONE));
            // read TextUtils.isEmpty(bookingSummary.SST)
            textUtilsIsEmptyBookingSummarySST = TextUtils.isEmpty(bookingSummarySST);
            // read (bookingSummary.isHostPhoneEmpty) ? (View.GONE) : (View.VISIBLE)
            bookingSummaryIsHostPhoneEmptyViewGONEViewVISIBLE = ((bookingSummaryIsHostPhoneEmpty) ? (View.GONE) : (View.VISIBLE));
            // Sets 0x200 for an empty additional charge and 0x100 otherwise. Example:
            // additionalCharge "" or null makes TextUtils.isEmpty true, which sets 0x200, and both
            // additional charge views become GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBookingSummaryAdditionalCharge) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Sets 0x800 for empty service fees and 0x400 otherwise, flags 11 and 10 in the
            // mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBookingSummaryServiceFees) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Sets 0x80 for an empty SST and 0x40 otherwise, flags 7 and 6 in the mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBookingSummarySST) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read (TextUtils.isEmpty(bookingSummary.additionalCharge)) ? (View.GONE) : (View.VISIBLE)
            textUtilsIsEmptyBookingSummaryAdditionalChargeViewGONEViewVISIBLE = ((textUtilsIsEmptyBookingSummaryAdditionalCharge) ? (View.GONE) : (View.VISIBLE));
            // read (TextUtils.isEmpty(bookingSummary.serviceFees)) ? (View.GONE) : (View.VISIBLE)
            textUtilsIsEmptyBookingSummaryServiceFeesViewGONEViewVISIBLE = ((textUtilsIsEmptyBookingSummaryServiceFees) ? (View.GONE) : (View.VISIBLE));
            // read (TextUtils.isEmpty(bookingSummary.SST)) ? (View.GONE) : (View.VISIBLE)
            textUtilsIsEmptyBookingSummarySSTViewGONEViewVISIBLE = ((textUtilsIsEmptyBookingSummarySST) ? (View.GONE) : (View.VISIBLE));
        }
        // Writes every bound view on each pass; there is no check of which individual value
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCancelBooking.setVisibility(bookingSummaryShowCancelBtnViewVISIBLEViewGONE);
            this.ivContinuePayment.setVisibility(bookingSummaryShowPaymentBtnViewVISIBLEViewGONE);
            // The adapter compares contents and leaves the TextView untouched when the new text
            // equals the current one, so a repeated pass does not reset unchanged texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdditionalText, bookingSummaryAdditionalChargeTitle);
            // The title and the value share one visibility, derived only from the additional
            // charge. A non-empty title with an empty charge is therefore hidden.
            this.tvAdditionalText.setVisibility(textUtilsIsEmptyBookingSummaryAdditionalChargeViewGONEViewVISIBLE);
            this.tvAdditionalValue.setVisibility(textUtilsIsEmptyBookingSummaryAdditionalChargeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdditionalValue, bookingSummaryAdditionalCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingAddress, bookingSummaryRoomLocationWithParent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDateValue, bookingSummaryBookingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingIdValue, bookingSummaryMBookingCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingInclusion, bookingSummaryAccomodationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInCodeValue, bookingSummaryMCheckInCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInValue, bookingSummaryCheckIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckOutValue, bookingSummaryCheckOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckinDetails, bookingSummaryCheckInDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckinType, bookingSummaryCheckInType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuestValue, bookingSummaryPax);
            // The three host phone views are hidden together when isHostPhoneEmpty is true; the
            // phone text is still written to the hidden value view.
            this.tvHostContactInfo.setVisibility(bookingSummaryIsHostPhoneEmptyViewGONEViewVISIBLE);
            this.tvHostPhone.setVisibility(bookingSummaryIsHostPhoneEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHostPhoneValue, bookingSummaryAgentContactPhone);
            this.tvHostPhoneValue.setVisibility(bookingSummaryIsHostPhoneEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceNight, bookingSummaryMBookingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, bookingSummaryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyType, bookingSummaryRoomType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRejectReason, bookingSummaryMRejectReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviews, bookingSummaryNumReviews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomRate, bookingSummaryAmountTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomRateValue, bookingSummaryAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesTax, bookingSummarySSTTitle);
            // Example: SST "" gives TextUtils.isEmpty true and therefore View.GONE for both the
            // sales tax title and its value, while any non-empty SST shows both.
            this.tvSalesTax.setVisibility(textUtilsIsEmptyBookingSummarySSTViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesTaxValue, bookingSummarySST);
            this.tvSalesTaxValue.setVisibility(textUtilsIsEmptyBookingSummarySSTViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFee, bookingSummaryServiceFeesTitle);
            // Like the other fee rows, the service fee title follows the emptiness of the fee
            // value, not of the title itself.
            this.tvServiceFee.setVisibility(textUtilsIsEmptyBookingSummaryServiceFeesViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFeeValue, bookingSummaryServiceFees);
            this.tvServiceFeeValue.setVisibility(textUtilsIsEmptyBookingSummaryServiceFeesViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPriceValue, bookingSummaryTotalAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingSummary
        flag 1 (0x2L): null
        flag 2 (0x4L): bookingSummary.isHostPhoneEmpty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): bookingSummary.isHostPhoneEmpty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): bookingSummary.showPaymentBtn ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bookingSummary.showPaymentBtn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): TextUtils.isEmpty(bookingSummary.SST) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(bookingSummary.SST) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(bookingSummary.additionalCharge) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(bookingSummary.additionalCharge) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(bookingSummary.serviceFees) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(bookingSummary.serviceFees) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): bookingSummary.showCancelBtn ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): bookingSummary.showCancelBtn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
