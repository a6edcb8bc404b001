/*
 * Binds a PropertyListingViewModel to the deluxe listing item. mapBindings gathers the layout's
 * views into a 29-slot array; the constructor passes 28 of them to PropertyListingDeluxBinding and
 * keeps the root ConstraintLayout itself. executeBindings pushes the model's values into those
 * views. Besides the listing text and main image, it sets the agent's photo, details and message
 * and two shout-out banners, each shown only when its string is non-empty. setPropertyListing sets
 * bit 0x1 of mDirtyFlags and invalidateAll sets 0x2. executeBindings copies and clears the field
 * under synchronized(this), then rewrites every bound view when either bit is set.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class PropertyListingDeluxBindingImpl extends PropertyListingDeluxBinding {

    /**
     * Null since the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 17 to 28 hold views found only by ID; slots 0 to 16 hold the root and the views
        // this class writes to. Unlike the basic item, card_view is looked up by ID in slot 17
        // rather than being the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 17);
        sViewsWithIds.put(R.id.cl_main, 18);
        // Numeric ID instead of an R.id constant; its view fills slot 19, which the constructor
        // passes on as the ImageView ivFavourite, so the view found must be an ImageView or the
        // cast throws.
        sViewsWithIds.put(2131362706, 19);
        sViewsWithIds.put(R.id.cl_features, 20);
        sViewsWithIds.put(R.id.iv_bathroom, 21);
        sViewsWithIds.put(R.id.iv_bedroom, 22);
        sViewsWithIds.put(R.id.iv_carpark, 23);
        sViewsWithIds.put(R.id.iv_sqft, 24);
        sViewsWithIds.put(R.id.iv_location, 25);
        sViewsWithIds.put(R.id.rv_tags, 26);
        sViewsWithIds.put(R.id.iv_green_background, 27);
        sViewsWithIds.put(R.id.iv_red_background, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 29 slots cover indices 0 to 28, the highest being iv_red_background.
     */
    public PropertyListingDeluxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass constructor's parameter order, so slot numbers here are out of
     * sequence; for example, cardView comes from slot 17 and tvPrice from slot 2. Slot 0, the
     * root, is not a superclass parameter and is kept in mboundView0 instead. Field count 0 means
     * no observable field is watched.
     */
    private PropertyListingDeluxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the layout tags of slots 0 to 16, which were needed only to locate these views
        // during mapBindings.
        this.clShoutoutGreen.setTag(null);
        this.clShoutoutRed.setTag(null);
        this.ivAgentProfile.setTag(null);
        this.ivMain.setTag(null);
        // The root is cast to ConstraintLayout, so the layout's root view must be one.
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
        // Marks the root with this binding, so binding the same view again returns this instance.
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 alone; that bit passes the 0x3 test in executeBindings, so
     * every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nonzero means a bind is queued and has not yet run; the field's initial all-ones value makes
     * a new instance report true.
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
     * Accepts only id 37, the same id setPropertyListing notifies with; other ids return false. A
     * value for id 37 that is not a PropertyListingViewModel throws ClassCastException.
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
     * Stores the model without observing it, so later changes inside the model appear only after
     * another call here or to invalidateAll. Passing null blanks every text and hides the four
     * views whose visibility depends on a string.
     */
    @Override
    public void setPropertyListing(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel propertyListing) {
        this.mPropertyListing = propertyListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its propertyListing property changed, then queues
        // the rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * No observable field is registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and zeroed in one locked step, so a setter call during this pass sets new
     * bits and queues another pass rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propertyListingCarparks = null;
        java.lang.String propertyListingAgentMessage = null;
        int clShoutoutRedVISIBLEClShoutoutRedVISIBLE = 0;
        java.lang.String propertyListingRedShoutout = null;
        java.lang.String propertyListingAgentInformation = null;
        java.lang.String propertyListingPropertyPostedTime = null;
        java.lang.String propertyListingAgentProfileImage = null;
        java.lang.String propertyListingBathrooms = null;
        int tvTitleVisibility = 0;
        java.lang.String propertyListingLocation = null;
        java.lang.String propertyListingPrice = null;
        java.lang.String propertyListingTitle = null;
        java.lang.String propertyListingSqft = null;
        int clShoutoutGreenVISIBLEClShoutoutGreenVISIBLE = 0;
        java.lang.String propertyListingGreenShoutout = null;
        java.lang.String propertyListingBedrooms = null;
        int tvChatVisibility = 0;
        java.lang.String propertyListingImage = null;
        com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel propertyListing = mPropertyListing;

        // Either bit 0x1 or 0x2 recomputes all values; there is no per-field change tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null, which makes all four emptiness tests
                // below true.
                if (propertyListing != null) {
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


                // read TextUtils.isEmpty(propertyListing.getAgentMessage())
                boolean tvChatVisibilityPropertyListingAgentMessageIsEmpty = android.text.TextUtils.isEmpty(propertyListingAgentMessage);
                // read TextUtils.isEmpty(propertyListing.getRedShoutout())
                boolean clShoutoutRedVISIBLEClShoutoutRedVISIBLEPropertyListingRedShoutoutIsEmpty = android.text.TextUtils.isEmpty(propertyListingRedShoutout);
                // read TextUtils.isEmpty(propertyListing.greenShoutout)
                boolean clShoutoutGreenVISIBLEClShoutoutGreenVISIBLEPropertyListingGreenShoutoutIsEmpty = android.text.TextUtils.isEmpty(propertyListingGreenShoutout);
                // read TextUtils.isEmpty(propertyListing.title)
                boolean tvTitleVisibilityPropertyListingTitleIsEmpty = android.text.TextUtils.isEmpty(propertyListingTitle);
            // Each of the four conditions marks its result in the local dirtyFlags, using the
            // upper bit of its pair when the string is empty: for example, 0x200 for an empty
            // agent message and 0x100 otherwise. mDirtyFlags itself stays zero.
            if((dirtyFlags & 0x3L) != 0) {
                if(tvChatVisibilityPropertyListingAgentMessageIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // With a red shout-out of "" or null, the whole clShoutoutRed container becomes GONE
            // below, while "Price reduced" makes it VISIBLE; tvShoutoutRed inside it receives the
            // string either way.
            if((dirtyFlags & 0x3L) != 0) {
                if(clShoutoutRedVISIBLEClShoutoutRedVISIBLEPropertyListingRedShoutoutIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The green banner is decided independently of the red one, so both, one or neither
            // can show.
            if((dirtyFlags & 0x3L) != 0) {
                if(clShoutoutGreenVISIBLEClShoutoutGreenVISIBLEPropertyListingGreenShoutoutIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The title follows the same rule: null or "" hides tvTitle, and any other text shows
            // it.
            if((dirtyFlags & 0x3L) != 0) {
                if(tvTitleVisibilityPropertyListingTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(propertyListing.getAgentMessage()) ? View.GONE : View.VISIBLE
                tvChatVisibility = ((tvChatVisibilityPropertyListingAgentMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(propertyListing.getRedShoutout()) ? View.GONE : View.VISIBLE
                clShoutoutRedVISIBLEClShoutoutRedVISIBLE = ((clShoutoutRedVISIBLEClShoutoutRedVISIBLEPropertyListingRedShoutoutIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(propertyListing.greenShoutout) ? View.GONE : View.VISIBLE
                clShoutoutGreenVISIBLEClShoutoutGreenVISIBLE = ((clShoutoutGreenVISIBLEClShoutoutGreenVISIBLEPropertyListingGreenShoutoutIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(propertyListing.title) ? View.GONE : View.VISIBLE
                tvTitleVisibility = ((tvTitleVisibilityPropertyListingTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mask as the computing block, so the values written here are always those just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Shout-out visibility is set on the containers, not on their text views, so an empty
            // string hides the whole banner.
            this.clShoutoutGreen.setVisibility(clShoutoutGreenVISIBLEClShoutoutGreenVISIBLE);
            this.clShoutoutRed.setVisibility(clShoutoutRedVISIBLEClShoutoutRedVISIBLE);
            // Both images go through PropertyImageBindingAdapter.setImageUrl; either URL is null
            // when no model is set.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivAgentProfile, propertyListingAgentProfileImage);
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, propertyListingImage);
            // TextViewBindingAdapter.setText skips views whose text is unchanged, sparing a
            // relayout on repeated binds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentInfo, propertyListingAgentInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, propertyListingBathrooms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, propertyListingBedrooms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, propertyListingCarparks);
            // tvChat is shown only when the agent message is non-empty, and it then displays that
            // message.
            this.tvChat.setVisibility(tvChatVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChat, propertyListingAgentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, propertyListingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutGreen, propertyListingGreenShoutout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutRed, propertyListingRedShoutout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSqft, propertyListingSqft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, propertyListingPropertyPostedTime);
            // tvSubTitle shows the location, not a separate subtitle value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, propertyListingLocation);
            // Visibility and text come from the same title string, so a shown title is never
            // empty.
            this.tvTitle.setVisibility(tvTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyListingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyListing
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(propertyListing.getRedShoutout()) is false
        flag 3 (0x8L): TextUtils.isEmpty(propertyListing.getRedShoutout()) is true
        flag 4 (0x10L): TextUtils.isEmpty(propertyListing.getTitle()) is false
        flag 5 (0x20L): TextUtils.isEmpty(propertyListing.getTitle()) is true
        flag 6 (0x40L): TextUtils.isEmpty(propertyListing.getGreenShoutout()) is false
        flag 7 (0x80L): TextUtils.isEmpty(propertyListing.getGreenShoutout()) is true
        flag 8 (0x100L): TextUtils.isEmpty(propertyListing.getAgentMessage()) is false
        flag 9 (0x200L): TextUtils.isEmpty(propertyListing.getAgentMessage()) is true
    flag mapping end*/
}
