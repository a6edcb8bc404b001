/*
 * Holds a typed reference to each named view of the row_layout_draft layout, plus one bindable
 * PropertyListsViewModel for a concrete subclass to render. The inflate overloads build the tree
 * from R.layout.row_layout_draft through ViewDataBinding.inflateInternal, while bind wraps a view
 * tree that was inflated elsewhere. Every factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() to its overload. The constructor stores each located view
 * once in a final field, and setPropertyListing is abstract so the subclass controls dirty
 * tracking and rebinding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel;

public abstract class DraftBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The five Guideline fields only place other views within the constraint layout and carry no
   * model data.
   */
  @NonNull
  public final Guideline guide30;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final Guideline guide70;

  @NonNull
  public final Guideline guide75;

  @NonNull
  public final Guideline guide80;

  @NonNull
  public final RoundedImageView ivMain;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final TextView rm1Title;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvPackageType;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubPostedTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PropertyListsViewModel mPropertyListing;

  /**
   * Views are assigned to the fields by position, so argument order must match; most arguments
   * share the TextView type, so swapping two of them still compiles but would mislabel the views.
   */
  protected DraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clMain, Guideline guide30, Guideline guide60,
      Guideline guide70, Guideline guide75, Guideline guide80, RoundedImageView ivMain,
      ImageView ivOptions, TextView rm1Title, TextView tvCreatedTime, TextView tvDraft,
      TextView tvPackageType, TextView tvPlace, TextView tvPrice, TextView tvSubPostedTime,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clMain = clMain;
    this.guide30 = guide30;
    this.guide60 = guide60;
    this.guide70 = guide70;
    this.guide75 = guide75;
    this.guide80 = guide80;
    this.ivMain = ivMain;
    this.ivOptions = ivOptions;
    this.rm1Title = rm1Title;
    this.tvCreatedTime = tvCreatedTime;
    this.tvDraft = tvDraft;
    this.tvPackageType = tvPackageType;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
    this.tvSubPostedTime = tvSubPostedTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete class decides how a new model marks the binding dirty and schedules a
   * refresh.
   */
  public abstract void setPropertyListing(@Nullable PropertyListsViewModel PropertyListing);

  @Nullable
  public PropertyListsViewModel getPropertyListing() {
    // Returns null until a model is set, and again after it is set to null.
    return mPropertyListing;
  }

  @NonNull
  public static DraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_layout_draft under root, adding the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DraftBinding>inflateInternal(inflater, R.layout.row_layout_draft, root, attachToRoot, component);
  }

  @NonNull
  public static DraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the row is returned detached, and the layout
    // parameters on its top element are ignored.
    return ViewDataBinding.<DraftBinding>inflateInternal(inflater, R.layout.row_layout_draft, null, false, component);
  }

  public static DraftBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base ViewDataBinding result into this type so callers get the typed view
    // fields.
    return (DraftBinding)bind(component, view, R.layout.row_layout_draft);
  }
}
