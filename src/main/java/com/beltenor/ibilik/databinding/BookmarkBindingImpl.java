/*
 * Shows one bookmarked property from a BookMarkedThumbnailViewModel: an image loaded by
 * PropertyImageBindingAdapter plus a title and an address. setBookmark and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits and
 * rewrites all three views when bit 0x1 or 0x2 is present.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.viewmodel.user.BookMarkedThumbnailViewModel;
import com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter;

public class BookmarkBindingImpl extends BookmarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the views this binding keeps are all tagged bound views; none is found by
        // id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, then the image, title and location views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBookmarkMain.setTag(null);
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
                // 0x2 alone forces a full pass, because executeBindings treats bits 0x1 and 0x2
                // alike.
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
        // Only variable id 8 is accepted, the same id that setBookmark announces; any other id
        // returns false.
        if (8 == variableId) {
            setBookmark((BookMarkedThumbnailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmark(@Nullable BookMarkedThumbnailViewModel Bookmark) {
        this.mBookmark = Bookmark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a concurrent setBookmark from being
        // lost; its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookmarkMBookmarkImage = null;
        java.lang.String bookmarkMBookmarkAddress = null;
        com.beltenor.ibilik.viewmodel.user.BookMarkedThumbnailViewModel bookmark = mBookmark;
        java.lang.String bookmarkMBookmarkTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bookmark all three values stay null and are still passed to the
                // image adapter and both text views.
                if (bookmark != null) {
                    // read bookmark.mBookmarkImage
                    bookmarkMBookmarkImage = bookmark.getMBookmarkImage();
                    // read bookmark.mBookmarkAddress
                    bookmarkMBookmarkAddress = bookmark.getMBookmarkAddress();
                    // read bookmark.mBookmarkTitle
                    bookmarkMBookmarkTitle = bookmark.getMBookmarkTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            PropertyImageBindingAdapter.setImageUrl(this.ivBookmarkMain, bookmarkMBookmarkImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, bookmarkMBookmarkAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bookmarkMBookmarkTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookmark
        flag 1 (0x2L): null
    flag mapping end*/
}
