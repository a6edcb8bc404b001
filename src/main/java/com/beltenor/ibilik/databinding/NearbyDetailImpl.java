/*
 * Binds the title and subtitle of a NearbyLocationViewModel into a CardView layout. The
 * constructor maps three slots, keeps the CardView root as mboundView0, and invalidates. setNearby
 * stores the model, sets bit 0x1 and schedules a rebind. executeBindings clears mDirtyFlags under
 * the lock and writes both texts.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NearbyDetailImpl extends NearbyDetail {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No untagged views need fields; all three views are reached through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public NearbyDetailImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card at 0, the title at 1 and the subtitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NearbyDetailImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the subtitle before the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNearbyDetailSubtitle.setTag(null);
        this.tvNearbyDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1, but 0x2 alone still triggers a full write of both
                // texts.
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
        // Uses id 29 like NearbyBindingImpl; any other id returns false.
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
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one lock keeps a concurrent setNearby's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nearbySubTitle = null;
        java.lang.String nearbyTitle = null;
        com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel nearby = mNearby;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves both strings null, and the text views are still handed those
            // nulls.
            if (nearby != null) {
                // read nearby.subTitle
                nearbySubTitle = nearby.getSubTitle();
                // read nearby.title
                nearbyTitle = nearby.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearbyDetailSubtitle, nearbySubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearbyDetailTitle, nearbyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nearby
        flag 1 (0x2L): null
    flag mapping end*/
}
