/*
 * Binds a StrSearchOptionesViewModel to the selectable option item by copying its title onto the
 * toggle. setStroptions stores the model, sets dirty bit 0x1 and schedules executeBindings.
 * invalidateAll sets bit 0x2 for a full refresh, and executeBindings takes and clears both bits
 * under the object lock before writing to the view.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StrOptionBindingImpl extends StrOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the layout has no id-only views: both views are found through their binding
        // tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StrOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 covers the root in slot 0 and the toggle in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StrOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (me.rishabhkhanna.customtogglebutton.CustomToggleButton) bindings[1]
        );
        // Clears the binding tag that mapBindings used to find the toggle.
        this.chStrOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the toggle receives a title, null if no model is set, right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 59 is the same id that setStroptions passes to notifyPropertyChanged. Other ids
        // return false, and a wrong object type throws ClassCastException at the cast.
        if (59 == variableId) {
            setStroptions((com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStroptions(@Nullable com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel Stroptions) {
        // The model is read only when executeBindings runs, so several calls before then result in
        // one bind using the last model.
        this.mStroptions = Stroptions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a setStroptions call made during
            // binding sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stroptionsMTitle = null;
        com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel stroptions = mStroptions;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the title stays null, and null is passed to both setters.
            if (stroptions != null) {
                // read stroptions.mTitle
                stroptionsMTitle = stroptions.getMTitle();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // Uses the same title for the on and off text, so the toggle's label does not
                // change when it is checked or unchecked.
                this.chStrOptions.setTextOn(stroptionsMTitle);
                this.chStrOptions.setTextOff(stroptionsMTitle);
            }
        }
    }
// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
