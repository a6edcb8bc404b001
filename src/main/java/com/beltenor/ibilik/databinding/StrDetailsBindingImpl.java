/*
 * Binds a StrDetailViewModel to the property detail screen: the constructor gathers all 93 views
 * into slots, and executeBindings copies the model's strings, rating and trust flag into the 28
 * views whose tags the constructor clears. A change is recorded as a bit in mDirtyFlags (0x1 from
 * setStrDetails, 0x2 from invalidateAll), and requestRebind schedules executeBindings, which takes
 * and clears those bits under the object lock before it touches any view. Views listed in
 * sViewsWithIds are only exposed as fields and are never written here. Labels paired with an
 * optional value hide themselves whenever that value is null or empty.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.StrDetailViewModel;

/**
 * Concrete binding for the detail layout, holding one variable (strDetails) and no observable
 * fields, so all updates come through setStrDetails or invalidateAll.
 */
public class StrDetailsBindingImpl extends StrDetailsBinding  {

    /**
     * Stays null because no included layouts are bound through this class; mapBindings accepts
     * null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots in the bindings array for views that carry an id but no
     * binding expression; mapBindings uses it to place each such view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 29 to 92 are assigned in layout order, so the largest slot is 92 and the array
        // passed to mapBindings needs 93 entries. Slots 0 to 28 are the root and the
        // expression-bound views, which mapBindings finds through their tags instead of this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_event_detail, 29);
        sViewsWithIds.put(R.id.sv_product_detail_actual, 30);
        sViewsWithIds.put(R.id.bt_scroll_detail, 31);
        sViewsWithIds.put(R.id.bt_fav_detail, 32);
        sViewsWithIds.put(R.id.guide_image, 33);
        sViewsWithIds.put(R.id.guide_heading, 34);
        sViewsWithIds.put(R.id.guide_main_content, 35);
        sViewsWithIds.put(R.id.cl_header, 36);
        sViewsWithIds.put(R.id.cl_basi_info, 37);
        sViewsWithIds.put(R.id.rv_basic_facilities, 38);
        sViewsWithIds.put(R.id.guide_25, 39);
        sViewsWithIds.put(R.id.guide_50, 40);
        sViewsWithIds.put(R.id.guide_75, 41);
        sViewsWithIds.put(R.id.tv_allFacilities, 42);
        sViewsWithIds.put(R.id.rv_area, 43);
        sViewsWithIds.put(R.id.cl_roomVacancy, 44);
        sViewsWithIds.put(R.id.view_calendar, 45);
        sViewsWithIds.put(R.id.bt_more_info, 46);
        sViewsWithIds.put(R.id.guide_90, 47);
        sViewsWithIds.put(R.id.tv_selected_date, 48);
        sViewsWithIds.put(R.id.tv_unavailable, 49);
        sViewsWithIds.put(R.id.tv_seeReview, 50);
        sViewsWithIds.put(R.id.tv_public_holiday, 51);
        sViewsWithIds.put(R.id.v_availability, 52);
        sViewsWithIds.put(R.id.iv_agent_verified, 53);
        sViewsWithIds.put(R.id.cl_property_details, 54);
        sViewsWithIds.put(R.id.guide_40, 55);
        sViewsWithIds.put(R.id.v_about, 56);
        sViewsWithIds.put(R.id.rv_str_description, 57);
        sViewsWithIds.put(R.id.v_warning, 58);
        sViewsWithIds.put(R.id.tv_p2PassusIDTitle, 59);
        sViewsWithIds.put(R.id.tv_customerID, 60);
        sViewsWithIds.put(R.id.v_description, 61);
        sViewsWithIds.put(R.id.constraintLayout2, 62);
        sViewsWithIds.put(R.id.rv_shared_facilities, 63);
        sViewsWithIds.put(R.id.vp_shared_photos, 64);
        sViewsWithIds.put(R.id.v_accommodation, 65);
        sViewsWithIds.put(R.id.iv_photo_shared, 66);
        sViewsWithIds.put(R.id.tv_nearby, 67);
        sViewsWithIds.put(R.id.tv_surrounding_distance, 68);
        sViewsWithIds.put(R.id.rv_nearbyStr, 69);
        sViewsWithIds.put(R.id.tv_nearPlaces, 70);
        sViewsWithIds.put(R.id.rv_near_place, 71);
        sViewsWithIds.put(R.id.tv_sm_map, 72);
        sViewsWithIds.put(R.id.rv_publicTranspor, 73);
        sViewsWithIds.put(R.id.iv_near_by_str, 74);
        sViewsWithIds.put(R.id.tv_tell_a_friend, 75);
        sViewsWithIds.put(R.id.guide_30, 76);
        sViewsWithIds.put(R.id.iv_shortlist, 77);
        sViewsWithIds.put(R.id.tv_shortlist, 78);
        sViewsWithIds.put(R.id.guide_60, 79);
        sViewsWithIds.put(R.id.iv_share_property, 80);
        sViewsWithIds.put(R.id.tv_report_problem, 81);
        sViewsWithIds.put(R.id.cl_float_agent, 82);
        sViewsWithIds.put(R.id.guidebackground, 83);
        sViewsWithIds.put(R.id.guideagentimage, 84);
        sViewsWithIds.put(R.id.iv_agent_image, 85);
        sViewsWithIds.put(R.id.bt_expand_collapse, 86);
        sViewsWithIds.put(R.id.tv_book_now, 87);
        sViewsWithIds.put(R.id.guide_80, 88);
        sViewsWithIds.put(R.id.info_toolbar, 89);
        sViewsWithIds.put(R.id.v_white, 90);
        sViewsWithIds.put(R.id.name_divider, 91);
        sViewsWithIds.put(R.id.sub_container, 92);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry used by the data binding runtime: it walks the inflated tree once with
     * mapBindings and hands the filled slot array to the private constructor.
     */
    public StrDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 93 must stay one larger than the highest slot index used anywhere in this
        // class (92). A smaller count would leave a slot out of range during mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and passes each slot, cast to its declared view type, to the
     * StrDetailsBinding constructor. The argument order must match that constructor's parameter
     * order, and a view whose layout type differs from its cast throws ClassCastException here.
     */
    private StrDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. It matches onFieldChange, which never reports
        // a change.
        super(bindingComponent, root, 0
            , (com.beltenor.ibilik.view.custom.rangedatepicker.CalendarPickerView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[76]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[88]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[84]
            , (androidx.constraintlayout.widget.Guideline) bindings[83]
            , (com.glide.slider.library.SliderLayout) bindings[31]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[85]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.LinearLayout) bindings[66]
            , (android.view.View) bindings[91]
            , (androidx.viewpager.widget.ViewPager) bindings[64]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (android.view.View) bindings[30]
            , (android.widget.FrameLayout) bindings[92]
            , (com.google.android.material.tabs.TabLayout) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[45]
            );
        // Clears the tag that mapBindings used to find each expression-bound view, which leaves
        // the tag free for other use. The same 28 views are the ones executeBindings writes.
        this.clWarning.setTag(null);
        // Slot 0 is always the layout root; it has no field in StrDetailsBinding, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRating.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvBedroom.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvDepositValue.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGuarantee.setTag(null);
        this.tvGuests.setTag(null);
        this.tvJoinedDate.setTag(null);
        this.tvMaxPax.setTag(null);
        this.tvMaxPaxValue.setTag(null);
        this.tvMinStay.setTag(null);
        this.tvMinStayValue.setTag(null);
        this.tvOveralRatingValue.setTag(null);
        this.tvPropertyLocation.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvReviewCountValue.setTag(null);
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
        // Stores this binding on the root view so that later lookups on the same root return this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, so every bound view
        // gets a value even if setStrDetails is never called.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Assigning 0x2 replaces any bits already pending, including the
     * all-ones starting value of mDirtyFlags, which is still set until this first runs from the
     * constructor.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, both here and in executeBindings,
        // so a flag set on one thread is seen by the thread that binds.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears the flags, because mDirtyFlags
     * starts as all ones and invalidateAll then sets 0x2.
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
     * Generic setter used when the variable id is known only at run time. Id 58 is the same id
     * that setStrDetails passes to notifyPropertyChanged; any other id returns false and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            // The cast throws ClassCastException for an object that is not a StrDetailViewModel,
            // while null passes through and clears the screen on the next bind.
            setStrDetails((StrDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the model and schedules a rebind. The new value is read only later, when
     * executeBindings runs, so several calls before that run collapse into one bind using the last
     * model.
     */
    @Override
    public void setStrDetails(@Nullable StrDetailViewModel StrDetails) {
        this.mStrDetails = StrDetails;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; together with 0x2 it forms the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that property 58 changed, before the views
        // themselves are updated.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field-change callback never requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the current model to the views. Values are computed first and written afterwards, so
     * a null model still reaches the write block with defaults: empty text, rating 0, and
     * visibility decided by the empty checks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setStrDetails call made while
        // binding is in progress sets a fresh bit and triggers another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when strDetails is null: null text, rating 0,
        // and trustable false.
        java.lang.String strDetailsMAlertMessage = null;
        java.lang.String strDetailsMTotalReviews = null;
        float strDetailsMRating = 0;
        // Reads the field once, so every getter in this pass runs against the same model even if
        // setStrDetails replaces it meanwhile.
        com.beltenor.ibilik.viewmodel.user.StrDetailViewModel strDetails = mStrDetails;
        java.lang.String strDetailsDepositString = null;
        boolean strDetailsTrustable = false;
        java.lang.String strDetailsMMaxStayString = null;
        java.lang.String strDetailsMDescription = null;
        java.lang.String strDetailsMWeeklyString = null;
        java.lang.String strDetailsMMaxPax = null;
        java.lang.String strDetailsMOverallRating = null;
        java.lang.String strDetailsMTitle = null;
        java.lang.String strDetailsMRental = null;
        int trustableVisibility = 0;
        java.lang.String strDetailsMStrLocation = null;
        java.lang.String strDetailsMinStayString = null;
        java.lang.String strDetailsMRentalW = null;
        java.lang.String strDetailsMRoomType = null;
        java.lang.String strDetailsMMaxGuestString = null;
        java.lang.String strDetailsMAgentJoinedDate = null;
        java.lang.String strDetailsMAgentName = null;
        int strDetailsDepositStringEmptyViewGONEViewVISIBLE = 0;
        int strDetailsMMaxStayStringEmptyViewGONEViewVISIBLE = 0;
        int strDetailsMWeeklyStringEmptyViewGONEViewVISIBLE = 0;
        int strDetailsMinStayStringEmptyViewGONEViewVISIBLE = 0;
        int strDetailsMRentalWEmptyViewGONEViewVISIBLE = 0;
        int strDetailsMRoomTypeEmptyViewGONEViewVISIBLE = 0;
        int strDetailsMMaxGuestStringEmptyViewGONEViewVISIBLE = 0;

        // Bit 0x1 (new model) or 0x2 (full refresh) is needed to recompute; when neither is set,
        // this pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips all getters. The empty checks below then see null for every
                // string, so every optional label and its value end up GONE.
                if (strDetails != null) {
                    // read strDetails.mAlertMessage
                    strDetailsMAlertMessage = strDetails.getMAlertMessage();
                    // read strDetails.mTotalReviews
                    strDetailsMTotalReviews = strDetails.getMTotalReviews();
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
                    // read strDetails.mMaxPax
                    strDetailsMMaxPax = strDetails.getMMaxPax();
                    // read strDetails.mOverallRating
                    strDetailsMOverallRating = strDetails.getMOverallRating();
                    // read strDetails.mTitle
                    strDetailsMTitle = strDetails.getMTitle();
                    // read strDetails.mRental
                    strDetailsMRental = strDetails.getMRental();
                    // read strDetails.trustable
                    strDetailsTrustable = strDetails.isTrustable();
                    // read strDetails.mStrLocation
                    strDetailsMStrLocation = strDetails.getMStrLocation();
                    // read strDetails.minStayString
                    strDetailsMinStayString = strDetails.getMinStayString();
                    // read strDetails.mRentalW
                    strDetailsMRentalW = strDetails.getMRentalW();
                    // read strDetails.mRoomType
                    strDetailsMRoomType = strDetails.getMRoomType();
                    // read strDetails.mMaxGuestString
                    strDetailsMMaxGuestString = strDetails.getMMaxGuestString();
                    // read strDetails.mAgentJoinedDate
                    strDetailsMAgentJoinedDate = strDetails.getMAgentJoinedDate();
                    // read strDetails.mAgentName
                    strDetailsMAgentName = strDetails.getMAgentName();
                }
                // Records the trust branch in the local copy of the flags, 0x8 for true and 0x4
                // for false. mDirtyFlags itself is not touched, and no other line of this method
                // reads these bits.
                if((dirtyFlags & 0x3L) != 0) {
                    if(strDetailsTrustable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read strDetails.depositString.empty
                boolean strDetailsDepositStringEmpty = android.text.TextUtils.isEmpty(strDetailsDepositString);
                // read strDetails.mMaxStayString.empty
                boolean strDetailsMMaxStayStringEmpty = android.text.TextUtils.isEmpty(strDetailsMMaxStayString);
                // read strDetails.mWeeklyString.empty
                boolean strDetailsMWeeklyStringEmpty = android.text.TextUtils.isEmpty(strDetailsMWeeklyString);
                // read strDetails.minStayString.empty
                boolean strDetailsMinStayStringEmpty = android.text.TextUtils.isEmpty(strDetailsMinStayString);
                // read strDetails.mRentalW.empty
                boolean strDetailsMRentalWEmpty = android.text.TextUtils.isEmpty(strDetailsMRentalW);
                // read strDetails.mRoomType.empty
                boolean strDetailsMRoomTypeEmpty = android.text.TextUtils.isEmpty(strDetailsMRoomType);
                // read strDetails.mMaxGuestString.empty
                boolean strDetailsMMaxGuestStringEmpty = android.text.TextUtils.isEmpty(strDetailsMMaxGuestString);
                // Each pair of bits marks one empty check: deposit uses 0x800 for empty and 0x400
                // otherwise, max stay 0x80 and 0x40, weekly 0x20000 and 0x10000. For example, a
                // depositString of "RM 100" is not empty, so 0x400 is set and the deposit views
                // get VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(strDetailsDepositStringEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }if((dirtyFlags & 0x3L) != 0) {
                    if(strDetailsMMaxStayStringEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }if((dirtyFlags & 0x3L) != 0) {
                    if(strDetailsMWeeklyStringEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Continues the pairs: minStayString 0x8000 and 0x4000, mRentalW 0x20 and 0x10,
                // mRoomType 0x200 and 0x100, mMaxGuestString 0x2000 and 0x1000. The first bit of
                // each pair marks an empty value.
                if ((dirtyFlags & 0x3L) != 0) {

                        if(strDetailsMinStayStringEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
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
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        if(strDetailsMMaxGuestStringEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }

                // read strDetails.trustable ? View.GONE : View.VISIBLE
                trustableVisibility = ((strDetailsTrustable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read strDetails.depositString.empty ? View.GONE : View.VISIBLE
                strDetailsDepositStringEmptyViewGONEViewVISIBLE = strDetailsDepositStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read strDetails.mMaxStayString.empty ? View.GONE : View.VISIBLE
                strDetailsMMaxStayStringEmptyViewGONEViewVISIBLE = strDetailsMMaxStayStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read strDetails.mWeeklyString.empty ? View.GONE : View.VISIBLE
                strDetailsMWeeklyStringEmptyViewGONEViewVISIBLE = strDetailsMWeeklyStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read strDetails.minStayString.empty ? View.GONE : View.VISIBLE
                strDetailsMinStayStringEmptyViewGONEViewVISIBLE = strDetailsMinStayStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read strDetails.mRentalW.empty ? View.GONE : View.VISIBLE
                strDetailsMRentalWEmptyViewGONEViewVISIBLE = strDetailsMRentalWEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read strDetails.mRoomType.empty ? View.GONE : View.VISIBLE
                strDetailsMRoomTypeEmptyViewGONEViewVISIBLE = strDetailsMRoomTypeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read strDetails.mMaxGuestString.empty ? View.GONE : View.VISIBLE
                strDetailsMMaxGuestStringEmptyViewGONEViewVISIBLE = strDetailsMMaxGuestStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

            // Writes all values in one block under the same 0x3 condition, so views change only in
            // passes that also recomputed them. TextViewBindingAdapter.setText skips the write
            // when the text is unchanged, which avoids redundant layout work.
            if ((dirtyFlags & 0x3L) != 0) {

                // The warning container and tvGuarantee share one value: both are shown when the
                // model is not trustable and hidden when it is. A null model counts as not
                // trustable, so both are shown.
                this.clWarning.setVisibility(trustableVisibility);
                // A float rating of 0 from a null model leaves the bar empty.
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRating, strDetailsMRating);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, strDetailsMAgentName);
                // tvBedroom shows mRoomType, the same string that drives tvRoomTypeValue and the
                // visibility of the room type label below.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, strDetailsMRoomType);
                this.tvDeposit.setVisibility(strDetailsDepositStringEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositValue, strDetailsDepositString);
                this.tvDepositValue.setVisibility(strDetailsDepositStringEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, strDetailsMDescription);
                this.tvGuarantee.setVisibility(trustableVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuests, strDetailsMMaxPax);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinedDate, strDetailsMAgentJoinedDate);
                // tvMaxPax and tvMaxPaxValue follow mMaxStayString, not mMaxPax, which is shown in
                // tvGuests instead.
                this.tvMaxPax.setVisibility(strDetailsMMaxStayStringEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPaxValue, strDetailsMMaxStayString);
                this.tvMaxPaxValue.setVisibility(strDetailsMMaxStayStringEmptyViewGONEViewVISIBLE);
                // tvMinStay and tvMinStayValue follow mMaxGuestString. For example, if that string
                // is empty, both views become GONE whatever minStayString holds.
                this.tvMinStay.setVisibility(strDetailsMMaxGuestStringEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinStayValue, strDetailsMMaxGuestString);
                this.tvMinStayValue.setVisibility(strDetailsMMaxGuestStringEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOveralRatingValue, strDetailsMOverallRating);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyLocation, strDetailsMStrLocation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, strDetailsMTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCountValue, strDetailsMTotalReviews);
                this.tvRoomType.setVisibility(strDetailsMRoomTypeEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTypeValue, strDetailsMRoomType);
                this.tvRoomTypeValue.setVisibility(strDetailsMRoomTypeEmptyViewGONEViewVISIBLE);
                // tvTitle shows mRental, while the property title mTitle goes to tvPropertyName.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, strDetailsMRental);
                this.tvTotalPrice.setVisibility(strDetailsMRentalWEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPriceValue, strDetailsMRentalW);
                this.tvTotalPriceValue.setVisibility(strDetailsMRentalWEmptyViewGONEViewVISIBLE);
                // tvTypeRoom and tvTypeRoomValue follow minStayString, so an empty minStayString
                // hides this pair.
                this.tvTypeRoom.setVisibility(strDetailsMinStayStringEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeRoomValue, strDetailsMinStayString);
                this.tvTypeRoomValue.setVisibility(strDetailsMinStayStringEmptyViewGONEViewVISIBLE);
                // The alert message is written even when the warning container is hidden by a
                // trustable model.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, strDetailsMAlertMessage);
                this.tvWeeklyRental.setVisibility(strDetailsMWeeklyStringEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeeklyRentalValue, strDetailsMWeeklyString);
                this.tvWeeklyRentalValue.setVisibility(strDetailsMWeeklyStringEmptyViewGONEViewVISIBLE);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
