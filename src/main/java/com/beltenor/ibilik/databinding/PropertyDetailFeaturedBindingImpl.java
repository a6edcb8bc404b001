/*
 * Implements the featured-content item binding by showing a story's title and subtitle in two text
 * views. The constructor resolves a 4-slot view array, clears the bound views' tags and marks the
 * binding dirty. setStory stores the story, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under a lock and writes both texts. The image
 * view is resolved but never written here.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;

public class PropertyDetailFeaturedBindingImpl extends PropertyDetailFeaturedBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image is found by id, in slot 3. Slot 0 is the root, and slots 1 and 2 are the
        // title and location texts found through their tags.
        sViewsWithIds.put(R.id.iv_main, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PropertyDetailFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two bound texts and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PropertyDetailFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means nothing in the story is observed, so only setStory or
        // invalidateAll triggers an update.
        super(bindingComponent, root, 0
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still lies inside the 0x3 mask, so
                // both texts are rewritten next pass.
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
        // Any id other than this one returns false and leaves the story unchanged.
        if (57 == variableId) {
            setStory((com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 even for null or an unchanged story. A null story clears both texts on the next
     * pass.
     */
    public void setStory(@Nullable com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setStory during the pass is kept for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel story = mStory;
        java.lang.String storySubTitle = null;
        java.lang.String storyTitle = null;

        // Covers both the story bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (story != null) {
                    // read story.subTitle
                    storySubTitle = story.getSubTitle();
                    // read story.title
                    storyTitle = story.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The subtitle goes to the location view and the title to the title view. When story
            // is null, both texts are cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, storySubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, storyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): null
    flag mapping end*/
}
