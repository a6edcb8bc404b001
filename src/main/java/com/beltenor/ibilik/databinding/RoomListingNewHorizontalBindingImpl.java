/*
 * Connects the horizontal new-property listing layout to a RoomListingViewModel, but only one view
 * receives data: executeBindings loads the model's cover photo into ivMain. The constructor maps
 * the layout's eight views, passes them to RoomListingNewHorizontalBinding and schedules a first
 * bind. setRoomNewHorizontalListing stores a model and schedules another bind. Pending work is
 * kept in mDirtyFlags under a lock on the instance, with 0x1 for a new model and 0x2 for a full
 * refresh.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RoomListingNewHorizontalBindingImpl extends RoomListingNewHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six view ids fill slots 2 to 7; slots 0 and 1, the root clMain and ivMain, are left for
        // mapBindings to find by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364110, 2);
        sViewsWithIds.put(2131364402, 3);
        sViewsWithIds.put(2131362692, 4);
        sViewsWithIds.put(2131362768, 5);
        sViewsWithIds.put(2131364370, 6);
        sViewsWithIds.put(2131363197, 7);
    }

    public RoomListingNewHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one past the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoomListingNewHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clMain is slot 0, so the root layout itself is exposed as clMain.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two tag-found views, slots 0 and 1, have tags to clear.
        this.clMain.setTag(null);
        this.ivMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the cover image is set on the next pass even if no
                // model was ever given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, because the field starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is this binding's variable id; any other id returns false and changes nothing.
        if (43 == variableId) {
            setRoomNewHorizontalListing((com.beltenor.ibilik.viewmodel.user.RoomListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomNewHorizontalListing(@Nullable com.beltenor.ibilik.viewmodel.user.RoomListingViewModel RoomNewHorizontalListing) {
        this.mRoomNewHorizontalListing = RoomNewHorizontalListing;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask, so the next pass reloads the image from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so none can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together, so flags set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.user.RoomListingViewModel roomNewHorizontalListing = mRoomNewHorizontalListing;
        java.lang.String mCoverPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves mCoverPhoto null, and setImageUrl is still called with that
                // null.
                if (roomNewHorizontalListing != null) {
                    // read roomNewHorizontalListing.mCoverPhoto
                    mCoverPhoto = roomNewHorizontalListing.getMCoverPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, mCoverPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomNewHorizontalListing
        flag 1 (0x2L): null
    flag mapping end*/
}
