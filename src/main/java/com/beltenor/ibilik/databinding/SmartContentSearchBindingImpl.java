/*
 * Keeps the row's title and image in step with a SmartContentSearchViewModel by keeping a bit set
 * of pending changes. Setting the view model or calling invalidateAll marks a bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads the
 * title and image URL, and pushes them to the text view and the image adapter. The constructor
 * finds the three views from the root, clears their lookup tags and forces a first full bind.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel;

public class SmartContentSearchBindingImpl extends SmartContentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Starting at -1 sets every bit,
   * so hasPendingBindings reports true before the first bind.
   */
  private long mDirtyFlags = -1L;

  public SmartContentSearchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three slots: index 0 is the root ConstraintLayout, 1 the image and 2 the title. No
    // id map is needed because all three are found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SmartContentSearchBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      @Nullable Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ivSmartSearchList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSmartSearchListTitle.setTag(null);
    setRootTag(root);
    // Binds everything once even if no view model is ever set, so the views start from a known
    // state.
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
    // The same id is passed to notifyPropertyChanged in the setter. Any other id returns false, so
    // the caller knows this binding has no such variable.
    if (56 == variableId) {
      setSmartcontentsearch((com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSmartcontentsearch(@Nullable SmartContentSearchViewModel Smartcontentsearch) {
    this.mSmartcontentsearch = Smartcontentsearch;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (the local field count is 0), so changes inside the view
   * model do not refresh the row; only setting the variable again does.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a set that arrives during the view updates
      // below sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String smartcontentsearchTitle = null;
    java.lang.String smartcontentsearchImageUrl = null;
    com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel smartcontentsearch = mSmartcontentsearch;

    // Example: after setSmartcontentsearch on an already bound row, the flags are 0x1, and 0x1 &
    // 0x3 is non-zero, so both views are refreshed. With a null view model, both values stay null
    // and are still applied.
    if ((dirtyFlags & 0x3L) != 0) {



        if (smartcontentsearch != null) {
          // read smartcontentsearch.title
          smartcontentsearchTitle = smartcontentsearch.getTitle();
          // read smartcontentsearch.imageUrl
          smartcontentsearchImageUrl = smartcontentsearch.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivSmartSearchList, smartcontentsearchImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartSearchListTitle, smartcontentsearchTitle);
    }
  }
}
