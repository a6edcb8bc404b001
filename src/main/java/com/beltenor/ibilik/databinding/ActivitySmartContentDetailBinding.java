/*
 * Abstract data-binding class for the activity_smart_content_detail layout, holding final
 * references to eight of its views. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind ends in ViewDataBinding.bind. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). It declares no bindable variables, only
 * view references.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;

public abstract class ActivitySmartContentDetailBinding extends ViewDataBinding {
    public final ConstraintLayout clSmart;

    public final ImageView ivSmartDetailMain;

    public final ImageView ivSmartShare;

    public final ImageView smartIvBack;

    public final TextView tvSmartDateAuthor;

    public final TextView tvSmartTitle;

    public final TextView tvTitle;

    public final WebView wvSmartContent;

    /**
     * Passes _bindingComponent, _root and _localFieldCount to ViewDataBinding unchanged, then
     * fixes each final view field for the binding's lifetime.
     */
    protected ActivitySmartContentDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clSmart, ImageView ivSmartDetailMain,
            ImageView ivSmartShare, ImageView smartIvBack, TextView tvSmartDateAuthor,
            TextView tvSmartTitle, TextView tvTitle, WebView wvSmartContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSmart = clSmart;
        this.ivSmartDetailMain = ivSmartDetailMain;
        this.ivSmartShare = ivSmartShare;
        this.smartIvBack = smartIvBack;
        this.tvSmartDateAuthor = tvSmartDateAuthor;
        this.tvSmartTitle = tvSmartTitle;
        this.tvTitle = tvTitle;
        this.wvSmartContent = wvSmartContent;
    }

    public static ActivitySmartContentDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmartContentDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // As with LayoutInflater, attachToRoot decides whether the inflated layout is added to
        // root or root only supplies layout params.
        return ViewDataBinding.<ActivitySmartContentDetailBinding>inflateInternal(inflater, R.layout.activity_smart_content_detail, root, attachToRoot, component);
    }

    public static ActivitySmartContentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmartContentDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root and false, so the layout is inflated standalone and left for the
        // caller to attach.
        return ViewDataBinding.<ActivitySmartContentDetailBinding>inflateInternal(inflater, R.layout.activity_smart_content_detail, null, false, component);
    }

    public static ActivitySmartContentDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmartContentDetailBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which binding to create, so view must be the root of
        // an inflated activity_smart_content_detail layout for this cast to hold.
        return (ActivitySmartContentDetailBinding)bind(component, view, R.layout.activity_smart_content_detail);
    }
}
