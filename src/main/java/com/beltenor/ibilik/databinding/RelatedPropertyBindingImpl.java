/*
 * Renders a PropertyThumbnailViewModel into a related-property row. executeBindings reads
 * getPropImage and getPropTitle from mProperty, passes the image to
 * PropertyImageBindingAdapter.setImageUrl for ivMain, and sets tvTitle through
 * TextViewBindingAdapter. setProperty and invalidateAll only mark mDirtyFlags and call
 * requestRebind, so the views change on the later pass, not during the setter. The flags are read
 * and cleared under the object's lock.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

/**
 * Writes the property's image into ivMain and its title into tvTitle.
 */
public class RelatedPropertyBindingImpl extends RelatedPropertyBinding {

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

    public RelatedPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, in the order the casts below expect: root LinearLayout,
        // RoundedImageView, TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RelatedPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable property of the model is watched, so onFieldChange
        // never asks for a redraw.
        super(bindingComponent, root, 0
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMain.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Without this call the flags would keep their all-ones starting value; here they become
        // 0x2, a full redraw.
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
        // Accepts only id 36, which setProperty also notifies with. Any other id returns false; a
        // wrong type throws ClassCastException.
        if (36 == variableId) {
            setProperty((com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProperty(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel Property) {
        this.mProperty = Property;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 36 changed before the views are redrawn
        // on the scheduled pass.
        notifyPropertyChanged(36);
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
            // After the reset, hasPendingBindings reports false until a setter or invalidateAll
            // marks a bit again.
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel property = mProperty;
        java.lang.String propertyPropImage = null;
        java.lang.String propertyPropTitle = null;

        // Example: flags 0x2 with a model read both getters; flags 0 leave both strings null and
        // skip all writes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (property != null) {
                    propertyPropImage = property.getPropImage();
                    propertyPropTitle = property.getPropTitle();
                }
        }
        // A null property leaves ivMain and tvTitle as they were, because the writes need a
        // non-null model.
        if ((dirtyFlags & 0x3L) != 0 && property != null) {
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, propertyPropImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyPropTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): property
        flag 1 (0x2L): null
    flag mapping end*/
}
