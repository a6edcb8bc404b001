/*
 * Implements the review-row binding by locating the row's views once, then copying five values
 * from a ReviewListViewModel into them whenever the model is set or everything is invalidated.
 * Setters and invalidateAll only set bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings later snapshots and clears the bits and writes date, host response, user name,
 * review text and rating into the views. Bit 0x1 marks a new reviewItem and bit 0x2 a full
 * invalidate, and either triggers the same refresh.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class ManageReviewRowBindingImpl extends ManageReviewRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, keyed by id to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 to 11 follow the six tagged, bound views in slots 0 to 5, giving the 12 slots
        // mapBindings allocates below.
        sViewsWithIds.put(R.id.cl_main, 6);
        sViewsWithIds.put(R.id.guide_v_50, 7);
        sViewsWithIds.put(R.id.ll_review_manage_options, 8);
        sViewsWithIds.put(R.id.tv_review_approve, 9);
        sViewsWithIds.put(R.id.tv_review_edit, 10);
        sViewsWithIds.put(R.id.tv_review_reject, 11);
    }

    public ManageReviewRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ManageReviewRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable object is tracked; slot indices must line up
        // with the parent constructor's parameter order, e.g. slot 1 is the user name and slot 5
        // the host response.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.rbReviewDetail.setTag(null);
        this.tvReviewDate.setTag(null);
        this.tvReviewDetail.setTag(null);
        this.tvReviewResponseHost.setTag(null);
        this.tvReviewUsername.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings fills every view, even before a
        // review item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full invalidate supersedes any pending reviewItem bit, since
            // 0x2 alone already passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the generated binding id of reviewItem
        if (41 == variableId) {
            setReviewItem((com.beltenor.ibilik.viewmodel.user.ReviewListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewItem(@Nullable com.beltenor.ibilik.viewmodel.user.ReviewListViewModel ReviewItem) {
        this.mReviewItem = ReviewItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this property, then schedules executeBindings instead of updating
        // the views at once.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change can make the row
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter racing with this pass leaves its bit for
        // the next pass instead of having it erased after the read.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewItemDate = null;
        java.lang.String reviewItemResponseFromHost = null;
        java.lang.String reviewItemUserName = null;
        int reviewItemRatingValue = 0;
        com.beltenor.ibilik.viewmodel.user.ReviewListViewModel reviewItem = mReviewItem;
        java.lang.String reviewItemReview = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and the rating 0, so the row shows
                // empty text and a zero rating rather than old values.
                if (reviewItem != null) {
                    // read reviewItem.date
                    reviewItemDate = reviewItem.getDate();
                    // read reviewItem.responseFromHost
                    reviewItemResponseFromHost = reviewItem.getResponseFromHost();
                    // read reviewItem.userName
                    reviewItemUserName = reviewItem.getUserName();
                    // read reviewItem.review
                    reviewItemReview = reviewItem.getReview();
                    // read reviewItem.ratingValue
                    reviewItemRatingValue = reviewItem.getRatingValue();
                }
        }
        // Example: after setReviewItem with only that bit pending, dirtyFlags is 0x1 and 0x1 & 0x3
        // is nonzero, so all five views are written; with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbReviewDetail, reviewItemRatingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewDate, reviewItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewDetail, reviewItemReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewResponseHost, reviewItemResponseFromHost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewUsername, reviewItemUserName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
