/*
 * Binds one booking history row by writing a BookingHistoryViewModel's cover image, check-in date,
 * payment status, title, type unit and review flag into the row's views. The constructor collects
 * the 14 views into an array, passes them to the parent, and then forces a first full pass.
 * setBookingHistory and invalidateAll set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings later takes and clears those bits and writes the views. No observable
 * fields are watched, so later changes inside the model show only after the setter or
 * invalidateAll runs again.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class BookingHistoryRowImpl extends BookingHistoryRow {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_main, 7);
    sViewsWithIds.put(R.id.guide_40, 8);
    sViewsWithIds.put(R.id.cl_features, 9);
    sViewsWithIds.put(R.id.guide_50h, 10);
    sViewsWithIds.put(R.id.guide_50, 11);
    sViewsWithIds.put(R.id.tv_check_in, 12);
    sViewsWithIds.put(R.id.tv_date, 13);
  }
  @NonNull
  private final TextView mboundView4;

  public BookingHistoryRowImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 14 slots, and the slot numbers used below must stay within 0
    // to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private BookingHistoryRowImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match that view's slot: clFeatures reads slot 9 because cl_features
    // maps to 9, and the 0 means no observable fields.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings read to locate these views, so the views can carry other
    // tags afterwards.
    this.cardView.setTag(null);
    this.ivMain.setTag(null);
    // The check-in date view in slot 4 has no id and no field in the parent, so only this class
    // keeps it.
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvLocation.setTag(null);
    this.tvPaymentStatus.setTag(null);
    this.tvRating.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root, so a later bind on the same view finds it.
    setRootTag(root);
    // Sets flag 0x2, so the first executeBindings writes every view even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x2 alone already passes the 0x3 mask that writes
        // every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from a setter or invalidateAll until the next executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6: variable id of bookingHistory
    if (6 == variableId) {
      setBookingHistory((com.beltenor.ibilik.viewmodel.user.BookingHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public void setBookingHistory(@Nullable com.beltenor.ibilik.viewmodel.user.BookingHistoryViewModel BookingHistory) {
    // The field is written before the flag is set, so the rebind that follows reads the new model.
    this.mBookingHistory = BookingHistory;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 6 is the bookingHistory property id, the same one setVariable checks.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter called during this pass sets
    // fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int bookingHistoryShowReviewButtonViewGONEViewVISIBLE = 0;
    com.beltenor.ibilik.viewmodel.user.BookingHistoryViewModel bookingHistory = mBookingHistory;
    java.lang.String bookingHistoryCoverImage = null;
    java.lang.String bookingHistoryMCheckInDate = null;
    java.lang.String bookingHistoryMPaymentStatus = null;
    java.lang.String bookingHistoryTitle = null;
    boolean bookingHistoryShowReviewButton = false;
    java.lang.String bookingHistoryTypeUnit = null;

    // The mask 0x3 passes when a model was set (0x1) or everything was invalidated (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null and the flag false, so the views show no
                // text and tvRating is GONE.
                if (bookingHistory != null) {
                    // read bookingHistory.coverImage
                    bookingHistoryCoverImage = bookingHistory.getCoverImage();
                    // read bookingHistory.MCheckInDate
                    bookingHistoryMCheckInDate = bookingHistory.getMCheckInDate();
                    // read bookingHistory.MPaymentStatus
                    bookingHistoryMPaymentStatus = bookingHistory.getMPaymentStatus();
                    // read bookingHistory.title
                    bookingHistoryTitle = bookingHistory.getTitle();
                    // read bookingHistory.typeUnit
                    bookingHistoryTypeUnit = bookingHistory.getTypeUnit();
                    // read bookingHistory.showReviewButton
                    bookingHistoryShowReviewButton = bookingHistory.getShowReviewButton();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bookingHistoryShowReviewButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read bookingHistory.showReviewButton ? View.VISIBLE : View.GONE
                bookingHistoryShowReviewButtonViewGONEViewVISIBLE = ((bookingHistoryShowReviewButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // The cover image URL goes through PropertyImageBindingAdapter and is null when there
            // is no model.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, bookingHistoryCoverImage);
            // The check-in date goes to the id-less slot-4 view; tvCheckIn and tvDate receive no
            // values here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bookingHistoryMCheckInDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, bookingHistoryTypeUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentStatus, bookingHistoryMPaymentStatus);
            // tvRating's visibility follows showReviewButton, not any rating value.
            this.tvRating.setVisibility(bookingHistoryShowReviewButtonViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bookingHistoryTitle);
    }
  }
  /**
   * Starts as all ones until the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bookingHistory
      flag 1 (0x2L): null
      flag 2 (0x4L): bookingHistory.showReviewButton ? View.VISIBLE : View.GONE
      flag 3 (0x8L): bookingHistory.showReviewButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
