/*
 * Ties the item_related_room layout to a RelatedRoomsViewModel. A RoundedImageView is exposed as
 * ivMain and two TextViews as tvPrice and tvTitle, with the model in mRelated. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind for
 * item_related_room, which yields the concrete subclass. The component-free overloads use
 * DataBindingUtil's default. Changes to the model go through the abstract setRelated, which the
 * subclass turns into a scheduled redraw.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

/**
 * Binding for R.layout.item_related_room: a related room's image, price and title.
 */
public abstract class RelatedRoomBinding extends ViewDataBinding {
  @NonNull
  public final com.beltenor.ibilik.view.custom.RoundedImageView ivMain;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * getRelated returns this field unchanged, or null before setRelated is called.
   */
  @Bindable
  protected com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel mRelated;

  /**
   * The order of the view parameters, image then price then title, must match the order the
   * subclass passes them in.
   */
  protected RelatedRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, com.beltenor.ibilik.view.custom.RoundedImageView ivMain, android.widget.TextView tvPrice, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setRelated(@Nullable com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel related);

  @Nullable
  public com.beltenor.ibilik.viewmodel.user.RelatedRoomsViewModel getRelated() {
    return mRelated;
  }

  @NonNull
  public static RelatedRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<RelatedRoomBinding>inflateInternal(inflater, R.layout.item_related_room, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The new row has no parent and is not attached; the caller must add it.
    return ViewDataBinding.<RelatedRoomBinding>inflateInternal(inflater, R.layout.item_related_room, null, false, component);
  }

  @NonNull
  public static RelatedRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an item_related_room layout.
    return (RelatedRoomBinding)bind(component, view, R.layout.item_related_room);
  }
}
