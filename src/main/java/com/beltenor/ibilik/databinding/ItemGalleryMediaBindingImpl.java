/*
 * Binds one gallery cell from five variables: a media item's image, a selection-number badge and a
 * zoom control. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * overlaps them. Bit 0x20 marks a full refresh and appears in every mask, so invalidateAll, which
 * the constructor calls, makes the first pass write every view.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGalleryMediaBindingImpl extends ItemGalleryMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGalleryMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, 0 to 3, from the inflated root; sIncludes and
        // sViewsWithIds are null, so only tagged views fill the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGalleryMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clearing each bound view's tag after mapping frees it, and setRootTag then lets this
        // binding be found from the root view.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewZoomOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single-variable bits, which is harmless
                // because every mask in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a setter or from invalidateAll, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable's numeric id, and unknown ids return false without changing
        // anything. A null for isSelected, selectedNumber or showZoom throws NullPointerException
        // on unboxing, and an object of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (26 == variableId) {
            setMedia((com.beltenor.ibilik.view.custom.tedImagePicker.model.Media) variable);
        }
        else if (24 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (51 == variableId) {
            setSelectedNumber((int) variable);
        }
        else if (49 == variableId) {
            setSelectType((com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType) variable);
        }
        else if (54 == variableId) {
            setShowZoom((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMedia(@Nullable com.beltenor.ibilik.view.custom.tedImagePicker.model.Media Media) {
        // Every setter keeps the same order: store the value, mark its bit under the lock, notify
        // observers of its id, then schedule executeBindings. The bit is what makes the next pass
        // touch this variable's views.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setSelectedNumber(int SelectedNumber) {
        this.mSelectedNumber = SelectedNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setSelectType(@Nullable com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType SelectType) {
        this.mSelectType = SelectType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setShowZoom(boolean ShowZoom) {
        this.mShowZoom = ShowZoom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.view.custom.tedImagePicker.model.Media media = mMedia;
        boolean isSelected = mIsSelected;
        int selectedNumber = mSelectedNumber;
        com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType selectType = mSelectType;
        boolean showZoom = mShowZoom;
        android.net.Uri mediaUri = null;
        java.lang.String selectedNumberText = null;

        // mediaUri stays null when media is null, and loadImage below is still called with that
        // null.
        if ((dirtyFlags & 0x21L) != 0) {
            if (media != null) {
                // read media.uri
                mediaUri = media.getUri();
            }
        }
        // A null or non-MULTI selectType gives an empty string; with MULTI and selectedNumber 3,
        // the badge text is "3".
        if ((dirtyFlags & 0x2cL) != 0) {
            // the number shows only when several images can be picked
            selectedNumberText = selectType == com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType.MULTI
                    ? java.lang.String.valueOf(selectedNumber) : "";
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.beltenor.ibilik.view.custom.tedImagePicker.binding.DataBindingAdapter.loadImage(this.ivImage, mediaUri);
        }
        // Worked case: after only setIsSelected(true), dirtyFlags is 0x2, so this is the only
        // matching mask. The badge becomes VISIBLE, and the image, text and zoom control are left
        // alone.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setVisibility(isSelected ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectedNumberText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.viewZoomOut.setVisibility(showZoom ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): selectedNumber
        flag 3 (0x8L): selectType
        flag 4 (0x10L): showZoom
        flag 5 (0x20L): null
    flag mapping end*/
}
