/*
 * Declares the bindable base for the item_str_selectable_options layout, exposing its toggle
 * button and a StrSearchOptionesViewModel variable. Every inflate overload funnels into
 * inflateInternal with that layout, the two-argument forms supplying the default binding
 * component. The bind overloads attach to an already inflated view in the same way. The concrete
 * subclass decides how the variable reaches the toggle.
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
import com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel;

import me.rishabhkhanna.customtogglebutton.CustomToggleButton;

public abstract class StrOptionBinding extends ViewDataBinding {

    /**
     * The toggle from the layout, assigned once in the constructor.
     */
    public final CustomToggleButton chStrOptions;
    @Bindable
    protected StrSearchOptionesViewModel mStroptions;

    protected StrOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToggleButton chStrOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chStrOptions = chStrOptions;
    }

    public com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel getStroptions() {
        return mStroptions;
    }

    public abstract void setStroptions(@Nullable com.beltenor.ibilik.viewmodel.user.StrSearchOptionesViewModel Stroptions);

    @NonNull
    public static StrOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StrOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StrOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout's generated binding is a StrOptionBinding; a
        // different layout id would fail here.
        return (StrOptionBinding) inflateInternal(inflater, R.layout.item_str_selectable_options, root, attachToRoot, component);
    }

    @Deprecated
    public static StrOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StrOptionBinding) inflateInternal(inflater, R.layout.item_str_selectable_options, null, false, component);
    }

    @NonNull
    public static StrOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StrOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree, which must have been inflated from
        // item_str_selectable_options.
        return (StrOptionBinding) bind(component, view, R.layout.item_str_selectable_options);
    }
}
