/*
 * Binds an StsListingViewModel to the listing card. setStsBasic stores the model, raises dirty bit
 * 0x1 and requests a rebind. executeBindings then reads eleven getters and writes them into eleven
 * TextViews and one image view. mDirtyFlags, read and cleared under synchronized(this), decides
 * whether a pass does any work. tvNights and tvGuests are shown only when mRoomType and mTenant
 * are non-empty. A null model leaves every string null, which hides both views and clears all
 * bound text.
 */
package com.beltenor.ibilik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public class StsBasicBindingImpl extends StsBasicBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_main, 13);
    sViewsWithIds.put(R.id.guide_40, 14);
    sViewsWithIds.put(R.id.guide_end, 15);
    sViewsWithIds.put(R.id.iv_more, 16);
    sViewsWithIds.put(R.id.cl_features, 17);
  }

  public StsBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots: 13 tagged positions plus the five mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private StsBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, slot 0
    // becomes cardView, slot 3 ivMain and slot 12 tvFacilities. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (androidx.constraintlayout.widget.Guideline) bindings[14]
      , (androidx.constraintlayout.widget.Guideline) bindings[15]
      , (com.beltenor.ibilik.view.advertiser.custom.ControlledRoundedImageView) bindings[3]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[6]
      );
    // Clears the tags that located each bound view. The views mapped by id are left untouched.
    this.cardView.setTag(null);
    this.ivMain.setTag(null);
    this.tvDraftId.setTag(null);
    this.tvExpiryDate.setTag(null);
    this.tvFacilities.setTag(null);
    this.tvGuests.setTag(null);
    this.tvNights.setTag(null);
    this.tvPrice.setTag(null);
    this.tvSubPostedTime.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    this.tvType.setTag(null);
    this.tvViews.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the first pass fills all views even without a model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x2, which alone passes the 0x3 check in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Before the constructor's invalidateAll, the flags are all ones, so this reports pending
      // work from the start.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 60 is accepted, the same id setStsBasic reports through
    // notifyPropertyChanged. Other ids return false.
    if (60 == variableId) {
      setStsBasic((com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStsBasic(@Nullable com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel StsBasic) {
    // The model is stored before bit 0x1 is set, so the scheduled pass reads the new value.
    this.mStsBasic = StsBasic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requests a rebind.
    return false;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock lets a model set during this pass
      // raise a new bit. That change then schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stsBasicMPrice = null;
    java.lang.String stsBasicSinglePhoto = null;
    java.lang.String stsBasicMFacilities = null;
    java.lang.String stsBasicMPostedDays = null;
    java.lang.String stsBasicExpireDate = null;
    java.lang.String stsBasicMRoomType = null;
    boolean stsBasicMRoomTypeEmpty = false;
    boolean stsBasicMTenantEmpty = false;
    java.lang.String stsBasicMLocationState = null;
    com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel stsBasic = mStsBasic;
    java.lang.String stsBasicDraftId = null;
    java.lang.String stsBasicMViews = null;
    int tvGuestsAndroidVisibilityGone = 0;
    int tvNightsAndroidVisibilityVISIBLETvNightsAndroidVisibilityGone = 0;
    java.lang.String stsBasicMLandTitle = null;
    java.lang.String stsBasicMTenant = null;

    // Runs when either the model changed (0x1) or everything was invalidated (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model every string stays null, so the views below are cleared rather than
      // keeping old values.
      if (stsBasic != null) {
        // read stsBasic.singlePhoto
        stsBasicSinglePhoto = stsBasic.getSinglePhoto();
        // read stsBasic.mFacilities
        stsBasicMFacilities = stsBasic.getMFacilities();
        // read stsBasic.mLocationState
        stsBasicMLocationState = stsBasic.getMLocationState();
        // read stsBasic.expireDate
        stsBasicExpireDate = stsBasic.getExpireDate();
        // read stsBasic.draftId
        stsBasicDraftId = stsBasic.getDraftId();
        // read stsBasic.mRoomType
        stsBasicMRoomType = stsBasic.getMRoomType();
        // read stsBasic.mPostedDays
        stsBasicMPostedDays = stsBasic.getMPostedDays();
        // read stsBasic.mTenant
        stsBasicMTenant = stsBasic.getMTenant();
        // read stsBasic.mLandTitle
        stsBasicMLandTitle = stsBasic.getMLandTitle();
        // read stsBasic.mViews
        stsBasicMViews = stsBasic.getMViews();
        // read stsBasic.mPrice
        stsBasicMPrice = stsBasic.getMPrice();
      }

      // read TextUtils.isEmpty(stsBasic.mRoomType)
      stsBasicMRoomTypeEmpty = android.text.TextUtils.isEmpty(stsBasicMRoomType);
      // read TextUtils.isEmpty(stsBasic.mTenant)
      stsBasicMTenantEmpty = android.text.TextUtils.isEmpty(stsBasicMTenant);
      if((dirtyFlags & 0x3L) != 0) {
        if(stsBasicMRoomTypeEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(stsBasicMTenantEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

      // An empty or null mRoomType hides tvNights. For example, "" gives GONE, and any non-empty
      // text gives VISIBLE.
      tvNightsAndroidVisibilityVISIBLETvNightsAndroidVisibilityGone = ((stsBasicMRoomTypeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // tvGuests follows mTenant the same way and also displays it.
      tvGuestsAndroidVisibilityGone = ((stsBasicMTenantEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The image view gets the singlePhoto string, which is null when no model is set.
      com.beltenor.ibilik.viewmodel.user.PropertyImageBindingAdapter.setImageUrl(this.ivMain, stsBasicSinglePhoto);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraftId, stsBasicDraftId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiryDate, stsBasicExpireDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacilities, stsBasicMFacilities);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuests, stsBasicMTenant);
      this.tvGuests.setVisibility(tvGuestsAndroidVisibilityGone);
      // tvNights and tvType both display mRoomType, but only tvNights has its visibility tied to
      // it.
      this.tvNights.setVisibility(tvNightsAndroidVisibilityVISIBLETvNightsAndroidVisibilityGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNights, stsBasicMRoomType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stsBasicMPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPostedTime, stsBasicMPostedDays);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, stsBasicMLocationState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stsBasicMLandTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, stsBasicMRoomType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, stsBasicMViews);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stsBasic
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(stsBasic.mRoomType) is false
      flag 3 (0x8L): TextUtils.isEmpty(stsBasic.mRoomType) is true
      flag 4 (0x10L): TextUtils.isEmpty(stsBasic.mTenant) is false
      flag 5 (0x20L): TextUtils.isEmpty(stsBasic.mTenant) is true
    flag mapping end*/
}
