/*
 * Builds and refreshes the view binding for the free package card. The public constructor lets
 * mapBindings collect 24 views into an array, and the private one casts each slot into the
 * matching base-class field. A long of dirty bits records which inputs changed: 0x1 means the
 * model changed, 0x2 means everything must be redrawn. setPackageitem and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the bits under the object lock,
 * reads the model's getters, and writes the texts and one shared visibility.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PackageViewModel;

public class PackageFreeBindingImpl extends PackageFreeBinding {

    /**
     * There are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no bound expression to slots 11–23 of the view array.
     * Slots 0–10 are the views found through their binding tags, which gives the 24 slots passed
     * to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 11);
        sViewsWithIds.put(R.id.guide_30, 12);
        sViewsWithIds.put(R.id.guide_60, 13);
        sViewsWithIds.put(R.id.guide_50, 14);
        sViewsWithIds.put(R.id.guide_20, 15);
        sViewsWithIds.put(R.id.tv_package_id_title, 16);
        sViewsWithIds.put(R.id.tv_applicable_for_title, 17);
        sViewsWithIds.put(R.id.tv_package_total_listing, 18);
        sViewsWithIds.put(R.id.tv_package_expired, 19);
        sViewsWithIds.put(R.id.tv_package_min_photos, 20);
        sViewsWithIds.put(R.id.tv_package_max_photo, 21);
        sViewsWithIds.put(R.id.tv_package_compulsory, 22);
        sViewsWithIds.put(R.id.tv_package_subscribe, 23);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2. Every read and write is guarded by synchronized(this).
     */
    private  long mDirtyFlags = -1L;

    public PackageFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a fixed slot; for example, guide20 is slot 15 while guide30 is slot 12. The
     * argument order must match the base constructor's parameter order exactly.
     */
    private PackageFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find the tagged views, leaving those
        // tags free for other code.
        this.cardView.setTag(null);
        this.tvApplicableForValue.setTag(null);
        this.tvPackageCompulsoryValue.setTag(null);
        this.tvPackageExpiredDateValue.setTag(null);
        this.tvPackageExpiredTitle.setTag(null);
        this.tvPackageExpiredValue.setTag(null);
        this.tvPackageIdValue.setTag(null);
        this.tvPackageMaxPhotoValue.setTag(null);
        this.tvPackageMinPhotosValue.setTag(null);
        this.tvPackagePrice.setTag(null);
        this.tvPackageTotalListingValue.setTag(null);
        // Stores this binding on the root view, so later lookups of the root find this instance
        // instead of binding again.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the initial, still null, model into the
        // views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2. A pending 0x1 is dropped, but it is still covered because
     * executeBindings tests the mask 0x3.
     */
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
        if (33 == variableId) {
            setPackageitem((PackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The rebind is only scheduled, so the views change on a later frame unless
     * executePendingBindings is called. notifyPropertyChanged(33) tells listeners of the
     * packageitem property first.
     */
    public void setPackageitem(@Nullable PackageViewModel Packageitem) {
        this.mPackageitem = Packageitem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter call made during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null model: every text stays null and the empty-date flag
        // stays false, so with no model the expiry views end up VISIBLE.
        int packageItemListExpiredDateLinVis = 0;
        java.lang.String packageitemCompulsoryPhotoTags = null;
        java.lang.String packageitemMExpiresDate = null;
        java.lang.String packageitemAvailableAt = null;
        java.lang.String packageitemMinPhoto = null;
        java.lang.String packageitemMaxPhoto = null;
        java.lang.String packageitemListingExpired = null;
        java.lang.String packageitemListingLimit = null;
        java.lang.String packageitemMTitle = null;
        boolean packageitemIsPackageExpiryDateEmpty = false;
        PackageViewModel packageitem = mPackageitem;
        java.lang.String packageitemIdString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (packageitem != null) {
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
                    // read packageitem.isPackageExpiryDateEmpty()
                    packageitemIsPackageExpiryDateEmpty = packageitem.isPackageExpiryDateEmpty();
                    // read packageitem.maxPhoto
                    packageitemMaxPhoto = packageitem.getMaxPhoto();
                    // read packageitem.mExpiresDate
                    packageitemMExpiresDate = packageitem.getMExpiresDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(packageitemIsPackageExpiryDateEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read packageitem.isPackageExpiryDateEmpty() ? View.GONE : View.VISIBLE
            packageItemListExpiredDateLinVis = ((packageitemIsPackageExpiryDateEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs whenever bit 0x1 or 0x2 is set. With only 0x1 set, all nine text writes and both
        // visibility writes still run, since there is a single variable.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplicableForValue, packageitemAvailableAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageCompulsoryValue, packageitemCompulsoryPhotoTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageExpiredDateValue, packageitemMExpiresDate);
            // Title and value share one visibility, so the label never shows without its date.
            this.tvPackageExpiredDateValue.setVisibility(packageItemListExpiredDateLinVis);
            this.tvPackageExpiredTitle.setVisibility(packageItemListExpiredDateLinVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageExpiredValue, packageitemListingExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageIdValue, packageitemIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageMaxPhotoValue, packageitemMaxPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageMinPhotosValue, packageitemMinPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackagePrice, packageitemMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageTotalListingValue, packageitemListingLimit);
        }
    }
}
