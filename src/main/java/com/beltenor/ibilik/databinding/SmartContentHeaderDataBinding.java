/*
 * Declares the typed view handle for the smart-content header layout. It exposes an image
 * SliderLayout and the title TextView, and keeps the bound SmartContentViewModel in a bindable
 * field. Every static inflate and bind method resolves to layout_smart_content_header. The
 * subclass implements setSmartBinding and writes only the title.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.glide.slider.library.SliderLayout;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.SmartContentViewModel;

public abstract class SmartContentHeaderDataBinding extends ViewDataBinding {
  @NonNull
  public final SliderLayout imageSlider;

  @NonNull
  public final TextView tvSmartContentTitle;

  /**
   * Null until setSmartBinding is called; getSmartBinding returns it as stored.
   */
  @Bindable
  protected SmartContentViewModel mSmartBinding;

  /**
   * Stores the two views the subclass has already located, so both fields are set once
   * construction finishes.
   */
  protected SmartContentHeaderDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderLayout imageSlider, TextView tvSmartContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.tvSmartContentTitle = tvSmartContentTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setSmartBinding(@Nullable SmartContentViewModel smartBinding);

  @Nullable
  public SmartContentViewModel getSmartBinding() {
    return mSmartBinding;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static SmartContentHeaderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartContentHeaderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartContentHeaderDataBinding>inflateInternal(inflater, R.layout.layout_smart_content_header, root, attachToRoot, component);
  }

  @NonNull
  public static SmartContentHeaderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartContentHeaderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartContentHeaderDataBinding>inflateInternal(inflater, R.layout.layout_smart_content_header, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_smart_content_header; the cast in the
   * component overload assumes that layout.
   */
  @NonNull
  public static SmartContentHeaderDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartContentHeaderDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmartContentHeaderDataBinding)bind(component, view, R.layout.layout_smart_content_header);
  }
}
