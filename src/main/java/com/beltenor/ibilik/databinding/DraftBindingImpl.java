/*
 * Binds a PropertyListsViewModel to a draft-listing card. Construction maps the inflated view tree
 * into a 19-slot array, passes the typed views to the DraftBinding superclass, clears the tags on
 * the bound views and marks everything dirty. setPropertyListing stores the model, sets a dirty
 * bit and requests a rebind. executeBindings later reads six string getters from the model and
 * writes them into one image view and five text views. The only state shared between setters and
 * the binding pass is the mDirtyFlags bit set, which is read and written while synchronized on
 * this.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class DraftBindingImpl extends DraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.cl_main, 8);
        sViewsWithIds.put(R.id.guide_30, 9);
        sViewsWithIds.put(2131363740, 10);
        sViewsWithIds.put(2131363131, 11);
        sViewsWithIds.put(2131364076, 12);
        sViewsWithIds.put(2131364370, 13);
        sViewsWithIds.put(R.id.guide_60, 14);
        sViewsWithIds.put(R.id.guide_70, 15);
        sViewsWithIds.put(R.id.guide_75, 16);
        sViewsWithIds.put(R.id.guide_80, 17);
        sViewsWithIds.put(2131362772, 18);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, covering slots 0 through 18, the highest index placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot, in the order of DraftBinding's constructor
        // parameters. Putting the wrong slot for a view of the same type, such as two TextViews,
        // would still compile but would show text in the wrong place.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // The root and the six bound views have their tags cleared once mapBindings has used them
        // to find the views. setRootTag then tags the root with this binding, so a later bind on
        // the same view can find it.
        this.ivMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreatedTime.setTag(null);
        this.tvPackageType.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubPostedTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first binding pass fill the views even if no model is
        // ever set; with no model, every value passed to the views is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2, rather than OR-ing it in, replaces any earlier bits. Either bit
            // passes the 0x3 test in executeBindings, so a full refresh and a model change lead to
            // the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted, and any other id returns false so the caller can tell
        // the variable does not belong here. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (37 == variableId) {
            setPropertyListing((com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertyListing(@Nullable com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel PropertyListing) {
        this.mPropertyListing = PropertyListing;
        synchronized(this) {
            // OR-ing in 0x1 keeps a full invalidation (0x2) that is still pending, instead of
            // narrowing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. If setPropertyListing runs
            // during the pass, it sets a fresh bit and requests another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel propertyListing = mPropertyListing;
        java.lang.String propertyListingSinglePhoto = null;
        java.lang.String propertyListingMLocationState = null;
        java.lang.String propertyListingMPrice = null;
        java.lang.String propertyListingMPackage = null;
        java.lang.String propertyListingDraftId = null;
        java.lang.String propertyListingCreatedTime = null;

        // The 0x3 mask matches either the model bit or the invalidate bit, so both causes re-read
        // all six getters. A null model leaves all six values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (propertyListing != null) {
                    // read propertyListing.singlePhoto
                    propertyListingSinglePhoto = propertyListing.getSinglePhoto();
                    // read propertyListing.mLocationState
                    propertyListingMLocationState = propertyListing.getMLocationState();
                    // read propertyListing.mPrice
                    propertyListingMPrice = propertyListing.getMPrice();
                    // read propertyListing.mPackage
                    propertyListingMPackage = propertyListing.getMPackage();
                    // read propertyListing.draftId
                    propertyListingDraftId = propertyListing.getDraftId();
                    // read propertyListing.createdTime
                    propertyListingCreatedTime = propertyListing.getCreatedTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written in the same pass, so each view always reflects the same
            // model snapshot that was read above.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, propertyListingSinglePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedTime, propertyListingCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageType, propertyListingMPackage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, propertyListingMPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, propertyListingDraftId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyListingMLocationState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyListing
        flag 1 (0x2L): null
    flag mapping end*/
}
