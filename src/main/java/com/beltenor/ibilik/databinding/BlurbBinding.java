/*
 * Exposes one checkbox handle and a bindable blurb model for the item_blurb layout, with factories
 * that either inflate that layout or bind a view already inflated from it; the concrete subclass
 * supplies setBlurb and the code that writes to the view.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.BlurbViewModel;

public abstract class BlurbBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkBarbecueArea;

  @Bindable
  protected BlurbViewModel mBlurb;

  /**
   * The subclass passes the checkbox cast from its mapped array.
   */
  protected BlurbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkBarbecueArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBarbecueArea = chkBarbecueArea;
  }

  public abstract void setBlurb(@Nullable BlurbViewModel blurb);

  @Nullable
  public BlurbViewModel getBlurb() {
    // Null until a blurb is first set.
    return mBlurb;
  }

  @NonNull
  public static BlurbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlurbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_blurb and returns the binding created for it.
    return ViewDataBinding.<BlurbBinding>inflateInternal(inflater, R.layout.item_blurb, root, attachToRoot, component);
  }

  @NonNull
  public static BlurbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlurbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BlurbBinding>inflateInternal(inflater, R.layout.item_blurb, null, false, component);
  }

  public static BlurbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlurbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_blurb; the cast turns the base type into this one.
    return (BlurbBinding)bind(component, view, R.layout.item_blurb);
  }
}
