/*
 * Fills the review row views from a ReviewListViewModel. The constructor maps the inflated layout
 * into an 8-slot array, passes the views to ReviewItemRowBinding, and schedules a first pass.
 * setReviewItem or setVariable with id 41 stores the model, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then copies the rating, date, review text, host response and user name
 * into the views, using 0 and null when the model is null.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReviewItemRowBindingImpl extends ReviewItemRowBinding {

    /**
     * Null means the row layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constraint layout and the guideline carry no bound values, so they are found by ID and
     * placed after the bound views, at slots 6 and 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.beltenor.ibilik.R.id.cl_main, 6);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_v_50, 7);
    }
    /**
     * All bits start set, so the binding reports pending work until the first executeBindings pass
     * clears them.
     */
    private long mDirtyFlags = -1L;
    /**
     * Eight slots: index 0 for the root card, 1 to 5 for the bound views, and 6 to 7 for the
     * ID-mapped views above.
     */
    public ReviewItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: user name is at 1, date at 2, rating at 3, review text at 4 and host
     * response at 5, and each is cast to the type the base constructor expects.
     */
    private ReviewItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the root card and on every view executeBindings writes to.
        this.cardView.setTag(null);
        this.rbReviewDetail.setTag(null);
        this.tvReviewDate.setTag(null);
        this.tvReviewDetail.setTag(null);
        this.tvReviewResponseHost.setTag(null);
        this.tvReviewUsername.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which shows an empty row (rating 0, null texts) until a review
        // item is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2; executeBindings treats it the same as the variable bit, because
     * both fall under the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction or any setter call until executeBindings has taken the flags.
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
     * Only id 41 is accepted, matching the id setReviewItem sends to notifyPropertyChanged; other
     * ids return false without touching the binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setReviewItem((com.beltenor.ibilik.viewmodel.user.ReviewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting the dirty bit, so the requested rebind sees the new value;
     * null is allowed and empties the row.
     */
    @Override
    public void setReviewItem(@Nullable com.beltenor.ibilik.viewmodel.user.ReviewListViewModel ReviewItem) {
        this.mReviewItem = ReviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields were registered, so changes inside the view model
     * do not trigger a rebind by themselves.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, reads all five values when bit 0x1 or
     * 0x2 is set, then writes them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the review item is null: a rating of 0 and null for every text.
        int reviewItemRatingValue = 0;
        java.lang.String reviewItemResponseFromHost = null;
        java.lang.String reviewItemReview = null;
        java.lang.String reviewItemDate = null;
        java.lang.String reviewItemUserName = null;
        // Read once into a local so a concurrent setReviewItem cannot change the model partway
        // through the pass.
        com.beltenor.ibilik.viewmodel.user.ReviewListViewModel reviewItem = mReviewItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter is read together because each view depends on the single
                // review-item variable.
                if (reviewItem != null) {
                    // read reviewItem.ratingValue
                    reviewItemRatingValue = reviewItem.getRatingValue();
                    // read reviewItem.responseFromHost
                    reviewItemResponseFromHost = reviewItem.getResponseFromHost();
                    // read reviewItem.review
                    reviewItemReview = reviewItem.getReview();
                    // read reviewItem.date
                    reviewItemDate = reviewItem.getDate();
                    // read reviewItem.userName
                    reviewItemUserName = reviewItem.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int rating is widened to the float that RatingBar takes, so a value of 4 shows
            // as 4.0 stars, subject to the bar's own star count and step.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbReviewDetail, reviewItemRatingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewDate, reviewItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewDetail, reviewItemReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewResponseHost, reviewItemResponseFromHost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewUsername, reviewItemUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reviewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
