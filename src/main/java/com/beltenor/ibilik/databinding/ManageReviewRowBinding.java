/*
 * Binds one review row, whose layout resource is item_review_manage_agent, to a
 * ReviewListViewModel and exposes twelve of its views as public final fields: the card, its
 * ConstraintLayout and Guideline, an options LinearLayout with approve, edit and reject TextViews,
 * a rating bar, and text views for date, review text, host response and user name. A subclass
 * passes every view into the constructor in a fixed order and implements setReviewItem, while
 * getReviewItem returns the field as stored. Instances are obtained through the static inflate and
 * bind overloads.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ManageReviewRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guideV50;

  @NonNull
  public final LinearLayout llReviewManageOptions;

  @NonNull
  public final AppCompatRatingBar rbReviewDetail;

  @NonNull
  public final TextView tvReviewApprove;

  @NonNull
  public final TextView tvReviewDate;

  @NonNull
  public final TextView tvReviewDetail;

  @NonNull
  public final TextView tvReviewEdit;

  @NonNull
  public final TextView tvReviewReject;

  @NonNull
  public final TextView tvReviewResponseHost;

  @NonNull
  public final TextView tvReviewUsername;

  /**
   * The row's current review; null until a view model is set.
   */
  @Bindable
  protected ReviewListViewModel mReviewItem;

  /**
   * Parameters are assigned to same-named fields, so a subclass must pass views in exactly this
   * order; swapping two TextViews compiles but puts text in the wrong view.
   */
  protected ManageReviewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clMain, Guideline guideV50,
      LinearLayout llReviewManageOptions, AppCompatRatingBar rbReviewDetail,
      TextView tvReviewApprove, TextView tvReviewDate, TextView tvReviewDetail,
      TextView tvReviewEdit, TextView tvReviewReject, TextView tvReviewResponseHost,
      TextView tvReviewUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clMain = clMain;
    this.guideV50 = guideV50;
    this.llReviewManageOptions = llReviewManageOptions;
    this.rbReviewDetail = rbReviewDetail;
    this.tvReviewApprove = tvReviewApprove;
    this.tvReviewDate = tvReviewDate;
    this.tvReviewDetail = tvReviewDetail;
    this.tvReviewEdit = tvReviewEdit;
    this.tvReviewReject = tvReviewReject;
    this.tvReviewResponseHost = tvReviewResponseHost;
    this.tvReviewUsername = tvReviewUsername;
  }

  public abstract void setReviewItem(ReviewListViewModel reviewItem);

  public ReviewListViewModel getReviewItem() {
    return mReviewItem;
  }

  @NonNull
  public static ManageReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_review_manage_agent detached from any parent, so the caller attaches the root,
    // for example from a RecyclerView adapter.
    return ViewDataBinding.<ManageReviewRowBinding>inflateInternal(inflater, R.layout.item_review_manage_agent, null, false, component);
  }

  @NonNull
  public static ManageReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Giving parent supplies layout params for the card root; a RecyclerView adapter passes false
    // here, since the list adds rows itself.
    return ViewDataBinding.<ManageReviewRowBinding>inflateInternal(inflater, R.layout.item_review_manage_agent, parent, attachToParent, component);
  }

  public static ManageReviewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageReviewRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the library builds for this layout id; the view must be the root of
    // item_review_manage_agent.
    return (ManageReviewRowBinding)bind(component, view, R.layout.item_review_manage_agent);
  }
}
