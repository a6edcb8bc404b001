/*
 * Gives typed access to the image-picker content layout: a FastScroller, the media RecyclerView,
 * the RecyclerView of selected media and the FrameLayout wrapping it, plus two bindable values,
 * the SelectType and a list of Uris. The view references are handed in once through the
 * constructor and never change, while the bindable values arrive through abstract setters a
 * subclass implements. Instances come from the static inflate and bind methods, which all resolve
 * layout_ted_image_picker_content.
 */
package com.beltenor.ibilik.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.tedImagePicker.base.FastScroller;
import com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.SelectType;

import java.util.List;

public abstract class LayoutTedImagePickerContentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, like the other three view fields.
   */
  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final RecyclerView rvSelectedMedia;

  @NonNull
  public final FrameLayout viewSelectedMedia;

  @Bindable
  protected SelectType mSelectType;

  /**
   * List of content Uris for the layout's binding expressions; getItems hands back this same
   * reference rather than a copy.
   */
  @Bindable
  protected List<Uri> mItems;

  protected LayoutTedImagePickerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastScroller fastScroller, RecyclerView rvMedia,
      RecyclerView rvSelectedMedia, FrameLayout viewSelectedMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.rvMedia = rvMedia;
    this.rvSelectedMedia = rvSelectedMedia;
    this.viewSelectedMedia = viewSelectedMedia;
  }

  public abstract void setSelectType(SelectType selectType);

  public SelectType getSelectType() {
    return mSelectType;
  }

  public abstract void setItems(List<Uri> items);

  public List<Uri> getItems() {
    return mItems;
  }

  @NonNull
  public static LayoutTedImagePickerContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTedImagePickerContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller is responsible for attaching the root.
    return ViewDataBinding.<LayoutTedImagePickerContentBinding>inflateInternal(inflater, R.layout.layout_ted_image_picker_content, null, false, component);
  }

  @NonNull
  public static LayoutTedImagePickerContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTedImagePickerContentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTedImagePickerContentBinding>inflateInternal(inflater, R.layout.layout_ted_image_picker_content, parent, attachToParent, component);
  }

  public static LayoutTedImagePickerContentBinding bind(@NonNull View view) {
    // Uses the default component, the same path the non-deprecated inflate overloads take.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTedImagePickerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result; the view must be the root of layout_ted_image_picker_content for
    // the cast to hold.
    return (LayoutTedImagePickerContentBinding)bind(component, view, R.layout.layout_ted_image_picker_content);
  }
}
