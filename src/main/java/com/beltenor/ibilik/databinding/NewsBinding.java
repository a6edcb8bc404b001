/*
 * Ties the item_dashboard_news layout to a NewsStoriesThumbnailViewModel. The layout's image and
 * text views are exposed as ivMain and tvTitle, and the model is held in mNews. Every static
 * inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_dashboard_news, and that call returns the concrete subclass. The overloads without
 * a component pass DataBindingUtil's default one. The model can only be set through the abstract
 * setNews, so the subclass can mark it dirty and schedule a view update.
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
 * Binding for R.layout.item_dashboard_news: a news story's image and title.
 */
public abstract class NewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMain;
  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel mNews;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is how many observable
   * fields the subclass listens to.
   */
  protected NewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMain, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.tvTitle = tvTitle;
  }

  public abstract void setNews(@Nullable com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel news);

  @Nullable
  public com.beltenor.ibilik.viewmodel.user.NewsStoriesThumbnailViewModel getNews() {
    return mNews;
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsBinding>inflateInternal(inflater, R.layout.item_dashboard_news, root, attachToRoot, component);
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row view is created detached and the
    // caller adds it to a container itself.
    return ViewDataBinding.<NewsBinding>inflateInternal(inflater, R.layout.item_dashboard_news, null, false, component);
  }

  @NonNull
  public static NewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_dashboard_news layout.
    return (NewsBinding)bind(component, view, R.layout.item_dashboard_news);
  }
}
