/*
 * Declares the typed holder for the item_listing_new_property layout: one public final reference
 * per exposed view, plus the bindable PropertyListingViewModel variable. A concrete subclass fills
 * the view fields through the protected constructor and implements setPropertyListing. The static
 * inflate and bind methods delegate to ViewDataBinding with this layout id, which decides which
 * concrete binding is created.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.ControlledRoundedImageView;
import com.beltenor.ibilik.viewmodel.user.PropertyListingViewModel;

public abstract class NewPropertyListingBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout clFeatures;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView ivBuilding;

    @NonNull
    public final ImageView ivDeveloperLogo;

    @NonNull
    public final ImageView ivFavourite;

    /**
     * ivMain is a ControlledRoundedImageView, not a plain ImageView, so code that swaps its class
     * in the layout must also change this type.
     */
    @NonNull
    public final ControlledRoundedImageView ivMain;

    @NonNull
    public final ImageView ivPropertyCount;

    @NonNull
    public final ImageView ivPropertyType;

    @NonNull
    public final ImageView ivVerified;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final TextView tvBuilding;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPropertyCount;

    @NonNull
    public final TextView tvPropertyType;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected PropertyListingViewModel mPropertyListing;

    /**
     * The views arrive already resolved, in this fixed parameter order. Two swapped arguments of
     * the same type compile but point a field at the wrong view.
     */
    protected NewPropertyListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain
        , ImageView ivBuilding, ImageView ivDeveloperLogo, ImageView ivFavourite
        , ControlledRoundedImageView ivMain, ImageView ivPropertyCount
        , ImageView ivPropertyType, ImageView ivVerified
        , RecyclerView rvTags, TextView tvBuilding, TextView tvPrice, TextView tvPropertyCount
        , TextView tvPropertyType, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clFeatures = clFeatures;
        this.clMain = clMain;
        this.ivBuilding = ivBuilding;
        this.ivDeveloperLogo = ivDeveloperLogo;
        this.ivFavourite = ivFavourite;
        this.ivMain = ivMain;
        this.ivPropertyCount = ivPropertyCount;
        this.ivPropertyType = ivPropertyType;
        this.ivVerified = ivVerified;
        this.rvTags = rvTags;
        this.tvBuilding = tvBuilding;
        this.tvPrice = tvPrice;
        this.tvPropertyCount = tvPropertyCount;
        this.tvPropertyType = tvPropertyType;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the model, marks the binding dirty and schedules a rebind.
     */
    public abstract void setPropertyListing(@Nullable PropertyListingViewModel PropertyListing);
    @Nullable
    public PropertyListingViewModel getPropertyListing() {
        return mPropertyListing;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params and the new view is not added to it.
     */
    @NonNull
    public static NewPropertyListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
                                                    , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument form, but with an explicit binding component passed through to
     * the binding.
     */
    @NonNull
    @Deprecated
    public static NewPropertyListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
                                                    , boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewPropertyListingBinding>inflateInternal(inflater, R.layout.item_listing_new_property, root
                                                                                  , attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout_ attributes on the item's root are not applied until
     * it is added to a parent.
     */
    @NonNull
    public static NewPropertyListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewPropertyListingBinding inflate(@NonNull LayoutInflater inflater
                                                    , @Nullable Object component) {
        return ViewDataBinding.<NewPropertyListingBinding>inflateInternal(inflater, R.layout.item_listing_new_property
                                                                                  , null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static NewPropertyListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewPropertyListingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is a NewPropertyListingBinding.
        return (NewPropertyListingBinding) ViewDataBinding.bind(component, view, R.layout.item_listing_new_property);
    }
}
