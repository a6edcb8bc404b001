/*
 * Binds a RoomListingViewModel to the views of a room listing card. The constructor maps the
 * inflated view tree into a 20-slot array and passes the slots to the base class. It then clears
 * their tags and calls invalidateAll to schedule a first pass. setRoomListing, or setVariable with
 * id 42, stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later copies
 * and clears mDirtyFlags under the lock, reads the model's strings and trusted state, and writes
 * them into the image views, the text views and the trusted badge's visibility. mDirtyFlags is the
 * only state that setters and the binding pass share, and it is guarded by synchronized(this).
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.RoomListingViewModel;

/**
 * Extends RoomListingStandardBinding, which holds the public view fields that this constructor
 * fills and the mRoomListing variable that executeBindings reads.
 */
public class RoomListingStandardBindingImpl extends RoomListingStandardBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of seven views to array slots 13 to 19; these views have an id but no bound
     * expression. Slots 0 to 12 are the views with bound expressions, which mapBindings finds
     * through the tags that the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 13);
        sViewsWithIds.put(R.id.guide_40, 14);
        sViewsWithIds.put(R.id.guide_80, 15);
        sViewsWithIds.put(R.id.fl_image, 16);
        sViewsWithIds.put(R.id.iv_edit, 17);
        sViewsWithIds.put(R.id.cl_features, 18);
        sViewsWithIds.put(R.id.v_agent, 19);
    }

    public RoomListingStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one past the highest slot, 19; the resulting array is handed to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RoomListingStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. The casts follow the base constructor's parameter order, so slot 0 is the root
        // CardView and slot 19 the agent view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that located the bound views during mapBindings, on the root card and on
        // each of the twelve views that executeBindings writes.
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
        this.tvTrusted.setTag(null);
        this.tvViews.setTag(null);
        // Attaches this binding to the root view, so that binding lookups on that view find it.
        setRootTag(root);
        // Comes last so that the first pass sees every view field assigned; with no model set yet,
        // that pass writes null into each text and image view and hides the trusted badge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: bit 0x2 alone passes the 0x3 mask, so
                // a pending 0x1 from setRoomListing would add no extra work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has run since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id of the roomListing variable. Any other id returns false and changes
        // nothing; a value of the wrong type fails the cast with a ClassCastException.
        if (42 == variableId) {
            setRoomListing((RoomListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomListing(@Nullable RoomListingViewModel RoomListing) {
        // The field is written outside the lock; only the dirty bit is set under synchronization.
        this.mRoomListing = RoomListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 42, then requests the rebind that applies the new
        // model to the views.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agentProfileImage = null;
        java.lang.String mainImage = null;
        java.lang.String groupies = null;
        java.lang.String agentName = null;
        java.lang.String bedroom = null;
        int tvTrustedVisibility = 0;
        com.beltenor.ibilik.viewmodel.user.RoomListingViewModel roomListing = mRoomListing;
        java.lang.String agentInfo = null;
        java.lang.String postedSince = null;
        java.lang.String title = null;
        boolean trusted = false;
        java.lang.String price = null;
        java.lang.String subTitle = null;
        java.lang.String views = null;

        // Either bit 0x1 (new model) or bit 0x2 (full invalidate) forces every value to be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model, every string stays null and trusted stays false, so the
                    // pass clears the texts and images and hides the badge.
                    if (roomListing != null) {
                        price = roomListing.getMRental();
                        agentInfo = roomListing.getMUseJoinedDate();
                        mainImage = roomListing.getMCoverPhoto();
                        agentProfileImage = roomListing.getMUserAvatar();
                        postedSince = roomListing.getMPublishedAt();
                        agentName = roomListing.getMUseName();
                        bedroom = roomListing.getMRoomType();
                        groupies = roomListing.getMRace();
                        title = roomListing.getMTitle();
                        views = roomListing.getMViews();
                        subTitle = roomListing.getMRoomLocation();
                        trusted = roomListing.isTrustedListing();
                    }
                // Bit 0x8 marks the trusted case and 0x4 the other case; both go only into the
                // local copy of the flags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(trusted) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // the trusted badge is only shown for trusted listings
                    tvTrustedVisibility = ((trusted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes all twelve views together whenever either bit is set. For example, a model whose
        // isTrustedListing returns true makes the badge VISIBLE alongside the new texts.
        if ((dirtyFlags & 0x3L) != 0) {

            // The two image URLs go through the app's PropertyImageBindingAdapter, while the nine
            // texts go through the library's TextViewBindingAdapter.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivAgentProfile, agentProfileImage);
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, mainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentInfo, agentInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, agentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, bedroom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupies, groupies);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, postedSince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTrusted.setVisibility(tvTrustedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, views);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomListing
        flag 1 (0x2L): null
        flag 2 (0x4L): roomListing.isTrustedListing() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): roomListing.isTrustedListing() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
