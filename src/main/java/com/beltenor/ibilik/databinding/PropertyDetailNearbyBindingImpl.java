/*
 * Binds one NearbyLocationViewModel to a small row layout. setNearby stores the model and sets a
 * dirty bit, and requestRebind schedules executeBindings. executeBindings copies the model's
 * title, subtitle and image into two TextViews and the icon ImageView. A single long of dirty
 * bits, guarded by synchronized(this), is shared between the setters and the rebind pass.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class PropertyDetailNearbyBindingImpl extends PropertyDetailNearbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids that carry no binding expression to slots 4, 5 and 6 of the array that
        // mapBindings returns; slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_icon, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.imageView_arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PropertyDetailNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, must cover every index that the private constructor casts
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PropertyDetailNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once the array holds the bound views their tags are cleared. invalidateAll at the end
        // queues the first pass, so the row shows the model, or empty values, before any setter
        // runs.
        this.ivIcon.setTag(null);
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
                // Assigns rather than ORs the bits, so the all-ones start value collapses to 0x2,
                // which still matches the 0x3 mask in executeBindings.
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
        // 29 is the same id that setNearby passes to notifyPropertyChanged; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (29 == variableId) {
            setNearby((com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nearbySubTitle = null;
        com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel nearby = mNearby;
        java.lang.String nearbyTitle = null;
        int nearbyImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals stay null and 0, so both TextViews receive null
                // text and the image adapter receives 0.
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
