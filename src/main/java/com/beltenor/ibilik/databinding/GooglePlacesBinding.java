/*
 * Declares the typed views and the one bindable variable, a GooglePlacesViewModel, for the
 * item_google_places layout. In GooglePlacesBindingImpl, setPlaces stores the model in mPlaces,
 * which getPlaces reads back, and then schedules a rebind that writes the title and subtitle.
 * Static inflate and bind overloads create the binding from the layout resource. The short forms
 * fill in DataBindingUtil's default component and forward to the Object-typed forms.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.GooglePlacesViewModel;

public abstract class GooglePlacesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GooglePlacesViewModel mPlaces;

  protected GooglePlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivNext, TextView tvSubTitle, TextView tvTitle) {
    super( _bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivNext = ivNext;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted. In GooglePlacesBindingImpl, null leads the next binding pass to set both
   * texts to null and to hide the subtitle view.
   */
  public abstract void setPlaces(@Nullable GooglePlacesViewModel places);

  @Nullable
  public GooglePlacesViewModel getPlaces() {
    // Returns the last value passed to setPlaces, which is null before the first call.
    return mPlaces;
  }

  @NonNull
  public static GooglePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GooglePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true attaches the new row to root. With a null root,
    // attachToRoot has no effect.
    return ViewDataBinding.<GooglePlacesBinding>inflateInternal(inflater, R.layout.item_google_places, root, attachToRoot, component);
  }

  @NonNull
  public static GooglePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GooglePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and stays detached, which suits an adapter that
    // attaches rows itself.
    return ViewDataBinding.<GooglePlacesBinding>inflateInternal(inflater, R.layout.item_google_places, null, false, component);
  }

  @NonNull
  public static GooglePlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GooglePlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to
    // GooglePlacesBinding.
    return (GooglePlacesBinding)bind(component, view, R.layout.item_google_places);
  }
}
