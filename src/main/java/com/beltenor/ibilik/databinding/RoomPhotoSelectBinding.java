/*
 * Declares the binding for the item_room_photo_select layout. It exposes the frame, the edit icon,
 * the photo image and the image-type spinner as public fields, and it holds a PhotoSelectViewModel
 * variable whose setter a subclass provides. All static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads use
 * DataBindingUtil's default component.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel;

public abstract class RoomPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImageSelect;

  @NonNull
  public final ImageView ivEditPhoto;

  @NonNull
  public final ImageView ivPhotoSelect;

  @NonNull
  public final Spinner spImageType;

  /**
   * Read through getRoomphotoselect and written only by the subclass setter.
   */
  @Bindable
  protected PhotoSelectViewModel mRoomphotoselect;

  /**
   * Receives the four views already found in the inflated tree and keeps them in final fields.
   */
  protected RoomPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImageSelect, ImageView ivEditPhoto, ImageView ivPhotoSelect,
      Spinner spImageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageSelect = flImageSelect;
    this.ivEditPhoto = ivEditPhoto;
    this.ivPhotoSelect = ivPhotoSelect;
    this.spImageType = spImageType;
  }

  /**
   * Implementations store the model and request a rebind, so that the photo view shows its image.
   */
  public abstract void setRoomphotoselect(@Nullable PhotoSelectViewModel roomphotoselect);

  @Nullable
  public PhotoSelectViewModel getRoomphotoselect() {
    return mRoomphotoselect;
  }

  @NonNull
  public static RoomPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomPhotoSelectBinding>inflateInternal(inflater, R.layout.item_room_photo_select, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<RoomPhotoSelectBinding>inflateInternal(inflater, R.layout.item_room_photo_select, null, false, component);
  }

  public static RoomPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_room_photo_select instead of inflating a new one.
    return (RoomPhotoSelectBinding)bind(component, view, R.layout.item_room_photo_select);
  }
}
