/*
 * Declares the view fields and the bindable review-item variable for a review row layout, and
 * offers static inflate and bind entry points for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_review_detail, and bind casts the binding
 * found for an existing view; the concrete subclass fills the view fields and implements
 * setReviewItem. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.ReviewListViewModel;

public abstract class ReviewItemRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guideV50;

  @NonNull
  public final AppCompatRatingBar rbReviewDetail;

  @NonNull
  public final TextView tvReviewDate;

  @NonNull
  public final TextView tvReviewDetail;

  @NonNull
  public final TextView tvReviewResponseHost;

  @NonNull
  public final TextView tvReviewUsername;

  /**
   * Holds the row's view model; getReviewItem returns it, while only the subclass's setReviewItem
   * assigns it and schedules a rebind.
   */
  @Bindable
  protected ReviewListViewModel mReviewItem;

  /**
   * The subclass passes the views already located in the inflated layout; the fields are final, so
   * they cannot be swapped after construction.
   */
  protected ReviewItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clMain, Guideline guideV50,
      AppCompatRatingBar rbReviewDetail, TextView tvReviewDate, TextView tvReviewDetail,
      TextView tvReviewResponseHost, TextView tvReviewUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clMain = clMain;
    this.guideV50 = guideV50;
    this.rbReviewDetail = rbReviewDetail;
    this.tvReviewDate = tvReviewDate;
    this.tvReviewDetail = tvReviewDetail;
    this.tvReviewResponseHost = tvReviewResponseHost;
    this.tvReviewUsername = tvReviewUsername;
  }

  /**
   * Implemented by the subclass, which must also mark the binding dirty so the row's views are
   * refreshed.
   */
  public abstract void setReviewItem(@Nullable ReviewListViewModel ReviewItem);

  /**
   * Returns whatever was last set, or null if setReviewItem has not been called.
   */
  @Nullable
  public ReviewListViewModel getReviewItem() {
    return mReviewItem;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated row is added to root as
   * well as bound.
   */
  @NonNull
  public static ReviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ReviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewItemRowBinding>inflateInternal(inflater, R.layout.item_review_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ReviewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewItemRowBinding>inflateInternal(inflater, R.layout.item_review_detail, null, false, component);
  }

  /**
   * Binds an already inflated row view using the default component.
   */
  public static ReviewItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_review_detail; a view from another layout
   * does not yield this binding type.
   */
  @Deprecated
  public static ReviewItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewItemRowBinding)bind(component, view, R.layout.item_review_detail);
  }
}
