/*
 * Exposes the CustomToggleButton of the item_room_selectable_options layout and the
 * RoomOptionsViewModel that goes with it. The static inflate and bind factories pass that layout
 * id to ViewDataBinding, which builds the concrete binding and fills the final field through this
 * constructor. The concrete subclass implements setRoomoptions, which supplies the model
 * afterwards.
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

public abstract class UserRoomOptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomToggleButton chRoomOptions;

  /**
   * Stays null until setRoomoptions is called; getRoomoptions returns it unchanged.
   */
  @Bindable
  protected RoomOptionsViewModel mRoomoptions;

  /**
   * The toggle is passed in already found in the inflated layout and is assigned once.
   */
  protected UserRoomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToggleButton chRoomOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chRoomOptions = chRoomOptions;
  }

  public abstract void setRoomoptions(@Nullable RoomOptionsViewModel roomoptions);

  @Nullable
  public RoomOptionsViewModel getRoomoptions() {
    return mRoomoptions;
  }

  /**
   * Adds the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static UserRoomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRoomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_selectable_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach the returned root.
   */
  @NonNull
  public static UserRoomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRoomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_selectable_options, null, false, component);
  }

  /**
   * For a view already inflated from item_room_selectable_options. The overload below casts the
   * result to this type.
   */
  public static UserRoomOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRoomOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserRoomOptionBinding)bind(component, view, R.layout.item_room_selectable_options);
  }
}
