/*
 * Declares the typed view holder for the item_new_property_related layout, with final references
 * to its image and text views. The related model lives in mRelated, read through getRelated and
 * written by the subclass's setRelated. The static inflate and bind overloads all resolve to the
 * ViewDataBinding base class with that layout id, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent.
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
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.viewmodel.user.newpropertydetail.NewPropertyRelatedViewModel;

public abstract class RelatedNewPropertyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivMain;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected NewPropertyRelatedViewModel mRelated;

  /**
   * Only stores the references; the subclass supplies views already cast, in this parameter order.
   */
  protected RelatedNewPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivMain, TextView tvLocation, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setRelated(@Nullable NewPropertyRelatedViewModel related);

  @Nullable
  public NewPropertyRelatedViewModel getRelated() {
    return mRelated;
  }

  @NonNull
  public static RelatedNewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedNewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RelatedNewPropertyBinding>inflateInternal(inflater, R.layout.item_new_property_related, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RelatedNewPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedNewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so the row is not attached and gets no container's layout
    // parameters.
    return ViewDataBinding.<RelatedNewPropertyBinding>inflateInternal(inflater, R.layout.item_new_property_related, null, false, bindingComponent);
  }

  @NonNull
  public static RelatedNewPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedNewPropertyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind returning the binding registered for
    // item_new_property_related.
    return (RelatedNewPropertyBinding)bind(bindingComponent, view, R.layout.item_new_property_related);
  }
}
