/*
 * Binds a PhotoSelectViewModel to the image holder by loading the model's image into
 * ivPlaceholder2. setRoomcoverselect and invalidateAll set dirty bits and request a rebind.
 * executeBindings copies and clears the bits under the lock, reads getImage once when bit 0x1 or
 * 0x2 is set, and passes the result to PhotoSelectBindingAdapter.setImageUrl. Until a model is
 * set, that call receives null.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectBindingAdapter;
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel;

public class RoomCoverSelectBindingImpl extends RoomCoverSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are assigned by view id; slot 0, the root, and slot 1, ivPlaceholder2, come
        // from binding tags. The entry keyed by a raw number fills slot 5, which the constructor
        // casts to the Spinner spImageType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image_select, 2);
        sViewsWithIds.put(R.id.iv_edit_photo, 3);
        sViewsWithIds.put(R.id.tv_cover_photo_selected, 4);
        sViewsWithIds.put(2131363279, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RoomCoverSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index 5, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomCoverSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (Spinner) bindings[5]
            , (TextView) bindings[4]
            );
        this.ivPlaceholder2.setTag(null);
        // The root ConstraintLayout is kept in a private field because the parent class has no
        // field for it; its tag is cleared like that of ivPlaceholder2.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x2, which executeBindings matches through
                // mask 0x3 just like a model change.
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
        // Only variable id 44 is handled; any other id returns false, and a non-null object of the
        // wrong type throws ClassCastException at the cast.
        if (44 == variableId) {
            setRoomcoverselect((PhotoSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomcoverselect(@Nullable PhotoSelectViewModel Roomcoverselect) {
        // The model is stored before the dirty bit is set and property 44 is announced, so the
        // rebind that follows reads the new value.
        this.mRoomcoverselect = Roomcoverselect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered; rebinding happens only after
        // setRoomcoverselect or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoSelectViewModel roomcoverselect = mRoomcoverselect;
        // getImage returns a PhotoSelectViewModel rather than a string, so the adapter receives a
        // model object; it stays null when no model is set.
        PhotoSelectViewModel roomcoverselectImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (roomcoverselect != null) {
                // read roomcoverselect.image
                roomcoverselectImage = roomcoverselect.getImage();
            }
        }
        // Runs only when bit 0x1 or 0x2 was set, so a pass with nothing dirty leaves the image as
        // it is.
        if ((dirtyFlags & 0x3L) != 0) {
            PhotoSelectBindingAdapter.setImageUrl(this.ivPlaceholder2, roomcoverselectImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomcoverselect
        flag 1 (0x2L): null
    flag mapping end*/
}
