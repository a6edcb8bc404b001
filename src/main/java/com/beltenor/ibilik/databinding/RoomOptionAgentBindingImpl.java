/*
 * Fills the toggle button of the item_room_selectable_option_agent layout with the title of a
 * RoomOptionsViewModel. The constructor maps the inflated tree into two slots, keeps the root
 * layout, clears the tags and calls invalidateAll. setRoomoptions, or setVariable with id 46,
 * stores the model and sets dirty bit 0x1. executeBindings later copies and clears mDirtyFlags
 * under the lock and writes the title to both toggle texts. The dirty flags are the only state
 * that setters and the binding pass share.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel;

public class RoomOptionAgentBindingImpl extends RoomOptionAgentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is mapped by id, so both slots are found through their tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomOptionAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the toggle at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RoomOptionAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.rishabhkhanna.customtogglebutton.CustomToggleButton) bindings[1]
            );
        this.chRoomOptions.setTag(null);
        // The root is kept privately because it has no public field in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which writes the title, or null if no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so assigning it covers a
                // pending 0x1.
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
        // 46 is the id of the roomoptions variable; other ids return false and leave the state
        // unchanged.
        if (46 == variableId) {
            setRoomoptions((RoomOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomoptions(@Nullable RoomOptionsViewModel Roomoptions) {
        this.mRoomoptions = Roomoptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 46, then requests the rebind that pushes the new title.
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
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel roomoptions = mRoomoptions;
        java.lang.String title = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (roomoptions != null) {
                        // A null model leaves title null, and both toggle texts then receive that
                        // null.
                        title = roomoptions.getMTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the same label is shown in both toggle states
            this.chRoomOptions.setTextOn(title);
            this.chRoomOptions.setTextOff(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomoptions
        flag 1 (0x2L): null
    flag mapping end*/
}
