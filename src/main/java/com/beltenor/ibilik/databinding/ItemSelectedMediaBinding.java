/*
 * Binds the item_selected_media layout: it holds the two image views found in that layout and a
 * bindable Uri, while a subclass supplies setUri and the work done when the Uri changes. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.item_selected_media. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do take one.
 */
package com.beltenor.ibilik.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public abstract class ItemSelectedMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivImage;

  /**
   * Only the subclass's setUri writes this field, and getUri just returns it, so it stays null
   * until a Uri is set.
   */
  @Bindable
  protected Uri mUri;

  protected ItemSelectedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivImage = ivImage;
  }

  public abstract void setUri(@Nullable Uri uri);

  @Nullable
  public Uri getUri() {
    return mUri;
  }

  @NonNull
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; when attachToRoot is true, the new view is added
    // to root.
    return ViewDataBinding.<ItemSelectedMediaBinding>inflateInternal(inflater, R.layout.item_selected_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attaching is off, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<ItemSelectedMediaBinding>inflateInternal(inflater, R.layout.item_selected_media, null, false, component);
  }

  public static ItemSelectedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_selected_media instead of inflating a new one.
    return (ItemSelectedMediaBinding)bind(component, view, R.layout.item_selected_media);
  }
}
