/*
 * Binds a PropertyDetailsViewModel to the rental property details screen. The constructor maps the
 * inflated layout into a 71-slot view array, passes those views to the base class, and schedules a
 * first pass with invalidateAll. Setting the view model through setRentproperty or setVariable
 * sets bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object lock, reads each string from
 * the view model once, and writes texts and GONE/VISIBLE states to the views. No observable fields
 * are tracked, so edits inside the view model reach the screen when the variable is set again or
 * invalidateAll is called.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.viewmodel.user.PropertyDetailsViewModel;

/**
 * Concrete binding for the rental property details layout; the base class declares the public view
 * fields and the mRentproperty variable this class reads.
 */
public class RentPropertyDetailsBindingImpl extends RentPropertyDetailsBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slot indices in the bindings array; these views have no binding
     * expressions, so they are found by ID and take slots 23 to 70, after the root and the bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.beltenor.ibilik.R.id.iv_event_detail, 23);
        sViewsWithIds.put(2131363258, 24);
        sViewsWithIds.put(2131362578, 25);
        sViewsWithIds.put(2131362613, 26);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_image, 27);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_heading, 28);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_main_content, 29);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.cl_header, 30);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.cl_sub_heading, 31);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.iv_up_rate, 32);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_up_rate, 33);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.iv_bank, 34);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.pb_bank, 35);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_bank_rate, 36);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.iv_info, 37);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.cl_basi_info, 38);
        sViewsWithIds.put(2131363151, 39);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_25, 40);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_50, 41);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_75, 42);
        sViewsWithIds.put(2131364506, 43);
        sViewsWithIds.put(2131363481, 44);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.cl_property_details, 45);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_property_type, 46);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_40, 47);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.v_about, 48);
        sViewsWithIds.put(2131362910, 49);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_nearby, 50);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_featured_content, 51);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.rv_featured_content, 52);
        sViewsWithIds.put(2131362824, 53);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_tell_a_friend, 54);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_30, 55);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.iv_shortlist, 56);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_shortlist, 57);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_60, 58);
        sViewsWithIds.put(2131362810, 59);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.tv_report_problem, 60);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.cl_float_agent, 61);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guidebackground, 62);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guideagentimage, 63);
        sViewsWithIds.put(2131362606, 64);
        sViewsWithIds.put(2131362654, 65);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_agent_options, 66);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.guide_80, 67);
        sViewsWithIds.put(2131362876, 68);
        sViewsWithIds.put(com.beltenor.ibilik.R.id.v_white, 69);
        sViewsWithIds.put(2131363338, 70);
    }
    /**
     * Root ConstraintLayout from slot 0; it is held here so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root hierarchy and fills an array of 71 slots, one more than the
     * highest index (70) in sViewsWithIds, so every mapped view has a place.
     */
    public RentPropertyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the type of the base-class field it fills, and the casts must
     * stay in the base constructor's parameter order; the 0 passed to super means no observable
     * local fields are registered. If a view's type in the layout changes, its cast here throws
     * ClassCastException.
     */
    private RentPropertyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[66]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (com.glide.slider.library.SliderLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[64]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ProgressBar) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[70]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[69]
            );
        // Clears the tag on the root and on each view that executeBindings writes to, so the tags
        // used while mapping are not left on those views.
        this.ivAgentCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.tvPropertyTypeValue.setTag(null);
        this.tvPropertyUnits.setTag(null);
        this.tvPropertyUnitsValue.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass; with no view model set yet, that pass sets every bound text to
        // null and hides every view whose visibility depends on an empty value.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops a pending 0x1 bit; that is harmless
     * because executeBindings tests both bits with the same 0x3 mask and rebinds everything either
     * way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from construction or a setter call until
     * executeBindings has taken the flags.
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
     * Accepts only variable id 40, the same id setRentproperty passes to notifyPropertyChanged;
     * any other id returns false and leaves the binding unchanged. The cast throws
     * ClassCastException if the object is not a PropertyDetailsViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setRentproperty((com.beltenor.ibilik.viewmodel.user.PropertyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the field is stored before the dirty bit is set, so the rebind requested
     * afterwards reads the new value. Passing null is accepted and makes the next pass clear every
     * text and hide the conditional views.
     */
    @Override
    public void setRentproperty(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyDetailsViewModel Rentproperty) {
        this.mRentproperty = Rentproperty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields were registered, so no field change ever triggers
     * a rebind on its own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one pass: it takes the dirty bits, reads all view-model values when bit 0x1 or 0x2 is
     * set, derives a visibility for each optional field, then applies texts and visibilities in a
     * single block.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter called during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings, false flags, visibility 0) are what the views receive for
        // any value the view model does not supply.
        java.lang.String rentpropertyNumberOfUnits = null;
        java.lang.String rentpropertyCategory = null;
        java.lang.String rentpropertyCarpark = null;
        java.lang.String rentpropertyPriceTotal = null;
        java.lang.String rentpropertyAgentContact = null;
        java.lang.String rentpropertyBath = null;
        java.lang.String rentpropertySize = null;
        java.lang.String rentpropertyCompletionDate = null;
        java.lang.String rentpropertyAgentCompany = null;
        java.lang.String rentpropertyDeveloper = null;
        java.lang.String rentpropertyAgentRen = null;
        boolean rentpropertyBathEmpty = false;
        boolean rentpropertyDeveloperEmpty = false;
        java.lang.String rentpropertyTenure = null;
        java.lang.String rentpropertyPropertyName = null;
        java.lang.String rentpropertyBedroom = null;
        java.lang.String rentpropertyLocationsName = null;
        int rentpropertyBathVISIBLEGONE = 0;
        boolean rentpropertyBedroomEmpty = false;
        java.lang.String rentpropertyAgentName = null;
        boolean rentpropertyNumberOfUnitsEmpty = false;
        int rentpropertyNumberOfUnitsVISIBLEGONE = 0;
        boolean rentpropertySizeEmpty = false;
        boolean rentpropertyCarparkEmpty = false;
        boolean rentpropertyAgentContactEmpty = false;
        int rentpropertyCompletionDateVISIBLEGONE = 0;
        int rentpropertyDeveloperVISIBLEGONE = 0;
        int rentpropertySizeVISIBLEGONE = 0;
        java.lang.String rentpropertyPricePsf = null;
        boolean rentpropertyCompletionDateEmpty = false;
        int rentpropertyAgentContactVISIBLEGONE = 0;
        int rentpropertyTenureValueVISIBLEGONE = 0;
        int rentpropertyCarparkVISIBLEGONE1 = 0;
        int rentpropertyBedroomVISIBLEGONE = 0;
        boolean rentpropertyTenureEmpty = false;
        int rentpropertyTenureVISIBLEGONE = 0;

        // Reads the field once so that a setRentproperty call made during the pass cannot change
        // the view model partway through.
        PropertyDetailsViewModel rentproperty = mRentproperty;

        // Both dirty bits lead to the same full read, because there is only one variable and each
        // view depends on it directly.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string stays null; TextUtils.isEmpty(null) is true,
                // so each optional view then gets View.GONE.
                if (rentproperty != null) {
                    // read rentproperty.numberOfUnits
                    rentpropertyNumberOfUnits = rentproperty.getNumberOfUnits();
                    // read rentproperty.category
                    rentpropertyCategory = rentproperty.getCategory();
                    // read rentproperty.carpark
                    rentpropertyCarpark = rentproperty.getCarpark();
                    // read rentproperty.priceTotal
                    rentpropertyPriceTotal = rentproperty.getPriceTotal();
                    // read rentproperty.agentContact
                    rentpropertyAgentContact = rentproperty.getAgentContact();
                    // read rentproperty.bath
                    rentpropertyBath = rentproperty.getBath();
                    // read rentproperty.size
                    rentpropertySize = rentproperty.getSize();
                    // read rentproperty.completionDate
                    rentpropertyCompletionDate = rentproperty.getCompletionDate();
                    // read rentproperty.agentCompany
                    rentpropertyAgentCompany = rentproperty.getAgentCompany();
                    // read rentproperty.developer
                    rentpropertyDeveloper = rentproperty.getDeveloper();
                    // read rentproperty.agentRen
                    rentpropertyAgentRen = rentproperty.getAgentRen();
                    // read rentproperty.tenure
                    rentpropertyTenure = rentproperty.getTenure();
                    // read rentproperty.propertyName
                    rentpropertyPropertyName = rentproperty.getPropertyName();
                    // read rentproperty.bedroom
                    rentpropertyBedroom = rentproperty.getBedroom();
                    // read rentproperty.locationsName
                    rentpropertyLocationsName = rentproperty.getLocationsName();
                    // read rentproperty.agentName
                    rentpropertyAgentName = rentproperty.getAgentName();
                    // read rentproperty.pricePsf
                    rentpropertyPricePsf = rentproperty.getPricePsf();
                }


                // read TextUtils.isEmpty(rentproperty.numberOfUnits)
                rentpropertyNumberOfUnitsEmpty = android.text.TextUtils.isEmpty(rentpropertyNumberOfUnits);
                // read TextUtils.isEmpty(rentproperty.agentContact)
                rentpropertyAgentContactEmpty = android.text.TextUtils.isEmpty(rentpropertyAgentContact);
                // read TextUtils.isEmpty(rentproperty.bath)
                rentpropertyBathEmpty = android.text.TextUtils.isEmpty(rentpropertyBath);
                // read TextUtils.isEmpty(rentproperty.developer)
                rentpropertyDeveloperEmpty = android.text.TextUtils.isEmpty(rentpropertyDeveloper);
                // read TextUtils.isEmpty(rentproperty.bedroom)
                rentpropertyBedroomEmpty = android.text.TextUtils.isEmpty(rentpropertyBedroom);
                // read TextUtils.isEmpty(rentproperty.completionDate)
                rentpropertyCompletionDateEmpty = android.text.TextUtils.isEmpty(rentpropertyCompletionDate);
                // read TextUtils.isEmpty(rentproperty.tenure)
                rentpropertyTenureEmpty = android.text.TextUtils.isEmpty(rentpropertyTenure);
                // read TextUtils.isEmpty(rentproperty.carpark)
                rentpropertyCarparkEmpty = android.text.TextUtils.isEmpty(rentpropertyCarpark);
                // read TextUtils.isEmpty(rentproperty.size)
                rentpropertySizeEmpty = android.text.TextUtils.isEmpty(rentpropertySize);
            if((dirtyFlags & 0x3L) != 0) {
                if(rentpropertyNumberOfUnitsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rentpropertyAgentContactEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rentpropertyBathEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rentpropertyDeveloperEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rentpropertyBedroomEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rentpropertyCompletionDateEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rentpropertyTenureEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rentpropertyCarparkEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rentpropertySizeEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read rentpropertyNumberOfUnitsEmpty ? View.GONE : View.VISIBLE
                rentpropertyNumberOfUnitsVISIBLEGONE = ((rentpropertyNumberOfUnitsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rentpropertyAgentContactEmpty ? View.GONE : View.VISIBLE
                rentpropertyAgentContactVISIBLEGONE = ((rentpropertyAgentContactEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rentpropertyBathEmpty ? View.GONE : View.VISIBLE
                rentpropertyBathVISIBLEGONE = ((rentpropertyBathEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rentpropertyDeveloperEmpty ? View.GONE : View.VISIBLE
                rentpropertyDeveloperVISIBLEGONE = ((rentpropertyDeveloperEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rentpropertyBedroomEmpty ? View.GONE : View.VISIBLE
                rentpropertyBedroomVISIBLEGONE = ((rentpropertyBedroomEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rentpropertyCompletionDateEmpty ? View.GONE : View.VISIBLE
                rentpropertyCompletionDateVISIBLEGONE = ((rentpropertyCompletionDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rentpropertyTenureEmpty ? View.GONE : View.VISIBLE
                rentpropertyTenureVISIBLEGONE = ((rentpropertyTenureEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rentpropertyTenureEmpty ? View.GONE : View.VISIBLE
                rentpropertyTenureValueVISIBLEGONE = ((rentpropertyTenureEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rentpropertyCarparkEmpty ? View.GONE : View.VISIBLE
                rentpropertyCarparkVISIBLEGONE1 = ((rentpropertyCarparkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rentpropertySizeEmpty ? View.GONE : View.VISIBLE
                rentpropertySizeVISIBLEGONE = ((rentpropertySizeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Applies every value in one block; for example, bath "" gives tvBathroom GONE with empty
        // text, while bedroom "3" gives tvBedroom VISIBLE showing "3".
        if ((dirtyFlags & 0x3L) != 0) {

            // An empty agent contact hides only the call icon; tvAgentNumber still receives the
            // (empty) contact text on the next line and keeps its own visibility.
            this.ivAgentCall.setVisibility(rentpropertyAgentContactVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentCompany, rentpropertyAgentCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, rentpropertyAgentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentNumber, rentpropertyAgentContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentRen, rentpropertyAgentRen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, rentpropertyBath);
            // For bath, bedroom, carpark and size, only the value view is hidden when the value is
            // empty; no separate label is toggled for them here.
            this.tvBathroom.setVisibility(rentpropertyBathVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, rentpropertyBedroom);
            this.tvBedroom.setVisibility(rentpropertyBedroomVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, rentpropertyCarpark);
            this.tvCarpark.setVisibility(rentpropertyCarparkVISIBLEGONE1);
            // Price per square foot, the agent fields, location, name, category and total price
            // have no visibility rule, so an empty value just shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSf, rentpropertyPricePsf);
            // Completion date controls both the label and the value view, so an empty date hides
            // the whole row.
            this.tvPropertyCompletion.setVisibility(rentpropertyCompletionDateVISIBLEGONE);
            this.tvPropertyCompletionValue.setVisibility(rentpropertyCompletionDateVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyCompletionValue, rentpropertyCompletionDate);
            this.tvPropertyDeveloper.setVisibility(rentpropertyDeveloperVISIBLEGONE);
            this.tvPropertyDeveloperValue.setVisibility(rentpropertyDeveloperVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyDeveloperValue, rentpropertyDeveloper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyLocation, rentpropertyLocationsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, rentpropertyPropertyName);
            // The tenure label and value use two separately computed visibilities, but both come
            // from the same emptiness test and are always equal.
            this.tvPropertyTenure.setVisibility(rentpropertyTenureVISIBLEGONE);
            this.tvPropertyTenureValue.setVisibility(rentpropertyTenureValueVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyTenureValue, rentpropertyTenure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyTypeValue, rentpropertyCategory);
            // Number of units hides its label and value together, like completion date, developer
            // and tenure.
            this.tvPropertyUnits.setVisibility(rentpropertyNumberOfUnitsVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyUnitsValue, rentpropertyNumberOfUnits);
            this.tvPropertyUnitsValue.setVisibility(rentpropertyNumberOfUnitsVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, rentpropertySize);
            this.tvSize.setVisibility(rentpropertySizeVISIBLEGONE);
            // The title view shows the total price rather than the property name, which goes to
            // tvPropertyName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, rentpropertyPriceTotal);
        }
    }
}
