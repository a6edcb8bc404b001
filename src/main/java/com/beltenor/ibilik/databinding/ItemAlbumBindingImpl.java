/*
 * Binds one album row: three variables (selection state, count text and album) each own a dirty
 * bit. executeBindings writes the row background, thumbnail, name and count only for the bits that
 * changed. Setters store the value, OR in their bit under the lock, notify observers of the
 * variable's field ID and schedule a rebind; setVariable routes generic IDs to those setters.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only view_image is found by ID, at slot 4; slots 1 to 3 are tagged views found by
        // mapBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.view_image, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings, so
                // invalidation rewrites the whole row; it also replaces the all-ones starting
                // value.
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
        boolean variableSet = true;
        // 24, 27 and 1 are the same IDs the setters pass to notifyPropertyChanged. A null value
        // for 24 throws NullPointerException when unboxed, and unknown IDs return false.
        if (24 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (27 == variableId) {
            setMediaCountText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAlbum((com.beltenor.ibilik.view.custom.tedImagePicker.model.Album) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 only affects the row background, so toggling selection leaves the image and
            // texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setMediaCountText(@Nullable java.lang.String MediaCountText) {
        this.mMediaCountText = MediaCountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setAlbum(@Nullable com.beltenor.ibilik.view.custom.tedImagePicker.model.Album Album) {
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
            // Snapshot and clear the flags under the lock; setters called during the pass re-mark
            // their bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String mediaCountText = mMediaCountText;
        com.beltenor.ibilik.view.custom.tedImagePicker.model.Album album = mAlbum;
        android.net.Uri albumThumbnailUri = null;
        java.lang.String albumName = null;

        // 0xc is album plus the full-rebind bit. Name and thumbnail are read together from the
        // album; with a null album both stay null and are passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (album != null) {
                // read album.thumbnailUri
                albumThumbnailUri = album.getThumbnailUri();
                // read album.name
                albumName = album.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: isSelected true with bit 0x1 dirty sets the picker_selected color; false
            // sets 0, an ARGB color with zero alpha.
            this.mboundView0.setBackgroundColor(isSelected ? getColorFromResource(mboundView0, R.color.picker_selected) : 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same 0xc mask is reused, so image and name are only rewritten when the locals
            // above were computed.
            com.beltenor.ibilik.view.custom.tedImagePicker.binding.DataBindingAdapter.loadImage(this.ivImage, albumThumbnailUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, albumName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Count text is independent of the album: setMediaCountText alone gives 0x2, which
            // only hits this 0xa block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, mediaCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): mediaCountText
        flag 2 (0x4L): album
        flag 3 (0x8L): null
    flag mapping end*/
}
