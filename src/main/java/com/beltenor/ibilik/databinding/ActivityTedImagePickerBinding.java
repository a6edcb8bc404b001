/*
 * Abstract data-binding class for the activity_ted_image_picker layout. It holds that layout's
 * drawer, toolbar, two album lists and nested bindings, plus nine bindable variables that drive
 * it. Each variable is a protected @Bindable field with a public getter that only reads it and an
 * abstract setter, so the concrete binding decides how a new value is stored and pushed into the
 * views. Instances come from inflate or bind, which all pass the activity_ted_image_picker layout
 * id to ViewDataBinding. Until assigned, the fields hold Java defaults: null for the objects and
 * Integers, false for the booleans.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.tedImagePicker.builder.type.ButtonGravity;
import com.beltenor.ibilik.view.custom.tedImagePicker.model.Album;

public abstract class ActivityTedImagePickerBinding extends ViewDataBinding {
    @Bindable
    protected Album mSelectedAlbum;

    @Bindable
    protected ButtonGravity mButtonGravity;

    @Bindable
    protected boolean mShowButton;

    @Bindable
    protected String mButtonText;

    /**
     * Integer, not int, so it can be null; a caller unboxing getButtonBackground() or
     * getButtonTextColor() into an int while the field is null gets a NullPointerException.
     */
    @Bindable
    protected Integer mButtonBackground;

    @Bindable
    protected Integer mButtonTextColor;

    public final DrawerLayout drawerLayout;

    /**
     * Included layouts are held as their own binding objects, so their views are reached through
     * these fields, e.g. layoutContent's own view fields.
     */
    public final LayoutTedImagePickerContentBinding layoutContent;

    public final LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown;

    public final RecyclerView rvAlbum;

    public final RecyclerView rvAlbumDropDown;

    public final Toolbar toolbar;

    public final ConstraintLayout viewBottom;

    /**
     * Both fields share the LayoutDoneButtonBinding type but arrive as separate constructor
     * arguments, so they can refer to two different included views.
     */
    public final LayoutDoneButtonBinding viewDoneBottom;

    public final LayoutDoneButtonBinding viewDoneTop;

    public final LinearLayout viewSelectedAlbum;

    public final FrameLayout viewSelectedAlbumDropDown;

    /**
     * Primitive boolean, so getIsAlbumOpened() reads false before any assignment, unlike the
     * Integer variables above that read null.
     */
    @Bindable
    protected boolean mIsAlbumOpened;

    @Bindable
    protected boolean mButtonDrawableOnly;

    @Bindable
    protected String mImageCountFormat;

    /**
     * Receives the included-layout bindings already built, alongside the plain views, and stores
     * each in its final field after ViewDataBinding is set up.
     */
    protected ActivityTedImagePickerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DrawerLayout drawerLayout,
            LayoutTedImagePickerContentBinding layoutContent,
            LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown, RecyclerView rvAlbum,
            RecyclerView rvAlbumDropDown, Toolbar toolbar, ConstraintLayout viewBottom,
            LayoutDoneButtonBinding viewDoneBottom, LayoutDoneButtonBinding viewDoneTop,
            LinearLayout viewSelectedAlbum, FrameLayout viewSelectedAlbumDropDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutContent = layoutContent;
        this.layoutSelectedAlbumDropDown = layoutSelectedAlbumDropDown;
        this.rvAlbum = rvAlbum;
        this.rvAlbumDropDown = rvAlbumDropDown;
        this.toolbar = toolbar;
        this.viewBottom = viewBottom;
        this.viewDoneBottom = viewDoneBottom;
        this.viewDoneTop = viewDoneTop;
        this.viewSelectedAlbum = viewSelectedAlbum;
        this.viewSelectedAlbumDropDown = viewSelectedAlbumDropDown;
    }

    /**
     * Abstract, so the concrete binding supplies the body; getSelectedAlbum below only returns
     * mSelectedAlbum and never calls this setter.
     */
    public abstract void setSelectedAlbum(Album selectedAlbum);

    public Album getSelectedAlbum() {
        return mSelectedAlbum;
    }

    public abstract void setButtonGravity(ButtonGravity buttonGravity);

    public ButtonGravity getButtonGravity() {
        return mButtonGravity;
    }

    public abstract void setShowButton(boolean showButton);

    public boolean getShowButton() {
        return mShowButton;
    }

    public abstract void setButtonText(String buttonText);

    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setButtonBackground(Integer buttonBackground);

    public Integer getButtonBackground() {
        return mButtonBackground;
    }

    public abstract void setButtonTextColor(Integer buttonTextColor);

    public Integer getButtonTextColor() {
        return mButtonTextColor;
    }

    public abstract void setIsAlbumOpened(boolean isAlbumOpened);

    public boolean getIsAlbumOpened() {
        return mIsAlbumOpened;
    }

    public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

    public boolean getButtonDrawableOnly() {
        return mButtonDrawableOnly;
    }

    public abstract void setImageCountFormat(String imageCountFormat);

    public String getImageCountFormat() {
        return mImageCountFormat;
    }

    public static ActivityTedImagePickerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTedImagePickerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityTedImagePickerBinding>inflateInternal(inflater, R.layout.activity_ted_image_picker, root, attachToRoot, component);
    }

    public static ActivityTedImagePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTedImagePickerBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false give a standalone view tree that the caller must attach.
        return ViewDataBinding.<ActivityTedImagePickerBinding>inflateInternal(inflater, R.layout.activity_ted_image_picker, null, false, component);
    }

    public static ActivityTedImagePickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTedImagePickerBinding bind(View view, Object component) {
        // The layout id selects the binding ViewDataBinding creates, so view must be the root of
        // an inflated activity_ted_image_picker layout for this cast to hold.
        return (ActivityTedImagePickerBinding)bind(component, view, R.layout.activity_ted_image_picker);
    }
}
