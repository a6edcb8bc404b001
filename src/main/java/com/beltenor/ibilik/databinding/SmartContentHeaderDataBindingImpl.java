/*
 * Binds a SmartContentViewModel's title into the header layout and tracks when that binding is
 * stale. The constructor maps three view slots: slot 0 is the root, slot 1 is the title found by
 * tag, and slot 2 is the slider found by id. It then clears the tags and calls invalidateAll for
 * the first bind. setSmartBinding and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and sets the title text; the slider is
 * exposed, and nothing here fills it.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;

public class SmartContentHeaderDataBindingImpl extends SmartContentHeaderDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the slider is looked up by id, and it goes into slot 2.
        sViewsWithIds.put(R.id.image_slider, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SmartContentHeaderDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SmartContentHeaderDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.glide.slider.library.SliderLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSmartContentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 check, so the next pass rewrites the title.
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
        // Id 55 is the only variable accepted; any other id returns false and changes nothing.
        if (55 == variableId) {
            setSmartBinding((com.beltenor.ibilik.viewmodel.user.SmartContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmartBinding(@Nullable com.beltenor.ibilik.viewmodel.user.SmartContentViewModel SmartBinding) {
        this.mSmartBinding = SmartBinding;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so the bit
            // is not lost to a pass running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; a title change inside the model shows only after setSmartBinding
        // or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs after this point
            // triggers a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String smartBindingSmartContentTitle = null;
        com.beltenor.ibilik.viewmodel.user.SmartContentViewModel smartBinding = mSmartBinding;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null, so the TextView's text is set to null.
                if (smartBinding != null) {
                    // read smartBinding.smartContentTitle
                    smartBindingSmartContentTitle = smartBinding.getSmartContentTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartContentTitle, smartBindingSmartContentTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
