/*
 * Wraps one inflated item_dashboard_featured_projects view tree, keeping nine of its views as
 * final fields and one PropertyThumbnailViewModel as bindable state. Every inflate and bind
 * factory hands that layout id to ViewDataBinding, which returns the subclass that fills the
 * fields through the protected constructor. Callers then pass data through setNewProperty, whose
 * subclass body copies the model's values into the views, and getNewProperty reads the same field
 * back.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel;

/**
 * Abstract, so only a subclass supplies setNewProperty and the binding pass; the view fields below
 * are assigned once and never reassigned.
 */
public abstract class NewPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RoundedImageView imgMain;

  @NonNull
  public final ImageView ivDeveloperLogo;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shared with the subclass, which writes it in setNewProperty and reads it on each binding pass;
   * null until a model is set.
   */
  @Bindable
  protected PropertyThumbnailViewModel mNewProperty;

  /**
   * Stores the located views in parameter order; _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields, and the subclass passes zero.
   */
  protected NewPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, RoundedImageView imgMain, ImageView ivDeveloperLogo,
      ImageView ivFavourite, TextView tvFeatured, TextView tvLocation, TextView tvPrice,
      TextView tvPriceTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgMain = imgMain;
    this.ivDeveloperLogo = ivDeveloperLogo;
    this.ivFavourite = ivFavourite;
    this.tvFeatured = tvFeatured;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted and leaves the
   * bound texts null.
   */
  public abstract void setNewProperty(@Nullable PropertyThumbnailViewModel newProperty);

  @Nullable
  public PropertyThumbnailViewModel getNewProperty() {
    // Returns the last value given to setNewProperty, or null if none has been set.
    return mNewProperty;
  }

  @NonNull
  public static NewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewPropertyBinding>inflateInternal(inflater, R.layout.item_dashboard_featured_projects, root, attachToRoot, component);
  }

  @NonNull
  public static NewPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is inflated detached, since the overload below passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewPropertyBinding>inflateInternal(inflater, R.layout.item_dashboard_featured_projects, null, false, component);
  }

  public static NewPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_dashboard_featured_projects instead of inflating a
    // new one.
    return (NewPropertyBinding)bind(component, view, R.layout.item_dashboard_featured_projects);
  }
}
