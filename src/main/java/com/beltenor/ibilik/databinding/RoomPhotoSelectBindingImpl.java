/*
 * Shows the image of a PhotoSelectViewModel in the photo view of the item_room_photo_select
 * layout. The constructor maps five slots, passes four views to the base class, keeps the root
 * layout, clears the tags and calls invalidateAll. setRoomphotoselect, or setVariable with id 47,
 * stores the model and sets dirty bit 0x1. executeBindings then copies and clears mDirtyFlags
 * under the lock and passes the model's getImage result to PhotoSelectBindingAdapter.setImageUrl.
 * The frame, the edit icon and the spinner are only looked up here, never written.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel;

public class RoomPhotoSelectBindingImpl extends RoomPhotoSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 hold views found by id that no expression writes; slot 0 is the root and
        // slot 1 the photo view, both found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_image_select, 2);
        sViewsWithIds.put(R.id.iv_edit_photo, 3);
        sViewsWithIds.put(R.id.sp_image_type, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomPhotoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RoomPhotoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the photo view comes from
        // slot 1 even though it is the third argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[4]
            );
        // Only the photo view and the root carry binding tags, so only their tags are cleared.
        this.ivPhotoSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass calls the adapter with null when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so assigning it covers any pending 0x1.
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
        // 47 is the id of the roomphotoselect variable; any other id returns false and changes
        // nothing.
        if (47 == variableId) {
            setRoomphotoselect((PhotoSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomphotoselect(@Nullable PhotoSelectViewModel Roomphotoselect) {
        this.mRoomphotoselect = Roomphotoselect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 47 are notified before the rebind that updates the photo.
        notifyPropertyChanged(47);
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
            // Copying and zeroing the flags under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel roomphotoselect = mRoomphotoselect;
        // getImage returns a PhotoSelectViewModel rather than a string, and that object is what
        // the adapter receives.
        com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel image = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model, image stays null and the adapter is called with null.
                    if (roomphotoselect != null) {
                        image = roomphotoselect.getImage();
                    }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The app's PhotoSelectBindingAdapter decides how the image object is loaded into the
            // photo view.
            com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectBindingAdapter.setImageUrl(this.ivPhotoSelect, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomphotoselect
        flag 1 (0x2L): null
    flag mapping end*/
}
