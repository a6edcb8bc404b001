/*
 * Shows a RoomOptionsViewModel's title on a toggle button inside a ConstraintLayout root, using a
 * two-bit dirty mask to decide when to apply it again. Setting the view model or invalidating sets
 * a bit and requests a rebind. executeBindings later reads and clears the mask under a lock, then
 * writes the title to both the on and off labels of the toggle. onFieldChange always returns
 * false, so changes made inside the view model are not picked up until the variable is set again
 * or everything is invalidated.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel;

import me.rishabhkhanna.customtogglebutton.CustomToggleButton;

public class UserRoomOptionBindingImpl extends UserRoomOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserRoomOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: slot 0 is the root layout and slot 1 is the toggle button.
        // Both tables are null, so no slot is matched by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserRoomOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomToggleButton) bindings[1]
            );
        this.chRoomOptions.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so the title is
                // read and applied again even if no view model was ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the generated binding id of the "roomoptions" variable
        if (46 == variableId) {
            setRoomoptions((RoomOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomoptions(@Nullable RoomOptionsViewModel Roomoptions) {
        this.mRoomoptions = Roomoptions;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. It is OR-ed in, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String roomoptionsMTitle = null;
        RoomOptionsViewModel roomoptions = mRoomoptions;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the title stays null, so both toggle labels are set to null.
                if (roomoptions != null) {
                    // read roomoptions.mTitle
                    roomoptionsMTitle = roomoptions.getMTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same text goes to both states, so the label does not change when the toggle is
            // checked or unchecked.
            this.chRoomOptions.setTextOn(roomoptionsMTitle);
            this.chRoomOptions.setTextOff(roomoptionsMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomoptions
        flag 1 (0x2L): null
    flag mapping end*/
}
