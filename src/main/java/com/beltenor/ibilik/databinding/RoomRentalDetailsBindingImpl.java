/*
 * Binds the room-rental details views to a RoomDetailsViewModel. Construction maps 58 view slots
 * from the layout and hands the view-only slots to the base class. It keeps the bound views and
 * calls invalidateAll to schedule a first pass. setRoomdetails and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes the bits, reads the
 * view model's getters, and writes the texts plus two visibilities derived from isTrustable.
 * Access to mDirtyFlags is synchronized on this, so setters on one thread and the binding pass on
 * another cannot lose bits.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

/**
 * Concrete binding that the library creates for the layout. It declares no observable local
 * fields, so only replacing the whole view model triggers an update.
 */
public class RoomRentalDetailsBindingImpl extends RoomRentalDetailsBinding {

    /**
     * Null means the layout pulls in no included layouts that would need their own nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array for views that only need a field
     * reference. Slots 12 to 57 are filled this way, while slots 0 to 11 hold the root and the
     * eleven views the binding writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Some keys are R.id constants and others are integer literals. The constructor relies
        // only on each slot number.
        sViewsWithIds.put(R.id.iv_event_detail, 12);
        sViewsWithIds.put(2131363258, 13);
        sViewsWithIds.put(2131362578, 14);
        sViewsWithIds.put(2131362613, 15);
        sViewsWithIds.put(R.id.guide_image, 16);
        sViewsWithIds.put(R.id.guide_heading, 17);
        sViewsWithIds.put(R.id.guide_main_content, 18);
        sViewsWithIds.put(R.id.cl_header, 19);
        sViewsWithIds.put(R.id.guide_v_50, 20);
        sViewsWithIds.put(2131364402, 21);
        sViewsWithIds.put(R.id.linear_property_icons, 22);
        sViewsWithIds.put(R.id.guide_25, 23);
        sViewsWithIds.put(R.id.guide_50, 24);
        sViewsWithIds.put(R.id.guide_75, 25);
        sViewsWithIds.put(2131363150, 26);
        sViewsWithIds.put(2131364506, 27);
        sViewsWithIds.put(2131363481, 28);
        sViewsWithIds.put(2131364316, 29);
        sViewsWithIds.put(R.id.v_about, 30);
        sViewsWithIds.put(2131362875, 31);
        sViewsWithIds.put(R.id.constraintLayout2, 32);
        sViewsWithIds.put(2131363377, 33);
        sViewsWithIds.put(2131363029, 34);
        sViewsWithIds.put(R.id.v_accommodation, 35);
        sViewsWithIds.put(2131362910, 36);
        sViewsWithIds.put(R.id.tv_nearby, 37);
        sViewsWithIds.put(2131364201, 38);
        sViewsWithIds.put(2131363177, 39);
        sViewsWithIds.put(2131362824, 40);
        sViewsWithIds.put(R.id.tv_tell_a_friend, 41);
        sViewsWithIds.put(R.id.guide_30, 42);
        sViewsWithIds.put(R.id.guide_60, 43);
        sViewsWithIds.put(2131362810, 44);
        sViewsWithIds.put(R.id.tv_report_problem, 45);
        sViewsWithIds.put(R.id.cl_float_agent, 46);
        sViewsWithIds.put(R.id.guidebackground, 47);
        sViewsWithIds.put(R.id.guideagentimage, 48);
        sViewsWithIds.put(2131362606, 49);
        sViewsWithIds.put(2131362654, 50);
        sViewsWithIds.put(R.id.guide_agent_options, 51);
        sViewsWithIds.put(2131362605, 52);
        sViewsWithIds.put(R.id.guide_80, 53);
        sViewsWithIds.put(2131362876, 54);
        sViewsWithIds.put(R.id.v_white, 55);
        sViewsWithIds.put(R.id.name_divider, 56);
        sViewsWithIds.put(2131363338, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomRentalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills an array of 58 slots: 12 found by binding tag
        // plus 46 found by id. A slot whose view is absent stays null, and casting it then hands
        // null to a field the base class marks @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot for the matching positional parameter of the base constructor. For
     * example, slot 46 becomes clFloatAgent and slot 8 becomes clWarning. Editing one index
     * without the parameter order misassigns or fails the cast.
     */
    private RoomRentalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (com.glide.slider.library.SliderLayout) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[49]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[56]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[57]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[55]
            );
        // Clears the tags that mapBindings used to find the bound views, for clWarning, the root
        // and the nine text views in slots 1 to 11, so those views no longer carry binding tags.
        this.clWarning.setTag(null);
        // Slot 0 is the layout root. It is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGuarantee.setTag(null);
        this.tvGuestNumber.setTag(null);
        this.tvJoinedDate.setTag(null);
        this.tvPropertyLocation.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvRoomType.setTag(null);
        this.tvTitleValue.setTag(null);
        this.tvWarning.setTag(null);
        // Attaches this binding to the root view, so a later lookup on the same view finds this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass writes every view, even if no view model
        // is ever set. The views then show null texts, and the warning and guarantee views are
        // visible.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which replaces any pending bits. That is enough because
     * the 0x3 mask in executeBindings treats bit 0x2 as "rebind everything".
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. Right after construction this returns true until the first
     * pass clears the flags.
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
     * Generic setter used by the library. Only variable id 45 is accepted; other ids return false
     * so the caller knows the variable is unknown. A value of the wrong type for id 45 fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the "roomdetails" variable
        if (45 == variableId) {
            setRoomdetails((com.beltenor.ibilik.viewmodel.user.RoomDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock. Even if a pass is already running,
     * that order means the next pass reads the new value. notifyPropertyChanged(45) then tells
     * property listeners, and requestRebind schedules the pass.
     */
    @Override
    public void setRoomdetails(@Nullable com.beltenor.ibilik.viewmodel.user.RoomDetailsViewModel Roomdetails) {
        this.mRoomdetails = Roomdetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Returns false for every change, because this binding watches no observable objects inside
     * the view model. Changes to the view model's own data are not reflected until setRoomdetails
     * or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets
     * fresh bits and gets its own later pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomdetails_Rental = null;
        java.lang.String roomdetailsRoomLocationWithParent = null;
        int clWarningAndroidViewViewGONEClWarningAndroidViewViewVISIBLE = 0;
        java.lang.String roomdetailsRoomType = null;
        java.lang.String roomdetailsPreference = null;
        // Read once into a local, so every getter below uses the same view model even if
        // setRoomdetails swaps it mid-pass.
        com.beltenor.ibilik.viewmodel.user.RoomDetailsViewModel roomdetails = mRoomdetails;
        int tvGuaranteeAndroidViewViewGONETvGuaranteeAndroidViewViewVISIBLE = 0;
        java.lang.String roomdetailsUserJoinedDate = null;
        java.lang.String roomdetailsUserName = null;
        java.lang.String roomdetailsMAlertMessage = null;
        boolean roomdetailsTrustable = false;
        java.lang.String roomdetailsDescription = null;
        java.lang.String roomdetailsTitle = null;

        // Mask 0x3 matches bit 0x1 (view model replaced) or bit 0x2 (invalidateAll). Every bound
        // value depends on the view model, so either bit recomputes all of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the strings stay null and trustable stays false. The
                // texts are then cleared, and clWarning and tvGuarantee are shown.
                if (roomdetails != null) {
                    // read roomdetails.Rental
                    roomdetails_Rental = roomdetails.getRental();
                    // read roomdetails.roomLocationWithParent
                    roomdetailsRoomLocationWithParent = roomdetails.getRoomLocationWithParent();
                    // read roomdetails.roomType
                    roomdetailsRoomType = roomdetails.getRoomType();
                    // read roomdetails.preference
                    roomdetailsPreference = roomdetails.getPreference();
                    // read roomdetails.userJoinedDate
                    roomdetailsUserJoinedDate = roomdetails.getUserJoinedDate();
                    // read roomdetails.userName
                    roomdetailsUserName = roomdetails.getUserName();
                    // read roomdetails.mAlertMessage
                    roomdetailsMAlertMessage = roomdetails.getMAlertMessage();
                    // read roomdetails.description
                    roomdetailsDescription = roomdetails.getDescription();
                    // read roomdetails.title
                    roomdetailsTitle = roomdetails.getTitle();
                    // read roomdetails.trustable
                    roomdetailsTrustable = roomdetails.isTrustable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(roomdetailsTrustable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read roomdetails.trustable ? View.GONE : View.VISIBLE
                tvGuaranteeAndroidViewViewGONETvGuaranteeAndroidViewViewVISIBLE = ((roomdetailsTrustable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read roomdetails.trustable ? View.GONE : View.VISIBLE
                clWarningAndroidViewViewGONEClWarningAndroidViewViewVISIBLE = ((roomdetailsTrustable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mask as above, so values are written only in a pass that recomputed them. A pass
        // with no relevant bits set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility is applied to the warning container as a whole, while tvWarning
            // separately receives the alert message text.
            this.clWarning.setVisibility(clWarningAndroidViewViewGONEClWarningAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, roomdetailsUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, roomdetailsDescription);
            this.tvGuarantee.setVisibility(tvGuaranteeAndroidViewViewGONETvGuaranteeAndroidViewViewVISIBLE);
            // tvGuestNumber shows the view model's preference value, and tvTitleValue below shows
            // getRental(). The view names do not match the getters, so check the getter when
            // changing what a view displays.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuestNumber, roomdetailsPreference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinedDate, roomdetailsUserJoinedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyLocation, roomdetailsRoomLocationWithParent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, roomdetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomType, roomdetailsRoomType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleValue, roomdetails_Rental);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, roomdetailsMAlertMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomdetails
        flag 1 (0x2L): null
        flag 2 (0x4L): roomdetails.trustable ? View.GONE : View.VISIBLE
        flag 3 (0x8L): roomdetails.trustable ? View.GONE : View.VISIBLE
    flag mapping end*/
}
