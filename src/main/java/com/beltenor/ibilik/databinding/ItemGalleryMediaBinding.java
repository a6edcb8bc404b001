/*
 * Gives typed access to the image and zoom-out views of the item_gallery_media layout. It declares
 * five bindable values: the Media shown, whether it is selected, its selection number, the
 * SelectType and whether zoom is shown. Each setter is abstract, so a subclass stores and applies
 * the value, and each getter returns the protected field as last stored. The static inflate and
 * bind overloads tie the binding to R.layout.item_gallery_media, and the short forms pass
 * DataBindingUtil's default component.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType;
import com.beltenor.ibilik.view.custom.tedImagePicker.model.Media;

public abstract class ItemGalleryMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout viewZoomOut;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected boolean mIsSelected;

  /**
   * A plain int, so it reads 0 until a setter stores another value.
   */
  @Bindable
  protected int mSelectedNumber;

  @Bindable
  protected SelectType mSelectType;

  @Bindable
  protected boolean mShowZoom;

  /**
   * Keeps the two located views; the local field count passes unchanged to ViewDataBinding.
   */
  protected ItemGalleryMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, FrameLayout viewZoomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.viewZoomOut = viewZoomOut;
  }

  public abstract void setMedia(Media media);

  public Media getMedia() {
    return mMedia;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setSelectedNumber(int selectedNumber);

  public int getSelectedNumber() {
    return mSelectedNumber;
  }

  public abstract void setSelectType(SelectType selectType);

  public SelectType getSelectType() {
    return mSelectType;
  }

  public abstract void setShowZoom(boolean showZoom);

  public boolean getShowZoom() {
    return mShowZoom;
  }

  /**
   * The parent, if given, supplies layout params; the view is attached only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryMediaBinding>inflateInternal(inflater, R.layout.item_gallery_media, root, attachToRoot, component);
  }

  /**
   * With no parent, the XML root's layout params are dropped and the caller must add the view
   * itself.
   */
  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryMediaBinding>inflateInternal(inflater, R.layout.item_gallery_media, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view came from item_gallery_media.
   */
  public static ItemGalleryMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryMediaBinding)bind(component, view, R.layout.item_gallery_media);
  }
}
