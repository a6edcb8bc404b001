/*
 * Implements the featured-content item binding, which fills a title, a subtitle label and a
 * rounded image from a DashboardFeaturedContentViewModel named story. setStory and invalidateAll
 * mark mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and reads
 * the image, subtitle and title once. When bit 0x1 or 0x2 is set, it loads the image through
 * PropertyImageBindingAdapter.setImageUrl, writes both texts, and hides the subtitle label when
 * the subtitle is empty.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel;

public class DashboardFeaturedContentBindingImpl extends DashboardFeaturedContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout has an expression, so no id map is needed and sViewsWithIds is
        // null.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DashboardFeaturedContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the image, 2 the title and 3 the location label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardFeaturedContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot numbers: slot 3 becomes tvLocation and slot 2
        // becomes tvTitle.
        super(bindingComponent, root, 0
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMain.setTag(null);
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
            // Setting only 0x2 still passes the 0x3 check, so the next pass writes every view.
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
        // 57 is also the id that setStory raises; any other id returns false and stores nothing.
        if (57 == variableId) {
            setStory((DashboardFeaturedContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable DashboardFeaturedContentViewModel Story) {
        // A null story is accepted: the next pass gives null texts and a null image, and hides
        // tvLocation because TextUtils.isEmpty(null) is true.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setStory call during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyImage = null;
        java.lang.String storyTitle = null;
        java.lang.String storySubTitle = null;
        int tvLocationAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel story = mStory;

        // The subtitle decides tvLocation's visibility: "" or null gives GONE and "abc" gives
        // VISIBLE. The image adapter is called even when the image is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (story != null) {
                    // read Story.image
                    storyImage = story.getImage();
                    // read Story.subTitle
                    storySubTitle = story.getSubTitle();
                    // read Story.title
                    storyTitle = story.getTitle();
                }


                // read TextUtils.isEmpty(Story.subTitle)
                tvLocationAndroidVisibilityVISIBLEAndroidVisibilityGONE = android.text.TextUtils.isEmpty(storySubTitle) ? android.view.View.GONE : android.view.View.VISIBLE;

                // read PropertyImageBindingAdapter.setImageUrl(ivMain, Story.image)
                com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, storyImage);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set even when the label is about to be hidden, so an empty subtitle
            // still replaces any earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, storySubTitle);
            this.tvLocation.setVisibility(tvLocationAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, storyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(story.subTitle) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(story.subTitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
