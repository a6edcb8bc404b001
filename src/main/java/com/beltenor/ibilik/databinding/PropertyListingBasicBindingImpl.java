/*
 * Binds a PropertyListingViewModel to a listing card. mapBindings collects the layout's views into
 * a 22-slot array, and the private constructor hands them to the PropertyListingBasicBinding
 * superclass. executeBindings then copies the view model's strings into text views, its image URL
 * into ivMain, and an emptiness test of the title into the title's visibility. Pending work is
 * tracked in the mDirtyFlags bitmask, always under synchronized(this): setPropertyListing sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings reads and clears the field. Either bit
 * causes every view to be rewritten, because executeBindings tests them together with mask 0x3.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class PropertyListingBasicBindingImpl extends PropertyListingBasicBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an ID but no binding expression are found by ID and placed in slots 10
        // to 21; slots 0 to 9 hold the root and the views whose values this class sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_exclusive, 10);
        sViewsWithIds.put(R.id.iv_urgent_sales, 11);
        sViewsWithIds.put(R.id.cl_main, 12);
        sViewsWithIds.put(R.id.guide_40, 13);
        // Uses a numeric ID rather than an R.id constant and fills slot 14, which the constructor
        // casts to ImageView, so a view found with this ID must be an ImageView or the cast
        // throws.
        sViewsWithIds.put(2131362706, 14);
        sViewsWithIds.put(R.id.cl_features, 15);
        sViewsWithIds.put(R.id.iv_bathroom, 16);
        sViewsWithIds.put(R.id.iv_bedroom, 17);
        sViewsWithIds.put(R.id.iv_carpark, 18);
        sViewsWithIds.put(R.id.iv_sqft, 19);
        sViewsWithIds.put(R.id.iv_location, 20);
        sViewsWithIds.put(R.id.rv_tags, 21);
    }

    /**
     * The slot count 22 must exceed every slot index used, the highest being 21 for rv_tags.
     */
    public PropertyListingBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order exactly; swapping two
     * TextView slots would still compile but would put, for example, the price into the bathroom
     * view. The local field count is 0 because no observable field of the view model is watched.
     */
    private PropertyListingBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These are slots 0 to 9; their layout tags served only to locate them during mapBindings
        // and are cleared once each view is held in a field.
        this.cardView.setTag(null);
        this.ivMain.setTag(null);
        this.tvBathroom.setTag(null);
        this.tvBedroom.setTag(null);
        this.tvCarpark.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSqft.setTag(null);
        this.tvSubPostedTime.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in; that bit alone passes the 0x3 test in executeBindings,
     * so leftover bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means work is pending; the field starts as all ones, so a new instance reports
     * true before its first executeBindings.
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
     * Only id 37, the id setPropertyListing notifies with, is accepted; other ids return false so
     * the caller can tell the variable belongs elsewhere. A value of the wrong type for id 37
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setPropertyListing((com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored but not observed, so later changes inside it reach the views only
     * after this setter or invalidateAll runs again. Null is accepted; the next bind then clears
     * every text and hides the title.
     */
    @Override
    public void setPropertyListing(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel propertyListing) {
        this.mPropertyListing = propertyListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own propertyListing property before queuing the
        // rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Always false, since no observable field is registered (field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setter call made while this method
     * runs sets fresh bits and queues another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propertyListingImage = null;
        java.lang.String propertyListingCarparks = null;
        java.lang.String propertyListingSqft = null;
        java.lang.String propertyListingBedrooms = null;
        java.lang.String propertyListingPropertyPostedTime = null;
        java.lang.String propertyListingBathrooms = null;
        java.lang.String propertyListingLocation = null;
        int tvTitleVisibility = 0;
        java.lang.String propertyListingPrice = null;
        java.lang.String propertyListingTitle = null;
        com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel propertyListing = mPropertyListing;

        // Bit 0x1 or 0x2 alone triggers recomputing every value; there is no per-property
        // tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string stays null.
                if (propertyListing != null) {
                    // read propertyListing.image
                    propertyListingImage = propertyListing.getImage();
                    // read propertyListing.carparks
                    propertyListingCarparks = propertyListing.getCarparks();
                    // read propertyListing.sqft
                    propertyListingSqft = propertyListing.getSqft();
                    // read propertyListing.bedrooms
                    propertyListingBedrooms = propertyListing.getBedrooms();
                    // read propertyListing.propertyPostedTime
                    propertyListingPropertyPostedTime = propertyListing.getPropertyPostedTime();
                    // read propertyListing.bathrooms
                    propertyListingBathrooms = propertyListing.getBathrooms();
                    // read propertyListing.location
                    propertyListingLocation = propertyListing.getLocation();
                    // read propertyListing.price
                    propertyListingPrice = propertyListing.getPrice();
                    // read propertyListing.title
                    propertyListingTitle = propertyListing.getTitle();
                }


                // read TextUtils.isEmpty(propertyListing.getTitle())
                boolean tvTitleVisibilityPropertyListingTitleIsEmpty = android.text.TextUtils.isEmpty(propertyListingTitle);
            // Records the title test's outcome in the local copy only, 0x8 for empty and 0x4 for
            // non-empty; mDirtyFlags itself stays zero.
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty treats null and "" alike: a title of "" or a null view model
                // gives View.GONE, so tvTitle takes no space, while "Condo for rent" gives
                // View.VISIBLE.
                if(tvTitleVisibilityPropertyListingTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(propertyListing.getTitle()) ? View.GONE : View.VISIBLE
                tvTitleVisibility = ((tvTitleVisibilityPropertyListingTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mask as the block above, so the values applied here are always the ones just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is left to PropertyImageBindingAdapter.setImageUrl; the URL is null
            // when no view model is set.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, propertyListingImage);
            // TextViewBindingAdapter.setText skips a view whose text already matches, so rebinding
            // unchanged values spares a relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, propertyListingBathrooms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, propertyListingBedrooms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, propertyListingCarparks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, propertyListingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSqft, propertyListingSqft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, propertyListingPropertyPostedTime);
            // tvSubTitle shows the location, not a separate subtitle value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, propertyListingLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyListingTitle);
            // Visibility comes from the same title string set just above, so a shown title is
            // never empty.
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyListing
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(propertyListing.getTitle()) is false
        flag 3 (0x8L): TextUtils.isEmpty(propertyListing.getTitle()) is true
    flag mapping end*/
}
