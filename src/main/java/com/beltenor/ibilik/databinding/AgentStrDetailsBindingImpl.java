/*
 * Binds a property-preview view model to one screen layout. The constructor gets 89 view slots
 * from mapBindings, passes them to the superclass fields, and calls invalidateAll so that a first
 * bind is scheduled. Setting the model through setStrDetails or setVariable marks a dirty bit and
 * requests a rebind. executeBindings then reads each getter once, turns empty strings and false
 * flags into GONE visibility, and writes texts, rating and visibilities into the views. After
 * construction, mDirtyFlags is read and changed only under the instance lock.
 */
package com.beltenor.ibilik.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

/**
 * Holds only the root view and the dirty bits itself; every other view reference is a field of
 * AgentStrDetailsBinding, filled by the long super call in the private constructor.
 */
public class AgentStrDetailsBindingImpl extends AgentStrDetailsBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but receive no value
     * from executeBindings. Slots 27 to 88 are filled this way; slots 0 to 26 hold the root and
     * the views that executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_event_detail, 27);
        sViewsWithIds.put(R.id.greyBackground, 28);
        sViewsWithIds.put(R.id.heroContainer, 29);
        sViewsWithIds.put(R.id.imageSlide, 30);
        sViewsWithIds.put(R.id.guide_image, 31);
        sViewsWithIds.put(R.id.guide_heading, 32);
        sViewsWithIds.put(R.id.guide_main_content, 33);
        sViewsWithIds.put(R.id.cl_header, 34);
        sViewsWithIds.put(R.id.cl_basi_info, 35);
        sViewsWithIds.put(R.id.cl_calendar, 36);
        sViewsWithIds.put(R.id.guide_25, 37);
        sViewsWithIds.put(R.id.guide_50, 38);
        sViewsWithIds.put(R.id.guide_75, 39);
        sViewsWithIds.put(R.id.tabMainLayout, 40);
        sViewsWithIds.put(R.id.iv_calendar, 41);
        sViewsWithIds.put(R.id.clAvailabilityLayout, 42);
        sViewsWithIds.put(R.id.view_calendar, 43);
        sViewsWithIds.put(R.id.cv_selection, 44);
        sViewsWithIds.put(R.id.guide_90, 45);
        sViewsWithIds.put(R.id.tv_selected_date, 46);
        sViewsWithIds.put(R.id.tv_unavailable, 47);
        sViewsWithIds.put(R.id.iv_title, 48);
        sViewsWithIds.put(R.id.tv_public_holiday, 49);
        sViewsWithIds.put(R.id.v_availability, 50);
        sViewsWithIds.put(R.id.ll_main, 51);
        sViewsWithIds.put(R.id.cl_property_details, 52);
        sViewsWithIds.put(R.id.guide_40, 53);
        sViewsWithIds.put(R.id.v_about, 54);
        sViewsWithIds.put(R.id.tv_guarantee, 55);
        sViewsWithIds.put(R.id.cl_warning, 56);
        sViewsWithIds.put(R.id.iv_warning, 57);
        sViewsWithIds.put(R.id.v_warning, 58);
        sViewsWithIds.put(R.id.tv_description_label, 59);
        sViewsWithIds.put(R.id.tvExpand, 60);
        sViewsWithIds.put(R.id.v_description, 61);
        sViewsWithIds.put(R.id.constraintLayout2, 62);
        sViewsWithIds.put(R.id.tabLayout, 63);
        sViewsWithIds.put(R.id.tabPager, 64);
        sViewsWithIds.put(R.id.v_accommodation, 65);
        sViewsWithIds.put(R.id.fl_rooms, 66);
        sViewsWithIds.put(R.id.tv_nearby, 67);
        sViewsWithIds.put(R.id.rl_nearby, 68);
        sViewsWithIds.put(R.id.rv_nearby, 69);
        sViewsWithIds.put(R.id.iv_report_problem, 70);
        sViewsWithIds.put(R.id.tv_tell_a_friend, 71);
        sViewsWithIds.put(R.id.guide_30, 72);
        sViewsWithIds.put(R.id.iv_shortlist, 73);
        sViewsWithIds.put(R.id.tv_shortlist, 74);
        sViewsWithIds.put(R.id.guide_60, 75);
        sViewsWithIds.put(R.id.iv_share, 76);
        sViewsWithIds.put(R.id.tv_report_problem, 77);
        sViewsWithIds.put(R.id.cl_float_agent, 78);
        sViewsWithIds.put(R.id.guidebackground, 79);
        sViewsWithIds.put(R.id.guideagentimage, 80);
        sViewsWithIds.put(R.id.ivagentimage, 81);
        sViewsWithIds.put(R.id.iv_arrow, 82);
        sViewsWithIds.put(R.id.tv_book_now, 83);
        sViewsWithIds.put(R.id.guide_80, 84);
        sViewsWithIds.put(R.id.btnFloating, 85);
        sViewsWithIds.put(R.id.v_white, 86);
        sViewsWithIds.put(R.id.name_divider, 87);
        sViewsWithIds.put(R.id.progressBar, 88);
    }
    /**
     * Slot 0 of the bindings array. It is not passed to the super constructor, so this class keeps
     * its own reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means a new view model was set and 0x2 means a full invalidation; executeBindings
     * acts when either is set (mask 0x3). The all-ones start value is replaced by 0x2 when the
     * constructor calls invalidateAll, so hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and returns an array of 89 slots (indices 0 to 88), using
     * sViewsWithIds for the id-only views and sIncludes for the absent included layouts.
     */
    public AgentStrDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor declares its
     * parameters, and passes 0 as the count of observed local fields, which is why onFieldChange
     * has nothing to handle. Two entries of the same type can be swapped without a compile error,
     * so the order must be kept exactly.
     */
    private AgentStrDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[72]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[84]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (com.glide.slider.library.SliderLayout) bindings[29]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[81]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.LinearLayout) bindings[66]
            , (android.view.View) bindings[87]
            , (androidx.viewpager.widget.ViewPager) bindings[64]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.view.View) bindings[28]
            , (android.widget.FrameLayout) bindings[88]
            , (com.google.android.material.tabs.TabLayout) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[43]
            );
        // Clears the layout tag that mapBindings used to find the root and each view that
        // executeBindings writes. The id-only views are left as they are.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRating.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvBedroom.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvDepositValue.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEdit.setTag(null);
        this.tvGuests.setTag(null);
        this.tvJoinedDate.setTag(null);
        this.tvMaxPax.setTag(null);
        this.tvMaxPaxValue.setTag(null);
        this.tvMinStay.setTag(null);
        this.tvMinStayValue.setTag(null);
        this.tvPropertyLocation.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvPublishNow.setTag(null);
        this.tvRoomType.setTag(null);
        this.tvRoomTypeValue.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotalPriceValue.setTag(null);
        this.tvTypeRoom.setTag(null);
        this.tvTypeRoomValue.setTag(null);
        this.tvWarning.setTag(null);
        this.tvWeeklyRental.setTag(null);
        this.tvWeeklyRentalValue.setTag(null);
        // Links the root view back to this binding so that DataBindingUtil lookups on the root
        // return it.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view even if no model is ever set;
        // with a null model the optional rows end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so that a bit set by setStrDetails on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 58, so the caller learns the variable is not part of
        // this layout. A value of another type passed under id 58 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 58 is the variable id of strDetails
        if (58 == variableId) {
            setStrDetails((com.beltenor.ibilik.viewmodel.advertiser.PreviewStsListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrDetails(@Nullable com.beltenor.ibilik.viewmodel.advertiser.PreviewStsListingViewModel StrDetails) {
        // The reference is written before the bit is set under the lock, and executeBindings reads
        // it after taking the same lock, so a pass that sees 0x1 also sees the new model. Null is
        // accepted and leads to empty texts and hidden optional rows.
        this.mStrDetails = StrDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that the strDetails property changed, using the
        // same id 58 that setVariable checks.
        notifyPropertyChanged(58);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is held as a plain reference with no observed fields, so a change inside it
        // never triggers a rebind. A new value must go through setStrDetails or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter call that lands while views are
        // being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strDetailsMAlertMessage = null;
        float strDetailsMRating = 0;
        // Read into a local once, so every getter below uses the same model even if setStrDetails
        // replaces it during the pass.
        com.beltenor.ibilik.viewmodel.advertiser.PreviewStsListingViewModel strDetails = mStrDetails;
        java.lang.String strDetailsDepositString = null;
        java.lang.String strDetailsMMaxStayString = null;
        java.lang.String strDetailsMDescription = null;
        java.lang.String strDetailsMWeeklyString = null;
        java.lang.String strDetailsMPublishText = null;
        java.lang.String strDetailsMMaxPax = null;
        boolean strDetailsMPublishable = false;
        java.lang.String strDetailsMTitle = null;
        java.lang.String strDetailsMStrLocation = null;
        java.lang.String strDetailsMMinStayString = null;
        java.lang.String strDetailsMRentalW = null;
        java.lang.String strDetailsMRoomType = null;
        boolean strDetailsMEditable = false;
        java.lang.String strDetailsMMaxGuestString = null;
        java.lang.String strDetailsMAgentJoinedDate = null;
        java.lang.String strDetailsMAgentName = null;
        int strDetailsMPublishableVisibility = 0;
        int strDetailsDepositStringVisibility = 0;
        int strDetailsMEditableVisibility = 0;
        int strDetailsMMaxStayStringVisibility = 0;
        int strDetailsMMaxGuestStringVisibility = 0;
        int strDetailsMRoomTypeVisibility = 0;
        int strDetailsMRentalWVisibility = 0;
        int strDetailsMMinStayStringVisibility = 0;
        int strDetailsMWeeklyStringVisibility = 0;

        // Every write depends on the one model, so either pending bit (0x1 or 0x2) recomputes all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults: null strings, rating 0 and
                // false flags. The checks below turn these into empty text and GONE visibility.
                if (strDetails != null) {
                    // read strDetails.mAlertMessage
                    strDetailsMAlertMessage = strDetails.getMAlertMessage();
                    // read strDetails.mRating
                    strDetailsMRating = strDetails.getMRating();
                    // read strDetails.depositString
                    strDetailsDepositString = strDetails.getDepositString();
                    // read strDetails.mMaxStayString
                    strDetailsMMaxStayString = strDetails.getMMaxStayString();
                    // read strDetails.mDescription
                    strDetailsMDescription = strDetails.getMDescription();
                    // read strDetails.mWeeklyString
                    strDetailsMWeeklyString = strDetails.getMWeeklyString();
                    // read strDetails.mPublishText
                    strDetailsMPublishText = strDetails.getMPublishText();
                    // read strDetails.mMaxPax
                    strDetailsMMaxPax = strDetails.getMMaxPax();
                    // read strDetails.mPublishable
                    strDetailsMPublishable = strDetails.getMPublishable();
                    // read strDetails.mTitle
                    strDetailsMTitle = strDetails.getMTitle();
                    // read strDetails.mStrLocation
                    strDetailsMStrLocation = strDetails.getMStrLocation();
                    // read strDetails.minStayString
                    strDetailsMMinStayString = strDetails.getMinStayString();
                    // read strDetails.mRentalW
                    strDetailsMRentalW = strDetails.getMRentalW();
                    // read strDetails.mRoomType
                    strDetailsMRoomType = strDetails.getMRoomType();
                    // read strDetails.mEditable
                    strDetailsMEditable = strDetails.getMEditable();
                    // read strDetails.mMaxGuestString
                    strDetailsMMaxGuestString = strDetails.getMMaxGuestString();
                    // read strDetails.mAgentJoinedDate
                    strDetailsMAgentJoinedDate = strDetails.getMAgentJoinedDate();
                    // read strDetails.mAgentName
                    strDetailsMAgentName = strDetails.getMAgentName();
                }

            if ((dirtyFlags & 0x3L) != 0) {
                if(strDetailsMPublishable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(strDetailsMEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // TextUtils.isEmpty treats null and "" alike, so each optional row is hidden both
                // when the model is null and when its getter returns an empty string. That is why
                // these checks also run outside the null guard.
                boolean strDetailsDepositStringEmpty = TextUtils.isEmpty(strDetailsDepositString);
                boolean strDetailsMMaxStayStringEmpty = TextUtils.isEmpty(strDetailsMMaxStayString);
                boolean strDetailsMWeeklyStringEmpty = TextUtils.isEmpty(strDetailsMWeeklyString);
                // read strDetails.mPublishable ? View.VISIBLE : View.GONE
                strDetailsMPublishableVisibility = strDetailsMPublishable ? View.VISIBLE : View.GONE;
                boolean strDetailsMMinStayStringEmpty = TextUtils.isEmpty(strDetailsMMinStayString);
                boolean strDetailsMRentalWEmpty = TextUtils.isEmpty(strDetailsMRentalW);
                boolean strDetailsMRoomTypeEmpty = TextUtils.isEmpty(strDetailsMRoomType);
                // read strDetails.mEditable ? View.VISIBLE : View.GONE
                strDetailsMEditableVisibility = strDetailsMEditable ? View.VISIBLE : View.GONE;
                boolean strDetailsMMaxGuestStringEmpty = TextUtils.isEmpty(strDetailsMMaxGuestString);

            if ((dirtyFlags & 0x3L) != 0) {
                if(strDetailsDepositStringEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(strDetailsMMaxStayStringEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(strDetailsMWeeklyStringEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(strDetailsMMinStayStringEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(strDetailsMRentalWEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(strDetailsMRoomTypeEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(strDetailsMMaxGuestStringEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read TextUtils.isEmpty(strDetails.depositString) ? View.GONE : View.VISIBLE
                strDetailsDepositStringVisibility = strDetailsDepositStringEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(strDetails.mMaxStayString) ? View.GONE : View.VISIBLE
                strDetailsMMaxStayStringVisibility = strDetailsMMaxStayStringEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(strDetails.mWeeklyString) ? View.GONE : View.VISIBLE
                strDetailsMWeeklyStringVisibility = strDetailsMWeeklyStringEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(strDetails.minStayString) ? View.GONE : View.VISIBLE
                strDetailsMMinStayStringVisibility = strDetailsMMinStayStringEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(strDetails.mRentalW) ? View.GONE : View.VISIBLE
                strDetailsMRentalWVisibility = strDetailsMRentalWEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(strDetails.mRoomType) ? View.GONE : View.VISIBLE
                strDetailsMRoomTypeVisibility = strDetailsMRoomTypeEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(strDetails.mMaxGuestString) ? View.GONE : View.VISIBLE
                strDetailsMMaxGuestStringVisibility = strDetailsMMaxGuestStringEmpty ? View.GONE : View.VISIBLE;
        }

        // Writes use the same 0x3 mask as the reads above. The zero defaults of the visibility
        // locals (0 equals View.VISIBLE) therefore never reach a view without being computed
        // first.
        if ((dirtyFlags & 0x3L) != 0) {

            // Rating 0 is written when the model is null.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRating, strDetailsMRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, strDetailsMAgentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, strDetailsMRoomType);
            // Each label shares its value's visibility, so a row appears or disappears as a unit.
            // Example: depositString "" gives isEmpty true, so tvDeposit and tvDepositValue both
            // become GONE and the value text is emptied; "500" makes both VISIBLE.
            this.tvDeposit.setVisibility(strDetailsDepositStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositValue, strDetailsDepositString);
            this.tvDepositValue.setVisibility(strDetailsDepositStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, strDetailsMDescription);
            // tvEdit gets only a visibility: VISIBLE when mEditable is true, otherwise GONE,
            // including for a null model.
            this.tvEdit.setVisibility(strDetailsMEditableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuests, strDetailsMMaxPax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinedDate, strDetailsMAgentJoinedDate);
            // The tvMaxPax pair shows mMaxStayString and takes its visibility from it.
            this.tvMaxPax.setVisibility(strDetailsMMaxStayStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPaxValue, strDetailsMMaxStayString);
            this.tvMaxPaxValue.setVisibility(strDetailsMMaxStayStringVisibility);
            // The tvMinStay pair shows mMaxGuestString and takes its visibility from it.
            this.tvMinStay.setVisibility(strDetailsMMaxGuestStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinStayValue, strDetailsMMaxGuestString);
            this.tvMinStayValue.setVisibility(strDetailsMMaxGuestStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyLocation, strDetailsMStrLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, strDetailsMTitle);
            // tvPublishNow gets both text and visibility, so it is hidden whenever mPublishable is
            // false, whatever mPublishText holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishNow, strDetailsMPublishText);
            this.tvPublishNow.setVisibility(strDetailsMPublishableVisibility);
            this.tvRoomType.setVisibility(strDetailsMRoomTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTypeValue, strDetailsMRoomType);
            this.tvRoomTypeValue.setVisibility(strDetailsMRoomTypeVisibility);
            // mRentalW feeds both tvTitle and tvTotalPriceValue. Only the total-price pair is
            // hidden when it is empty; tvTitle just shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, strDetailsMRentalW);
            this.tvTotalPrice.setVisibility(strDetailsMRentalWVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPriceValue, strDetailsMRentalW);
            this.tvTotalPriceValue.setVisibility(strDetailsMRentalWVisibility);
            // The tvTypeRoom pair shows minStayString and takes its visibility from it.
            this.tvTypeRoom.setVisibility(strDetailsMMinStayStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeRoomValue, strDetailsMMinStayString);
            this.tvTypeRoomValue.setVisibility(strDetailsMMinStayStringVisibility);
            // This method never changes tvWarning's visibility; a null alert message leaves it
            // with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, strDetailsMAlertMessage);
            this.tvWeeklyRental.setVisibility(strDetailsMWeeklyStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeeklyRentalValue, strDetailsMWeeklyString);
            this.tvWeeklyRentalValue.setVisibility(strDetailsMWeeklyStringVisibility);
        }
    }
}
