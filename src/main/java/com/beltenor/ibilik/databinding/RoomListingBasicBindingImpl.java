/*
 * Binds one RoomListingViewModel to the basic room listing card. Eleven string getters feed two
 * image views through PropertyImageBindingAdapter and nine TextViews through
 * TextViewBindingAdapter. The constructor finds the views with mapBindings, clears their tags and
 * flags a full rebind. setRoomListing stores the model and sets a dirty bit, and executeBindings
 * later swaps the bits out under the object lock and writes the model's values into the views.
 * Changes inside the model are not observed here, so the views refresh only when setRoomListing or
 * invalidateAll marks them dirty.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class RoomListingBasicBindingImpl extends RoomListingBasicBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no data expression to slots 12 through 16 of the bindings
     * array, after slots 0 to 11, which hold the views with tags; mapBindings fills these slots by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 12);
        sViewsWithIds.put(R.id.guide_40, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.cl_features, 15);
        sViewsWithIds.put(R.id.v_agent, 16);
    }

    /**
     * mapBindings walks the inflated tree from root and returns 17 slots, 0 to 16, which the
     * private constructor unpacks.
     */
    public RoomListingBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable fields are watched. Each slot is cast and
     * passed in the parent's field order: slot 0 is the CardView and slot 16 the plain View.
     */
    private RoomListingBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            );
        // Resets to null the tags of the twelve views in slots 0 to 11; the id-only views are left
        // as they are.
        this.cardView.setTag(null);
        this.ivAgentProfile.setTag(null);
        this.ivMain.setTag(null);
        this.tvAgentInfo.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvBedroom.setTag(null);
        this.tvGroupies.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubPostedTime.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the rebind-all bit, so the first pass writes
        // every view even before a model is set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x2, so a pending 0x1 is dropped. That is harmless
     * because 0x2 passes the 0x3 mask in executeBindings and triggers the same full write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings, which resets the flags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 42 is handled; any other id returns false and leaves the binding unchanged. A value
     * of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42: id of the roomListing variable
        if (42 == variableId) {
            setRoomListing((com.beltenor.ibilik.viewmodel.user.RoomListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is written before the bit is set under the lock, so any pass that consumes bit 0x1
     * reads the new model. Null is accepted and leads to null values in every view.
     */
    @Override
    public void setRoomListing(@Nullable com.beltenor.ibilik.viewmodel.user.RoomListingViewModel RoomListing) {
        this.mRoomListing = RoomListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Always returns false: with no observable fields registered, a field change never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock, so bits set during this pass
        // schedule another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomListingMRental = null;
        java.lang.String roomListingMCoverPhoto = null;
        java.lang.String roomListingMUseJoinedDate = null;
        com.beltenor.ibilik.viewmodel.user.RoomListingViewModel roomListing = mRoomListing;
        java.lang.String roomListingMUserAvatar = null;
        java.lang.String roomListingMPublishedAt = null;
        java.lang.String roomListingMUseName = null;
        java.lang.String roomListingMRoomType = null;
        java.lang.String roomListingMRace = null;
        java.lang.String roomListingMTitle = null;
        java.lang.String roomListingMViews = null;
        java.lang.String roomListingMRoomLocation = null;

        // Mask 0x3 covers the model bit 0x1 and the rebind-all bit 0x2. After the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, yet the write block below still runs
                // and passes null to each of the eleven adapter calls.
                if (roomListing != null) {
                    // read RoomListing.mRental
                    roomListingMRental = roomListing.getMRental();
                    // read RoomListing.mCoverPhoto
                    roomListingMCoverPhoto = roomListing.getMCoverPhoto();
                    // read RoomListing.mUseJoinedDate
                    roomListingMUseJoinedDate = roomListing.getMUseJoinedDate();
                    // read RoomListing.mUserAvatar
                    roomListingMUserAvatar = roomListing.getMUserAvatar();
                    // read RoomListing.mPublishedAt
                    roomListingMPublishedAt = roomListing.getMPublishedAt();
                    // read RoomListing.mUseName
                    roomListingMUseName = roomListing.getMUseName();
                    // read RoomListing.mRoomType
                    roomListingMRoomType = roomListing.getMRoomType();
                    // read RoomListing.mRace
                    roomListingMRace = roomListing.getMRace();
                    // read RoomListing.mTitle
                    roomListingMTitle = roomListing.getMTitle();
                    // read RoomListing.mViews
                    roomListingMViews = roomListing.getMViews();
                    // read RoomListing.mRoomLocation
                    roomListingMRoomLocation = roomListing.getMRoomLocation();
                }
        }
        // ivMain receives the cover photo and ivAgentProfile the avatar. tvAgentInfo shows the
        // joined-date value, and tvSubPostedTime shows the published value.
        if ((dirtyFlags & 0x3L) != 0) {

            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivAgentProfile, roomListingMUserAvatar);
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, roomListingMCoverPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentInfo, roomListingMUseJoinedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, roomListingMUseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, roomListingMRoomType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupies, roomListingMRace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, roomListingMRental);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, roomListingMPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, roomListingMRoomLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, roomListingMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, roomListingMViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
