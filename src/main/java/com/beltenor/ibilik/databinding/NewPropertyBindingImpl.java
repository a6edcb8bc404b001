/*
 * Keeps the item views in step with one PropertyThumbnailViewModel through a bit mask of pending
 * work. Setting the model or invalidating sets a bit and requests a rebind. executeBindings later
 * copies and clears the mask under the object lock, reads the price, image, trusted flag, title
 * and address from the model, and writes them into five views. The model's own fields are not
 * observed, so the views refresh only after setNewProperty or invalidateAll.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class NewPropertyBindingImpl extends NewPropertyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mortgage_first_column, 6);
    sViewsWithIds.put(R.id.iv_new_property_developer, 7);
    sViewsWithIds.put(R.id.iv_event_favorite, 8);
  }

  public NewPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a nine-slot array indexed as above, which the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private NewPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has no cases. Slot order differs from
    // parameter order: tvPriceTitle is slot 3, tvTitle slot 4, tvLocation slot 5 and tvPrice slot
    // 6.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.beltenor.ibilik.view.custom.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that mapBindings used to locate slots 0 to 5; the three views found by id
    // keep theirs.
    this.clMain.setTag(null);
    this.imgMain.setTag(null);
    this.tvFeatured.setTag(null);
    this.tvLocation.setTag(null);
    this.tvPriceTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x2 so the first pass writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops any other pending bits; 0x2 alone still passes the 0x3
        // test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True between a setNewProperty or invalidateAll and the next executeBindings, which
        // zeroes the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id so the caller can tell the variable does not belong to this
    // layout.
    boolean variableSet = true;
    // 30 is the generated id of the "newProperty" variable
    if (30 == variableId) {
      setNewProperty((com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNewProperty(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel NewProperty) {
    this.mNewProperty = NewProperty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding's newProperty property hear of the change; the view update
    // itself is only scheduled by requestRebind.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every callback reports no change and triggers no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step, so a set arriving during the pass marks a fresh bit
    // and gets its own pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int newPropertyTrustedIVISIBLEGONE = 0;
    boolean newPropertyTrusted = false;
    java.lang.String newPropertyPropPrice = null;
    java.lang.String newPropertyPropImage = null;
    java.lang.String newPropertyPropTitle = null;
    com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel newProperty = mNewProperty;
    java.lang.String newPropertyPropAddress = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and trusted stays false, so the texts
                // are set to null and tvFeatured becomes GONE.
                if (newProperty != null) {
                    // read newProperty.propPrice
                    newPropertyPropPrice = newProperty.getPropPrice();
                    // read newProperty.propImage
                    newPropertyPropImage = newProperty.getPropImage();
                    // read newProperty.trusted
                    newPropertyTrusted = newProperty.isTrusted();
                    // read newProperty.propTitle
                    newPropertyPropTitle = newProperty.getPropTitle();
                    // read newProperty.propAddress
                    newPropertyPropAddress = newProperty.getPropAddress();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(newPropertyTrusted) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read newProperty.trusted ? View.VISIBLE : View.GONE
                newPropertyTrustedIVISIBLEGONE = ((newPropertyTrusted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The image URL string, possibly null, goes to the app's PropertyImageBindingAdapter; the
        // three texts go through TextViewBindingAdapter.
        com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.imgMain, newPropertyPropImage);
        this.tvFeatured.setVisibility(newPropertyTrustedIVISIBLEGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, newPropertyPropAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTitle, newPropertyPropPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newPropertyPropTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): newProperty
      flag 1 (0x2L): null
      flag 2 (0x4L): newProperty.trusted ? View.VISIBLE : View.GONE
      flag 3 (0x8L): newProperty.trusted ? View.VISIBLE : View.GONE
    total 4
  */
}
