/*
 * Binds a PropertyListsViewModel to a premium property card layout. The constructor collects the
 * card's views into a 38-slot array, hands them to PremiumBinding and schedules a first bind.
 * Callers supply the model through setPropertyListing or setVariable, which set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads
 * strings from the model and writes them into twelve text views, showing or hiding the two
 * shoutout containers according to whether their blurb text is empty. Every change to the flags
 * after construction happens inside synchronized(this), so a setter can run while a bind is
 * pending.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

/**
 * Concrete binding whose only variable is propertyListing; the view fields it writes to are
 * declared in PremiumBinding and filled through the superclass constructor.
 */
public class PremiumBindingImpl extends PremiumBinding  {

    /**
     * Null means the layout pulls in no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores the view with that
     * id; the constructor reads the same slot numbers back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 15 to 37 are keyed here; slots 0 to 14 are not in this table and are the
        // views whose tags the constructor later resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 15);
        sViewsWithIds.put(R.id.cl_main, 16);
        sViewsWithIds.put(R.id.slider_subsale, 17);
        sViewsWithIds.put(2131363259, 18);
        sViewsWithIds.put(2131362829, 19);
        sViewsWithIds.put(R.id.timeImageView, 20);
        sViewsWithIds.put(2131362706, 21);
        sViewsWithIds.put(R.id.guide_50, 22);
        sViewsWithIds.put(R.id.guide_60, 23);
        sViewsWithIds.put(R.id.cl_features, 24);
        sViewsWithIds.put(R.id.iv_location, 25);
        sViewsWithIds.put(2131363200, 26);
        sViewsWithIds.put(2131362606, 27);
        sViewsWithIds.put(R.id.tv_chat, 28);
        sViewsWithIds.put(2131363513, 29);
        sViewsWithIds.put(R.id.firstView, 30);
        sViewsWithIds.put(R.id.firstTextview, 31);
        sViewsWithIds.put(R.id.secondView, 32);
        sViewsWithIds.put(R.id.secondTextview, 33);
        sViewsWithIds.put(R.id.thirdView, 34);
        sViewsWithIds.put(R.id.thirdTextview, 35);
        sViewsWithIds.put(2131362718, 36);
        sViewsWithIds.put(2131362807, 37);
    }
    /**
     * Root ConstraintLayout of the card, taken from slot 0; PremiumBinding has no field for it, so
     * it is kept here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 38 slots, one per slot
     * number used by sViewsWithIds and by the tagged views, before the private constructor casts
     * them.
     */
    public PremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The array order must match the parameter order of PremiumBinding's constructor, so moving a
     * slot means changing both the cast and the position. The 0 passed to super says this binding
     * observes no fields, which is why onFieldChange has nothing to handle.
     */
    private PremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (com.glide.slider.library.SliderLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // After mapping, the tag on each of the fifteen views from slots 0 to 14 is reset to null.
        this.clShoutoutGreen.setTag(null);
        this.clShoutoutRed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeSqft.setTag(null);
        this.textView.setTag(null);
        this.tvBathroom.setTag(null);
        this.tvBedroom.setTag(null);
        this.tvCarpark.setTag(null);
        this.tvPrice.setTag(null);
        this.tvShoutoutGreen.setTag(null);
        this.tvShoutoutRed.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitles.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTimevalue.setTag(null);
        // Records this binding on the root view so that a later bind on the same root returns this
        // object instead of building a new one.
        setRootTag(root);
        // Marks everything dirty so the first pass of executeBindings fills every bound view, even
        // before a model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, replacing any pending bits; 0x2 falls inside the 0x3 mask
     * that executeBindings checks, so the next pass rewrites every bound view. It also replaces
     * the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, for example right after construction (0x2) or after
     * setPropertyListing (0x1) until executeBindings has cleared them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the binding id of the propertyListing variable
        if (37 == variableId) {
            setPropertyListing((com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertyListing(@Nullable com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel PropertyListing) {
        this.mPropertyListing = PropertyListing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel propertyListing = mPropertyListing;
        java.lang.String txtTimevalueMPostedDays = null;
        java.lang.String tvPriceMPrice = null;
        int clShoutoutGreenJavaLangObjectNullClShoutoutGreenAndroidViewViewGONEClShoutoutGreenAndroidViewViewVISIBLE = 0;
        java.lang.String tvMBuildUp = null;
        java.lang.String tvBedroomMBedroom = null;
        java.lang.String tvCarparkMCarPark = null;
        java.lang.String textViewMViews = null;
        int clShoutoutRedJavaLangObjectNullClShoutoutRedAndroidViewViewGONEClShoutoutRedAndroidViewViewVISIBLE = 0;
        java.lang.String tvTitlesMPropertyName = null;
        java.lang.String tvShoutoutGreenSecondBlurbText = null;
        java.lang.String txtStatusMViewStatusTitle = null;
        java.lang.String tvBathroomMBathroom = null;
        java.lang.String tvShoutoutRedFirstBlurbText = null;
        java.lang.String tvSubTitleMLocationState = null;
        boolean secondBlurbTextEmpty = false;
        boolean firstBlurbTextEmpty = false;

        // Mask 0x3 covers both a new model (0x1) and a full invalidation (0x2); with neither bit
        // set no value is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, both blurbs count as empty, and the
                // pass blanks the text views and hides both shoutout containers.
                if (propertyListing != null) {
                    // read propertyListing.mBedroom
                    tvBedroomMBedroom = propertyListing.getMBedroom();
                    // read propertyListing.mPrice
                    tvPriceMPrice = propertyListing.getMPrice();
                    // read propertyListing.mPostedDays
                    txtTimevalueMPostedDays = propertyListing.getMPostedDays();
                    // read propertyListing.mViews
                    textViewMViews = propertyListing.getMViews();
                    // read propertyListing.mCarPark
                    tvCarparkMCarPark = propertyListing.getMCarPark();
                    // read propertyListing.mViewStatusTitle
                    txtStatusMViewStatusTitle = propertyListing.getMViewStatusTitle();
                    // read propertyListing.mPropertyName
                    tvTitlesMPropertyName = propertyListing.getMPropertyName();
                    // read propertyListing.secondBlurbText
                    tvShoutoutGreenSecondBlurbText = propertyListing.getSecondBlurbText();
                    // read propertyListing.mBathroom
                    tvBathroomMBathroom = propertyListing.getMBathroom();
                    // read propertyListing.mLocationState
                    tvSubTitleMLocationState = propertyListing.getMLocationState();
                    // read propertyListing.mBuildUp
                    tvMBuildUp = propertyListing.getMBuildUp();
                    // read propertyListing.firstBlurbText
                    tvShoutoutRedFirstBlurbText = propertyListing.getFirstBlurbText();
                }


                // read TextUtils.isEmpty(propertyListing.secondBlurbText)
                secondBlurbTextEmpty = android.text.TextUtils.isEmpty(tvShoutoutGreenSecondBlurbText);
                // read TextUtils.isEmpty(propertyListing.firstBlurbText)
                firstBlurbTextEmpty = android.text.TextUtils.isEmpty(tvShoutoutRedFirstBlurbText);
            if((dirtyFlags & 0x3L) != 0) {
                if(secondBlurbTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(firstBlurbTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(propertyListing.secondBlurbText) ? View.GONE : View.VISIBLE
                clShoutoutGreenJavaLangObjectNullClShoutoutGreenAndroidViewViewGONEClShoutoutGreenAndroidViewViewVISIBLE = ((secondBlurbTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(propertyListing.firstBlurbText) ? View.GONE : View.VISIBLE
                clShoutoutRedJavaLangObjectNullClShoutoutRedAndroidViewViewGONEClShoutoutRedAndroidViewViewVISIBLE = ((firstBlurbTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mask as above, so views are written only when the values were just computed. The
        // red container follows firstBlurbText and the green one secondBlurbText: for example
        // firstBlurbText "New" with an empty secondBlurbText gives clShoutoutRed VISIBLE showing
        // "New" and clShoutoutGreen GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clShoutoutGreen.setVisibility(clShoutoutGreenJavaLangObjectNullClShoutoutGreenAndroidViewViewGONEClShoutoutGreenAndroidViewViewVISIBLE);
            this.clShoutoutRed.setVisibility(clShoutoutRedJavaLangObjectNullClShoutoutRedAndroidViewViewGONEClShoutoutRedAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeSqft, tvMBuildUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewMViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, tvBathroomMBathroom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, tvBedroomMBedroom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, tvCarparkMCarPark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceMPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutGreen, tvShoutoutGreenSecondBlurbText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutRed, tvShoutoutRedFirstBlurbText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, tvSubTitleMLocationState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitles, tvTitlesMPropertyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, txtStatusMViewStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimevalue, txtTimevalueMPostedDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
