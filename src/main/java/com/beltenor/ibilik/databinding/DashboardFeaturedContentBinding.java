/*
 * Defines the typed holder for the dashboard featured-content item layout. It exposes a
 * RoundedImageView and two text views, plus a DashboardFeaturedContentViewModel variable named
 * story. Each static factory resolves R.layout.item_dashboard_featured_content through
 * ViewDataBinding, which supplies the concrete subclass. The model is then passed in through
 * setStory.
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
import com.beltenor.ibilik.viewmodel.user.DashboardFeaturedContentViewModel;

public abstract class DashboardFeaturedContentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivMain;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setStory runs; getStory returns this reference unchanged.
   */
  @Bindable
  protected DashboardFeaturedContentViewModel mStory;

  /**
   * Only stores the three views; the subclass chooses which array slot feeds each field.
   */
  protected DashboardFeaturedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivMain, TextView tvLocation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  public abstract void setStory(@Nullable DashboardFeaturedContentViewModel story);

  @Nullable
  public DashboardFeaturedContentViewModel getStory() {
    return mStory;
  }

  /**
   * Inflates with the default binding component; with attachToParent true, the new root is added
   * to root.
   */
  @NonNull
  public static DashboardFeaturedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardFeaturedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DashboardFeaturedContentBinding>inflateInternal(inflater, R.layout.item_dashboard_featured_content, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so inflateInternal receives null and false.
   */
  @NonNull
  public static DashboardFeaturedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardFeaturedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardFeaturedContentBinding>inflateInternal(inflater, R.layout.item_dashboard_featured_content, null, false, component);
  }

  /**
   * The view must come from item_dashboard_featured_content, since the result is cast to this
   * type.
   */
  @NonNull
  public static DashboardFeaturedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardFeaturedContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardFeaturedContentBinding)bind(component, view, R.layout.item_dashboard_featured_content);
  }
}
