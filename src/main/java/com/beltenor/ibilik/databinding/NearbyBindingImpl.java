/*
 * Binds a NearbyLocationViewModel to an icon and two text views. The constructor maps seven slots
 * of the view tree, hands six of them to NearbyBinding, keeps the root ConstraintLayout as
 * mboundView0, and invalidates. setNearby stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and writes the title, the subtitle and an int
 * image value. mDirtyFlags is the state these methods share.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class NearbyBindingImpl extends NearbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that need fields but have no binding tag, with their slots. Slots 0 to 3
        // are the tagged root, the icon and the two texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_icon, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
    }
    /**
     * Holds the root view, because the base class declares no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, since 6 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        // The root comes from slot 0, and its tag is cleared like the other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, but 0x2 still passes the 0x3 mask, so no view update
                // is skipped.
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
        // 29 matches the id setNearby reports. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (29 == variableId) {
            setNearby((com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNearby(@Nullable com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel Nearby) {
        this.mNearby = Nearby;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one lock makes a concurrent setNearby set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nearbySubTitle = null;
        java.lang.String nearbyTitle = null;
        // Stays 0 when nearby is null, and 0 is then what the adapter receives.
        int nearbyImage = 0;
        com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel nearby = mNearby;

        if ((dirtyFlags & 0x3L) != 0) {

            if (nearby != null) {
                // read nearby.subTitle
                nearbySubTitle = nearby.getSubTitle();
                // read nearby.title
                nearbyTitle = nearby.getTitle();
                // read nearby.image
                nearbyImage = nearby.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is set from an int through the app's NearbyBindingAdapter, not from a
            // string.
            com.beltenor.ibilik.viewmodel.user.NearbyBindingAdapter.setImageUrl(this.ivIcon, nearbyImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, nearbySubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, nearbyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nearby
        flag 1 (0x2L): null
    flag mapping end*/
}
