/*
 * Binds a PropertyThumbnailViewModel to the property card's image and text views. The constructor
 * maps the inflated view tree into an array, hands the views to MyPropertyBinding, and marks
 * everything dirty. setMyProperty stores a model, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits, pulls eight strings from the model and pushes
 * them into the views. mDirtyFlags is the state these methods share, and each read and write of it
 * in these methods is synchronized on the binding, so a set made during a pass is kept for the
 * next one.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class MyPropertyBindingImpl extends MyPropertyBinding {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that need a field but carry no binding tag, keyed by resource id with their
        // slot in the bindings array. Slots 0 to 8 belong to the nine tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_exclusive, 9);
        sViewsWithIds.put(R.id.iv_urgent_sales, 10);
        sViewsWithIds.put(R.id.cl_main, 11);
        sViewsWithIds.put(R.id.guide_40, 12);
        sViewsWithIds.put(R.id.iv_favourite, 13);
        sViewsWithIds.put(R.id.fl_viewscore, 14);
        sViewsWithIds.put(R.id.tv_viewscore, 15);
        sViewsWithIds.put(R.id.iv_pin_verified, 16);
        sViewsWithIds.put(R.id.cl_features, 17);
        sViewsWithIds.put(R.id.iv_bathroom, 18);
        sViewsWithIds.put(R.id.iv_bedroom, 19);
        sViewsWithIds.put(R.id.iv_carpark, 20);
    }

    public MyPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 21 slots, which is the highest index in
        // sViewsWithIds (20) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot: bindings[1] is ivMain and bindings[8] is tvLocationAddress.
     * Reordering slots in the layout must be mirrored here.
     */
    private MyPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the markers mapBindings used to find these views. setRootTag then ties this
        // binding to root so the library can look it up from the view again.
        this.cardView.setTag(null);
        this.ivMain.setTag(null);
        this.tvBathroom.setTag(null);
        this.tvBedroom.setTag(null);
        this.tvCarpark.setTag(null);
        this.tvLocationAddress.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit, so the first pass writes every view even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. A pending 0x1 is dropped, but 0x2 alone
                // still passes the 0x3 mask, so the full write still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id that setMyProperty passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable. A model of the wrong
        // type throws ClassCastException here.
        if (28 == variableId) {
            setMyProperty((com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyProperty(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel MyProperty) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mMyProperty = MyProperty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 28 before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setMyProperty that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String myPropertyMBedrooms = null;
        String myPropertyMLocation = null;
        java.lang.String myPropertyPropAddress = null;
        java.lang.String myPropertyMCarParks = null;
        java.lang.String myPropertyMBathrooms = null;
        java.lang.String myPropertyImageUrl = null;
        java.lang.String myPropertyPropPrice = null;
        java.lang.String myPropertyPropTitle = null;
        com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel myProperty = mMyProperty;

        // Example: after construction followed by setMyProperty, dirtyFlags is 0x2 | 0x1 = 0x3,
        // and either bit alone passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every local stays null, and the adapters below are still called
            // with those nulls.
            if (myProperty != null) {
                // read myProperty.mBedrooms
                myPropertyMBedrooms = myProperty.getMBedrooms();
                // read myProperty.mLocation
                myPropertyMLocation = myProperty.getMLocation();
                // read myProperty.propAddress
                myPropertyPropAddress = myProperty.getPropAddress();
                // read myProperty.mCarParks
                myPropertyMCarParks = myProperty.getMCarParks();
                // read myProperty.mBathrooms
                myPropertyMBathrooms = myProperty.getMBathrooms();
                // read myProperty.imageUrl
                myPropertyImageUrl = myProperty.getImageUrl();
                // read myProperty.propPrice
                myPropertyPropPrice = myProperty.getPropPrice();
                // read myProperty.propTitle
                myPropertyPropTitle = myProperty.getPropTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes through the app's PropertyImageBindingAdapter. Note the pairing:
            // the address getter feeds tvSubTitle, while mLocation feeds tvLocationAddress.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, myPropertyImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, myPropertyMBathrooms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, myPropertyMBedrooms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, myPropertyMCarParks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationAddress, myPropertyMLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, myPropertyPropPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, myPropertyPropAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, myPropertyPropTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myProperty
        flag 1 (0x2L): null
    flag mapping end*/
}
