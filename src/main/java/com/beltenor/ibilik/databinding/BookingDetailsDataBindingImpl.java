/*
 * Renders a BookingDetailsViewModel into the booking details screen: it gathers the layout's views
 * into an indexed array, then copies the model's strings and rating into text views and a rating
 * bar. Rows for additional charge, sales tax and service fee are hidden when their value is empty.
 * A bitmask records pending work: the constructor's invalidateAll sets the full-rebind bit,
 * setBookingDetails sets the model bit, and each of them requests a rebind. executeBindings takes
 * and clears the mask under a lock and then writes every bound view. Nothing inside the model is
 * observed, so later changes to its values appear only after setBookingDetails or invalidateAll is
 * called again.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.BookingDetailsViewModel;

/**
 * Concrete form of the abstract binding; it supplies view lookup, dirty tracking and the rendering
 * of the single bookingDetails variable.
 */
public class BookingDetailsDataBindingImpl extends BookingDetailsDataBinding {

  /**
   * Null because the layout has no included sub-layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 19–64 of the bindings array for views that carry no binding expression
   * and are found only by id. Slots 0–18 are the root and the expression-bound views; the
   * constructor later clears the tags of exactly those slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number here must equal the index the private constructor reads for the matching
    // field; for example cb_agree goes to slot 62, and slot 62 is cast to CheckBox and passed as
    // cbAgree.
    sViewsWithIds.put(R.id.iv_back, 19);
    sViewsWithIds.put(R.id.tv_title, 20);
    sViewsWithIds.put(R.id.title_divider, 21);
    sViewsWithIds.put(R.id.cl_unit_info, 22);
    sViewsWithIds.put(R.id.guide_end, 23);
    sViewsWithIds.put(R.id.tv_rating_value, 24);
    sViewsWithIds.put(R.id.iv_unit_thumb, 25);
    sViewsWithIds.put(R.id.unit_divider, 26);
    sViewsWithIds.put(R.id.cl_booking_info, 27);
    sViewsWithIds.put(R.id.tv_guest, 28);
    sViewsWithIds.put(R.id.v_guest, 29);
    sViewsWithIds.put(R.id.tv_check_in, 30);
    sViewsWithIds.put(R.id.v_check_in, 31);
    sViewsWithIds.put(R.id.tv_check_out, 32);
    sViewsWithIds.put(R.id.v_check_out, 33);
    sViewsWithIds.put(R.id.tv_booking_date, 34);
    sViewsWithIds.put(R.id.v_booking_date, 35);
    sViewsWithIds.put(R.id.tv_view_calendar, 36);
    sViewsWithIds.put(R.id.cl_price_info, 37);
    sViewsWithIds.put(R.id.guide_final, 38);
    sViewsWithIds.put(R.id.tv_total, 39);
    sViewsWithIds.put(R.id.v_sales_tax, 40);
    sViewsWithIds.put(R.id.guide_part, 41);
    sViewsWithIds.put(R.id.tv_total_price, 42);
    sViewsWithIds.put(R.id.v_total_price, 43);
    sViewsWithIds.put(R.id.tv_deposit, 44);
    sViewsWithIds.put(R.id.v_deposit, 45);
    sViewsWithIds.put(R.id.cl_guest_info, 46);
    sViewsWithIds.put(R.id.tv_guest_information, 47);
    sViewsWithIds.put(R.id.cb_guest, 48);
    sViewsWithIds.put(R.id.tv_existing_guest, 49);
    sViewsWithIds.put(R.id.et_guest_name, 50);
    sViewsWithIds.put(R.id.et_guest_email, 51);
    sViewsWithIds.put(R.id.et_guest_mobile, 52);
    sViewsWithIds.put(R.id.et_guest_passport, 53);
    sViewsWithIds.put(R.id.et_guest_note, 54);
    sViewsWithIds.put(R.id.tv_disclosure, 55);
    sViewsWithIds.put(R.id.tv_booking_for_title, 56);
    sViewsWithIds.put(R.id.sp_booking_for, 57);
    sViewsWithIds.put(R.id.tv_purpose_title, 58);
    sViewsWithIds.put(R.id.sp_purpose, 59);
    sViewsWithIds.put(R.id.st_understand, 60);
    sViewsWithIds.put(R.id.tv_understand, 61);
    sViewsWithIds.put(R.id.cb_agree, 62);
    sViewsWithIds.put(R.id.iv_book_now, 63);
    // Slot 64 is the highest index, which is why the public constructor asks mapBindings for an
    // array of 65 entries.
    sViewsWithIds.put(R.id.tv_book_now, 64);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks the hierarchy under root once and fills a 65-element array, using the id
   * table for slots 19–64 and the views' binding tags for slots 0–18.
   */
  public BookingDetailsDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each array slot to the type of the field it fills, in the base constructor's parameter
   * order. A view whose type differs from the cast fails with ClassCastException during
   * construction. The local field count of 0 means no observable sub-object is tracked.
   */
  private BookingDetailsDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[62]
        , (CheckBox) bindings[48]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (EditText) bindings[51]
        , (EditText) bindings[52]
        , (EditText) bindings[50]
        , (EditText) bindings[54]
        , (EditText) bindings[53]
        , (Guideline) bindings[23]
        , (Guideline) bindings[38]
        , (Guideline) bindings[41]
        , (ImageView) bindings[19]
        , (ImageView) bindings[63]
        , (ImageView) bindings[25]
        , (RatingBar) bindings[4]
        , (Spinner) bindings[57]
        , (Spinner) bindings[59]
        , (SwitchCompat) bindings[60]
        , (android.view.View) bindings[21]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[64]
        , (TextView) bindings[34]
        , (TextView) bindings[8]
        , (TextView) bindings[56]
        , (TextView) bindings[30]
        , (TextView) bindings[6]
        , (TextView) bindings[32]
        , (TextView) bindings[7]
        , (TextView) bindings[44]
        , (TextView) bindings[18]
        , (TextView) bindings[55]
        , (TextView) bindings[49]
        , (TextView) bindings[28]
        , (TextView) bindings[47]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[58]
        , (TextView) bindings[24]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[20]
        , (TextView) bindings[39]
        , (TextView) bindings[42]
        , (TextView) bindings[17]
        , (TextView) bindings[61]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[36]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[45]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[43]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Slot 0 and slots 1–18 carried binding tags so that mapBindings could find them; clearing the
    // tags here, once the views are captured, frees the tag slot of each of these views.
    this.mboundView0.setTag(null);
    this.rbRating.setTag(null);
    this.tvAdditionalText.setTag(null);
    this.tvAdditionalValue.setTag(null);
    this.tvBookingDateValue.setTag(null);
    this.tvCheckInValue.setTag(null);
    this.tvCheckOutValue.setTag(null);
    this.tvDepositValue.setTag(null);
    this.tvGuestValue.setTag(null);
    this.tvPriceNight.setTag(null);
    this.tvPriceNightValue.setTag(null);
    this.tvSalesTax.setTag(null);
    this.tvSalesTaxValue.setTag(null);
    this.tvServiceFee.setTag(null);
    this.tvServiceFeeValue.setTag(null);
    this.tvTotalPriceValue.setTag(null);
    this.tvUnitLocation.setTag(null);
    this.tvUnitTitle.setTag(null);
    this.tvUnitType.setTag(null);
    // Attaches this binding to the root view so the binding can later be found again from that
    // root.
    setRootTag(root);
    // Schedules the first render; until it runs, the views show the layout's own content.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (5 == variableId) {
      setBookingDetails((BookingDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the lock and the flag after it, so a rebind that starts in between
   * may already render the new model. The model bit then triggers one more rebind with the same
   * data.
   */
  public void setBookingDetails(@Nullable BookingDetailsViewModel BookingDetails) {
    this.mBookingDetails = BookingDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets property-change listeners registered on this binding learn that its bookingDetails
    // property now holds a different model.
    notifyPropertyChanged(5);
    // Asks for a rebind; when it runs, executeBindings sees bit 0x1 set.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean bookingDetailsSSTIsEmpty = false;
    java.lang.String bookingDetailsSST = null;
    java.lang.String bookingDetailsAmountTitle = null;
    java.lang.String bookingDetailsAdditionalCharge = null;
    java.lang.String bookingDetailsMToday = null;
    java.lang.String bookingDetailsAdditionalChargeTitle = null;
    java.lang.String bookingDetailsPax = null;
    int bookingDetailsSSTIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String bookingDetailsSSTTitle = null;
    java.lang.String bookingDetailsTitle = null;
    java.lang.String bookingDetailsAmount = null;
    java.lang.Float bookingDetailsRating = null;
    int bookingDetailsAdditionalChargeIsEmptyViewGONEViewVISIBLE = 0;
    // The model is read into a local once, so a single pass uses one model even if
    // setBookingDetails runs concurrently.
    com.beltenor.ibilik.viewmodel.user.BookingDetailsViewModel bookingDetails = mBookingDetails;
    boolean bookingDetailsAdditionalChargeIsEmpty = false;
    java.lang.String bookingDetailsDeposit = null;
    boolean bookingDetailsServiceFeeIsEmpty = false;
    float floatRbRatingBookingDetailsRatingFloat = 0f;
    java.lang.String bookingDetailsMCheckInDate = null;
    int bookingDetailsServiceFeeIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String bookingDetailsServiceFee = null;
    java.lang.String bookingDetailsRoomLocationWithParent = null;
    java.lang.String bookingDetailsServiceFeeTitle = null;
    java.lang.String bookingDetailsRoomType = null;
    java.lang.String bookingDetailsMCheckOutDate = null;
    java.lang.String bookingDetailsTotalAmount = null;

    // Taking the mask and zeroing it in one locked step means any set made during this pass sets a
    // fresh bit and is rendered by the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0x0L;
    }
    // 0x3 covers both the model bit and the full-rebind bit; either one causes every getter to be
    // read and every bound view to be rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the getters are skipped: TextUtils.isEmpty(null) is true, so all three
        // optional rows go GONE, and safeUnbox(null) gives 0f for the rating bar.
        if (bookingDetails != null) {
            // read bookingDetails.deposit
            bookingDetailsDeposit = bookingDetails.getDeposit();
            // read bookingDetails.mCheckInDate
            bookingDetailsMCheckInDate = bookingDetails.getMCheckInDate();
            // read bookingDetails.SST
            bookingDetailsSST = bookingDetails.getSST();
            // read bookingDetails.amountTitle
            bookingDetailsAmountTitle = bookingDetails.getAmountTitle();
            // read bookingDetails.additionalCharge
            bookingDetailsAdditionalCharge = bookingDetails.getAdditionalCharge();
            // read bookingDetails.mToday
            bookingDetailsMToday = bookingDetails.getMToday();
            // read bookingDetails.additionalChargeTitle
            bookingDetailsAdditionalChargeTitle = bookingDetails.getAdditionalChargeTitle();
            // read bookingDetails.pax
            bookingDetailsPax = bookingDetails.getPax();
            // read bookingDetails.SSTTitle
            bookingDetailsSSTTitle = bookingDetails.getSSTTitle();
            // read bookingDetails.title
            bookingDetailsTitle = bookingDetails.getTitle();
            // read bookingDetails.amount
            bookingDetailsAmount = bookingDetails.getAmount();
            // read bookingDetails.rating
            bookingDetailsRating = bookingDetails.getRating();
            // read bookingDetails.serviceFee
            bookingDetailsServiceFee = bookingDetails.getServiceFee();
            // read bookingDetails.roomLocationWithParent
            bookingDetailsRoomLocationWithParent = bookingDetails.getRoomLocationWithParent();
            // read bookingDetails.serviceFeeTitle
            bookingDetailsServiceFeeTitle = bookingDetails.getServiceFeeTitle();
            // read bookingDetails.roomType
            bookingDetailsRoomType = bookingDetails.getRoomType();
            // read bookingDetails.mCheckOutDate
            bookingDetailsMCheckOutDate = bookingDetails.getMCheckOutDate();
            // read bookingDetails.totalAmount
            bookingDetailsTotalAmount = bookingDetails.getTotalAmount();
        }


        // read TextUtils.isEmpty(bookingDetails.SST)
        bookingDetailsSSTIsEmpty = android.text.TextUtils.isEmpty(bookingDetailsSST);
        // read TextUtils.isEmpty(bookingDetails.additionalCharge)
        bookingDetailsAdditionalChargeIsEmpty = android.text.TextUtils.isEmpty(bookingDetailsAdditionalCharge);
        // read safeUnbox(bookingDetails.rating)
        floatRbRatingBookingDetailsRatingFloat = androidx.databinding.ViewDataBinding.safeUnbox(bookingDetailsRating);
        // read TextUtils.isEmpty(bookingDetails.serviceFee)
        bookingDetailsServiceFeeIsEmpty = android.text.TextUtils.isEmpty(bookingDetailsServiceFee);
    // The branch bits are added only to the local copy, not to mDirtyFlags. For example, an SST of
    // "" adds 0x8, while "6.00" adds 0x4.
    if((dirtyFlags & 0x3L) != 0) {
        if(bookingDetailsSSTIsEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
    // Same branch recording for additionalCharge, adding 0x20 when it is empty and 0x10 when it is
    // not.
    if((dirtyFlags & 0x3L) != 0) {
        if(bookingDetailsAdditionalChargeIsEmpty) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    // Same for serviceFee, adding 0x80 when it is empty and 0x40 when it is not.
    if((dirtyFlags & 0x3L) != 0) {
        if(bookingDetailsServiceFeeIsEmpty) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
    }


        // read TextUtils.isEmpty(bookingDetails.SST) ? View.GONE : View.VISIBLE
        bookingDetailsSSTIsEmptyViewGONEViewVISIBLE = ((bookingDetailsSSTIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(bookingDetails.additionalCharge) ? View.GONE : View.VISIBLE
        bookingDetailsAdditionalChargeIsEmptyViewGONEViewVISIBLE = ((bookingDetailsAdditionalChargeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(bookingDetails.serviceFee) ? View.GONE : View.VISIBLE
        bookingDetailsServiceFeeIsEmptyViewGONEViewVISIBLE = ((bookingDetailsServiceFeeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Each optional row's title and value get the same visibility, so they appear or disappear as
    // a pair. Their text is set even when hidden; for example, a serviceFee of "" hides both
    // service-fee views and writes "" into the value view.
    if ((dirtyFlags & 0x3L) != 0) {

        // The rating is a primitive float here, already unboxed, so a missing rating shows as 0
        // stars rather than failing.
        androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRating, floatRbRatingBookingDetailsRatingFloat);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdditionalText, bookingDetailsAdditionalChargeTitle);
        this.tvAdditionalText.setVisibility(bookingDetailsAdditionalChargeIsEmptyViewGONEViewVISIBLE);
        this.tvAdditionalValue.setVisibility(bookingDetailsAdditionalChargeIsEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdditionalValue, bookingDetailsAdditionalCharge);
        // The booking date row shows the model's mToday string, not a date the binding computes.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDateValue, bookingDetailsMToday);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInValue, bookingDetailsMCheckInDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckOutValue, bookingDetailsMCheckOutDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositValue, bookingDetailsDeposit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuestValue, bookingDetailsPax);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceNight, bookingDetailsAmountTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceNightValue, bookingDetailsAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesTax, bookingDetailsSSTTitle);
        this.tvSalesTax.setVisibility(bookingDetailsSSTIsEmptyViewGONEViewVISIBLE);
        this.tvSalesTaxValue.setVisibility(bookingDetailsSSTIsEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesTaxValue, bookingDetailsSST);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFee, bookingDetailsServiceFeeTitle);
        this.tvServiceFee.setVisibility(bookingDetailsServiceFeeIsEmptyViewGONEViewVISIBLE);
        this.tvServiceFeeValue.setVisibility(bookingDetailsServiceFeeIsEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFeeValue, bookingDetailsServiceFee);
        // The total comes from the model's own totalAmount string; the binding does not add up the
        // individual price rows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPriceValue, bookingDetailsTotalAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitLocation, bookingDetailsRoomLocationWithParent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitTitle, bookingDetailsTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitType, bookingDetailsRoomType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: bookingDetails
      0x2L: full rebind
      0x4L / 0x8L: bookingDetails.SST not empty / empty
      0x10L / 0x20L: bookingDetails.additionalCharge not empty / empty
      0x40L / 0x80L: bookingDetails.serviceFee not empty / empty
  */
}
