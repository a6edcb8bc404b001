/*
 * Concrete binding for fragment_deluxe: it finds 37 views, passes them to the DeluxeBinding
 * constructor, and renders a PropertyListsViewModel into the text and visibility of the card.
 * Changes travel through the long bitmask mDirtyFlags. setPropertyListing sets bit 0x1 and
 * invalidateAll sets 0x2, and both request a rebind. executeBindings later takes and clears the
 * mask under the lock, reads the model's getters once, and writes twelve texts and two
 * visibilities. onFieldChange returns false, so changes inside the model do not refresh the views
 * by themselves; only a new setPropertyListing call or invalidateAll does.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel;

public class DeluxeBindingImpl extends DeluxeBinding {

  /**
   * Null because no included layouts need to be tracked for this binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to the slot in the bindings array where mapBindings stores that view. Slots 15
   * to 36 come from this map; slots 0 to 14 are the bound views whose tags the constructor later
   * clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each put pairs an id with a slot that the private constructor reads back, for example
    // card_view to slot 15, which becomes cardView.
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
    sViewsWithIds.put(2131362606, 26);
    sViewsWithIds.put(R.id.tv_chat, 27);
    sViewsWithIds.put(2131363513, 28);
    sViewsWithIds.put(R.id.firstView, 29);
    sViewsWithIds.put(R.id.firstTextview, 30);
    sViewsWithIds.put(R.id.secondView, 31);
    sViewsWithIds.put(R.id.secondTextview, 32);
    sViewsWithIds.put(R.id.thirdView, 33);
    sViewsWithIds.put(R.id.thirdTextview, 34);
    sViewsWithIds.put(2131362718, 35);
    sViewsWithIds.put(2131362807, 36);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // all bits set: everything is dirty until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the root view and fills a 37-slot array, sized to hold slots 0 through 36,
   * using sViewsWithIds for the id-based slots.
   */
  public DeluxeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its view type and passes the views in the parent constructor's parameter
   * order. The local field count is 0 because the binding observes no fields, which matches
   * onFieldChange returning false.
   */
  private DeluxeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[30]
        , (android.view.View) bindings[29]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[32]
        , (android.view.View) bindings[31]
        , (android.widget.TextView) bindings[10]
        , (com.glide.slider.library.SliderLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[34]
        , (android.view.View) bindings[33]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag that mapBindings used to find each bound view, so those views carry no tag
    // afterwards.
    this.clShoutoutGreen.setTag(null);
    this.clShoutoutRed.setTag(null);
    // The root ConstraintLayout in slot 0 is kept privately; no public field exposes it.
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
    // Records this binding on the root view.
    setRootTag(root);
    // Schedules the first pass with bit 0x2, so the views are rendered even if setPropertyListing
    // is never called. With no model, both blurbs count as empty and both shout-out containers
    // become GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending 0x1; nothing is lost because 0x2 alone
        // also passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    // The rebind happens later, not inside this call, so several invalidations before the next
    // pass collapse into one executeBindings run.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed; executeBindings resets the mask to 0, so this
        // returns false right after a pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37 is the id this binding treats as the propertyListing variable, the same id it passes to
    // notifyPropertyChanged. Any other id returns false to tell the caller this layout has no such
    // variable, and an object of the wrong type fails the cast.
    if (37 == variableId) {
      setPropertyListing((PropertyListsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPropertyListing(@Nullable PropertyListsViewModel PropertyListing) {
    // The field is written before the flag so the pass scheduled below reads the new model.
    this.mPropertyListing = PropertyListing;
    synchronized(this) {
      // Bit 0x1 means the model reference changed; under the lock it joins bits set by other
      // threads instead of overwriting them.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the bindable getter first, then schedules this binding's own refresh.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no field change can make this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared together under the lock, so a change arriving mid-pass sets
    // fresh bits and causes another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start as null or 0 so a null model still binds: every text gets a null value and
    // both blurb checks see an empty string.
    java.lang.String mPropertyListingMBedroom = null;
    java.lang.String mPropertyListingMPrice = null;
    int boolean$1SecondblurbemptyVisibilityViewVISIBLEViewGONE = 0;
    java.lang.String mPropertyListingMPostedDays = null;
    java.lang.String mPropertyListingMViews = null;
    java.lang.String mPropertyListingSecondBlurbText = null;
    java.lang.String mPropertyListingMCarPark = null;
    java.lang.String mPropertyListingFirstBlurbText = null;
    boolean firstblurbEmptyPropertyListingFirstBlurbText = false;
    // The model is read once into a local, so a setPropertyListing call on another thread during
    // the pass does not mix two models into one render.
    com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel propertyListing = mPropertyListing;
    java.lang.String mPropertyListingLocationState = null;
    java.lang.String mPropertyListingMPropertyName = null;
    int firstblurbEmptyVisibilityViewVISIBLEViewGONE = 0;
    java.lang.String mPropertyListingMViewStatusTitle = null;
    java.lang.String mPropertyListingMBathroom = null;
    java.lang.String mPropertyListingMBuildUp = null;

    // 0x3 covers both the model-changed bit 0x1 and the invalidate-all bit 0x2; either one
    // recomputes every value.
    if ((dirtyFlags & 0x3L) != 0) {



        // When the model is null, every value stays null, and TextUtils.isEmpty(null) returns
        // true.
        if (propertyListing != null) {
          // read propertyListing.mBedroom
          mPropertyListingMBedroom = propertyListing.getMBedroom();
          // read propertyListing.mPrice
          mPropertyListingMPrice = propertyListing.getMPrice();
          // read propertyListing.mPostedDays
          mPropertyListingMPostedDays = propertyListing.getMPostedDays();
          // read propertyListing.mViews
          mPropertyListingMViews = propertyListing.getMViews();
          // read propertyListing.secondBlurbText
          mPropertyListingSecondBlurbText = propertyListing.getSecondBlurbText();
          // read propertyListing.mCarPark
          mPropertyListingMCarPark = propertyListing.getMCarPark();
          // read propertyListing.mViewStatusTitle
          mPropertyListingMViewStatusTitle = propertyListing.getMViewStatusTitle();
          // read propertyListing.mPropertyName
          mPropertyListingMPropertyName = propertyListing.getMPropertyName();
          // read propertyListing.mBathroom
          mPropertyListingMBathroom = propertyListing.getMBathroom();
          // read propertyListing.mLocationState
          mPropertyListingLocationState = propertyListing.getMLocationState();
          // read propertyListing.mBuildUp
          mPropertyListingMBuildUp = propertyListing.getMBuildUp();
          // read propertyListing.firstBlurbText
          mPropertyListingFirstBlurbText = propertyListing.getFirstBlurbText();
        }


        // read TextUtils.isEmpty(propertyListing.getSecondBlurbText())
        boolean secondblurbEmptyPropertyListingSecondBlurbText = android.text.TextUtils.isEmpty(mPropertyListingSecondBlurbText);
        // read TextUtils.isEmpty(propertyListing.getFirstBlurbText())
        firstblurbEmptyPropertyListingFirstBlurbText = android.text.TextUtils.isEmpty(mPropertyListingFirstBlurbText);
        // These bits only mark which branch was taken and are set on the local copy, never on
        // mDirtyFlags. An empty second blurb sets 0x20, and a non-empty one sets 0x10.
        if((dirtyFlags & 0x3L) != 0) {
          if(secondblurbEmptyPropertyListingSecondBlurbText) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        // Same for the first blurb: empty sets 0x8, and non-empty sets 0x4.
        if((dirtyFlags & 0x3L) != 0) {
          if(firstblurbEmptyPropertyListingFirstBlurbText) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }


        // read TextUtils.isEmpty(propertyListing.getSecondBlurbText()) ? View.GONE : View.VISIBLE
        boolean$1SecondblurbemptyVisibilityViewVISIBLEViewGONE = ((secondblurbEmptyPropertyListingSecondBlurbText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(propertyListing.getFirstBlurbText()) ? View.GONE : View.VISIBLE
        firstblurbEmptyVisibilityViewVISIBLEViewGONE = ((firstblurbEmptyPropertyListingFirstBlurbText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Views are written only on a pass triggered by 0x1 or 0x2, and this covers every pass the
    // shown code can start.
    if ((dirtyFlags & 0x3L) != 0) {

      // The green container follows the second blurb and the red one the first. For example, a
      // second blurb of "" gives GONE, while any non-empty text gives VISIBLE.
      this.clShoutoutGreen.setVisibility(boolean$1SecondblurbemptyVisibilityViewVISIBLEViewGONE);
      this.clShoutoutRed.setVisibility(firstblurbEmptyVisibilityViewVISIBLEViewGONE);
      // TextViewBindingAdapter.setText is used instead of TextView.setText so the binding library
      // decides how each value is applied, including nulls from a missing model.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeSqft, mPropertyListingMBuildUp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, mPropertyListingMViews);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, mPropertyListingMBathroom);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, mPropertyListingMBedroom);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, mPropertyListingMCarPark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mPropertyListingMPrice);
      // The shout-out texts are still set when their container is GONE, so they are correct as
      // soon as the blurb becomes non-empty and the container shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutGreen, mPropertyListingSecondBlurbText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoutoutRed, mPropertyListingFirstBlurbText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, mPropertyListingLocationState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitles, mPropertyListingMPropertyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, mPropertyListingMViewStatusTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimevalue, mPropertyListingMPostedDays);
    }
  }
}
