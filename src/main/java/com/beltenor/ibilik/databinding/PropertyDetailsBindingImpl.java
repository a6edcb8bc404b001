/*
 * Fills the property details screen from a PropertyDetailsViewModel. The constructor maps the
 * inflated layout into a 94-slot view array, hands the slots to the superclass, and clears the
 * binding tags on the root and 23 text views. setProperty, setVariable and invalidateAll set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under a
 * lock, reads the model's seventeen string getters once, and writes texts plus GONE/VISIBLE
 * states. Nothing inside the model is observed, so only those entry points ever schedule new work.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;

/**
 * Concrete binding whose single variable is the property view model; the view fields it touches
 * (myr, tvTitle, tvBathroom and so on) are inherited from PropertyDetailsBinding.
 */
public class PropertyDetailsBindingImpl extends PropertyDetailsBinding  {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array built by mapBindings; slots 24 to 93 come
     * from here, while slots 1 to 23 hold the data-bound views and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor below reads, so a view added to
        // this table must also be added to the super call at the same position.
        sViewsWithIds.put(R.id.cl_first, 24);
        sViewsWithIds.put(R.id.iv_event_detail, 25);
        sViewsWithIds.put(R.id.ivShare, 26);
        sViewsWithIds.put(R.id.cl_video_ichat, 27);
        sViewsWithIds.put(R.id.iv_video, 28);
        sViewsWithIds.put(R.id.guide_image, 29);
        sViewsWithIds.put(R.id.guide_heading, 30);
        sViewsWithIds.put(R.id.guide_main_content, 31);
        sViewsWithIds.put(R.id.cl_header, 32);
        sViewsWithIds.put(R.id.cl_sub_heading, 33);
        sViewsWithIds.put(R.id.iv_up_rate, 34);
        sViewsWithIds.put(R.id.tv_up_rate, 35);
        sViewsWithIds.put(R.id.iv_bank, 36);
        sViewsWithIds.put(R.id.pb_bank, 37);
        sViewsWithIds.put(R.id.tv_bank_rate, 38);
        sViewsWithIds.put(R.id.iv_info, 39);
        sViewsWithIds.put(R.id.cl_basi_info, 40);
        sViewsWithIds.put(R.id.rlFacilities, 41);
        sViewsWithIds.put(R.id.guide_25, 42);
        sViewsWithIds.put(R.id.guide_50, 43);
        sViewsWithIds.put(R.id.guide_75, 44);
        sViewsWithIds.put(R.id.rvElementary, 45);
        sViewsWithIds.put(R.id.cl_high_school, 46);
        sViewsWithIds.put(R.id.cl_property_details, 47);
        sViewsWithIds.put(R.id.guide_40, 48);
        sViewsWithIds.put(R.id.v_about, 49);
        sViewsWithIds.put(R.id.layout_about, 50);
        sViewsWithIds.put(R.id.tv_nearby, 51);
        sViewsWithIds.put(R.id.tv_sales_transactions, 52);
        sViewsWithIds.put(R.id.v_blank_Area_graph_property_detail, 53);
        sViewsWithIds.put(R.id.chart_sale_transaction, 54);
        sViewsWithIds.put(R.id.tv_range, 55);
        sViewsWithIds.put(R.id.tv_avg_per_sq_feet, 56);
        sViewsWithIds.put(R.id.v_chart_sale_property_detail, 57);
        sViewsWithIds.put(R.id.tv_mortagage_estimation, 58);
        sViewsWithIds.put(R.id.tv_price_property, 59);
        sViewsWithIds.put(R.id.chart_mortgage, 60);
        sViewsWithIds.put(R.id.tv_principal, 61);
        sViewsWithIds.put(R.id.tv_principal_amount, 62);
        sViewsWithIds.put(R.id.tv_interest, 63);
        sViewsWithIds.put(R.id.tv_interest_amount, 64);
        sViewsWithIds.put(R.id.v_mortgage_calculator, 65);
        sViewsWithIds.put(R.id.tv_financial_check_property_detail, 66);
        sViewsWithIds.put(R.id.v_financial_check_property_detail, 67);
        sViewsWithIds.put(R.id.tv_mortgage_calculation_property_detail, 68);
        sViewsWithIds.put(R.id.v_mortgage_calculation_property_detail, 69);
        sViewsWithIds.put(R.id.tv_related_properties_property_detail, 70);
        sViewsWithIds.put(R.id.rv_related_properties_property_detail, 71);
        sViewsWithIds.put(R.id.tv_featured_content, 72);
        sViewsWithIds.put(R.id.rv_featured_content, 73);
        sViewsWithIds.put(R.id.ivThreeDot, 74);
        sViewsWithIds.put(R.id.tv_tell_a_friend, 75);
        sViewsWithIds.put(R.id.guide_30, 76);
        sViewsWithIds.put(R.id.iv_shortlist, 77);
        sViewsWithIds.put(R.id.tv_shortlist, 78);
        sViewsWithIds.put(R.id.guide_60, 79);
        sViewsWithIds.put(R.id.guide_55, 80);
        sViewsWithIds.put(R.id.iv_report_problem, 81);
        sViewsWithIds.put(R.id.tv_report_problem, 82);
        sViewsWithIds.put(R.id.cl_float_agent, 83);
        sViewsWithIds.put(R.id.guidebackground, 84);
        sViewsWithIds.put(R.id.guideagentimage, 85);
        sViewsWithIds.put(R.id.iv_agent_image, 86);
        sViewsWithIds.put(R.id.iv_phone, 87);
        sViewsWithIds.put(R.id.guide_agent_options, 88);
        sViewsWithIds.put(R.id.iv_message, 89);
        sViewsWithIds.put(R.id.guide_80, 90);
        sViewsWithIds.put(R.id.iv_tick, 91);
        sViewsWithIds.put(R.id.v_white, 92);
        // Slot 93 is the highest index, which is why the public constructor asks mapBindings for
        // an array of 94.
        sViewsWithIds.put(R.id.progress_bar, 93);
    }
    /**
     * Root ConstraintLayout taken from slot 0; kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry used to bind an already inflated root view.
     */
    public PropertyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 94 is the array length: the highest slot in sViewsWithIds is 93, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the widget type the superclass expects; a
     * wrong cast here fails at bind time with ClassCastException.
     */
    private PropertyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields of the model are tracked, which
        // matches onFieldChange always returning false. The argument order must follow the
        // superclass constructor parameter by parameter, not slot order.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[60]
            , (com.github.mikephil.charting.charts.LineChart) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[76]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[90]
            , (androidx.constraintlayout.widget.Guideline) bindings[88]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[85]
            , (androidx.constraintlayout.widget.Guideline) bindings[84]
            , (com.glide.slider.library.SliderLayout) bindings[27]
            , (android.widget.TextView) bindings[89]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[86]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[87]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (android.view.View) bindings[26]
            , (android.widget.FrameLayout) bindings[93]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[92]
            );
        // Slot 0 is the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is free for
        // other use.
        this.mboundView0.setTag(null);
        // The 23 views from here on are those executeBindings writes to; each had a binding tag
        // that is cleared the same way.
        this.myr.setTag(null);
        this.tvAgentCompany.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvAgentNumber.setTag(null);
        this.tvAgentRen.setTag(null);
        this.tvBathroom.setTag(null);
        this.tvBedroom.setTag(null);
        this.tvCarpark.setTag(null);
        this.tvPriceSf.setTag(null);
        this.tvPropertyCompletion.setTag(null);
        this.tvPropertyCompletionValue.setTag(null);
        this.tvPropertyDeveloper.setTag(null);
        this.tvPropertyDeveloperValue.setTag(null);
        this.tvPropertyLocation.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvPropertyTenure.setTag(null);
        this.tvPropertyTenureValue.setTag(null);
        this.tvPropertyType.setTag(null);
        this.tvPropertyTypeValue.setTag(null);
        this.tvPropertyUnits.setTag(null);
        this.tvPropertyUnitsValue.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // Forces the first full bind. Field initialisers have already run, so the all-ones start
        // value of mDirtyFlags is replaced by 0x2 here.
        invalidateAll();
    }

    /**
     * Marks everything as changed and schedules a rebind, even when no model is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 from setProperty is dropped, but 0x2 alone
                // still passes the 0x3 test in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // Only schedules work; the views change when executeBindings runs later.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, that is whether mDirtyFlags is non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setProperty, invalidateAll and executeBindings use, so
            // a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework; it returns false for any id this binding
     * does not own, so the caller can try elsewhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the only accepted id and routes to setProperty. Any other id leaves the binding
        // untouched and returns false.
        if (36 == variableId) {
            setProperty((com.beltenor.ibilik.viewmodel.user.PropertyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only when the id was 36, whatever the variable value, including null.
            return variableSet;
    }

    /**
     * Stores the model and schedules a rebind. Passing null is allowed: every text is then set to
     * null and every optional view becomes GONE.
     */
    public void setProperty(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyDetailsViewModel Property) {
        // Stored before the dirty bit is set, so a concurrent executeBindings that sees the bit
        // also sees the new model.
        this.mProperty = Property;
        synchronized(this) {
            // Bit 0x1 means the model reference changed; it is ORed in so a pending invalidateAll
            // bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 36 changed; the id must stay the same as
        // the one checked in setVariable.
        notifyPropertyChanged(36);
        // Calls the superclass directly to schedule executeBindings.
        super.requestRebind();
    }

    /**
     * Called by the framework when an observed field changes; returning false means no rebind is
     * triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so there is nothing to react to.
        return false;
    }

    /**
     * Runs on the framework's rebind pass and writes model values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setProperty arriving while views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one model even if setProperty runs
        // meanwhile.
        com.beltenor.ibilik.viewmodel.user.PropertyDetailsViewModel property = mProperty;
        java.lang.String propertyName = null;
        java.lang.String locationsName = null;
        java.lang.String pricePsf = null;
        java.lang.String priceTotal = null;
        java.lang.String tenure = null;
        java.lang.String agentName = null;
        java.lang.String agentCompany = null;
        java.lang.String numberOfUnits = null;
        java.lang.String bath = null;
        java.lang.String size = null;
        java.lang.String completionDate = null;
        java.lang.String carpark = null;
        java.lang.String agentRen = null;
        java.lang.String agentContact = null;
        java.lang.String developer = null;
        java.lang.String bedroom = null;
        java.lang.String category = null;
        int tenureVisibility = 0;
        int unitsVisibility = 0;
        int bathVisibility = 0;
        int sizeVisibility = 0;
        int completionVisibility = 0;
        int carparkVisibility = 0;
        int developerVisibility = 0;
        int bedroomVisibility = 0;
        int categoryVisibility = 0;

        // 0x3 covers both triggers, a new model (0x1) or invalidateAll (0x2); after the
        // constructor the value is 0x2, so the first pass always enters.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null, and TextUtils.isEmpty treats null as
                // empty, so all nine optional views end up GONE.
                if (property != null) {
                    propertyName = property.getPropertyName();
                    locationsName = property.getLocationsName();
                    pricePsf = property.getPricePsf();
                    priceTotal = property.getPriceTotal();
                    tenure = property.getTenure();
                    agentName = property.getAgentName();
                    agentCompany = property.getAgentCompany();
                    numberOfUnits = property.getNumberOfUnits();
                    bath = property.getBath();
                    size = property.getSize();
                    completionDate = property.getCompletionDate();
                    carpark = property.getCarpark();
                    agentRen = property.getAgentRen();
                    agentContact = property.getAgentContact();
                    developer = property.getDeveloper();
                    bedroom = property.getBedroom();
                    category = property.getCategory();
                }

            // Nine fields get an empty check, which decides visibility; name, location, prices and
            // the agent fields are always shown, even when empty.
            boolean tenureEmpty = android.text.TextUtils.isEmpty(tenure);
            boolean unitsEmpty = android.text.TextUtils.isEmpty(numberOfUnits);
            boolean bathEmpty = android.text.TextUtils.isEmpty(bath);
            boolean sizeEmpty = android.text.TextUtils.isEmpty(size);
            boolean completionEmpty = android.text.TextUtils.isEmpty(completionDate);
            boolean carparkEmpty = android.text.TextUtils.isEmpty(carpark);
            boolean developerEmpty = android.text.TextUtils.isEmpty(developer);
            boolean bedroomEmpty = android.text.TextUtils.isEmpty(bedroom);
            boolean categoryEmpty = android.text.TextUtils.isEmpty(category);

            // Each of the nine checks records its outcome as a pair of bits in the local copy. For
            // tenure, an empty value sets 0x200 and a non-empty one sets 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(tenureEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(unitsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: getBath() returning "2" is not empty, so 0x4 is set and the bathroom view
            // becomes VISIBLE. Returning "" sets 0x8 and the view becomes GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(bathEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sizeEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(completionEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(carparkEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(developerEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bedroomEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Category uses the pair 0x80 for empty and 0x40 for non-empty; no two fields
                // share a bit.
                if(categoryEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // empty values hide their views
            tenureVisibility = tenureEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // Units, completion, developer, tenure and category each drive both a label view and
            // its value view, so the label hides together with the value.
            unitsVisibility = unitsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            bathVisibility = bathEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            sizeVisibility = sizeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            completionVisibility = completionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            carparkVisibility = carparkEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            developerVisibility = developerEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            bedroomVisibility = bedroomEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            categoryVisibility = categoryEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All writes share this one test, so any dirty pass rewrites every bound view at once.
        if ((dirtyFlags & 0x3L) != 0) {
            // priceTotal goes to both myr and tvTitle, which therefore always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myr, priceTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentCompany, agentCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, agentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentNumber, agentContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentRen, agentRen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, bath);
            this.tvBathroom.setVisibility(bathVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, bedroom);
            this.tvBedroom.setVisibility(bedroomVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, carpark);
            this.tvCarpark.setVisibility(carparkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSf, pricePsf);
            // Label and value views for completion get the same visibility, computed once above.
            this.tvPropertyCompletion.setVisibility(completionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyCompletionValue, completionDate);
            this.tvPropertyCompletionValue.setVisibility(completionVisibility);
            this.tvPropertyDeveloper.setVisibility(developerVisibility);
            this.tvPropertyDeveloperValue.setVisibility(developerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyDeveloperValue, developer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyLocation, locationsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, propertyName);
            this.tvPropertyTenure.setVisibility(tenureVisibility);
            this.tvPropertyTenureValue.setVisibility(tenureVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyTenureValue, tenure);
            this.tvPropertyType.setVisibility(categoryVisibility);
            this.tvPropertyTypeValue.setVisibility(categoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyTypeValue, category);
            this.tvPropertyUnits.setVisibility(unitsVisibility);
            this.tvPropertyUnitsValue.setVisibility(unitsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyUnitsValue, numberOfUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, size);
            this.tvSize.setVisibility(sizeVisibility);
            // Same priceTotal string as myr above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, priceTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
