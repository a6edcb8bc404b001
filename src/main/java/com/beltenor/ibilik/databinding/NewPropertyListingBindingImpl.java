/*
 * Binds a PropertyListingViewModel to one item_listing_new_property card: its text fields, two
 * image URLs, and an overlay that is shown only when a price range is present. The constructor
 * maps a 19-slot view array, passes the typed slots to NewPropertyListingBinding, clears the
 * binding tags and calls invalidateAll. setPropertyListing, or setVariable with id 37, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and reads the model once. When bit 0x1 or 0x2 is set, it writes every bound view and passes
 * image loading to PropertyImageBindingAdapter.setImageUrl.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel;

public class NewPropertyListingBindingImpl extends NewPropertyListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10–18 hold views found by id. Slots 1–9 come from the layout's binding tags and
        // slot 0 is the root, which is why mapBindings is given 19.
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.cl_main, 11);
        sViewsWithIds.put(R.id.iv_favourite, 12);
        sViewsWithIds.put(R.id.iv_verified, 13);
        sViewsWithIds.put(R.id.cl_features, 14);
        sViewsWithIds.put(R.id.iv_property_type, 15);
        sViewsWithIds.put(R.id.iv_building, 16);
        sViewsWithIds.put(R.id.iv_property_count, 17);
        sViewsWithIds.put(R.id.rv_tags, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2 is bound only by this class, so it is a private field here rather than a public one
     * in the base class; its visibility follows the price range.
     */
    @NonNull
    private final com.beltenor.ibilik.view.custom.ControlledRoundedImageView ivOverlay;

    public NewPropertyListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewPropertyListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. For example, slot 5 becomes
        // ivDeveloperLogo and slot 1 becomes ivMain; a wrong cast throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // These expression-bound views were placed by their binding tags, which are now reset to
        // null.
        this.ivDeveloperLogo.setTag(null);
        this.ivMain.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivOverlay = (com.beltenor.ibilik.view.custom.ControlledRoundedImageView) bindings[2];
        this.ivOverlay.setTag(null);
        this.tvBuilding.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPropertyCount.setTag(null);
        this.tvPropertyType.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Associates the root view with this binding for later lookups.
        setRootTag(root);
        // Starts with bit 0x2, so a first pass runs even with no model. That pass hands null URLs
        // to both image setters and hides the overlay.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2, which executeBindings treats as "rebind everything".
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings zeroes mDirtyFlags.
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
     * Only id 37 is accepted and returns true; other ids are ignored and return false. A value of
     * the wrong type under id 37 throws ClassCastException.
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

    @Override
    public void setPropertyListing(@Nullable PropertyListingViewModel PropertyListing) {
        this.mPropertyListing = PropertyListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a concurrent setPropertyListing from being
        // lost; its bits schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivOverlayVisibility = 0;
        boolean priceRangeEmpty = false;
        java.lang.String propertyListingBuiltYear = null;
        java.lang.String propertyListingPriceRange = null;
        java.lang.String propertyListingPriceRange1 = null;
        java.lang.String propertyListingName = null;
        java.lang.String propertyListingDeveloperLogo = null;
        java.lang.String propertyListingNewPropertyAddress = null;
        java.lang.String propertyListingFirstCategory = null;
        java.lang.String propertyListingThumbnailUrl1 = null;
        java.lang.String propertyListingNoOfUnits = null;
        // One read of the field, so the whole pass works on the same model.
        com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel propertyListing = mPropertyListing;

        // priceRange is fetched twice below: the first copy decides the overlay's visibility and
        // the second becomes the tvPrice text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local stays null, so TextUtils.isEmpty is true and the
                // overlay is hidden.
                if (propertyListing != null) {
                    // read propertyListing.newPropertyAddress
                    propertyListingNewPropertyAddress = propertyListing.getNewPropertyAddress();
                    // read propertyListing.name
                    propertyListingName = propertyListing.getName();
                    // read propertyListing.no_of_units
                    propertyListingNoOfUnits = propertyListing.getNo_of_units();
                    // read propertyListing.priceRange
                    propertyListingPriceRange = propertyListing.getPriceRange();
                    // read propertyListing.priceRange
                    propertyListingPriceRange1 = propertyListing.getPriceRange();
                    // read propertyListing.mDeveloperLogo
                    propertyListingDeveloperLogo = propertyListing.getMDeveloperLogo();
                    // read propertyListing.builtYear
                    propertyListingBuiltYear = propertyListing.getBuiltYear();
                    // read propertyListing.firstCategory
                    propertyListingFirstCategory = propertyListing.getFirstCategory();
                    // read propertyListing.thumbnail_url
                    propertyListingThumbnailUrl1 = propertyListing.getThumbnail_url();
                }


                // read TextUtils.isEmpty(propertyListing.priceRange)
                priceRangeEmpty = android.text.TextUtils.isEmpty(propertyListingPriceRange);
            if((dirtyFlags & 0x3L) != 0) {
                if(priceRangeEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(propertyListing.priceRange)?View.GONE:View.VISIBLE
                ivOverlayVisibility = priceRangeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: a priceRange of null or "" gives View.GONE for ivOverlay while tvPrice shows
        // the empty value; "300k - 500k" gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image URLs go to the app's PropertyImageBindingAdapter; what a null URL does is up
            // to that adapter.
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivDeveloperLogo, propertyListingDeveloperLogo);
            com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, propertyListingThumbnailUrl1);
            this.ivOverlay.setVisibility(ivOverlayVisibility);
            // Each TextView receives the matching model string, and null values are passed on
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuilding, propertyListingBuiltYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, propertyListingPriceRange1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyCount, propertyListingNoOfUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyType, propertyListingFirstCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, propertyListingNewPropertyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyListingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyListing
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(propertyListing.priceRange) ? View.GONE : View.VISIBLE == false
        flag 3 (0x8L): TextUtils.isEmpty(propertyListing.priceRange) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
