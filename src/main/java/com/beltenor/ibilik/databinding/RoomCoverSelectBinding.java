/*
 * Holds the views of the R.layout.item_room_select_image_holder layout and the
 * PhotoSelectViewModel bound to it, and provides static factories that inflate that layout or wrap
 * an existing view. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the overload that takes one. Storing the model and refreshing the
 * views is left to the subclass's setRoomcoverselect.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PhotoSelectViewModel;

/**
 * Abstract because setRoomcoverselect, which writes the model into the views, is supplied by the
 * subclass.
 */
public abstract class RoomCoverSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImageSelect;

  @NonNull
  public final ImageView ivEditPhoto;

  @NonNull
  public final ImageView ivPlaceholder2;

  @NonNull
  public final Spinner spImageType;

  @NonNull
  public final TextView tvCoverPhotoSelected;

  /**
   * Stays null until setRoomcoverselect runs; getRoomcoverselect returns it unchanged.
   */
  @Bindable
  protected PhotoSelectViewModel mRoomcoverselect;

  /**
   * The two ImageView parameters sit next to each other, so swapping them in the subclass's call
   * would compile yet wire ivEditPhoto and ivPlaceholder2 to the wrong views.
   */
  protected RoomCoverSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImageSelect, ImageView ivEditPhoto, ImageView ivPlaceholder2, Spinner spImageType,
      TextView tvCoverPhotoSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageSelect = flImageSelect;
    this.ivEditPhoto = ivEditPhoto;
    this.ivPlaceholder2 = ivPlaceholder2;
    this.spImageType = spImageType;
    this.tvCoverPhotoSelected = tvCoverPhotoSelected;
  }

  public abstract void setRoomcoverselect(@Nullable PhotoSelectViewModel roomcoverselect);

  @Nullable
  public PhotoSelectViewModel getRoomcoverselect() {
    return mRoomcoverselect;
  }

  @NonNull
  public static RoomCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated holder is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<RoomCoverSelectBinding>inflateInternal(inflater, R.layout.item_room_select_image_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RoomCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<RoomCoverSelectBinding>inflateInternal(inflater, R.layout.item_room_select_image_holder, null, false, component);
  }

  public static RoomCoverSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomCoverSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_room_select_image_holder, because the
    // lookup is keyed by that layout id.
    return (RoomCoverSelectBinding)bind(component, view, R.layout.item_room_select_image_holder);
  }
}
