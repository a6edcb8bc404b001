/*
 * Binds the selected-album header of a drop-down: the album's name, a formatted image count and an
 * up or down arrow. Three setters each mark a bit in mDirtyFlags and schedule a rebind.
 * executeBindings snapshots and clears the bits, derives the name and count text when the album or
 * format changed, and swaps the arrow when the open state changed. Bit 0x8 belongs to no variable
 * and is in both masks, so invalidateAll, called by the constructor, refreshes every view.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class LayoutSelectedAlbumDropDownBindingImpl extends LayoutSelectedAlbumDropDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LayoutSelectedAlbumDropDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, 0 to 3: the root plus the two texts and the arrow image. No
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSelectedAlbumDropDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full refresh, because both masks in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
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
        // Ids 50, 23 and 19 select the album, the open state and the count format, and other ids
        // return false. A null open state throws on unboxing.
        boolean variableSet = true;
        if (50 == variableId) {
            setSelectedAlbum((com.beltenor.ibilik.view.custom.tedImagePicker.model.Album) variable);
        }
        else if (23 == variableId) {
            setIsOpened((boolean) variable);
        }
        else if (19 == variableId) {
            setImageCountFormat((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedAlbum(@Nullable com.beltenor.ibilik.view.custom.tedImagePicker.model.Album SelectedAlbum) {
        this.mSelectedAlbum = SelectedAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setIsOpened(boolean IsOpened) {
        this.mIsOpened = IsOpened;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setImageCountFormat(@Nullable java.lang.String ImageCountFormat) {
        this.mImageCountFormat = ImageCountFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together lets a setter that runs mid-pass leave its bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.view.custom.tedImagePicker.model.Album selectedAlbum = mSelectedAlbum;
        boolean isOpened = mIsOpened;
        java.lang.String imageCountFormat = mImageCountFormat;
        java.lang.String selectedAlbumName = null;
        java.lang.String countText = null;

        // Mask 0xd joins album (0x1), format (0x4) and full refresh (0x8). The count text depends
        // on both variables, so changing either one recomputes both the name and the count.
        if ((dirtyFlags & 0xdL) != 0) {
            if (selectedAlbum != null) {
                // read selectedAlbum.name
                selectedAlbumName = selectedAlbum.getName();
                // Example: a format "%d" and an album with mediaCount 12 give countText "12". A
                // null format leaves countText null while the name is still set.
                if (imageCountFormat != null) {
                    countText = java.lang.String.format(imageCountFormat, selectedAlbum.getMediaCount());
                }
            }
        }
        // Both texts are written even when null, so a null album clears the name and the count.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectedAlbumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa pairs isOpened (0x2) with full refresh: true shows ic_up_primary and false
            // shows ic_down_primary.
            this.mboundView3.setImageResource(isOpened ? R.drawable.ic_up_primary : R.drawable.ic_down_primary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedAlbum
        flag 1 (0x2L): isOpened
        flag 2 (0x4L): imageCountFormat
        flag 3 (0x8L): null
    flag mapping end*/
}
