/*
 * Holds the views of the item_album layout and three bindable values for a subclass to apply: a
 * selected flag, a media-count text and an Album. The setters are abstract, so a subclass stores
 * and binds each value, while the getters here only return the protected fields. The static
 * inflate and bind methods create a binding for R.layout.item_album or attach one to it; the short
 * overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.tedImagePicker.model.Album;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout viewImage;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mMediaCountText;

  @Bindable
  protected Album mAlbum;

  /**
   * Takes the views already located for the layout and passes the local field count to
   * ViewDataBinding unchanged.
   */
  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvCount, TextView tvName, FrameLayout viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewImage = viewImage;
  }

  public abstract void setIsSelected(boolean isSelected);

  /**
   * Returns the field as last stored; nothing here reads the state back from the views.
   */
  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setMediaCountText(String mediaCountText);

  public String getMediaCountText() {
    return mMediaCountText;
  }

  public abstract void setAlbum(Album album);

  public Album getAlbum() {
    return mAlbum;
  }

  /**
   * With a non-null root and attachToRoot false, the root supplies layout params but the view is
   * not added to it.
   */
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout params declared on the XML root are not applied.
   */
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_album; the cast assumes the binding found for it is an
   * ItemAlbumBinding.
   */
  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
