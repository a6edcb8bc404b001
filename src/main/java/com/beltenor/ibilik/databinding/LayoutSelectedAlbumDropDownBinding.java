/*
 * Exposes the layout for the selected-album drop-down as a data-binding object with three bindable
 * values: the chosen Album, an open/closed flag and an image-count format string. Callers get an
 * instance from inflate or bind, then push values through the abstract setters that a concrete
 * subclass supplies; each getter just returns the protected field as it stands. Every overload
 * without a component argument forwards to its deprecated counterpart using DataBindingUtil's
 * default component.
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
import com.beltenor.ibilik.view.custom.tedImagePicker.model.Album;

public abstract class LayoutSelectedAlbumDropDownBinding extends ViewDataBinding {
  @Bindable
  protected Album mSelectedAlbum;

  @Bindable
  protected boolean mIsOpened;

  @Bindable
  protected String mImageCountFormat;

  protected LayoutSelectedAlbumDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedAlbum(Album selectedAlbum);

  public Album getSelectedAlbum() {
    return mSelectedAlbum;
  }

  public abstract void setIsOpened(boolean isOpened);

  public boolean getIsOpened() {
    return mIsOpened;
  }

  public abstract void setImageCountFormat(String imageCountFormat);

  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  @NonNull
  public static LayoutSelectedAlbumDropDownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedAlbumDropDownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached root, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<LayoutSelectedAlbumDropDownBinding>inflateInternal(inflater, R.layout.layout_selected_album_drop_down, null, false, component);
  }

  @NonNull
  public static LayoutSelectedAlbumDropDownBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedAlbumDropDownBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passing the parent lets the inflated root take layout params from it; with attachToParent
    // true the root is also added to parent.
    return ViewDataBinding.<LayoutSelectedAlbumDropDownBinding>inflateInternal(inflater, R.layout.layout_selected_album_drop_down, parent, attachToParent, component);
  }

  public static LayoutSelectedAlbumDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectedAlbumDropDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id tells the library which binding to build for this view, so the cast
    // holds only when view is the root of layout_selected_album_drop_down.
    return (LayoutSelectedAlbumDropDownBinding)bind(component, view, R.layout.layout_selected_album_drop_down);
  }
}
