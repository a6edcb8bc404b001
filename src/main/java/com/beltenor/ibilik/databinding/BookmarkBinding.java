/*
 * Declares the binding for R.layout.item_intelligent_bookmark. It holds the image view, the two
 * text views and the bookmark view model, and leaves setBookmark to a subclass. The static inflate
 * methods create an instance by inflating that layout, and the bind methods attach one to a view
 * already inflated from it; the overloads without a component use DataBindingUtil's default
 * component.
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
import com.beltenor.ibilik.viewmodel.user.BookMarkedThumbnailViewModel;

public abstract class BookmarkBinding extends ViewDataBinding {
    @NonNull
    public final com.beltenor.ibilik.view.custom.RoundedImageView ivBookmarkMain;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected BookMarkedThumbnailViewModel mBookmark;

    /**
     * Stores the views the subclass found, so callers can reach them without calling findViewById.
     */
    protected BookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, com.beltenor.ibilik.view.custom.RoundedImageView ivBookmarkMain, android.widget.TextView tvLocation, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookmarkMain = ivBookmarkMain;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setBookmark(@Nullable BookMarkedThumbnailViewModel bookmark);
    @Nullable
    public BookMarkedThumbnailViewModel getBookmark() {
        return mBookmark;
    }
    @NonNull
    public static BookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot false with a non-null root uses the root only for layout
        // parameters.
        return ViewDataBinding.<BookmarkBinding>inflateInternal(inflater, R.layout.item_intelligent_bookmark, root, attachToRoot, component);
    }
    @NonNull
    public static com.beltenor.ibilik.databinding.BookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.beltenor.ibilik.databinding.BookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<com.beltenor.ibilik.databinding.BookmarkBinding>inflateInternal(inflater, R.layout.item_intelligent_bookmark, null, false, component);
    }
    public static com.beltenor.ibilik.databinding.BookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.beltenor.ibilik.databinding.BookmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the result is cast to BookmarkBinding.
        return (com.beltenor.ibilik.databinding.BookmarkBinding)bind(component, view, R.layout.item_intelligent_bookmark);
    }
}
