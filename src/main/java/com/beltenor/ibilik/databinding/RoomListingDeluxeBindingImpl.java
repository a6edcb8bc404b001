/*
 * Binds one RoomListingViewModel to the deluxe room listing card. Twelve string getters feed the
 * slider cover and the agent avatar through PropertyImageBindingAdapter, and ten TextViews through
 * TextViewBindingAdapter. Construction maps 25 view slots, clears tags, records the root and flags
 * a full rebind. setRoomListing sets bit 0x1, and executeBindings consumes the flags under the
 * lock and writes every bound view whenever either bit of 0x3 is set. The shout-out views,
 * favourite icon and coloured backgrounds are located by id only and receive no data here.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class RoomListingDeluxeBindingImpl extends RoomListingDeluxeBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 13 to 24, after slot 0 for the root and slots 1 to 12 for the
        // data-bound views. The CardView sits at 13, so here it is found by id rather than being
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.cl_main, 14);
        sViewsWithIds.put(R.id.slider_subsale, 15);
        sViewsWithIds.put(R.id.imageView2, 16);
        sViewsWithIds.put(R.id.cl_features, 17);
        sViewsWithIds.put(R.id.v_agent, 18);
        sViewsWithIds.put(R.id.cl_shoutout_green, 19);
        sViewsWithIds.put(R.id.imageView4, 20);
        sViewsWithIds.put(R.id.tv_shoutout_green, 21);
        sViewsWithIds.put(R.id.cl_shoutout_red, 22);
        sViewsWithIds.put(R.id.imageView5, 23);
        sViewsWithIds.put(R.id.tv_shoutout_red, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomListingDeluxeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 25 slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects, in the parent's field order; if a layout
     * edit changes a view's type, the cast fails here. ivFavourite, ivGreenBackground and
     * ivRedBackground take the views with ids imageView2, imageView4 and imageView5.
     */
    private RoomListingDeluxeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            );
        // Tags are reset for the root and the twelve bound views; the id-only views are not
        // touched.
        this.ivAgentProfile.setTag(null);
        this.ivSliderCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgentInfo.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvBedroom.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGroupies.setTag(null);
        this.tvJoined.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitles.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // Flags a full rebind, so the first pass writes all twelve values, which are null while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, so a pending 0x1 is dropped. Nothing
                // is lost, because bit 0x2 alone causes the same full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has swapped the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 42, the roomListing variable, is handled; other ids return false, telling the
        // caller this layout has no such variable.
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

    @Override
    public void setRoomListing(@Nullable com.beltenor.ibilik.viewmodel.user.RoomListingViewModel RoomListing) {
        // The field is written before the locked bit set, so any pass that consumes bit 0x1 also
        // reads the new model.
        this.mRoomListing = RoomListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that id 42 changed, and then a rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * On a fresh binding, calling setRoomListing before any pass makes the flags 0x2 | 0x1 = 0x3.
     * Calling it after the first pass makes them 0x1. Both are nonzero under mask 0x3, so one pass
     * writes every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // the pass schedule a new pass rather than being lost.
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
        java.lang.String roomListingMAccommodations = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all twelve locals null, and the write block still runs with
                // null for every adapter.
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
                    // read RoomListing.mAccommodations
                    roomListingMAccommodations = roomListing.getMAccommodations();
                }
        }
        // Names and values do not always line up. tvJoined receives the published value,
        // tvAgentInfo the joined-date value, and tvDescription the accommodations.
        if ((dirtyFlags & 0x3L) != 0) {

            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivAgentProfile, roomListingMUserAvatar);
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivSliderCover, roomListingMCoverPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentInfo, roomListingMUseJoinedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, roomListingMUseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, roomListingMRoomType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, roomListingMAccommodations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupies, roomListingMRace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoined, roomListingMPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, roomListingMRoomLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, roomListingMRental);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitles, roomListingMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, roomListingMViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
