/*
 * Binds the item_short_stay_listing_deluxe_two card to a ShortTermListingViewModel. The public
 * constructor resolves the card's views with mapBindings, hands them to
 * ShortStayListingDeluxeTwoBinding and schedules a first bind. Setting the model sets dirty bit
 * 0x1, and invalidateAll sets 0x2; each then requests a rebind. executeBindings takes and clears
 * the flags, writes the model's strings into the text and image views, and hides any shoutout
 * container whose text is null or empty. mDirtyFlags is the one piece of state shared by setters
 * and the bind pass, and it is only touched under synchronized(this) after construction.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel;

/**
 * Tracks no observable fields: the base constructor receives a local field count of 0, so the
 * model's own changes never trigger a rebind here.
 */
@SuppressWarnings("unchecked")
public class ShortStayListingDeluxeTwoBindingImpl extends ShortStayListingDeluxeTwoBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the views that have no binding expression to slots 18 to 25 of the bindings array.
     * The private constructor reads views back by these numbers, so both places must change
     * together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 18);
        sViewsWithIds.put(R.id.cl_main, 19);
        sViewsWithIds.put(R.id.guide_end, 20);
        sViewsWithIds.put(R.id.iv_favourite, 21);
        sViewsWithIds.put(R.id.cl_features, 22);
        sViewsWithIds.put(R.id.v_agent, 23);
        // Raw id numbers are used here instead of R.id constants; their views fill slots 24 and
        // 25, passed on as ivGreen2Background and ivRed2Background.
        sViewsWithIds.put(2131362717, 24);
        sViewsWithIds.put(2131362806, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Allocates 26 slots (indexes 0 to 25) and lets mapBindings fill them from root before
     * delegating. Slots below 18 hold the views that carry binding expressions.
     */
    public ShortStayListingDeluxeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ShortStayListingDeluxeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the parameter order of
        // ShortStayListingDeluxeTwoBinding's constructor. A view of another type at a slot makes
        // the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[23]
            );
        // Clears the tag of each expression-bound view after its slot is resolved.
        this.clShoutoutGreen.setTag(null);
        this.clShoutoutRed.setTag(null);
        this.ivAgentProfile.setTag(null);
        this.ivMain.setTag(null);
        // Slot 0 has no field in the base class, so it is kept here and its tag is cleared like
        // the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgentInfo.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGuests.setTag(null);
        this.tvNights.setTag(null);
        this.tvPrice.setTag(null);
        this.tvShoutoutGreen.setTag(null);
        this.tvShoutoutRed.setTag(null);
        this.tvSubPostedTime.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        this.tvViews.setTag(null);
        // Stores this binding on root so that a later lookup of the same view returns it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind. Without a
        // model, that bind sets every text to null and hides both shoutouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of ORing it, which drops a pending 0x1. Both bits pass the 0x3 mask
        // in executeBindings, so the full bind still happens.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after any set or invalidate until the next executeBindings zeroes the flags.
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
        // 52 is the id this class also passes to notifyPropertyChanged for the model. Other ids
        // return false without touching the model, and a wrong object type fails the cast.
        if (52 == variableId) {
            setShortStayListing((ShortTermListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortStayListing(@Nullable ShortTermListingViewModel ShortStayListing) {
        // Stores first and flags second, so a pass that sees bit 0x1 also reads this model. Null
        // clears every bound text and hides both shoutouts.
        this.mShortStayListing = ShortStayListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 52 hear of the change before the rebind runs.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together under the lock. A model set during the pass then
        // raises new bits and another pass, rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shortStayListingMCoverPhoto = null;
        java.lang.String shortStayListingGreenShoutout = null;
        java.lang.String shortStayListingMRoomType = null;
        java.lang.String shortStayListingRedShoutout = null;
        java.lang.String shortStayListingMUseJoinedDate = null;
        java.lang.String shortStayListingMUseName = null;
        // A single read of the model, so one pass never mixes two models.
        com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel shortStayListing = mShortStayListing;
        java.lang.String shortStayListingMPax = null;
        java.lang.String shortStayListingMFacilities = null;
        java.lang.String shortStayListingMTitle = null;
        java.lang.String shortStayListingMNights = null;
        boolean shortStayListingGreenShoutoutIsEmptyGoneCl = false;
        java.lang.String shortStayListingMViews = null;
        java.lang.String shortStayListingMUserAvatar = null;
        java.lang.String shortStayListingMRental = null;
        boolean shortStayListingRedShoutoutIsEmptyGoneCl = false;
        java.lang.String shortStayListingMStrLocationFull = null;
        java.lang.String shortStayListingMPublishedAt = null;

        // Either bit 0x1 or 0x2 causes every getter to be read. After invalidateAll, 0x2 & 0x3 =
        // 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all strings null, which makes both isEmpty results true.
                if (shortStayListing != null) {
                    // read shortStayListing.mCoverPhoto
                    shortStayListingMCoverPhoto = shortStayListing.getMCoverPhoto();
                    // read shortStayListing.mStrLocationFull
                    shortStayListingMStrLocationFull = shortStayListing.getMStrLocationFull();
                    // read shortStayListing.mPax
                    shortStayListingMPax = shortStayListing.getMPax();
                    // read shortStayListing.mUseName
                    shortStayListingMUseName = shortStayListing.getMUseName();
                    // read shortStayListing.mNights
                    shortStayListingMNights = shortStayListing.getMNights();
                    // read shortStayListing.greenShoutout
                    shortStayListingGreenShoutout = shortStayListing.getGreenShoutout();
                    // read shortStayListing.mTitle
                    shortStayListingMTitle = shortStayListing.getMTitle();
                    // read shortStayListing.mRental
                    shortStayListingMRental = shortStayListing.getMRental();
                    // read shortStayListing.mViews
                    shortStayListingMViews = shortStayListing.getMViews();
                    // read shortStayListing.redShoutout
                    shortStayListingRedShoutout = shortStayListing.getRedShoutout();
                    // read shortStayListing.mFacilities
                    shortStayListingMFacilities = shortStayListing.getMFacilities();
                    // read shortStayListing.mRoomType
                    shortStayListingMRoomType = shortStayListing.getMRoomType();
                    // read shortStayListing.mUseJoinedDate
                    shortStayListingMUseJoinedDate = shortStayListing.getMUseJoinedDate();
                    // read shortStayListing.mPublishedAt
                    shortStayListingMPublishedAt = shortStayListing.getMPublishedAt();
                    // read shortStayListing.mUserAvatar
                    shortStayListingMUserAvatar = shortStayListing.getMUserAvatar();
                }
            // read TextUtils.isEmpty(shortStayListing.greenShoutout)
            shortStayListingGreenShoutoutIsEmptyGoneCl = android.text.TextUtils.isEmpty(shortStayListingGreenShoutout);
            // read TextUtils.isEmpty(shortStayListing.redShoutout)
            shortStayListingRedShoutoutIsEmptyGoneCl = android.text.TextUtils.isEmpty(shortStayListingRedShoutout);
            // Records each shoutout's branch in the local flags: an empty or null green text sets
            // 0x20, and a non-empty one sets 0x10; red likewise sets 0x8 or 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(shortStayListingGreenShoutoutIsEmptyGoneCl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(shortStayListingRedShoutoutIsEmptyGoneCl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    }
        // Writes all values under the same 0x3 test. TextViewBindingAdapter.setText leaves a view
        // alone when the new text equals the current one, and a null text appears empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null or empty shoutout text makes its container GONE, taking it out of layout; any
            // other text makes it VISIBLE.
            this.clShoutoutGreen.setVisibility((shortStayListingGreenShoutoutIsEmptyGoneCl) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.clShoutoutRed.setVisibility((shortStayListingRedShoutoutIsEmptyGoneCl) ? android.view.View.GONE : android.view.View.VISIBLE);
            // The avatar and cover photo strings go to the app's image adapter and are null when
            // no model is set.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivAgentProfile, shortStayListingMUserAvatar);
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, shortStayListingMCoverPhoto);
            // Several views take getters whose names do not match: tvAgentInfo gets
            // mUseJoinedDate, tvDescription mFacilities, tvGuests mPax and tvPrice mRental.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentInfo, shortStayListingMUseJoinedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, shortStayListingMUseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, shortStayListingMFacilities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuests, shortStayListingMPax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNights, shortStayListingMNights);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, shortStayListingMRental);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutGreen, shortStayListingGreenShoutout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutRed, shortStayListingRedShoutout);
            // tvSubPostedTime gets mPublishedAt, tvSubTitle mStrLocationFull and tvType mRoomType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, shortStayListingMPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, shortStayListingMStrLocationFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shortStayListingMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, shortStayListingMRoomType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, shortStayListingMViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: shortStayListing
        0x2L: invalidate all
        0x4L / 0x8L: red shoutout shown / gone
        0x10L / 0x20L: green shoutout shown / gone
    */
}
