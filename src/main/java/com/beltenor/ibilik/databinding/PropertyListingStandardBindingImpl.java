/*
 * Binds a PropertyListingViewModel to the standard listing card. The constructor maps the view
 * tree into 28 slots, passes the typed views up, clears their tags and schedules a first bind.
 * setPropertyListing and invalidateAll set bits in the lock-guarded mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags, reads each getter once, derives four
 * visibility values from TextUtils.isEmpty checks, and writes texts, images and visibilities. Only
 * the model reference is tracked, so changes inside the model show only after it is set again or
 * the binding is invalidated.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;

public class PropertyListingStandardBindingImpl extends PropertyListingStandardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id fill slots 16 to 27, while slots 0 to 15 come from binding
        // tags. None of the slot 16 to 27 views receives data in executeBindings; they are only
        // passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 16);
        sViewsWithIds.put(R.id.cl_main, 17);
        sViewsWithIds.put(R.id.guide_40, 18);
        sViewsWithIds.put(R.id.iv_favourite, 19);
        sViewsWithIds.put(R.id.cl_features, 20);
        sViewsWithIds.put(R.id.iv_bathroom, 21);
        sViewsWithIds.put(R.id.iv_bedroom, 22);
        sViewsWithIds.put(R.id.iv_carpark, 23);
        sViewsWithIds.put(R.id.iv_sqft, 24);
        sViewsWithIds.put(R.id.iv_location, 25);
        sViewsWithIds.put(R.id.rv_tags, 26);
        sViewsWithIds.put(R.id.tv_agent_info, 27);
    }
    /**
     * The root layout in slot 0 has no field in the superclass, so it is kept here so its binding
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PropertyListingStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27, and 27 is the largest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PropertyListingStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters. The 0 says no
        // observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Every tagged slot from 0 to 15 has its tag cleared here, so no view keeps the marker
        // mapBindings used to find it.
        this.clShoutoutGreen.setTag(null);
        this.clShoutoutRed.setTag(null);
        this.ivAgentProfile.setTag(null);
        this.ivMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every view; with
        // no model yet, that hides the title, chat and both shoutout containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless because 0x2 also passes
                // the 0x3 test that gates every view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value and any single set bit both count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the only variable id accepted; any other id changes nothing and returns false.
        if (37 == variableId) {
            setPropertyListing((com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertyListing(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel PropertyListing) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // reference.
        this.mPropertyListing = PropertyListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change under id 37 to listeners on this binding, and
        // requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the local field count is 0, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets a new
        // bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propertyListingCarparks = null;
        int TextUtilsIsEmptyRedVisibilityGONEViewVISIBLE = 0;
        java.lang.String propertyListingAgentMessage = null;
        java.lang.String propertyListingImage = null;
        boolean textUtilsIsEmptyRedVisibility = false;
        java.lang.String propertyListingRedShoutout = null;
        java.lang.String propertyListingPropertyPostedTime = null;
        com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel PropertyListing = mPropertyListing;
        java.lang.String propertyListingBathrooms = null;
        boolean textUtilsIsEmptyChat = false;
        java.lang.String propertyListingLocation = null;
        int TextUtilsIsEmptyChatViewGONEViewVISIBLE = 0;
        java.lang.String propertyListingPrice = null;
        java.lang.String propertyListingGreenShoutOut = null;
        java.lang.String propertyListingSqft = null;
        int TextUtilsIsEmptyTitleViewGONEViewVISIBLE = 0;
        int TextUtilsIsEmptyGreenVisibilityGONEViewVISIBLE = 0;
        java.lang.String propertyListingGreenshout = null;
        java.lang.String propertyListingAgentProfileImage = null;
        boolean textUtilsIsEmptyGreenVisibility = false;
        java.lang.String propertyListingBedrooms = null;
        java.lang.String propertyListingTitle = null;
        boolean textUtilsIsEmptyTitle = false;
        java.lang.String propertyListingRedShoutOut = null;

        // Either 0x1 (model set) or 0x2 (invalidated) refreshes every view together, as there is
        // no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null, so all four emptiness checks below are
                // true, and the title, chat and both shoutout containers become GONE.
                if (PropertyListing != null) {
                    // read PropertyListing.carparks
                    propertyListingCarparks = PropertyListing.getCarparks();
                    // read PropertyListing.AgentMessage
                    propertyListingAgentMessage = PropertyListing.getAgentMessage();
                    // read PropertyListing.image
                    propertyListingImage = PropertyListing.getImage();
                    // read PropertyListing.redShoutout
                    propertyListingRedShoutout = PropertyListing.getRedShoutout();
                    // read PropertyListing.propertyPostedTime
                    propertyListingPropertyPostedTime = PropertyListing.getPropertyPostedTime();
                    // read PropertyListing.bathrooms
                    propertyListingBathrooms = PropertyListing.getBathrooms();
                    // read PropertyListing.location
                    propertyListingLocation = PropertyListing.getLocation();
                    // read PropertyListing.price
                    propertyListingPrice = PropertyListing.getPrice();
                    // read PropertyListing.GreenShoutOut
                    propertyListingGreenShoutOut = PropertyListing.getGreenShoutOut();
                    // read PropertyListing.sqft
                    propertyListingSqft = PropertyListing.getSqft();
                    // read PropertyListing.greenShoutout
                    propertyListingGreenshout = PropertyListing.getGreenShoutout();
                    // read PropertyListing.AgentProfileImage
                    propertyListingAgentProfileImage = PropertyListing.getAgentProfileImage();
                    // read PropertyListing.bedrooms
                    propertyListingBedrooms = PropertyListing.getBedrooms();
                    // read PropertyListing.title
                    propertyListingTitle = PropertyListing.getTitle();
                    // read PropertyListing.redShoutOut
                    propertyListingRedShoutOut = PropertyListing.getRedShoutOut();
                }


                // read TextUtils.isEmpty(PropertyListing.AgentMessage)
                textUtilsIsEmptyChat = android.text.TextUtils.isEmpty(propertyListingAgentMessage);
                // read TextUtils.isEmpty(PropertyListing.redShoutout)
                textUtilsIsEmptyRedVisibility = android.text.TextUtils.isEmpty(propertyListingRedShoutout);
                // read TextUtils.isEmpty(PropertyListing.greenShoutout)
                textUtilsIsEmptyGreenVisibility = android.text.TextUtils.isEmpty(propertyListingGreenshout);
                // read TextUtils.isEmpty(PropertyListing.title)
                textUtilsIsEmptyTitle = android.text.TextUtils.isEmpty(propertyListingTitle);
            // Bits 0x4 through 0x200 note which branch each emptiness check took. They are set
            // only in the local copy, and the view writes below test 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyChat) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyRedVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyGreenVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(PropertyListing.AgentMessage) ? View.GONE : View.VISIBLE
                TextUtilsIsEmptyChatViewGONEViewVISIBLE = ((textUtilsIsEmptyChat) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(PropertyListing.redShoutout) ? View.GONE : View.VISIBLE
                TextUtilsIsEmptyRedVisibilityGONEViewVISIBLE = ((textUtilsIsEmptyRedVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(PropertyListing.greenShoutout) ? View.GONE : View.VISIBLE
                TextUtilsIsEmptyGreenVisibilityGONEViewVISIBLE = ((textUtilsIsEmptyGreenVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(PropertyListing.title) ? View.GONE : View.VISIBLE
                TextUtilsIsEmptyTitleViewGONEViewVISIBLE = ((textUtilsIsEmptyTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // TextUtils.isEmpty treats null and "" alike. An AgentMessage of "" makes tvChat GONE
        // while setText still writes the empty text, and "Hi" would make it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Container visibility comes from getGreenShoutout and getRedShoutout, while the texts
            // come from the separate getters getGreenShoutOut and getRedShoutOut, so a container
            // is shown on one value and filled from another.
            this.clShoutoutGreen.setVisibility(TextUtilsIsEmptyGreenVisibilityGONEViewVISIBLE);
            this.clShoutoutRed.setVisibility(TextUtilsIsEmptyRedVisibilityGONEViewVISIBLE);
            // Both images go to PropertyImageBindingAdapter.setImageUrl as plain URL strings,
            // which are null when the model is null.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivAgentProfile, propertyListingAgentProfileImage);
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, propertyListingImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, propertyListingBathrooms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, propertyListingBedrooms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, propertyListingCarparks);
            this.tvChat.setVisibility(TextUtilsIsEmptyChatViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChat, propertyListingAgentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, propertyListingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutGreen, propertyListingGreenShoutOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutRed, propertyListingRedShoutOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSqft, propertyListingSqft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, propertyListingPropertyPostedTime);
            // tvSubTitle shows the value of getLocation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, propertyListingLocation);
            // Visibility and text both come from the same getTitle result, so an empty title hides
            // the view and also writes the empty text into it.
            this.tvTitle.setVisibility(TextUtilsIsEmptyTitleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyListingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
