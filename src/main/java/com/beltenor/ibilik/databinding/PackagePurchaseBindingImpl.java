/*
 * Connects a package view model to a card of labelled text fields. The constructor finds every
 * view once. After that, each change marks a dirty bit and asks for a rebind. Setting the model
 * through setPackageitem or setVariable raises bit 0x1, and invalidateAll raises bit 0x2.
 * executeBindings takes and clears both bits under the object lock, then copies nine string
 * getters of the model into nine TextViews. The binding does not listen for changes inside the
 * model, so new values show only after the model is set again or the binding is invalidated.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel;

/**
 * Implements the abstract binding's setter and the rebind cycle; the mutable state is the single
 * mDirtyFlags word plus the inherited model reference.
 */
public class PackagePurchaseBindingImpl extends PackagePurchaseBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get slots 10 to 23; slot 0 is the root and slots 1 to 9 are the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 10);
        sViewsWithIds.put(R.id.guide_30, 11);
        sViewsWithIds.put(R.id.guide_60, 12);
        sViewsWithIds.put(R.id.guide_50, 13);
        sViewsWithIds.put(R.id.guide_20, 14);
        sViewsWithIds.put(R.id.tv_package_id_title, 15);
        sViewsWithIds.put(R.id.tv_package_expired_title, 16);
        sViewsWithIds.put(R.id.tv_applicable_for_title, 17);
        sViewsWithIds.put(R.id.tv_package_total_listing, 18);
        sViewsWithIds.put(R.id.tv_package_listing_expire, 19);
        sViewsWithIds.put(R.id.tv_package_min_photo, 20);
        sViewsWithIds.put(R.id.tv_package_max_photo, 21);
        sViewsWithIds.put(R.id.tv_package_compulsory, 22);
        // Slot 23 is keyed by a literal resource id value instead of an R.id constant; it fills
        // the array entry that the constructor casts to TextView.
        sViewsWithIds.put(2131364021, 23);
    }

    /**
     * mapBindings walks the root view tree once and returns a 24-element array, slots 0 to 23; the
     * size must cover the highest slot used, 23.
     */
    public PackagePurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the located views to the superclass in its parameter order, then clears their binding
     * tags, marks the root as owned by this binding and schedules the first bind.
     */
    private PackagePurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags on the root and the nine bound text views removes the markers
        // mapBindings used to find them; views found by id keep their tags.
        this.cardView.setTag(null);
        this.tvApplicableForValue.setTag(null);
        this.tvPackageCompulsoryValue.setTag(null);
        this.tvPackageExpiredValue.setTag(null);
        this.tvPackageIdValue.setTag(null);
        this.tvPackageListingExpireValue.setTag(null);
        this.tvPackageMaxPhotoValue.setTag(null);
        this.tvPackageMinPhotoValue.setTag(null);
        this.tvPackagePrice.setTag(null);
        this.tvPackageTotalListingValue.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones before this body ran; invalidateAll
        // overwrites it with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind; 0x2 alone
        // passes the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a flag raised on
        // another thread is seen here.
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
        // Only variable id 33 is accepted. Any other id leaves the binding unchanged and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setPackageitem((PackageViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPackageitem(@Nullable PackageViewModel Packageitem) {
        // The field is written before the flag is raised, so a pass that sees 0x1 also reads the
        // new model; null is accepted and leads to null being passed to every setText.
        this.mPackageitem = Packageitem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 33 that setVariable matches, then requests the
        // rebind on the superclass.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local observable fields, so there is never a field change
        // to handle and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step: a setter running during this pass raises a fresh
        // bit that triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String packageitemPackageExpired = null;
        java.lang.String packageitemCompulsoryPhotoTags = null;
        com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel packageitem = mPackageitem;
        java.lang.String packageitemAvailableAt = null;
        java.lang.String packageitemMinPhoto = null;
        java.lang.String packageitemListingLimit = null;
        java.lang.String packageitemIdString = null;
        java.lang.String packageitemListingExpired = null;
        java.lang.String packageitemMTitle = null;
        java.lang.String packageitemMaxPhoto = null;

        // The mask 0x3 covers both bits. After setPackageitem alone the flags are 0x1, and 0x1 &
        // 0x3 = 1, so every getter is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all nine locals stay null.
                if (packageitem != null) {
                    // read packageitem.packageExpired
                    packageitemPackageExpired = packageitem.getPackageExpired();
                    // read packageitem.compulsoryPhotoTags
                    packageitemCompulsoryPhotoTags = packageitem.getCompulsoryPhotoTags();
                    // read packageitem.availableAt
                    packageitemAvailableAt = packageitem.getAvailableAt();
                    // read packageitem.minPhoto
                    packageitemMinPhoto = packageitem.getMinPhoto();
                    // read packageitem.listingLimit
                    packageitemListingLimit = packageitem.getListingLimit();
                    // read packageitem.idString
                    packageitemIdString = packageitem.getIdString();
                    // read packageitem.listingExpired
                    packageitemListingExpired = packageitem.getListingExpired();
                    // read packageitem.mTitle
                    packageitemMTitle = packageitem.getMTitle();
                    // read packageitem.maxPhoto
                    packageitemMaxPhoto = packageitem.getMaxPhoto();
                }
        }
        // Uses the same mask, so the nine views are always rewritten together with no per-field
        // tracking; tvPackagePrice is fed the getMTitle value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplicableForValue, packageitemAvailableAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageCompulsoryValue, packageitemCompulsoryPhotoTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageExpiredValue, packageitemPackageExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageIdValue, packageitemIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageListingExpireValue, packageitemListingExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageMaxPhotoValue, packageitemMaxPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageMinPhotoValue, packageitemMinPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackagePrice, packageitemMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageTotalListingValue, packageitemListingLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): packageitem
        flag 1 (0x2L): null
    flag mapping end*/
}
