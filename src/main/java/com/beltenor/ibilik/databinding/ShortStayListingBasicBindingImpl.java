/*
 * Binds one ShortTermListingViewModel to the basic short-stay listing card. Setting the model
 * marks a dirty bit and requests a rebind. executeBindings then copies nine display strings into
 * text views and passes the cover photo string to PropertyImageBindingAdapter for the main image.
 * Each method that reads or writes the dirty bits locks the instance. Nothing here changes
 * visibility, and every bound view is rewritten on each pass that sees bit 0x1 or 0x2.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel;

public class ShortStayListingBasicBindingImpl extends ShortStayListingBasicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views carry ids but no expressions, so they sit in slots 11 to 15 and reach
        // the parent only as references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 11);
        sViewsWithIds.put(R.id.guide_40, 12);
        sViewsWithIds.put(R.id.guide_end, 13);
        sViewsWithIds.put(R.id.iv_favourite, 14);
        sViewsWithIds.put(R.id.cl_features, 15);
    }

    public ShortStayListingBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has sixteen slots: 0 to 10 for bound views found by tag, and 11 to 15 for the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ShortStayListingBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card itself, and the other slots are reordered into the parent's
        // field order; for example slot 10 becomes the facilities text and slot 4 the views-count
        // text.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Only bound views have their lookup tags cleared; the id-only views in slots 11 to 15 are
        // left as they are.
        this.cardView.setTag(null);
        this.ivMain.setTag(null);
        this.tvFacilities.setTag(null);
        this.tvGuests.setTag(null);
        this.tvNights.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubPostedTime.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are written even before a listing is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with flag 1, which lies in the 0x3 mask and so rewrites
                // every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports true for the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is handled, and other ids return false; a value that is not a
        // ShortTermListingViewModel throws ClassCastException on the cast.
        if (52 == variableId) {
            setShortStayListing((ShortTermListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortStayListing(@Nullable ShortTermListingViewModel ShortStayListing) {
        this.mShortStayListing = ShortStayListing;
        synchronized(this) {
            // ORing keeps a pending full invalidation alongside the new-model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a model set during the pass
            // triggers a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shortStayListingMViews = null;
        java.lang.String shortStayListingMCoverPhoto = null;
        java.lang.String shortStayListingMFacilities = null;
        java.lang.String shortStayListingMRoomType = null;
        java.lang.String shortStayListingMStrLocationFull = null;
        java.lang.String shortStayListingMPax = null;
        com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel shortStayListing = mShortStayListing;
        java.lang.String shortStayListingMPublishedAt = null;
        java.lang.String shortStayListingMNights = null;
        java.lang.String shortStayListingMTitle = null;
        java.lang.String shortStayListingMRental = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all ten strings stay null, so each text view gets null text
                // and the image adapter receives a null value.
                if (shortStayListing != null) {
                    // read shortStayListing.mViews
                    shortStayListingMViews = shortStayListing.getMViews();
                    // read shortStayListing.mCoverPhoto
                    shortStayListingMCoverPhoto = shortStayListing.getMCoverPhoto();
                    // read shortStayListing.mFacilities
                    shortStayListingMFacilities = shortStayListing.getMFacilities();
                    // read shortStayListing.mRoomType
                    shortStayListingMRoomType = shortStayListing.getMRoomType();
                    // read shortStayListing.mStrLocationFull
                    shortStayListingMStrLocationFull = shortStayListing.getMStrLocationFull();
                    // read shortStayListing.mPax
                    shortStayListingMPax = shortStayListing.getMPax();
                    // read shortStayListing.mPublishedAt
                    shortStayListingMPublishedAt = shortStayListing.getMPublishedAt();
                    // read shortStayListing.mNights
                    shortStayListingMNights = shortStayListing.getMNights();
                    // read shortStayListing.mTitle
                    shortStayListingMTitle = shortStayListing.getMTitle();
                    // read shortStayListing.mRental
                    shortStayListingMRental = shortStayListing.getMRental();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is set first and then the texts. The field-to-view pairs are mRental to
            // price, mStrLocationFull to subtitle, mPax to guests, mPublishedAt to posted time and
            // mRoomType to type.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, shortStayListingMCoverPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacilities, shortStayListingMFacilities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuests, shortStayListingMPax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNights, shortStayListingMNights);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, shortStayListingMRental);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, shortStayListingMPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, shortStayListingMStrLocationFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shortStayListingMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, shortStayListingMRoomType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, shortStayListingMViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortStayListing
        flag 1 (0x2L): null
    flag mapping end*/
}
