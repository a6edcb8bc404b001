/*
 * Exposes the views of the item_list_sts_basic card layout as final fields and holds the
 * StsListingViewModel that fills them. The static inflate and bind factories pass that layout id
 * to ViewDataBinding, which builds the concrete subclass. That subclass's constructor hands every
 * view to this constructor in a fixed order. Once the binding is built, setStsBasic supplies the
 * model and the subclass refreshes the views. The guidelines, clMain, clFeatures and ivMore
 * receive no data from it.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.advertiser.custom.ControlledRoundedImageView;
import com.beltenor.ibilik.viewmodel.advertiser.StsListingViewModel;

public abstract class StsBasicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guideEnd;

  /**
   * In the subclass, this view receives the model's singlePhoto string through
   * PropertyImageBindingAdapter.setImageUrl.
   */
  @NonNull
  public final ControlledRoundedImageView ivMain;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDraftId;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvFacilities;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvNights;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubPostedTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvViews;

  /**
   * Null until setStsBasic runs; getStsBasic returns it unchanged.
   */
  @Bindable
  protected StsListingViewModel mStsBasic;

  /**
   * Eighteen views arrive already cast from the inflated layout and are stored once. Their order
   * here must match the argument order in the subclass constructor.
   */
  protected StsBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain, Guideline guide40,
      Guideline guideEnd, ControlledRoundedImageView ivMain, ImageView ivMore, TextView tvDraftId,
      TextView tvExpiryDate, TextView tvFacilities, TextView tvGuests, TextView tvNights,
      TextView tvPrice, TextView tvSubPostedTime, TextView tvSubTitle, TextView tvTitle,
      TextView tvType, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.guide40 = guide40;
    this.guideEnd = guideEnd;
    this.ivMain = ivMain;
    this.ivMore = ivMore;
    this.tvDraftId = tvDraftId;
    this.tvExpiryDate = tvExpiryDate;
    this.tvFacilities = tvFacilities;
    this.tvGuests = tvGuests;
    this.tvNights = tvNights;
    this.tvPrice = tvPrice;
    this.tvSubPostedTime = tvSubPostedTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvViews = tvViews;
  }

  /**
   * The subclass implements this by storing the model, marking the binding dirty and requesting a
   * rebind.
   */
  public abstract void setStsBasic(@Nullable StsListingViewModel stsBasic);

  @Nullable
  public StsListingViewModel getStsBasic() {
    return mStsBasic;
  }

  /**
   * Supplies the default binding component to the four-argument overload.
   */
  @NonNull
  public static StsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_sts_basic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static StsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StsBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_sts_basic, null, false, component);
  }

  /**
   * For a view already inflated from item_list_sts_basic. The overload below casts the result to
   * this type.
   */
  public static StsBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StsBasicBinding bind(@NonNull View view, @Nullable Object component) {
    return (StsBasicBinding)bind(component, view, R.layout.item_list_sts_basic);
  }
}
