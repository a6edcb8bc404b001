/*
 * Fills a deluxe room-listing card from a RoomListingViewModel. The constructor locates the
 * layout's views, hands them to the parent binding and schedules a first bind. setRoomListing
 * stores a new view model and schedules another bind, and executeBindings copies twelve string
 * values from the model into two images and ten text views. A two-bit mDirtyFlags field, guarded
 * by synchronizing on the instance, carries pending work between the setters and executeBindings:
 * bit 0x1 marks a changed view model and bit 0x2 a full refresh. Only the view model reference is
 * watched, so changes inside the model reach the screen only after setRoomListing or invalidateAll
 * is called again.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class RoomListingDeluxeTwoBindingImpl extends RoomListingDeluxeTwoBinding  {

    /**
     * Null, so mapBindings is given no included-layout table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for slots 13 to 24; slots 0 to 12 are not
        // listed here and are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.cl_main, 14);
        sViewsWithIds.put(R.id.slider_subsale, 15);
        sViewsWithIds.put(2131362706, 16);
        sViewsWithIds.put(R.id.cl_features, 17);
        sViewsWithIds.put(R.id.v_agent, 18);
        sViewsWithIds.put(R.id.cl_shoutout_green, 19);
        sViewsWithIds.put(2131362718, 20);
        sViewsWithIds.put(R.id.tv_shoutout_green, 21);
        sViewsWithIds.put(R.id.cl_shoutout_red, 22);
        sViewsWithIds.put(2131362807, 23);
        sViewsWithIds.put(R.id.tv_shoutout_red, 24);
    }
    /**
     * Root ConstraintLayout from slot 0, held here rather than passed to the parent constructor so
     * that its tag can be cleared below.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomListingDeluxeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one past the highest slot, 24, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RoomListingDeluxeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, which matches onFieldChange ignoring every
        // field; each cast must match the slot the view was mapped to, and the argument order must
        // match the parent constructor's parameters.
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
        // These thirteen cleared views are slots 0 to 12, the ones mapBindings found by tag;
        // clearing the tags stops them from being read as binding tags again.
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
        // setRootTag links the root view back to this binding, then invalidateAll schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone already passes the 0x3 mask in
                // executeBindings, so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, because the field starts at all ones; after a pass
            // clears the flags it stays false until a setter or invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id this binding answers to; any other id leaves the binding unchanged
        // and returns false, so the caller can tell the variable was not taken.
        if (42 == variableId) {
            setRoomListing((com.beltenor.ibilik.viewmodel.user.RoomListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomListing(@Nullable com.beltenor.ibilik.viewmodel.user.RoomListingViewModel RoomListing) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model when it loads mRoomListing.
        this.mRoomListing = RoomListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(42) tells observers of this binding that the room listing variable
        // changed; requestRebind then schedules the bind pass.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local observable fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter that runs during this pass
        // raises flags for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.user.RoomListingViewModel roomListing = mRoomListing;
        java.lang.String mRental = null;
        java.lang.String mCoverPhoto = null;
        java.lang.String mUseJoinedDate = null;
        java.lang.String mUserAvatar = null;
        java.lang.String mPublishedAt = null;
        java.lang.String mUseName = null;
        java.lang.String mRoomType = null;
        java.lang.String mRace = null;
        java.lang.String mTitle = null;
        java.lang.String mViews = null;
        java.lang.String mRoomLocation = null;
        java.lang.String mAccommodations = null;

        // 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // the model is read; after setRoomListing from a cleared state they are 0x1, and the test
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string stays null, and the views below are still
                // rewritten, each with null, rather than keeping the previous listing's values.
                if (roomListing != null) {
                    // read roomListing.mRental
                    mRental = roomListing.getMRental();
                    // read roomListing.mCoverPhoto
                    mCoverPhoto = roomListing.getMCoverPhoto();
                    // read roomListing.mUseJoinedDate
                    mUseJoinedDate = roomListing.getMUseJoinedDate();
                    // read roomListing.mUserAvatar
                    mUserAvatar = roomListing.getMUserAvatar();
                    // read roomListing.mPublishedAt
                    mPublishedAt = roomListing.getMPublishedAt();
                    // read roomListing.mUseName
                    mUseName = roomListing.getMUseName();
                    // read roomListing.mRoomType
                    mRoomType = roomListing.getMRoomType();
                    // read roomListing.mRace
                    mRace = roomListing.getMRace();
                    // read roomListing.mTitle
                    mTitle = roomListing.getMTitle();
                    // read roomListing.mViews
                    mViews = roomListing.getMViews();
                    // read roomListing.mRoomLocation
                    mRoomLocation = roomListing.getMRoomLocation();
                    // read roomListing.mAccommodations
                    mAccommodations = roomListing.getMAccommodations();
                }
        }
        // Views are written only when a bit in 0x3 is set, so a pass with no pending work touches
        // no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image URLs go through PropertyImageBindingAdapter.setImageUrl, while text goes
            // through the library's TextViewBindingAdapter.setText.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivAgentProfile, mUserAvatar);
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivSliderCover, mCoverPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentInfo, mUseJoinedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, mUseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, mRoomType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, mAccommodations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupies, mRace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoined, mPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, mRoomLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mRental);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitles, mTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, mViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomListing
        flag 1 (0x2L): null
    flag mapping end*/
}
