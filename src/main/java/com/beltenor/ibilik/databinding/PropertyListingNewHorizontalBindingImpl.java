/*
 * Binds a PropertyListingViewModel to a horizontal listing row. The constructor maps the inflated
 * view tree into an 11-slot array, hands the typed views to the superclass and schedules a first
 * bind. Changes are tracked in mDirtyFlags under the instance lock: bit 0x1 means the model was
 * replaced and bit 0x2 means a full invalidation. setPropertyNewHorizontalListing and
 * invalidateAll set a bit and request a rebind. executeBindings then swaps the flags to zero,
 * reads each getter of the model once and pushes the values into the image and text views.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PropertyListingNewHorizontalBindingImpl extends PropertyListingNewHorizontalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8, 9 and 10 are filled from views located by these integer keys, while mapBindings
        // fills the remaining slots 0 to 7 from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364110, 8);
        sViewsWithIds.put(2131362768, 9);
        sViewsWithIds.put(2131363197, 10);
    }

    public PropertyListingNewHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count, so the array covers indices 0 to 10, the largest index used in
        // the constructor and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PropertyListingNewHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, or a view lands in
        // the wrong field or fails its cast. The 0 is the number of observed fields, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tagged view's tag removes the markers mapBindings read. setRootTag then
        // associates this binding with the root view.
        this.clMain.setTag(null);
        this.ivDeveloperLogo.setTag(null);
        this.ivMain.setTag(null);
        this.tvFeatured.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPriceTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings pass writes
        // every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 is dropped; that loses
                // nothing because 0x2 alone also passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (38 == variableId) {
            setPropertyNewHorizontalListing((com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertyNewHorizontalListing(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel PropertyNewHorizontalListing) {
        // The field is written before the flag is raised, so a pass that sees 0x1 also reads the
        // new model.
        this.mPropertyNewHorizontalListing = PropertyNewHorizontalListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change made during this pass
        // raises a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propertyNewHorizontalListingPrice = null;
        java.lang.String propertyNewHorizontalListingName = null;
        com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel PropertyNewHorizontalListing = mPropertyNewHorizontalListing;
        java.lang.String propertyNewHorizontalListingNewPropertyAddress = null;
        int propertyNewHorizontalListingTrustedViewVISIBLEViewGONE = 0;
        java.lang.String propertyNewHorizontalListingDeveloperLogo = null;
        java.lang.String propertyNewHorizontalListingThumbnailUrl = null;
        java.lang.String propertyNewHorizontalListingLocationState = null;
        boolean propertyNewHorizontalListingTrusted = false;

        // Either bit refreshes all views, since there is no per-field update. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and trusted stays false, so the views
                // receive null text and tvFeatured ends up GONE.
                if (PropertyNewHorizontalListing != null) {
                    // read PropertyNewHorizontalListing.price
                    propertyNewHorizontalListingPrice = PropertyNewHorizontalListing.getPrice();
                    // read PropertyNewHorizontalListing.name
                    propertyNewHorizontalListingName = PropertyNewHorizontalListing.getName();
                    // read PropertyNewHorizontalListing.newPropertyAddress
                    propertyNewHorizontalListingNewPropertyAddress = PropertyNewHorizontalListing.getNewPropertyAddress();
                    // read PropertyNewHorizontalListing.trusted
                    propertyNewHorizontalListingTrusted = PropertyNewHorizontalListing.isTrusted();
                    // read PropertyNewHorizontalListing.thumbnail_url
                    propertyNewHorizontalListingThumbnailUrl = PropertyNewHorizontalListing.getThumbnail_url();
                    // read PropertyNewHorizontalListing.location_state
                    propertyNewHorizontalListingLocationState = PropertyNewHorizontalListing.getLocation_state();
                    // read PropertyNewHorizontalListing.mDeveloperLogo
                    propertyNewHorizontalListingDeveloperLogo = PropertyNewHorizontalListing.getMDeveloperLogo();
                }
            // Bits 0x8 and 0x4 record which branch of the trusted test was taken; they are set
            // only in the local copy, and the view writes below test 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(propertyNewHorizontalListingTrusted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read PropertyNewHorizontalListing.trusted ? View.VISIBLE : View.GONE
                propertyNewHorizontalListingTrustedViewVISIBLEViewGONE = ((propertyNewHorizontalListingTrusted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only here, after all reads. A trusted model gives tvFeatured VISIBLE,
        // and an untrusted or null one gives GONE; the two image URLs go to
        // PropertyImageBindingAdapter.setImageUrl as plain strings, null when there is no model.
        if ((dirtyFlags & 0x3L) != 0) {

            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(ivDeveloperLogo, propertyNewHorizontalListingDeveloperLogo);
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(ivMain, propertyNewHorizontalListingThumbnailUrl);
            this.tvFeatured.setVisibility(propertyNewHorizontalListingTrustedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, propertyNewHorizontalListingLocationState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTitle, propertyNewHorizontalListingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, propertyNewHorizontalListingNewPropertyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyNewHorizontalListingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
