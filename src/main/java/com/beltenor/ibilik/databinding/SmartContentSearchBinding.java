/*
 * Holds the image and title views of a search result row together with the
 * SmartContentSearchViewModel bound to them. It offers static ways to get an instance, either by
 * inflating the row layout or by attaching to a view that is already inflated. Each inflate or
 * bind form without a component argument calls its component-taking twin with DataBindingUtil's
 * default component. As a result, every path ends in inflateInternal or ViewDataBinding.bind with
 * the same layout id. The view model lives in a protected field that the concrete subclass writes
 * in setSmartcontentsearch and that getSmartcontentsearch reads back.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.SmartContentSearchViewModel;

public abstract class SmartContentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSmartSearchList;

  @NonNull
  public final TextView tvSmartSearchListTitle;

  /**
   * Written only through setSmartcontentsearch, and null until that is called.
   */
  @Bindable
  protected SmartContentSearchViewModel mSmartcontentsearch;

  protected SmartContentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSmartSearchList, TextView tvSmartSearchListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSmartSearchList = ivSmartSearchList;
    this.tvSmartSearchListTitle = tvSmartSearchListTitle;
  }

  /**
   * Implementations must store the value in mSmartcontentsearch, or getSmartcontentsearch will
   * keep returning the old value.
   */
  public abstract void setSmartcontentsearch(@Nullable SmartContentSearchViewModel smartcontentsearch);

  @Nullable
  public SmartContentSearchViewModel getSmartcontentsearch() {
    return mSmartcontentsearch;
  }

  @NonNull
  public static SmartContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartContentSearchBinding>inflateInternal(inflater, R.layout.item_smart_content_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static SmartContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached row without layout params from any parent, so
    // the caller must add it to a container.
    return ViewDataBinding.<SmartContentSearchBinding>inflateInternal(inflater, R.layout.item_smart_content_search_list, null, false, component);
  }

  public static SmartContentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartContentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, so the cast holds only for views
    // inflated from this row layout.
    return (SmartContentSearchBinding)bind(component, view, R.layout.item_smart_content_search_list);
  }
}
