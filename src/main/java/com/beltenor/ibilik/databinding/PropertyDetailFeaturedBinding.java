/*
 * Declares the binding for the featured-content list item: a rounded image, a location text, a
 * title text and a story view model. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the item_featured_content_property_detail layout.
 * When no component is given, DataBindingUtil's default component is used. How a new story reaches
 * the views is left to the concrete subclass through setStory.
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
import com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel;

public abstract class PropertyDetailFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivMain;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getStory. Only the subclass's setStory assigns it, and it stays null until then.
   */
  @Bindable
  protected NewsStoriesThumbnailViewModel mStory;

  /**
   * Receives views already resolved by the subclass and stores them as final public fields.
   */
  protected PropertyDetailFeaturedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivMain, TextView tvLocation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the story and schedule a rebind so the texts update.
   */
  public abstract void setStory(@Nullable NewsStoriesThumbnailViewModel story);

  @Nullable
  public NewsStoriesThumbnailViewModel getStory() {
    return mStory;
  }

  /**
   * Uses the default component, so any custom binding adapters registered there apply to this
   * item.
   */
  @NonNull
  public static PropertyDetailFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyDetailFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PropertyDetailFeaturedBinding>inflateInternal(inflater, R.layout.item_featured_content_property_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyDetailFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PropertyDetailFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must supply layout parameters when
    // adding the view.
    return ViewDataBinding.<PropertyDetailFeaturedBinding>inflateInternal(inflater, R.layout.item_featured_content_property_detail, null, false, component);
  }

  public static PropertyDetailFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PropertyDetailFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view was inflated from the
    // featured-content layout.
    return (PropertyDetailFeaturedBinding)bind(component, view, R.layout.item_featured_content_property_detail);
  }
}
