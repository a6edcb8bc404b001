/*
 * Typed holder for item_nearby_location, exposing its six views as final fields and a nullable
 * NearbyLocationViewModel in mNearby. The static inflate overloads create the view and the binding
 * together through inflateInternal, and bind wraps a view that already exists. The concrete
 * subclass supplies setNearby and the pass that writes model values into the views.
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

public abstract class NearbyBinding extends ViewDataBinding {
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
   * Written by the subclass's setNearby and read by getNearby; null until a model is set.
   */
  @Bindable
  protected NearbyLocationViewModel mNearby;

  /**
   * Views arrive already found; the subclass passes a local field count of 0.
   */
  protected NearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Left abstract so the implementation can mark itself dirty and schedule a rebind as it stores
   * the model.
   */
  public abstract void setNearby(@Nullable NearbyLocationViewModel nearby);

  @Nullable
  public NearbyLocationViewModel getNearby() {
    return mNearby;
  }

  @NonNull
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_nearby_location; with attachToRoot true, the result is already added to root.
    return ViewDataBinding.<NearbyBinding>inflateInternal(inflater, R.layout.item_nearby_location, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<NearbyBinding>inflateInternal(inflater, R.layout.item_nearby_location, null, false, component);
  }

  public static NearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_nearby_location inflation.
    return (NearbyBinding)bind(component, view, R.layout.item_nearby_location);
  }
}
