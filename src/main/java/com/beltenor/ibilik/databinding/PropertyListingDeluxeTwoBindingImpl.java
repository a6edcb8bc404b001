/*
 * Finds the views of the deluxe-two listing layout and copies one PropertyListingViewModel's
 * strings into them, hiding four views whose text is empty. setPropertyListing and invalidateAll
 * record work as bits in mDirtyFlags under a lock and then request a rebind. executeBindings later
 * takes and clears those bits, reads every getter once when a listing is present, computes
 * visibilities, and writes all views in a single block. Only replacing the listing or invalidating
 * triggers a refresh, since no field inside the view model is observed.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class PropertyListingDeluxeTwoBindingImpl extends PropertyListingDeluxeTwoBinding {

    /**
     * The layout pulls in no other layouts, so mapBindings has no included bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. They take slots 17 to 28, after the bound views in slots 0 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 17);
        sViewsWithIds.put(R.id.cl_main, 18);
        sViewsWithIds.put(R.id.iv_favourite, 19);
        sViewsWithIds.put(R.id.cl_features, 20);
        sViewsWithIds.put(R.id.iv_bathroom, 21);
        sViewsWithIds.put(R.id.iv_bedroom, 22);
        sViewsWithIds.put(R.id.iv_carpark, 23);
        sViewsWithIds.put(R.id.iv_sqft, 24);
        sViewsWithIds.put(R.id.iv_location, 25);
        sViewsWithIds.put(R.id.rv_tags, 26);
        sViewsWithIds.put(R.id.iv_green_2_background, 27);
        sViewsWithIds.put(R.id.iv_red_2_background, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0x1: propertyListing changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and fills a 29-slot array. The slot count matches the
     * highest index used, 28, plus one.
     */
    public PropertyListingDeluxeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, for example slot 17 for cardView and slot 1 for ivMain, so the
     * slot numbers must stay in step with sViewsWithIds and the layout. A local field count of 0
     * matches onFieldChange never reacting.
     */
    private PropertyListingDeluxeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried for mapping, which leaves the views' tags free
        // once binding is set up.
        this.clShoutoutGreen.setTag(null);
        this.clShoutoutRed.setTag(null);
        this.ivAgentProfile.setTag(null);
        this.ivMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgentInfo.setTag(null);
        this.tvBathroom.setTag(null);
        this.tvBedroom.setTag(null);
        this.tvCarpark.setTag(null);
        this.tvChat.setTag(null);
        this.tvPrice.setTag(null);
        this.tvShoutoutGreen.setTag(null);
        this.tvShoutoutRed.setTag(null);
        this.tvSqft.setTag(null);
        this.tvSubPostedTime.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can retrieve
        // it.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, even if no listing is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the mask instead of OR-ing into it. A pending 0x1 is overwritten, but 0x2 alone
        // still passes every 0x3 test, so no update is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until the next executeBindings clears the
     * mask.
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
     * Only variable id 37, the same id that setPropertyListing notifies, is accepted. Any other id
     * returns false so the caller knows it was not handled; a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setPropertyListing((com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the dirty bit is set, so the pass that the rebind request
     * triggers reads the new value. A null listing is allowed and makes the next pass clear the
     * views.
     */
    public void setPropertyListing(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel PropertyListing) {
        this.mPropertyListing = PropertyListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the view model never reach the views
     * on their own; the setter must be called again, or invalidateAll used.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the mask inside the lock, so a setter call that arrives during this
        // pass sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every getter in this pass uses the same listing even if the
        // setter replaces it meanwhile.
        com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel propertyListing = mPropertyListing;
        // These defaults survive when the listing is null: all strings stay null,
        // TextUtils.isEmpty(null) is true, and the four conditional views end up GONE with null
        // text.
        java.lang.String propertyListingCarparks = null;
        java.lang.String propertyListingAgentMessage = null;
        java.lang.String propertyListingImage = null;
        java.lang.String propertyListingRedShoutout = null;
        boolean androidxTextUtilsIsEmptyPropertyListingGreenShoutout = false;
        java.lang.String propertyListingAgentInformation = null;
        java.lang.String propertyListingPropertyPostedTime = null;
        java.lang.String propertyListingBathrooms = null;
        java.lang.String propertyListingLocation = null;
        java.lang.String propertyListingPrice = null;
        java.lang.String propertyListingSqft = null;
        java.lang.String propertyListingGreenShoutout = null;
        java.lang.String propertyListingAgentProfileImage = null;
        java.lang.String propertyListingBedrooms = null;
        java.lang.String propertyListingTitle = null;
        boolean androidxTextUtilsIsEmptyPropertyListingAgentMessage = false;
        boolean androidxTextUtilsIsEmptyPropertyListingRedShoutout = false;
        boolean androidxTextUtilsIsEmptyPropertyListingTitle = false;
        int propertyListingAgentMessageViewVisibility = 0;
        int propertyListingRedShoutoutViewVisibility = 0;
        int propertyListingGreenShoutoutViewVisibility = 0;
        int propertyListingTitleViewVisibility = 0;

        // 0x3 covers both a changed listing (0x1) and a full rebind (0x2). The getters are only
        // called when a listing exists.
        if (((dirtyFlags & 0x3L) != 0) && (propertyListing != null)) {
            // read propertyListing.carparks
            propertyListingCarparks = propertyListing.getCarparks();
            // read propertyListing.agentMessage
            propertyListingAgentMessage = propertyListing.getAgentMessage();
            // read propertyListing.image
            propertyListingImage = propertyListing.getImage();
            // read propertyListing.redShoutout
            propertyListingRedShoutout = propertyListing.getRedShoutout();
            // read propertyListing.agentInformation
            propertyListingAgentInformation = propertyListing.getAgentInformation();
            // read propertyListing.propertyPostedTime
            propertyListingPropertyPostedTime = propertyListing.getPropertyPostedTime();
            // read propertyListing.bathrooms
            propertyListingBathrooms = propertyListing.getBathrooms();
            // read propertyListing.location
            propertyListingLocation = propertyListing.getLocation();
            // read propertyListing.price
            propertyListingPrice = propertyListing.getPrice();
            // read propertyListing.sqft
            propertyListingSqft = propertyListing.getSqft();
            // read propertyListing.greenShoutout
            propertyListingGreenShoutout = propertyListing.getGreenShoutout();
            // read propertyListing.agentProfileImage
            propertyListingAgentProfileImage = propertyListing.getAgentProfileImage();
            // read propertyListing.bedrooms
            propertyListingBedrooms = propertyListing.getBedrooms();
            // read propertyListing.title
            propertyListingTitle = propertyListing.getTitle();
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing value and an empty one both
        // hide their view.
        if ((dirtyFlags & 0x3L) != 0) {

                // read android.text.TextUtils.isEmpty(propertyListing.agentMessage)
                androidxTextUtilsIsEmptyPropertyListingAgentMessage = android.text.TextUtils.isEmpty(propertyListingAgentMessage);
                // read android.text.TextUtils.isEmpty(propertyListing.redShoutout)
                androidxTextUtilsIsEmptyPropertyListingRedShoutout = android.text.TextUtils.isEmpty(propertyListingRedShoutout);
                // read android.text.TextUtils.isEmpty(propertyListing.greenShoutout)
                androidxTextUtilsIsEmptyPropertyListingGreenShoutout = android.text.TextUtils.isEmpty(propertyListingGreenShoutout);
                // read android.text.TextUtils.isEmpty(propertyListing.title)
                androidxTextUtilsIsEmptyPropertyListingTitle = android.text.TextUtils.isEmpty(propertyListingTitle);
            // Records in the local mask which branch each emptiness test took: 0x200 or 0x100 for
            // the agent message, 0x8 or 0x4 for the red shoutout, 0x80 or 0x40 for the green
            // shoutout, 0x20 or 0x10 for the title. mDirtyFlags itself is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxTextUtilsIsEmptyPropertyListingAgentMessage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxTextUtilsIsEmptyPropertyListingRedShoutout) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxTextUtilsIsEmptyPropertyListingGreenShoutout) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxTextUtilsIsEmptyPropertyListingTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(propertyListing.agentMessage) ? View.GONE : View.VISIBLE
                propertyListingAgentMessageViewVisibility = androidxTextUtilsIsEmptyPropertyListingAgentMessage ? android.view.View.GONE : android.view.View.VISIBLE;
                // read android.text.TextUtils.isEmpty(propertyListing.redShoutout) ? View.GONE : View.VISIBLE
                propertyListingRedShoutoutViewVisibility = androidxTextUtilsIsEmptyPropertyListingRedShoutout ? android.view.View.GONE : android.view.View.VISIBLE;
                // read android.text.TextUtils.isEmpty(propertyListing.greenShoutout) ? View.GONE : View.VISIBLE
                propertyListingGreenShoutoutViewVisibility = androidxTextUtilsIsEmptyPropertyListingGreenShoutout ? android.view.View.GONE : android.view.View.VISIBLE;
                // read android.text.TextUtils.isEmpty(propertyListing.title) ? View.GONE : View.VISIBLE
                propertyListingTitleViewVisibility = androidxTextUtilsIsEmptyPropertyListingTitle ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: with greenShoutout "" and redShoutout "Sold", clShoutoutGreen becomes GONE and
        // clShoutoutRed VISIBLE, while both text views still receive their strings.
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole shoutout container is hidden, not just its text view, so its background
            // image goes too.
            this.clShoutoutGreen.setVisibility(propertyListingGreenShoutoutViewVisibility);
            this.clShoutoutRed.setVisibility(propertyListingRedShoutoutViewVisibility);
            // Image URLs go through PropertyImageBindingAdapter.setImageUrl, which also receives
            // null when no listing is set.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivAgentProfile, propertyListingAgentProfileImage);
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, propertyListingImage);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals what
            // it already shows, which avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentInfo, propertyListingAgentInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, propertyListingBathrooms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, propertyListingBedrooms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, propertyListingCarparks);
            // The chat label is hidden whenever the agent message is null or empty, and it still
            // receives that message as its text.
            this.tvChat.setVisibility(propertyListingAgentMessageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChat, propertyListingAgentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, propertyListingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutGreen, propertyListingGreenShoutout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutRed, propertyListingRedShoutout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSqft, propertyListingSqft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, propertyListingPropertyPostedTime);
            // tvSubTitle shows the listing's location string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, propertyListingLocation);
            // The title view collapses when the title is null or empty, so the views constrained
            // to it can move into its space.
            this.tvTitle.setVisibility(propertyListingTitleViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyListingTitle);
        }
    }
}
