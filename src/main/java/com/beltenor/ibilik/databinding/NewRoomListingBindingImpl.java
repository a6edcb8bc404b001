/*
 * Holds the room card's mapped views and one variable, the room listing. setRoomListing marks bit
 * 0x1 and schedules a rebind. When either the listing bit or the refresh bit 0x2 is set,
 * executeBindings snapshots the bits, reads the cover photo and title, and writes them to the two
 * bound views.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

/**
 * Writes the room's cover photo into ivMain and its title into tvTitle; the bookmark icon and tags are set by the view holder.
 */
public class NewRoomListingBindingImpl extends NewRoomListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 go to views that have ids but no expressions. Slots 1 and 2, the main
        // image and the title, come from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_favourite, 3);
        sViewsWithIds.put(R.id.rv_tags, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewRoomListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewRoomListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass constructor: favourite icon 3, main image 1, tags list
        // 4, title 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivMain.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit, and mask 0x3 in executeBindings includes it, so the
                // first pass writes the image and title.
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
        // Id 42 is the only id accepted, and other ids return false. A value of another type
        // throws ClassCastException.
        if (42 == variableId) {
            setRoomListing((com.beltenor.ibilik.viewmodel.user.RoomListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomListing(@Nullable com.beltenor.ibilik.viewmodel.user.RoomListingViewModel RoomListing) {
        // Stores the listing, marks bit 0x1, notifies observers of id 42, then schedules
        // executeBindings; a null listing is accepted.
        this.mRoomListing = RoomListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock leaves any mid-pass setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.user.RoomListingViewModel roomListing = mRoomListing;
        java.lang.String roomListingMCoverPhoto = null;
        java.lang.String roomListingMTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (roomListing != null) {
                    roomListingMCoverPhoto = roomListing.getMCoverPhoto();
                    roomListingMTitle = roomListing.getMTitle();
                }
        }
        // With a null listing neither view is written, so both keep the image and title from the
        // previous pass. A non-null listing whose cover photo or title is null still passes that
        // null on.
        if ((dirtyFlags & 0x3L) != 0 && roomListing != null) {
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, roomListingMCoverPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, roomListingMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomListing
        flag 1 (0x2L): null
    flag mapping end*/
}
