/*
 * Declares the binding for the item_room_selectable_option layout: its toggle button is a public
 * field, and a RoomOptionsViewModel variable's setter is left to a subclass. All static inflate
 * and bind overloads route to ViewDataBinding.inflateInternal or bind with that layout id. The
 * shorter overloads supply DataBindingUtil's default component.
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
import com.beltenor.ibilik.viewmodel.user.RoomOptionsViewModel;

import me.rishabhkhanna.customtogglebutton.CustomToggleButton;

public abstract class RoomOptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomToggleButton chRoomOptions;

  /**
   * Returned by getRoomoptions and written only by the subclass setter.
   */
  @Bindable
  protected RoomOptionsViewModel mRoomoptions;

  /**
   * Stores the toggle that was found in the inflated view tree.
   */
  protected RoomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToggleButton chRoomOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chRoomOptions = chRoomOptions;
  }

  /**
   * Implementations keep the model and request a rebind, so that the toggle labels follow it.
   */
  public abstract void setRoomoptions(@Nullable RoomOptionsViewModel roomoptions);

  @Nullable
  public RoomOptionsViewModel getRoomoptions() {
    return mRoomoptions;
  }

  @NonNull
  public static RoomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomOptionBinding>inflateInternal(inflater, R.layout.item_room_selectable_option, root, attachToRoot, component);
  }

  @NonNull
  public static RoomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the root view.
    return ViewDataBinding.<RoomOptionBinding>inflateInternal(inflater, R.layout.item_room_selectable_option, null, false, component);
  }

  public static RoomOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_room_selectable_option, without inflating again.
    return (RoomOptionBinding)bind(component, view, R.layout.item_room_selectable_option);
  }
}
