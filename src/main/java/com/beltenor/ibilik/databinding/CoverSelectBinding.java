/*
 * Defines the typed holder for the photo-select image item layout. It exposes the two image views
 * and the selected-cover label, plus a PhotoSelectViewModel variable named coverselect. All the
 * static inflate and bind factories resolve R.layout.item_photo_select_image_holder through
 * ViewDataBinding, which supplies the concrete subclass. After that, the model is passed in
 * through setCoverselect.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel;

public abstract class CoverSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaceholder2;

  @NonNull
  public final ImageView ivRemovePhoto;

  @NonNull
  public final TextView tvCoverPhotoSelected;

  /**
   * Null until setCoverselect runs; getCoverselect returns this reference unchanged.
   */
  @Bindable
  protected PhotoSelectViewModel mCoverselect;

  /**
   * Only stores the views; the subclass decides which array slot feeds each one.
   */
  protected CoverSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlaceholder2, ImageView ivRemovePhoto, TextView tvCoverPhotoSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceholder2 = ivPlaceholder2;
    this.ivRemovePhoto = ivRemovePhoto;
    this.tvCoverPhotoSelected = tvCoverPhotoSelected;
  }

  public abstract void setCoverselect(@Nullable PhotoSelectViewModel coverselect);

  @Nullable
  public PhotoSelectViewModel getCoverselect() {
    return mCoverselect;
  }

  /**
   * Inflates with the default binding component; with attachToParent true, the inflated root is
   * added to root.
   */
  @NonNull
  public static CoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CoverSelectBinding>inflateInternal(inflater, R.layout.item_photo_select_image_holder, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so inflateInternal receives null and false.
   */
  @NonNull
  public static CoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoverSelectBinding>inflateInternal(inflater, R.layout.item_photo_select_image_holder, null, false, component);
  }

  /**
   * The view must come from item_photo_select_image_holder, because the result is cast to this
   * type.
   */
  @NonNull
  public static CoverSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoverSelectBinding)bind(component, view, R.layout.item_photo_select_image_holder);
  }
}
