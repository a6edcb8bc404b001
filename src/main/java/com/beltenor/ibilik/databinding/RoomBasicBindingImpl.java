/*
 * Fills the room card's views from a PropertyListsViewModel through a dirty-bit scheme.
 * setRoomListing and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the object lock, reads each getter once and pushes the
 * values into the text and image views. The tenants and room type strings also decide whether
 * their views are shown. The constructor maps the inflated hierarchy into a slot array, passes the
 * slots to the parent, clears the tags used for mapping and schedules the first full bind.
 */
package com.beltenor.ibilik.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.advertiser.custom.ControlledRoundedImageView;
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel;
import com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter;

public class RoomBasicBindingImpl extends RoomBasicBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get their slot from this table, here
        // slots 12 to 18; the lower slots come from the binding tags that the constructor later
        // clears. Two entries are keyed by a raw number rather than an R.id name; they fill slots
        // 14 and 18, which the constructor casts to ivMore and tvAgentInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 12);
        sViewsWithIds.put(R.id.guide_40, 13);
        sViewsWithIds.put(2131362760, 14);
        sViewsWithIds.put(R.id.cl_features, 15);
        sViewsWithIds.put(R.id.tv_agent_name, 16);
        sViewsWithIds.put(R.id.v_agent, 17);
        sViewsWithIds.put(2131363513, 18);
    }

    public RoomBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 must exceed the highest slot index, 18, or mapBindings would have
        // nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RoomBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. Each slot is cast
        // to the type its parameter expects, so for example bindings[15] becomes clFeatures and
        // bindings[12] becomes clMain.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (Guideline) bindings[13]
            , (RoundedImageView) bindings[11]
            , (ControlledRoundedImageView) bindings[3]
            , (ImageView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[17]
            );
        // Clears the binding tags on every view that carries an expression, freeing setTag for
        // other uses. setRootTag then marks the root so the binding can be found again from the
        // view.
        this.cardView.setTag(null);
        this.ivAgentProfile.setTag(null);
        this.ivMain.setTag(null);
        this.tvBedroom.setTag(null);
        this.tvDraftId.setTag(null);
        this.tvExpiryDate.setTag(null);
        this.tvGroupies.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubPostedTime.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setRoomListing is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-invalidate bit; executeBindings
                // tests with mask 0x3, so it treats this bit the same as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted, and other ids return false so generic callers can tell
        // nothing was stored. A non-null object of the wrong type throws ClassCastException at the
        // cast; null passes through and clears the card.
        if (42 == variableId) {
            setRoomListing((PropertyListsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomListing(@Nullable PropertyListsViewModel RoomListing) {
        // Stores the model first, then sets bit 0x1, announces property 42 and requests a rebind,
        // so the next executeBindings sees both the new model and the dirty bit.
        this.mRoomListing = RoomListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; only setRoomListing and
        // invalidateAll ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setRoomListing call made during
        // binding sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertyListsViewModel roomListing = mRoomListing;
        String roomListingExpireDate = null;
        String roomListingSinglePhoto = null;
        String roomListingMTenants = null;
        String roomListingMRoomType = null;
        String roomListingMPrice = null;
        String roomListingMPostedDays = null;
        String roomListingDraftId = null;
        String roomListingMLocationState = null;
        String roomListingMTitlle = null;
        String roomListingMViews = null;
        String roomListingMCoverPhoto = null;
        // These defaults matter when roomListing is null: every string stays null,
        // TextUtils.isEmpty(null) is true, and so tvGroupies and tvBedroom both become GONE while
        // every text view is cleared.
        boolean tenantsEmpty = false;
        boolean roomTypeEmpty = false;
        int tvGroupiesVisibility = 0;
        int tvBedroomVisibility = 0;

        // Mask 0x3 means either the model was replaced (0x1) or everything was invalidated (0x2);
        // with neither bit set nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (roomListing != null) {
                // read roomListing.expireDate
                roomListingExpireDate = roomListing.getExpireDate();
                // read roomListing.draftId
                roomListingDraftId = roomListing.getDraftId();
                // read roomListing.singlePhoto
                roomListingSinglePhoto = roomListing.getSinglePhoto();
                // read roomListing.mPostedDays
                roomListingMPostedDays = roomListing.getMPostedDays();
                // read roomListing.mCoverPhoto
                roomListingMCoverPhoto = roomListing.getMCoverPhoto();
                // read roomListing.mTenants
                roomListingMTenants = roomListing.getMTenants();
                // read roomListing.mRoomType
                roomListingMRoomType = roomListing.getMRoomType();
                // read roomListing.mPrice
                roomListingMPrice = roomListing.getMPrice();
                // read roomListing.mTitlle
                roomListingMTitlle = roomListing.getMTitlle();
                // read roomListing.mViews
                roomListingMViews = roomListing.getMViews();
                // read roomListing.mLocationState
                roomListingMLocationState = roomListing.getMLocationState();
            }


            // read TextUtils.isEmpty(roomListing.mTenants)
            tenantsEmpty = TextUtils.isEmpty(roomListingMTenants);
            // read TextUtils.isEmpty(roomListing.mRoomType)
            roomTypeEmpty = TextUtils.isEmpty(roomListingMRoomType);
            if((dirtyFlags & 0x3L) != 0) {
                if(tenantsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(roomTypeEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, an mTenants value of null or "" gives GONE, so the row collapses,
                // while any non-empty string gives VISIBLE; mRoomType drives tvBedroom in the same
                // way.
                if (tenantsEmpty) {
                    tvGroupiesVisibility = View.GONE;
                } else {
                    tvGroupiesVisibility = View.VISIBLE;
                }
                if (roomTypeEmpty) {
                    tvBedroomVisibility = View.GONE;
                } else {
                    tvBedroomVisibility = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover photo URL goes to the small agent-profile image and the single photo URL
            // to the main image, both through PropertyImageBindingAdapter.setImageUrl, which also
            // receives null when there is no model.
            PropertyImageBindingAdapter.setImageUrl(this.ivAgentProfile, roomListingMCoverPhoto);
            PropertyImageBindingAdapter.setImageUrl(this.ivMain, roomListingSinglePhoto);
            // Visibility is set next to each text so that a hidden row and its cleared text change
            // in the same pass.
            this.tvBedroom.setVisibility(tvBedroomVisibility);
            TextViewBindingAdapter.setText(this.tvBedroom, roomListingMRoomType);
            TextViewBindingAdapter.setText(this.tvDraftId, roomListingDraftId);
            TextViewBindingAdapter.setText(this.tvExpiryDate, roomListingExpireDate);
            this.tvGroupies.setVisibility(tvGroupiesVisibility);
            TextViewBindingAdapter.setText(this.tvGroupies, roomListingMTenants);
            TextViewBindingAdapter.setText(this.tvPrice, roomListingMPrice);
            TextViewBindingAdapter.setText(this.tvSubPostedTime, roomListingMPostedDays);
            TextViewBindingAdapter.setText(this.tvSubTitle, roomListingMLocationState);
            TextViewBindingAdapter.setText(this.tvTitle, roomListingMTitlle);
            TextViewBindingAdapter.setText(this.tvViews, roomListingMViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomListing
        flag 1 (0x2L): null
        flag 2 (0x4L): roomListing.mTenants not empty
        flag 3 (0x8L): roomListing.mTenants empty
        flag 4 (0x10L): roomListing.mRoomType not empty
        flag 5 (0x20L): roomListing.mRoomType empty
    flag mapping end*/
}
