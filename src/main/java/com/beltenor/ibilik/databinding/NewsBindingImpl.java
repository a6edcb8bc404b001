/*
 * Turns the model in mNews into view content: executeBindings sends its image to
 * NewsImageBindingAdapter.setImageUrl for ivMain and its title to tvTitle. setNews and
 * invalidateAll do not touch the views. They only set bits in mDirtyFlags and call requestRebind,
 * which schedules executeBindings for a later pass. That pass takes and clears the flags under the
 * object's lock. Bit 0x1 marks a replaced model and bit 0x2 a full redraw; either one triggers the
 * same writes.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

/**
 * Writes the story's image URL into ivMain and its title into tvTitle.
 */
public class NewsBindingImpl extends NewsBinding {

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

    public NewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the ImageView and 2 the
        // TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMain.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it.
        setRootTag(root);
        // Replaces the field's all-ones starting value with 0x2. The first pass then redraws, but
        // it writes views only once a model has been set.
        invalidateAll();
    }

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
        // Only id 31, the same id setNews notifies with, is accepted; other ids return false. A
        // variable of the wrong type makes the cast throw ClassCastException.
        if (31 == variableId) {
            setNews((com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel News) {
        this.mNews = News;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and setNews makes them 0x3. The next
            // pass sees a nonzero mask, writes both views and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // The snapshot and the reset happen in one locked step, so a setter running meanwhile
            // either lands before the snapshot or leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel news = mNews;
        java.lang.String newsImage = null;
        java.lang.String newsTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (news != null) {
                    newsImage = news.getImage();
                    newsTitle = news.getTitle();
                }
        }
        // With a null model both getters are skipped and nothing is written, so ivMain and tvTitle
        // keep their previous content.
        if ((dirtyFlags & 0x3L) != 0 && news != null) {
            com.beltenor.ibilik.viewmodel.user.NewsImageBindingAdapter.setImageUrl(this.ivMain, newsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
