/*
 * Ties the item_related_project_details layout to a PropertyThumbnailViewModel. A RoundedImageView
 * is exposed as ivMain, a TextView as tvTitle, and the model is held in mProperty. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind for that layout, which
 * yields the concrete subclass. Overloads without a component use DataBindingUtil's default.
 * Assignment goes through the abstract setProperty so the subclass can schedule the update.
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
 * Binding for R.layout.item_related_project_details: a related property's image and title.
 */
public abstract class RelatedPropertyBinding extends ViewDataBinding {
  @NonNull
  public final com.beltenor.ibilik.view.custom.RoundedImageView ivMain;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * getProperty returns this field as last set by setProperty; it starts out null.
   */
  @Bindable
  protected com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel mProperty;

  /**
   * The caller must pass views taken from an inflated item_related_project_details tree.
   */
  protected RelatedPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.beltenor.ibilik.view.custom.RoundedImageView ivMain, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.tvTitle = tvTitle;
  }

  public abstract void setProperty(@Nullable com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel property);

  @Nullable
  public com.beltenor.ibilik.viewmodel.user.PropertyThumbnailViewModel getProperty() {
    return mProperty;
  }

  @NonNull
  public static RelatedPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new row is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RelatedPropertyBinding>inflateInternal(inflater, R.layout.item_related_project_details, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that the caller places itself.
    return ViewDataBinding.<RelatedPropertyBinding>inflateInternal(inflater, R.layout.item_related_project_details, null, false, component);
  }

  @NonNull
  public static RelatedPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of an item_related_project_details layout.
    return (RelatedPropertyBinding)bind(component, view, R.layout.item_related_project_details);
  }
}
