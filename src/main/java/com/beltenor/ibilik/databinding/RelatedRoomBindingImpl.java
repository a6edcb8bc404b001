/*
 * Fills a related-room row from the RelatedRoomsViewModel in mRelated. executeBindings reads the
 * image, price and title getters; the image goes through PropertyImageBindingAdapter.setImageUrl
 * into ivMain, and the two strings go into tvPrice and tvTitle. Nothing is drawn inside setRelated
 * or invalidateAll. They set bits in mDirtyFlags and call requestRebind, and the scheduled
 * executeBindings takes and clears those bits under the object's lock.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

/**
 * Writes the room's image, price and title.
 */
public class RelatedRoomBindingImpl extends RelatedRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RelatedRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the image, 2 the price text and 3 the title
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RelatedRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMain.setTag(null);
        this.tvPrice.setTag(null);
        // Clearing the tags on all four bound views frees them for other code once mapBindings has
        // located the views.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 asks for a full redraw; combined with a later setRelated the flags
                // read 0x3.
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
        // Only id 39 is recognised. Other ids return false, and a model of another type makes the
        // cast throw.
        if (39 == variableId) {
            setRelated((com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelated(@Nullable com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel Related) {
        this.mRelated = Related;
        synchronized(this) {
            // Marks the model as replaced. Calling setRelated twice before the pass still triggers
            // one redraw, using whichever model was stored last.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together under the lock stops a concurrent setRelated from being
            // lost between the read and the reset.
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel related = mRelated;
        java.lang.String relatedMRelatedImage = null;
        java.lang.String relatedMRelatedPrice = null;
        java.lang.String relatedMRelatedTitle = null;

        // Example: flags 0x1 with a model read all three getters; flags 0x0 leave the strings null
        // and skip everything below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (related != null) {
                    relatedMRelatedImage = related.getMRelatedImage();
                    relatedMRelatedPrice = related.getMRelatedPrice();
                    relatedMRelatedTitle = related.getMRelatedTitle();
                }
        }
        // The three writes run only for a non-null model. A null model leaves the image, price and
        // title showing their earlier values.
        if ((dirtyFlags & 0x3L) != 0 && related != null) {
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, relatedMRelatedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, relatedMRelatedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, relatedMRelatedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): related
        flag 1 (0x2L): null
    flag mapping end*/
}
