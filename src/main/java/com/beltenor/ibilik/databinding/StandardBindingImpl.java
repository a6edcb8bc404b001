/*
 * Fills the property card's image and ten text views from a PropertyListsViewModel, tracking
 * pending work in a bit set. setPropertyListing and invalidateAll mark bits and request a rebind.
 * executeBindings then clears the bits under the lock, reads eleven getters and applies them
 * through the image adapter and TextViewBindingAdapter. The constructor collects 32 views from the
 * root: tagged views by tag and the rest through the static id-to-slot map. It then clears the
 * tags on the bound views and forces a first full bind.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel;

public class StandardBindingImpl extends StandardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to fixed slots 12 through 31 of the bindings array for views found by id
    // rather than by binding tag. Slots 0 through 11 are the root and the tagged, data-bound
    // views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 12);
    sViewsWithIds.put(R.id.iv_exclusive, 13);
    sViewsWithIds.put(R.id.iv_urgent_sales, 14);
    sViewsWithIds.put(R.id.cl_main, 15);
    sViewsWithIds.put(R.id.guide_40, 16);
    sViewsWithIds.put(R.id.timeImageView, 17);
    sViewsWithIds.put(2131363131, 18);
    sViewsWithIds.put(2131362760, 19);
    sViewsWithIds.put(R.id.iv_eye, 20);
    sViewsWithIds.put(R.id.guide_70, 21);
    sViewsWithIds.put(R.id.guide_75, 22);
    sViewsWithIds.put(R.id.guide_80, 23);
    sViewsWithIds.put(R.id.cl_features, 24);
    sViewsWithIds.put(R.id.iv_location, 25);
    sViewsWithIds.put(R.id.rvTagsStandard, 26);
    sViewsWithIds.put(R.id.iv_agent_profile, 27);
    sViewsWithIds.put(2131363513, 28);
    sViewsWithIds.put(R.id.firstView, 29);
    sViewsWithIds.put(R.id.secondTextview, 30);
    sViewsWithIds.put(R.id.v_standard, 31);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The initial -1 sets every bit,
   * so hasPendingBindings is true before the first bind.
   */
  private long mDirtyFlags = -1L;

  public StandardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 is one more than the highest slot (31) in the id map, so every index read in the
    // constructor exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private StandardBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      @Nullable Object[] bindings) {
    // Each argument is taken by slot, for example slot 1 becomes ivMain, 2 txtTimevalue and 11
    // sizeSqft. This order must line up with the parameter order of the StandardBinding
    // constructor.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.view.View) bindings[29]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[25]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[31]
        );
    // Only the root and slots 1 to 11 had binding tags, and these are exactly the views
    // executeBindings writes; their tags are cleared once the views are held in fields.
    this.ivMain.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sizeSqft.setTag(null);
    this.textView.setTag(null);
    this.tvBathroom.setTag(null);
    this.tvBedroom.setTag(null);
    this.tvCarpark.setTag(null);
    this.tvPrice.setTag(null);
    this.tvSubsaleLocation.setTag(null);
    this.tvTitle.setTag(null);
    this.txtStatus.setTag(null);
    this.txtTimevalue.setTag(null);
    // Links this binding to the root view so that later lookups on that root find this instance.
    setRootTag(root);
    // Binds once even if no listing is ever set, so every bound view starts from a known state.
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
    // The same id is passed to notifyPropertyChanged in the setter. Any other id returns false so
    // the caller knows this binding lacks that variable.
    if (37 == variableId) {
      setPropertyListing((com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPropertyListing(@Nullable PropertyListsViewModel PropertyListing) {
    this.mPropertyListing = PropertyListing;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    // Setting the same object again still marks the flag and rebinds, which is the only way to
    // push changes made inside the view model.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so updates inside
    // PropertyListsViewModel never trigger a rebind by themselves.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a set that arrives during the view updates below
      // mark fresh bits and get another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String propertyListingMView = null;
    java.lang.String propertyListingMBathroom = null;
    java.lang.String propertyListingMCarPark = null;
    java.lang.String propertyListingMBuildUp = null;
    java.lang.String propertyListingMPostedDays = null;
    java.lang.String propertyListingMBedroom = null;
    java.lang.String propertyListingMPrice = null;
    java.lang.String propertyListingMLocationState = null;
    java.lang.String propertyListingSinglePhoto = null;
    java.lang.String propertyListingMPropertyName = null;
    com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel propertyListing = mPropertyListing;
    java.lang.String propertyListingMViewStatusTitle = null;

    // Example: after setPropertyListing on a bound card, the flags are 0x1, and 0x1 & 0x3 is
    // non-zero, so all eleven getters are read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null listing, all eleven values stay null and are still applied, so the texts
        // show empty rather than keeping the previous card's data.
        if (propertyListing != null) {
          // read propertyListing.mViews
          propertyListingMView = propertyListing.getMViews();
          // read propertyListing.mBathroom
          propertyListingMBathroom = propertyListing.getMBathroom();
          // read propertyListing.mCarPark
          propertyListingMCarPark = propertyListing.getMCarPark();
          // read propertyListing.mBuildUp
          propertyListingMBuildUp = propertyListing.getMBuildUp();
          // read propertyListing.mPostedDays
          propertyListingMPostedDays = propertyListing.getMPostedDays();
          // read propertyListing.mBedroom
          propertyListingMBedroom = propertyListing.getMBedroom();
          // read propertyListing.mPrice
          propertyListingMPrice = propertyListing.getMPrice();
          // read propertyListing.mLocationState
          propertyListingMLocationState = propertyListing.getMLocationState();
          // read propertyListing.singlePhoto
          propertyListingSinglePhoto = propertyListing.getSinglePhoto();
          // read propertyListing.mPropertyName
          propertyListingMPropertyName = propertyListing.getMPropertyName();
          // read propertyListing.mViewStatusTitle
          propertyListingMViewStatusTitle = propertyListing.getMViewStatusTitle();
        }
    }
    // Uses the same mask as the read block, so the views are written exactly when fresh values
    // were read.
    if ((dirtyFlags & 0x3L) != 0) {

        // The photo goes through the app's image adapter. The texts map by field, for example
        // mBuildUp to sizeSqft, mViews to textView and mPostedDays to txtTimevalue.
        com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, propertyListingSinglePhoto);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeSqft, propertyListingMBuildUp);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, propertyListingMView);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBathroom, propertyListingMBathroom);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBedroom, propertyListingMBedroom);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarpark, propertyListingMCarPark);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, propertyListingMPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubsaleLocation, propertyListingMLocationState);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyListingMPropertyName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, propertyListingMViewStatusTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimevalue, propertyListingMPostedDays);
    }
  }

}
