/*
 * Fills seven text views of the checkout layout from a PackageCheckoutViewModel: description,
 * package title, price, subcharge titles, subcharge values, total price title and total price.
 * mapBindings gathers seventeen views. Indexes 0 to 7 hold the root and the views with binding
 * expressions, and indexes 8 to 16 come from the id table built in the static block. setCheckout,
 * or setVariable with id 16, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under lock, then reads the seven getters and writes them, but it does not
 * observe changes inside the model.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenor.ibilik.R;

public class CheckOutBindingImpl extends CheckOutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Views that have an id but no binding expression are looked up by id and placed at the
      // index given here. For example, R.id.guide_25 maps to 14, and the constructor passes
      // bindings[14] as guide25.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.iv_back, 8);
      sViewsWithIds.put(R.id.tv_checkout_title, 9);
      sViewsWithIds.put(R.id.tv_checkout_desc_title, 10);
      sViewsWithIds.put(R.id.guide_50, 11);
      sViewsWithIds.put(R.id.v_checkout_top, 12);
      sViewsWithIds.put(R.id.v_checkout_bottom, 13);
      sViewsWithIds.put(R.id.guide_25, 14);
      sViewsWithIds.put(R.id.guide_75, 15);
      sViewsWithIds.put(R.id.tv_checkout_proceed, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CheckOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The 17 slots cover indexes 0 to 16; the highest, 16, belongs to tv_checkout_proceed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private CheckOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (androidx.constraintlayout.widget.Guideline) bindings[14]
          , (androidx.constraintlayout.widget.Guideline) bindings[11]
          , (androidx.constraintlayout.widget.Guideline) bindings[15]
          , (android.widget.ImageView) bindings[8]
          , (android.widget.TextView) bindings[1]
          , (android.widget.TextView) bindings[10]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[16]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[9]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[7]
          , (android.view.View) bindings[13]
          , (android.view.View) bindings[12]
          );
      // The root ConstraintLayout is kept only in this class, since the base type declares no
      // field for it.
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Tags are cleared on the root and on the seven text views that have bindings; the views
      // found by id are left as they are.
      this.mboundView0.setTag(null);
      this.tvCheckoutDesc.setTag(null);
      this.tvCheckoutPackageTitle.setTag(null);
      this.tvCheckoutPackageTitleValue.setTag(null);
      this.tvCheckoutSubcharges.setTag(null);
      this.tvCheckoutSubchargesValues.setTag(null);
      this.tvCheckoutTotalPriceTitle.setTag(null);
      this.tvCheckoutTotalPriceValue.setTag(null);
      setRootTag(root);
      // Marking everything dirty makes the first pass write all seven texts, even before a model
      // is assigned.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Assignment replaces any pending bits; 0x2 still matches the 0x3 mask in
              // executeBindings.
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
      // Only id 16 is handled, the same id notifyPropertyChanged receives in setCheckout; any
      // other id returns false and leaves the binding unchanged.
      if (16 == variableId) {
          setCheckout((com.beltenor.ibilik.viewmodel.advertiser.PackageCheckoutViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setCheckout(@Nullable com.beltenor.ibilik.viewmodel.advertiser.PackageCheckoutViewModel Checkout) {
      this.mCheckout = Checkout;
      synchronized(this) {
          // The OR keeps a pending 0x2 from invalidateAll, and either bit triggers the full
          // rewrite of all seven texts.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so changes inside the model never schedule a rebind on
      // their own.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Taking the snapshot and clearing it together under the lock means a setCheckout during
      // this pass re-marks a bit for the next pass.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String checkoutAdditionalSubChargeValues = null;
      java.lang.String checkoutMTotalPriceTitle = null;
      com.beltenor.ibilik.viewmodel.advertiser.PackageCheckoutViewModel checkout = mCheckout;
      java.lang.String checkoutAdditionalSubChargeTitles = null;
      java.lang.String checkoutDescription = null;
      java.lang.String checkoutMPrice = null;
      java.lang.String checkoutMTotalPrice = null;
      java.lang.String checkoutMTitle = null;

      if ((dirtyFlags & 0x3L) != 0) {



              // A null model leaves all seven strings null, which clears the text views below.
              if (checkout != null) {
                  // read checkout.additionalSubChargeValues
                  checkoutAdditionalSubChargeValues = checkout.getAdditionalSubChargeValues();
                  // read checkout.mTotalPriceTitle
                  checkoutMTotalPriceTitle = checkout.getMTotalPriceTitle();
                  // read checkout.additionalSubChargeTitles
                  checkoutAdditionalSubChargeTitles = checkout.getAdditionalSubChargeTitles();
                  // read checkout.description
                  checkoutDescription = checkout.getDescription();
                  // read checkout.mPrice
                  checkoutMPrice = checkout.getMPrice();
                  // read checkout.mTotalPrice
                  checkoutMTotalPrice = checkout.getMTotalPrice();
                  // read checkout.mTitle
                  checkoutMTitle = checkout.getMTitle();
              }
      }
      // This uses the same mask as the read step, so the views are written exactly when the
      // strings were refreshed; dirtyFlags of 0x1 or 0x2 both pass, and 0 skips every write.
      if ((dirtyFlags & 0x3L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutDesc, checkoutDescription);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutPackageTitle, checkoutMTitle);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutPackageTitleValue, checkoutMPrice);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutSubcharges, checkoutAdditionalSubChargeTitles);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutSubchargesValues, checkoutAdditionalSubChargeValues);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutTotalPriceTitle, checkoutMTotalPriceTitle);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckoutTotalPriceValue, checkoutMTotalPrice);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checkout
      flag 1 (0x2L): null
  flag mapping end*/
}
