/*
 * Shows the blurb model's text as the label of the single checkbox in item_blurb. A new model from
 * setBlurb or setVariable, or a call to invalidateAll, sets a dirty bit and requests a rebind,
 * after which executeBindings reads the text once and writes it to the checkbox. Only the label is
 * written, so the checked state is left to the view.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlurbBindingImpl extends BlurbBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is mapped by id alone; the two slots hold the root and the checkbox.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BlurbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the root, 1 for the checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BlurbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields; the checkbox comes from slot 1.
    super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1]);
    this.chkBarbecueArea.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment is enough because the 0x3 mask treats both bits alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // 4 is the id setBlurb announces; other ids return false.
    if (4 == variableId) {
      setBlurb((com.beltenor.ibilik.viewmodel.advertiser.BlurbViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBlurb(@Nullable com.beltenor.ibilik.viewmodel.advertiser.BlurbViewModel Blurb) {
    // Null is allowed and clears the label on the next pass.
    this.mBlurb = Blurb;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: changes inside the model show only after setBlurb or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags in one locked step keeps a concurrent set from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beltenor.ibilik.viewmodel.advertiser.BlurbViewModel blurb = mBlurb;
    java.lang.String blurbMBlurb = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (blurb != null) {
        // read blurb.mBlurb
        blurbMBlurb = blurb.getMBlurb();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // CheckBox extends TextView, so the text adapter sets its label; a null blurb or null text
      // leaves the label empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkBarbecueArea, blurbMBlurb);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
