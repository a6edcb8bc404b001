/*
 * Declares the view holder for the photo-select item layout. It keeps the two image views found in
 * that layout and a bindable photo view model, and leaves the setter to a concrete subclass. Every
 * static inflate and bind method ends in a ViewDataBinding call with
 * R.layout.item_image_photo_select_agent. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel;

public abstract class PhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhotoSelect;

  @NonNull
  public final ImageView ivRemovePhoto;

  /**
   * Holds the model last given to setPhotoselect; getPhotoselect returns it, null until one is
   * set.
   */
  @Bindable
  protected PhotoSelectViewModel mPhotoselect;

  protected PhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhotoSelect, ImageView ivRemovePhoto) {
    // The local field count is passed straight to the superclass, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoSelect = ivPhotoSelect;
    this.ivRemovePhoto = ivRemovePhoto;
  }

  public abstract void setPhotoselect(@Nullable PhotoSelectViewModel photoselect);

  @Nullable
  public PhotoSelectViewModel getPhotoselect() {
    return mPhotoselect;
  }

  @NonNull
  public static PhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoSelectBinding>inflateInternal(inflater, R.layout.item_image_photo_select_agent, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<PhotoSelectBinding>inflateInternal(inflater, R.layout.item_image_photo_select_agent, null, false, component);
  }

  public static PhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_image_photo_select_agent layout;
    // ViewDataBinding.bind resolves the concrete binding from that layout id.
    return (PhotoSelectBinding)bind(component, view, R.layout.item_image_photo_select_agent);
  }
}
