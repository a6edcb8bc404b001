/*
 * Declares the binding for the nearby-location list item: a content container, a guideline, an
 * icon, a next arrow, subtitle and title texts, and a nearby-location view model. The static
 * inflate and bind overloads all route through ViewDataBinding with the
 * item_property_detail_nearby layout. When no component is given, DataBindingUtil's default
 * component is used. How the view model is written into the views is left to a subclass via
 * setNearby.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel;

public abstract class PropertyDetailNearbyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getNearby and assigned only by a subclass's setNearby. It is null until then.
   */
  @Bindable
  protected NearbyLocationViewModel mNearby;

  /**
   * Takes the views already resolved by the concrete binding and exposes them as final fields. The
   * guideline is held only for layout and carries no data.
   */
  protected PropertyDetailNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, Guideline guideIcon, ImageView ivIcon, ImageView ivNext,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.guideIcon = guideIcon;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the view model and schedule a rebind. The base class
   * itself does neither.
   */
  public abstract void setNearby(@Nullable NearbyLocationViewModel nearby);

  @Nullable
  public NearbyLocationViewModel getNearby() {
    return mNearby;
  }

  @NonNull
  public static PropertyDetailNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyDetailNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<PropertyDetailNearbyBinding>inflateInternal(inflater, R.layout.item_property_detail_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyDetailNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyDetailNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<PropertyDetailNearbyBinding>inflateInternal(inflater, R.layout.item_property_detail_nearby, null, false, component);
  }

  public static PropertyDetailNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PropertyDetailNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast requires that view to have been inflated from the
    // nearby-location layout.
    return (PropertyDetailNearbyBinding)bind(component, view, R.layout.item_property_detail_nearby);
  }
}
