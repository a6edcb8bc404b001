/*
 * Typed holder for item_nearby_detail, which has two bound text views plus the nullable
 * NearbyLocationViewModel in mNearby. The inflate overloads create the view through
 * inflateInternal, and bind attaches to an existing view. The subclass implements setNearby and
 * fills the texts. It shares its variable and model type with NearbyBinding but binds a different
 * layout.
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

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.NearbyLocationViewModel;

public abstract class NearbyDetail extends ViewDataBinding {
  @NonNull
  public final TextView tvNearbyDetailSubtitle;

  @NonNull
  public final TextView tvNearbyDetailTitle;

  /**
   * Null until setNearby runs; getNearby returns it unchanged.
   */
  @Bindable
  protected NearbyLocationViewModel mNearby;

  /**
   * Views are received in the order subtitle, then title.
   */
  protected NearbyDetail(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNearbyDetailSubtitle, TextView tvNearbyDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNearbyDetailSubtitle = tvNearbyDetailSubtitle;
    this.tvNearbyDetailTitle = tvNearbyDetailTitle;
  }

  /**
   * Left abstract so the implementation can flag a rebind along with storing the model.
   */
  public abstract void setNearby(@Nullable NearbyLocationViewModel nearby);

  @Nullable
  public NearbyLocationViewModel getNearby() {
    return mNearby;
  }

  @NonNull
  public static NearbyDetail inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyDetail inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<NearbyDetail>inflateInternal(inflater, R.layout.item_nearby_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyDetail inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyDetail inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<NearbyDetail>inflateInternal(inflater, R.layout.item_nearby_detail, null, false, component);
  }

  public static NearbyDetail bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyDetail bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_nearby_detail root for this cast to hold.
    return (NearbyDetail)bind(component, view, R.layout.item_nearby_detail);
  }
}
