/*
 * Copies the fields of a ShortTermListingViewModel into the listing card's views and decides when
 * that copy has to run. The constructor maps 24 view slots from the inflated tree and hands them
 * to the parent class. It then clears the lookup tags and calls invalidateAll, so the first frame
 * binds once. After that, setShortStayListing and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock; when
 * either bit is set, it reads every getter once and writes every text, image and visibility.
 * Changes made inside the view model itself are not observed.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter;

public class ShortStayListingStandardBindingImpl extends ShortStayListingStandardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these nine views are found by id,
        // while slots 0 to 14 hold views located by tag. For example, R.id.card_view lands in slot
        // 15, which the constructor passes on as cardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 15);
        sViewsWithIds.put(R.id.cl_main, 16);
        sViewsWithIds.put(R.id.guide_40, 17);
        sViewsWithIds.put(R.id.guide_80, 18);
        sViewsWithIds.put(R.id.guide_end, 19);
        sViewsWithIds.put(R.id.iv_favourite, 20);
        sViewsWithIds.put(R.id.cl_features, 21);
        sViewsWithIds.put(R.id.linear_features, 22);
        sViewsWithIds.put(R.id.v_agent, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShortStayListingStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 24 entries, one for each slot 0 through 23, before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ShortStayListingStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are tracked; each cast
        // must match the view type in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[23]
            );
        // Clears the tags on the 15 views found through them (slots 0 to 14) now that mapping is
        // done.
        this.ivAgentProfile.setTag(null);
        this.ivMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgentInfo.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGuests.setTag(null);
        this.tvNights.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubPostedTime.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTrusted.setTag(null);
        this.tvType.setTag(null);
        this.tvViews.setTag(null);
        // Tags the root with this binding so that the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // Schedules the first full bind; the field initializer has left mDirtyFlags at all ones,
        // and invalidateAll narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x2 alone passes the 0x3 test in
                // executeBindings, so every view is rewritten on the next pass.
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
        // Accepts only variable id 52 and returns false for any other id, so a generic caller can
        // tell the value was not applied; a value of the wrong type fails at the cast.
        if (52 == variableId) {
            setShortStayListing((com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShortStayListing(@Nullable com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel ShortStayListing) {
        // Stores the listing before marking it dirty, so the pass that the flag triggers reads the
        // new value.
        this.mShortStayListing = ShortStayListing;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings takes, so a setter racing with a
            // pass is either seen by that pass or leaves the bit for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are registered; edits to the listing's properties reach
        // the views only after setShortStayListing or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together; a flag set after this point starts another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shortStayListingIsTrustedListing = false;
        java.lang.String shortStayListingMViews = null;
        java.lang.String shortStayListingMCoverPhoto = null;
        java.lang.String shortStayListingMFacilities = null;
        java.lang.String shortStayListingMRoomType = null;
        // Reads the field once into a local, so the whole pass uses one listing even if the setter
        // runs meanwhile.
        com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel shortStayListing = mShortStayListing;
        java.lang.String shortStayListingMUseJoinedDate = null;
        java.lang.String shortStayListingMStrLocationFull = null;
        java.lang.String shortStayListingMPax = null;
        java.lang.String shortStayListingMUseName = null;
        java.lang.String shortStayListingMPublishedAt = null;
        java.lang.String shortStayListingMNights = null;
        int shortStayListingIsTrustedListingViewVISIBLEViewGONE = 0;
        java.lang.String shortStayListingMUserAvatar = null;
        java.lang.String shortStayListingMTitle = null;
        java.lang.String shortStayListingMRental = null;

        // Mask 0x3 covers both the listing bit and the full-invalidate bit; a fresh
        // setShortStayListing gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so every value is
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listing, every string stays null and the trusted flag stays false,
                // so the texts are set to null and the trusted label is hidden.
                if (shortStayListing != null) {
                    // read shortStayListing.mViews
                    shortStayListingMViews = shortStayListing.getMViews();
                    // read shortStayListing.mCoverPhoto
                    shortStayListingMCoverPhoto = shortStayListing.getMCoverPhoto();
                    // read shortStayListing.mFacilities
                    shortStayListingMFacilities = shortStayListing.getMFacilities();
                    // read shortStayListing.mRoomType
                    shortStayListingMRoomType = shortStayListing.getMRoomType();
                    // read shortStayListing.mUseJoinedDate
                    shortStayListingMUseJoinedDate = shortStayListing.getMUseJoinedDate();
                    // read shortStayListing.mStrLocationFull
                    shortStayListingMStrLocationFull = shortStayListing.getMStrLocationFull();
                    // read shortStayListing.mPax
                    shortStayListingMPax = shortStayListing.getMPax();
                    // read shortStayListing.mUseName
                    shortStayListingMUseName = shortStayListing.getMUseName();
                    // read shortStayListing.mPublishedAt
                    shortStayListingMPublishedAt = shortStayListing.getMPublishedAt();
                    // read shortStayListing.mNights
                    shortStayListingMNights = shortStayListing.getMNights();
                    // read shortStayListing.mUserAvatar
                    shortStayListingMUserAvatar = shortStayListing.getMUserAvatar();
                    // read shortStayListing.mTitle
                    shortStayListingMTitle = shortStayListing.getMTitle();
                    // read shortStayListing.isTrustedListing()
                    shortStayListingIsTrustedListing = shortStayListing.isTrustedListing();
                    // read shortStayListing.mRental
                    shortStayListingMRental = shortStayListing.getMRental();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(shortStayListingIsTrustedListing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read shortStayListing.isTrustedListing() ? View.VISIBLE : View.GONE
                shortStayListingIsTrustedListingViewVISIBLEViewGONE = ((shortStayListingIsTrustedListing) ? (0) : (8));
        }
        // Uses the same condition as the reads, so a pass with no dirty bits touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            PropertyImageBindingAdapter.setImageUrl(this.ivAgentProfile, shortStayListingMUserAvatar);
            PropertyImageBindingAdapter.setImageUrl(this.ivMain, shortStayListingMCoverPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentInfo, shortStayListingMUseJoinedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, shortStayListingMUseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, shortStayListingMFacilities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuests, shortStayListingMPax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNights, shortStayListingMNights);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, shortStayListingMRental);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, shortStayListingMPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, shortStayListingMStrLocationFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shortStayListingMTitle);
            // tvTrusted is the one view whose visibility changes; its text is never set here and
            // stays as the layout defines it.
            this.tvTrusted.setVisibility(shortStayListingIsTrustedListingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, shortStayListingMRoomType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, shortStayListingMViews);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortStayListing
        flag 1 (0x2L): null
        flag 2 (0x4L): shortStayListing.isTrustedListing() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): shortStayListing.isTrustedListing() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
