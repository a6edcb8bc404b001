/*
 * Binds a property detail screen's text views to a preview-listing view model. The constructor
 * maps the inflated view tree into a 58-slot array and passes the typed slots to the superclass.
 * It then clears the lookup tags and marks the binding dirty. setProperty raises a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under a lock, walks
 * view model, response and data with null checks at each step, builds display strings and writes
 * them into thirteen text views. The toolbar listener is only stored and never raises a dirty bit.
 */
package com.beltenor.ibilik.databinding;

import com.beltenor.ibilik.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.utils.advertiser.AppUtils;
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.Data;
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.Location;
import com.beltenor.starcore.models.advertiser.models.newpropertydraft.DraftPreview.TopPerformanceAds;
import com.beltenor.starcore.models.advertiser.models.previewlisting.AboutProperty;
import com.beltenor.starcore.models.advertiser.models.previewlisting.PreviewListingResponse;

public class PropertyDetailActivityBindingImpl extends PropertyDetailActivityBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings resolves none.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, here slots 14 to 57. Slot 0 is the root,
     * and slots 1 to 13 are the bound text views. Those thirteen are absent here and are resolved
     * by mapBindings apart from this table; the constructor then clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362613, 14);
        sViewsWithIds.put(R.id.tv_preview_listing, 15);
        sViewsWithIds.put(R.id.iv_event_detail, 16);
        sViewsWithIds.put(2131363258, 17);
        sViewsWithIds.put(2131362578, 18);
        sViewsWithIds.put(R.id.guide_image, 19);
        sViewsWithIds.put(R.id.guide_heading, 20);
        sViewsWithIds.put(R.id.guide_main_content, 21);
        sViewsWithIds.put(R.id.cl_firstLayout, 22);
        sViewsWithIds.put(R.id.cl_subHeading, 23);
        sViewsWithIds.put(R.id.iv_upRate, 24);
        sViewsWithIds.put(R.id.iv_upRateValue, 25);
        sViewsWithIds.put(R.id.iv_bank, 26);
        sViewsWithIds.put(R.id.pb_bank, 27);
        sViewsWithIds.put(R.id.iv_bankRate, 28);
        sViewsWithIds.put(R.id.cl_secondLayout, 29);
        sViewsWithIds.put(R.id.iv_bathroom, 30);
        sViewsWithIds.put(R.id.iv_bedroom, 31);
        sViewsWithIds.put(R.id.iv_size, 32);
        sViewsWithIds.put(2131364128, 33);
        sViewsWithIds.put(R.id.guide_25, 34);
        sViewsWithIds.put(R.id.guide_50, 35);
        sViewsWithIds.put(R.id.guide_75, 36);
        sViewsWithIds.put(2131363481, 37);
        sViewsWithIds.put(R.id.thirdLayout, 38);
        sViewsWithIds.put(2131364138, 39);
        sViewsWithIds.put(2131364160, 40);
        sViewsWithIds.put(2131364162, 41);
        sViewsWithIds.put(2131364158, 42);
        sViewsWithIds.put(R.id.guide_40, 43);
        sViewsWithIds.put(R.id.firstView, 44);
        sViewsWithIds.put(2131362905, 45);
        sViewsWithIds.put(R.id.tv_nearby, 46);
        sViewsWithIds.put(R.id.tv_topPerformance, 47);
        sViewsWithIds.put(R.id.cl_layout, 48);
        sViewsWithIds.put(2131363909, 49);
        sViewsWithIds.put(2131364434, 50);
        sViewsWithIds.put(R.id.tv_priceRange, 51);
        sViewsWithIds.put(R.id.guide_41, 52);
        sViewsWithIds.put(R.id.viewSecond, 53);
        sViewsWithIds.put(2131363896, 54);
        sViewsWithIds.put(2131363202, 55);
        sViewsWithIds.put(R.id.guide20, 56);
        sViewsWithIds.put(2131363338, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Passes 58 as the slot count, matching the highest index 57 used in the map plus one. The
     * resulting array then feeds the private constructor.
     */
    public PropertyDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed up is the count of observed local fields, which is consistent with
     * onFieldChange always returning false. The casts must match the view types in the layout, or
     * construction throws ClassCastException.
     */
    private PropertyDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.glide.slider.library.SliderLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[53]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, as the constructor also does for each bound text view below, once
        // the views are resolved into the array.
        this.mboundView0.setTag(null);
        this.tvBathroomValue.setTag(null);
        this.tvBedroomValue.setTag(null);
        this.tvLocationValue.setTag(null);
        this.tvPriceRangeValue.setTag(null);
        this.tvPropertyLocation.setTag(null);
        this.tvPropertyName.setTag(null);
        this.tvPropertyTypeValue.setTag(null);
        this.tvPropertytDeveloperValue.setTag(null);
        this.tvPropertytTenureValue.setTag(null);
        this.tvPropertytUnitsValue.setTag(null);
        this.tvRm1Title.setTag(null);
        this.tvSizeValue.setTag(null);
        this.tvTypeValue.setTag(null);
        // Ties the root view to this binding so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // Forces a first binding pass even if setProperty is never called; that pass shows empty
        // texts and "0" counts.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it, so earlier bits are replaced. 0x4 still falls inside the
     * 0x6 mask, so every bound text view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true for any nonzero bit. After the constructor this is 0x4 until the first
     * executeBindings, not the all-ones initial value.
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
     * Accepts only the two numeric ids below and returns false for any other, leaving both fields
     * untouched. A value of the wrong type for an accepted id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setToolbarBackClickListener((com.beltenor.ibilik.view.advertiser.listener.ToolbarBackListener) variable);
        }
        else if (36 == variableId) {
            setProperty((com.beltenor.ibilik.viewmodel.advertiser.PropertyDetailsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: it sets no dirty bit, requests no rebind, and executeBindings
     * never reads it.
     */
    public void setToolbarBackClickListener(@Nullable com.beltenor.ibilik.view.advertiser.listener.ToolbarBackListener ToolbarBackClickListener) {
        this.mToolbarBackClickListener = ToolbarBackClickListener;
    }
    @Override
    public void setProperty(@Nullable com.beltenor.ibilik.viewmodel.advertiser.PropertyDetailsActivityViewModel Property) {
        this.mProperty = Property;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable routes to this setter, so observers of this binding
        // see the property change.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * No fields are observed, so changes inside the view model never trigger a rebind by
     * themselves. The caller must call setProperty again or invalidateAll after the data changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setProperty that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.advertiser.PropertyDetailsActivityViewModel property = mProperty;
        PreviewListingResponse propertyPreviewListingResponse = null;
        Data previewListingResponseData = null;
        java.lang.String dataBuildUp = null;
        int dataBathroom = 0;
        java.lang.String dataPropertyType = null;
        java.lang.String dataPricing = null;
        TopPerformanceAds dataTopPerformanceAds = null;
        AboutProperty dataAboutProperty = null;
        Location dataLocation = null;
        int dataBedroom = 0;
        java.lang.String buildUpFormatted = null;
        java.lang.String bathroomText = null;
        java.lang.String pricingFormatted = null;
        java.lang.String bedroomText = null;
        java.lang.String topPerformanceAdsPriceRange = null;
        java.lang.String topPerformanceAdsLocation = null;
        java.lang.String topPerformanceAdsType = null;
        java.lang.String aboutPropertyPropertyType = null;
        java.lang.String aboutPropertyDeveloper = null;
        java.lang.String aboutPropertyLandTitle = null;
        java.lang.String aboutPropertyTotalUnits = null;
        java.lang.String postalCode = null;
        java.lang.String locationState = null;
        java.lang.String parent = null;
        java.lang.String area = null;
        java.lang.String areaParent = null;
        java.lang.String areaParentState = null;
        java.lang.String areaParentStatePostalCode = null;

        // 0x6 covers bit 0x2 from setProperty and bit 0x4 from invalidateAll, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x6L) != 0) {

                if (property != null) {
                    // read property.previewListingResponse
                    propertyPreviewListingResponse = property.getPreviewListingResponse();
                }

                if (propertyPreviewListingResponse != null) {
                    // read property.previewListingResponse.data
                    previewListingResponseData = propertyPreviewListingResponse.getData();
                }

                // When any link of the chain is null, the strings stay null and the two room
                // counts stay 0.
                if (previewListingResponseData != null) {
                    dataBuildUp = previewListingResponseData.getBuildUp();
                    dataBathroom = previewListingResponseData.getBathroom();
                    dataPropertyType = previewListingResponseData.getPropertyType();
                    dataPricing = previewListingResponseData.getPricing();
                    dataTopPerformanceAds = previewListingResponseData.getTopPerformanceAds();
                    dataAboutProperty = previewListingResponseData.getAboutProperty();
                    dataLocation = previewListingResponseData.getLocation();
                    dataBedroom = previewListingResponseData.getBedroom();
                }

                // Both AppUtils helpers receive null when data is missing. Their output goes to
                // tvSizeValue and tvRm1Title respectively.
                buildUpFormatted = AppUtils.getSecondStringFormattedNumber(dataBuildUp);
                // Integer concatenation gives decimal text, e.g. 3 bathrooms gives "3", and
                // missing data gives "0".
                bathroomText = ("") + (dataBathroom);
                pricingFormatted = AppUtils.getFirstStringAsFormattedNumber(dataPricing);
                bedroomText = ("") + (dataBedroom);

                if (dataTopPerformanceAds != null) {
                    topPerformanceAdsPriceRange = dataTopPerformanceAds.getPriceRange();
                    topPerformanceAdsLocation = dataTopPerformanceAds.getLocation();
                    topPerformanceAdsType = dataTopPerformanceAds.getType();
                }
                if (dataAboutProperty != null) {
                    aboutPropertyPropertyType = dataAboutProperty.getPropertyType();
                    aboutPropertyDeveloper = dataAboutProperty.getDeveloper();
                    aboutPropertyLandTitle = dataAboutProperty.getLandTitle();
                    aboutPropertyTotalUnits = dataAboutProperty.getTotalUnits();
                }
                if (dataLocation != null) {
                    postalCode = dataLocation.getPostalCode();
                    locationState = dataLocation.getLocationState();
                    parent = dataLocation.getParent();
                    area = dataLocation.getArea();
                }

                // area,parent,state,postalCode; stays null when area is null
                if (area != null) {
                    // Only area is null-checked; a null parent, state or postcode is appended as
                    // the text "null". For example, area "X", parent "Y", state null and postcode
                    // "123" give "X,null,123"... more precisely, "X,Y,null,123".
                    areaParent = area.concat((",") + (parent));
                }
                if (areaParent != null) {
                    areaParentState = areaParent.concat((",") + (locationState));
                }
                if (areaParentState != null) {
                    areaParentStatePostalCode = areaParentState.concat((",") + (postalCode));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, so repeated passes with unchanged data are cheap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroomValue, bathroomText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroomValue, bedroomText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationValue, topPerformanceAdsLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceRangeValue, topPerformanceAdsPriceRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyLocation, areaParentStatePostalCode);
            // The property name view shows the data's propertyType field, while the tvRm1Title
            // view below shows the formatted pricing. Views are paired with fields as written
            // here, not by matching names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyName, dataPropertyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyTypeValue, aboutPropertyPropertyType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertytDeveloperValue, aboutPropertyDeveloper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertytTenureValue, aboutPropertyLandTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertytUnitsValue, aboutPropertyTotalUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRm1Title, pricingFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeValue, buildUpFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeValue, topPerformanceAdsType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): property
        flag 2 (0x4L): null
    flag mapping end*/
}
