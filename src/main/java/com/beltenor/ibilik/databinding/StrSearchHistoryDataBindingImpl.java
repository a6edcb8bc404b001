/*
 * Fills the search-history row from a ShortTermListingViewModel. setSearchhistory stores the
 * model, sets dirty bit 0x1 and requests a rebind, and executeBindings later copies the model's
 * strings into six TextViews. The shared mDirtyFlags field is guarded by synchronized(this):
 * invalidateAll and setSearchhistory raise bits, and executeBindings reads and clears them in one
 * step. The location and price views get GONE whenever their string is null or empty, so a null
 * model blanks every bound text and hides both of those views.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class StrSearchHistoryDataBindingImpl extends StrSearchHistoryDataBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_search_carpark, 7);
  }
  /**
   * Root of the layout, kept so its tag can be cleared in the constructor.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public StrSearchHistoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses eight slots: 0 is the root, 1 to 6 are the bound TextViews, and 7 is the carpark view
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private StrSearchHistoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not index order. For example,
    // slot 5 becomes tvSearchBathroom and slot 1 becomes tvSearchHistoryDate. The local field
    // count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that located the bound views during mapping. tvSearchCarpark is skipped
    // because it was found by id.
    this.rootLayout.setTag(null);
    this.tvSearchBathroom.setTag(null);
    this.tvSearchBedroom.setTag(null);
    this.tvSearchHistoryDate.setTag(null);
    this.tvSearchHistoryPrice.setTag(null);
    this.tvSearchHistoryTerm.setTag(null);
    this.tvSearchHistoryType.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings fill every view even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 0x2 alone passes the 0x3 test in executeBindings, so a
      // pending 0x1 is still covered.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags start as all ones, so this reports pending work even before the constructor's
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 48 is accepted, the same id setSearchhistory reports through notifyPropertyChanged.
    // Any other id returns false, so the caller can tell the variable was not taken.
    if (48 == variableId) {
      setSearchhistory((com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchhistory(@Nullable com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel Searchhistory) {
    // The field is written before the flag is raised, so the rebind it triggers reads the new
    // model.
    this.mSearchhistory = Searchhistory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the same lock means a setSearchhistory call made
      // during binding raises a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel searchhistory = mSearchhistory;
    java.lang.String searchhistoryMLocationDisplay = null;
    java.lang.String searchhistoryMPax = null;
    java.lang.String searchhistoryMDateDisplay = null;
    java.lang.String searchhistoryMPriceDisplay = null;
    java.lang.String searchhistoryMRoomType = null;
    boolean searchhistoryMLocationDisplayEmpty = false;
    boolean searchhistoryMPriceDisplayEmpty = false;
    int tvSearchHistoryPriceAndroidVisibilityGone = 0;
    int tvSearchHistoryTermAndroidVisibilityGone = 0;

    // The reads run when either the model changed (0x1) or everything was invalidated (0x2). With
    // neither bit set, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {

      if (searchhistory != null) {
        // read searchhistory.mLocationDisplay
        searchhistoryMLocationDisplay = searchhistory.getMLocationDisplay();
        // read searchhistory.mPax
        searchhistoryMPax = searchhistory.getMPax();
        // read searchhistory.mDateDisplay
        searchhistoryMDateDisplay = searchhistory.getMDateDisplay();
        // read searchhistory.mPriceDisplay
        searchhistoryMPriceDisplay = searchhistory.getMPriceDisplay();
        // read searchhistory.mRoomType
        searchhistoryMRoomType = searchhistory.getMRoomType();
      }

      // read TextUtils.isEmpty(searchhistory.mLocationDisplay)
      searchhistoryMLocationDisplayEmpty = android.text.TextUtils.isEmpty(searchhistoryMLocationDisplay);
      // read TextUtils.isEmpty(searchhistory.mPriceDisplay)
      searchhistoryMPriceDisplayEmpty = android.text.TextUtils.isEmpty(searchhistoryMPriceDisplay);
      if((dirtyFlags & 0x3L) != 0) {
        if(searchhistoryMLocationDisplayEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(searchhistoryMPriceDisplayEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      // For example, an empty or null mLocationDisplay makes isEmpty true and gives View.GONE,
      // while any non-empty text gives VISIBLE.
      tvSearchHistoryTermAndroidVisibilityGone = ((searchhistoryMLocationDisplayEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      tvSearchHistoryPriceAndroidVisibilityGone = ((searchhistoryMPriceDisplayEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchBathroom, searchhistoryMPax);
      // tvSearchBedroom and tvSearchHistoryType both show mRoomType, while tvSearchBathroom shows
      // mPax.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchBedroom, searchhistoryMRoomType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHistoryDate, searchhistoryMDateDisplay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHistoryPrice, searchhistoryMPriceDisplay);
      // Price visibility comes from the same isEmpty result, so an empty price is both blank and
      // hidden.
      this.tvSearchHistoryPrice.setVisibility(tvSearchHistoryPriceAndroidVisibilityGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHistoryTerm, searchhistoryMLocationDisplay);
      this.tvSearchHistoryTerm.setVisibility(tvSearchHistoryTermAndroidVisibilityGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHistoryType, searchhistoryMRoomType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchhistory
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(searchhistory.mPriceDisplay) is false
      flag 3 (0x8L): TextUtils.isEmpty(searchhistory.mPriceDisplay) is true
      flag 4 (0x10L): TextUtils.isEmpty(searchhistory.mLocationDisplay) is false
      flag 5 (0x20L): TextUtils.isEmpty(searchhistory.mLocationDisplay) is true
    flag mapping end*/
}
