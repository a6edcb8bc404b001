/*
 * Fills the fragment_basic views from one property listing model: a single image and ten text
 * views. Setting the model through setPropertyListing or setVariable marks a dirty bit and
 * requests a rebind; executeBindings then takes and clears the bits under a lock, reads the
 * model's eleven getters and writes the results to the views. The constructor finds the views once
 * in a 26-slot array, where slots 12 to 25 come from the id table in the static block and slots 0
 * to 11 hold the root and the bound views.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter;

public class BasicBindingImpl extends BasicBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views reached only by id get slots 12 to 25, after the root and the eleven bound views in
    // slots 0 to 11.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 12);
    sViewsWithIds.put(R.id.iv_exclusive, 13);
    sViewsWithIds.put(R.id.iv_urgent_sales, 14);
    sViewsWithIds.put(R.id.cl_main, 15);
    sViewsWithIds.put(R.id.guide_40, 16);
    sViewsWithIds.put(R.id.timeImageView, 17);
    // This entry, slot 18, which becomes ivMore, is keyed by a literal integer, so it matches only
    // the view whose resource id has exactly that value.
    sViewsWithIds.put(2131362760, 18);
    sViewsWithIds.put(R.id.iv_eye, 19);
    sViewsWithIds.put(R.id.guide_70, 20);
    sViewsWithIds.put(R.id.guide_75, 21);
    sViewsWithIds.put(R.id.guide_80, 22);
    sViewsWithIds.put(R.id.cl_features, 23);
    sViewsWithIds.put(R.id.iv_location, 24);
    sViewsWithIds.put(R.id.v_basic, 25);
  }

  /**
   * Root ConstraintLayout from slot 0, kept privately since the base class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 slots, indices 0 to 25, matching the highest index used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private BasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's order: for example, ivMain comes from slot 1 and
    // txtTimevalue from slot 2, while cardView, which has only an id, comes from slot 12 through
    // the table above.
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.Guideline) bindings[16], (androidx.constraintlayout.widget.Guideline) bindings[20], (androidx.constraintlayout.widget.Guideline) bindings[21], (androidx.constraintlayout.widget.Guideline) bindings[22], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[24], (com.makeramen.roundedimageview.RoundedImageView) bindings[1], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[14], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[17], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.view.View) bindings[25]);
    // Drops the binding markers from the bound views and the root now that they are mapped.
    this.ivMain.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sizeSqft.setTag(null);
    this.textView.setTag(null);
    this.tvBathroom.setTag(null);
    this.tvBedroom.setTag(null);
    this.tvCarpark.setTag(null);
    this.tvPrice.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    this.txtStatus.setTag(null);
    this.txtTimevalue.setTag(null);
    // Ties this binding to the root so a later lookup from that view returns it.
    setRootTag(root);
    // Forces a first pass with the still-null model, which clears the image and every text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment is enough because executeBindings tests both bits with the same 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locked read so flags set from another thread are seen.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 37 is the same id that setPropertyListing announces; other ids return false, and an object
    // of another type under 37 fails the cast.
    if (37 == variableId) {
      setPropertyListing((com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPropertyListing(
      @Nullable com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel PropertyListing) {
    // Written before the dirty bit so the next pass reads this model or a newer one; null clears
    // all the bound views.
    this.mPropertyListing = PropertyListing;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the property, then requests a deferred rebind.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observables are tracked, so changes inside the model show only after the
    // model is set again or invalidateAll runs.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together means a set that arrives during the pass schedules
    // another one instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One read of the field, so all eleven values come from the same model.
    com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel propertyListing = mPropertyListing;
    java.lang.String propertyListingMBedroom = null;
    java.lang.String propertyListingMPrice = null;
    java.lang.String propertyListingMPostedDays = null;
    java.lang.String propertyListingMViews = null;
    java.lang.String propertyListingMViewStatusTitle = null;
    java.lang.String propertyListingMCarPark = null;
    java.lang.String propertyListingMLocationState = null;
    java.lang.String propertyListingSinglePhoto = null;
    java.lang.String propertyListingMPropertyName = null;
    java.lang.String propertyListingMBuildUp = null;
    java.lang.String propertyListingMBathroom = null;

    // Either bit triggers a full read; after setPropertyListing the flags are 0x1, and 0x1 & 0x3 =
    // 0x1, so the branch runs.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null model leaves every local null, so every view below is cleared.
      if (propertyListing != null) {
        // read propertyListing.mBedroom
        propertyListingMBedroom = propertyListing.getMBedroom();
        // read propertyListing.singlePhoto
        propertyListingSinglePhoto = propertyListing.getSinglePhoto();
        // read propertyListing.mPrice
        propertyListingMPrice = propertyListing.getMPrice();
        // read propertyListing.mPostedDays
        propertyListingMPostedDays = propertyListing.getMPostedDays();
        // read propertyListing.mViews
        propertyListingMViews = propertyListing.getMViews();
        // read propertyListing.mCarPark
        propertyListingMCarPark = propertyListing.getMCarPark();
        // read propertyListing.mViewStatusTitle
        propertyListingMViewStatusTitle = propertyListing.getMViewStatusTitle();
        // read propertyListing.mBuildUp
        propertyListingMBuildUp = propertyListing.getMBuildUp();
        // read propertyListing.mLocationState
        propertyListingMLocationState = propertyListing.getMLocationState();
        // read propertyListing.mPropertyName
        propertyListingMPropertyName = propertyListing.getMPropertyName();
        // read propertyListing.mBathroom
        propertyListingMBathroom = propertyListing.getMBathroom();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The single photo loads into ivMain through PropertyImageBindingAdapter.setImageUrl.
      PropertyImageBindingAdapter.setImageUrl(this.ivMain, propertyListingSinglePhoto);
      // The view names do not all match their values: sizeSqft shows the build-up, textView the
      // views count, tvSubTitle the location state, txtStatus the status title and txtTimevalue
      // the posted days.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeSqft, propertyListingMBuildUp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, propertyListingMViews);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, propertyListingMBathroom);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, propertyListingMBedroom);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, propertyListingMCarPark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, propertyListingMPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, propertyListingMLocationState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyListingMPropertyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, propertyListingMViewStatusTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimevalue, propertyListingMPostedDays);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
