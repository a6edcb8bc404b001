/*
 * Binds a NewPropertyDetailsViewModel to the new-property detail layout. It copies the model's
 * strings into fixed TextViews and hides the review block when the review is empty. The
 * constructor has mapBindings walk the inflated tree into an 82-slot array, passes the typed slots
 * to the base class, clears the bound views' tags and calls invalidateAll, so a first pass runs
 * even before any model is set. setProperty or setVariable stores the model and sets a dirty bit;
 * requestRebind later runs executeBindings, which takes and clears mDirtyFlags under the object
 * lock and writes every bound view in one pass. No listener is registered on the model (local
 * field count 0), so changes inside it appear only after another setProperty or invalidateAll.
 */
package com.beltenor.ibilik.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.newpropertydetail.NewPropertyDetailsViewModel;

public class NewPropertyDetailsBindingImpl extends NewPropertyDetailsBinding {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 15–81 of the bindings array. Views written by expressions take
     * slots 1–14 from their layout tags, and the root takes slot 0. A new entry needs an unused
     * slot, and the 82 passed to mapBindings must stay one above the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraint_first, 15);
        sViewsWithIds.put(R.id.iv_event_detail, 16);
        sViewsWithIds.put(2131363258, 17);
        sViewsWithIds.put(2131362578, 18);
        sViewsWithIds.put(2131362613, 19);
        sViewsWithIds.put(R.id.guide_image, 20);
        sViewsWithIds.put(R.id.guide_heading, 21);
        sViewsWithIds.put(R.id.guide_main_content, 22);
        sViewsWithIds.put(R.id.constraint_second, 23);
        sViewsWithIds.put(R.id.cl_basi_info, 24);
        sViewsWithIds.put(R.id.ll_badges, 25);
        sViewsWithIds.put(2131362870, 26);
        sViewsWithIds.put(R.id.fl_viewscore, 27);
        sViewsWithIds.put(R.id.fl_exclusive, 28);
        sViewsWithIds.put(R.id.fl_highloan, 29);
        sViewsWithIds.put(2131363197, 30);
        sViewsWithIds.put(R.id.guide_25, 31);
        sViewsWithIds.put(R.id.guide_20, 32);
        sViewsWithIds.put(R.id.guide_50, 33);
        sViewsWithIds.put(R.id.guide_75, 34);
        sViewsWithIds.put(2131364506, 35);
        sViewsWithIds.put(R.id.tv_about_developer, 36);
        sViewsWithIds.put(R.id.cl_developer_info, 37);
        sViewsWithIds.put(R.id.iv_new_property_detail_developer, 38);
        sViewsWithIds.put(2131364316, 39);
        sViewsWithIds.put(R.id.ytp_video, 40);
        sViewsWithIds.put(R.id.v_about_property, 41);
        sViewsWithIds.put(R.id.cl_tabs, 42);
        sViewsWithIds.put(R.id.newproperty_tabs, 43);
        sViewsWithIds.put(R.id.tab_newdetail_features, 44);
        sViewsWithIds.put(R.id.tab_newdetail_facilities, 45);
        sViewsWithIds.put(R.id.tab_newdetail_developer, 46);
        sViewsWithIds.put(R.id.newproperty_viewpager, 47);
        sViewsWithIds.put(R.id.tv_show_more_review, 48);
        sViewsWithIds.put(R.id.v_gallery, 49);
        sViewsWithIds.put(R.id.tv_video_view, 50);
        sViewsWithIds.put(R.id.v_video, 51);
        sViewsWithIds.put(R.id.tv_gallery, 52);
        sViewsWithIds.put(R.id.rv_gallery, 53);
        sViewsWithIds.put(R.id.v_about, 54);
        sViewsWithIds.put(2131362910, 55);
        sViewsWithIds.put(R.id.tv_nearby, 56);
        sViewsWithIds.put(R.id.v_chart_sale, 57);
        sViewsWithIds.put(R.id.tv_mortagage_estimation, 58);
        sViewsWithIds.put(R.id.chart_mortgage, 59);
        sViewsWithIds.put(R.id.v_mortgage_calculator, 60);
        sViewsWithIds.put(R.id.tv_financial_check, 61);
        sViewsWithIds.put(R.id.v_financial_check, 62);
        sViewsWithIds.put(R.id.tv_mortgage_calculation, 63);
        sViewsWithIds.put(R.id.tv_related_properties, 64);
        sViewsWithIds.put(R.id.rv_related_new_properties, 65);
        sViewsWithIds.put(R.id.tv_featured_content, 66);
        sViewsWithIds.put(R.id.rv_featured_content, 67);
        sViewsWithIds.put(2131362824, 68);
        sViewsWithIds.put(R.id.tv_tell_a_friend, 69);
        sViewsWithIds.put(R.id.guide_30, 70);
        sViewsWithIds.put(R.id.guide_55, 71);
        sViewsWithIds.put(R.id.iv_shortlist, 72);
        sViewsWithIds.put(R.id.tv_shortlist, 73);
        sViewsWithIds.put(R.id.guide_60, 74);
        sViewsWithIds.put(2131362810, 75);
        sViewsWithIds.put(R.id.tv_report_problem, 76);
        sViewsWithIds.put(R.id.cl_enquire, 77);
        sViewsWithIds.put(2131362876, 78);
        sViewsWithIds.put(R.id.tv_enquire, 79);
        sViewsWithIds.put(R.id.guide20, 80);
        sViewsWithIds.put(2131363338, 81);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Public entry point: mapBindings scans root once and fills one array slot per view, using
     * sViewsWithIds for views found by id and the layout tags for the others.
     */
    public NewPropertyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    private NewPropertyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view found at that slot. If a layout edit changes
        // a view's class, this cast throws ClassCastException at construction, and swapping two
        // arguments of the same type would compile but bind the wrong view.
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.PieChart) bindings[59]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.FrameLayout) bindings[28]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.FrameLayout) bindings[27]
                , (androidx.constraintlayout.widget.Guideline) bindings[32]
                , (androidx.constraintlayout.widget.Guideline) bindings[80]
                , (androidx.constraintlayout.widget.Guideline) bindings[31]
                , (androidx.constraintlayout.widget.Guideline) bindings[70]
                , (androidx.constraintlayout.widget.Guideline) bindings[33]
                , (androidx.constraintlayout.widget.Guideline) bindings[71]
                , (androidx.constraintlayout.widget.Guideline) bindings[74]
                , (androidx.constraintlayout.widget.Guideline) bindings[34]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (com.glide.slider.library.SliderLayout) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[75]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.ImageView) bindings[72]
                , (android.widget.FrameLayout) bindings[26]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[25]
                , (com.google.android.material.tabs.TabLayout) bindings[43]
                , (androidx.viewpager.widget.ViewPager) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[67]
                , (androidx.recyclerview.widget.RecyclerView) bindings[53]
                , (androidx.recyclerview.widget.RecyclerView) bindings[65]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (android.view.View) bindings[17]
                , (android.widget.FrameLayout) bindings[81]
                , (com.google.android.material.tabs.TabItem) bindings[46]
                , (com.google.android.material.tabs.TabItem) bindings[45]
                , (com.google.android.material.tabs.TabItem) bindings[44]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[10]
                , (com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview) bindings[11]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[76]
                , (com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[54]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[57]
                , (android.view.View) bindings[62]
                , (android.view.View) bindings[49]
                , (android.view.View) bindings[60]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[51]
                , (com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView) bindings[40]
        );
        // mapBindings has already used the binding tags on these expression-bound views to place
        // them, so the tags are reset to null here.
        this.ivExclusive.setTag(null);
        // The root is not a public field of the base class, so it is held here; executeBindings
        // never writes to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBuilt.setTag(null);
        this.tvCategory.setTag(null);
        this.tvHighloan.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvNoUnits.setTag(null);
        this.tvPropertyLocation.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvReview.setTag(null);
        this.tvReviewTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVerifed.setTag(null);
        this.tvViewscore.setTag(null);
        this.vReview.setTag(null);
        // Associates the root view with this binding, so a binding lookup on that view returns
        // this instance.
        setRootTag(root);
        // Forces a first pass. With no model set, executeBindings writes null text everywhere and
        // hides the three review views.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them. This discards the all-ones start value and
     * leaves only bit 0x2, which the 0x3 mask in executeBindings accepts, so every view is
     * rewritten whether or not a model was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while work queued by invalidateAll or setProperty has not been consumed; it turns false
     * only after executeBindings zeroes mDirtyFlags.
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
     * Generic setter for callers that know only the variable id. Id 36 routes to setProperty and
     * returns true; any other id is ignored and returns false. A value of another type under id 36
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setProperty((com.beltenor.ibilik.viewmodel.user.newpropertydetail.NewPropertyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then writes null to every bound text and hides the review
     * views.
     */
    @Override
    public void setProperty(@Nullable NewPropertyDetailsViewModel Property) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mProperty = Property;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so an earlier full rebind request is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own property-change listeners of variable id 36.
        notifyPropertyChanged(36);
        // Schedules executeBindings instead of running it now, so several calls before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setProperty that arrives during this pass
        // sets fresh bits and schedules another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propertylVerified = null;
        java.lang.String propertylViewScore = null;
        java.lang.String propertylIntro = null;
        int reviewVisibility = 0;
        java.lang.String propertylReview = null;
        java.lang.String propertylBuiltYear = null;
        java.lang.String propertylHighLoan = null;
        java.lang.String propertylExclusiveListing = null;
        java.lang.String propertylPropertyName = null;
        java.lang.String propertylDetailPrice = null;
        java.lang.String propertylNumberOfUnits = null;
        java.lang.String propertylFirstCategory = null;
        boolean reviewEmpty = false;
        java.lang.String propertylLocationsName = null;
        // Reads the model once, so the whole pass uses one instance even if setProperty replaces
        // it meanwhile.
        com.beltenor.ibilik.viewmodel.user.newpropertydetail.NewPropertyDetailsViewModel property = mProperty;

        // Mask 0x3 covers the model bit and the invalidate-all bit. If neither is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null. TextUtils.isEmpty(null) is true, so
                // the review views are hidden.
                if (property != null) {
                    // read property.propertyName
                    propertylPropertyName = property.getPropertyName();
                    // read property.locationsName
                    propertylLocationsName = property.getLocationsName();
                    // read property.mViewScore
                    propertylViewScore = property.getMViewScore();
                    // read property.mDetailPrice
                    propertylDetailPrice = property.getMDetailPrice();
                    // read property.firstCategory
                    propertylFirstCategory = property.getFirstCategory();
                    // read property.numberOfUnits
                    propertylNumberOfUnits = property.getNumberOfUnits();
                    // read property.mExclusiveListing
                    propertylExclusiveListing = property.getMExclusiveListing();
                    // read property.builtYear
                    propertylBuiltYear = property.getBuiltYear();
                    // read property.intro
                    propertylIntro = property.getIntro();
                    // read property.mVerified
                    propertylVerified = property.getMVerified();
                    // read property.review
                    propertylReview = property.getReview();
                    // read property.mHighLoan
                    propertylHighLoan = property.getMHighLoan();
                }


                // read TextUtils.isEmpty(property.review)
                reviewEmpty = TextUtils.isEmpty(propertylReview);
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(property.review)?View.GONE:View.VISIBLE
                reviewVisibility = reviewEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // One test guards every setter, so any change rewrites all views. For example, a review of
        // null or "" gives View.GONE for tvReview, tvReviewTitle and vReview; a review of "Near
        // the station" gives View.VISIBLE for all three.
        if ((dirtyFlags & 0x3L) != 0) {

            // ivExclusive is a TextView (slot 9) and receives the exclusive-listing string as
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivExclusive, propertylExclusiveListing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuilt, propertylBuiltYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, propertylFirstCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighloan, propertylHighLoan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduction, propertylIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoUnits, propertylNumberOfUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyLocation, propertylLocationsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, propertylPropertyName);
            // The visibility and the text of tvReview come from the same review string, so the
            // view is never shown holding an empty review.
            this.tvReview.setVisibility(reviewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReview, propertylReview);
            this.tvReviewTitle.setVisibility(reviewVisibility);
            // tvTitle receives the detail price string; the property name goes to tvPropertyName
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertylDetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifed, propertylVerified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewscore, propertylViewScore);
            this.vReview.setVisibility(reviewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): property
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(property.review) ? View.GONE : View.VISIBLE == false
        flag 3 (0x8L): TextUtils.isEmpty(property.review) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
