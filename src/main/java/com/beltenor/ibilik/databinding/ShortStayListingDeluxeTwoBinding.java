/*
 * Declares the typed binding for the item_short_stay_listing_deluxe_two layout. It exposes each
 * view as a public final field and holds one bindable ShortTermListingViewModel. The static
 * inflate and bind methods create or attach a binding through ViewDataBinding using that layout
 * id, passing the default component when none is given. A subclass supplies the views through the
 * protected constructor and implements setShortStayListing, which must store the model in
 * mShortStayListing for getShortStayListing to return it.
 */
package com.beltenor.ibilik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.user.ShortTermListingViewModel;

/**
 * Callers reach the views and the model only through this type; the concrete subclass is chosen
 * when inflating or binding.
 */
public abstract class ShortStayListingDeluxeTwoBinding extends ViewDataBinding {

    /**
     * Each view field is set once by the constructor from the subclass's bindings array and is
     * declared non-null.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFeatures;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShoutoutGreen;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShoutoutRed;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideEnd;
    @NonNull
    public final com.beltenor.ibilik.view.custom.RoundedImageView ivAgentProfile;
    @NonNull
    public final android.widget.ImageView ivFavourite;
    /**
     * ivGreen2Background and ivRed2Background are filled from slots 24 and 25 of the subclass's
     * array, found there by raw id numbers.
     */
    @NonNull
    public final android.widget.ImageView ivGreen2Background;
    @NonNull
    public final com.beltenor.ibilik.view.custom.ControlledRoundedImageView ivMain;
    @NonNull
    public final android.widget.ImageView ivRed2Background;
    @NonNull
    public final android.widget.TextView tvAgentInfo;
    @NonNull
    public final android.widget.TextView tvAgentName;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvGuests;
    @NonNull
    public final android.widget.TextView tvNights;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvShoutoutGreen;
    @NonNull
    public final android.widget.TextView tvShoutoutRed;
    @NonNull
    public final android.widget.TextView tvSubPostedTime;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvViews;
    @NonNull
    public final android.view.View vAgent;
    /**
     * Written by the subclass setter and read by getShortStayListing; it stays null until a model
     * is set.
     */
    @Bindable
    protected ShortTermListingViewModel mShortStayListing;

    /**
     * The parameter order must match the order in which the subclass passes its slots, because
     * equal types such as the many TextViews would accept a swap without error.
     */
    protected ShortStayListingDeluxeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.ConstraintLayout clFeatures, androidx.constraintlayout.widget.ConstraintLayout clMain, androidx.constraintlayout.widget.ConstraintLayout clShoutoutGreen, androidx.constraintlayout.widget.ConstraintLayout clShoutoutRed, androidx.constraintlayout.widget.Guideline guideEnd, com.beltenor.ibilik.view.custom.RoundedImageView ivAgentProfile, android.widget.ImageView ivFavourite, android.widget.ImageView ivGreen2Background, com.beltenor.ibilik.view.custom.ControlledRoundedImageView ivMain, android.widget.ImageView ivRed2Background, android.widget.TextView tvAgentInfo, android.widget.TextView tvAgentName, android.widget.TextView tvDescription, android.widget.TextView tvGuests, android.widget.TextView tvNights, android.widget.TextView tvPrice, android.widget.TextView tvShoutoutGreen, android.widget.TextView tvShoutoutRed, android.widget.TextView tvSubPostedTime, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle, android.widget.TextView tvType, android.widget.TextView tvViews, android.view.View vAgent) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clFeatures = clFeatures;
        this.clMain = clMain;
        this.clShoutoutGreen = clShoutoutGreen;
        this.clShoutoutRed = clShoutoutRed;
        this.guideEnd = guideEnd;
        this.ivAgentProfile = ivAgentProfile;
        this.ivFavourite = ivFavourite;
        this.ivGreen2Background = ivGreen2Background;
        this.ivMain = ivMain;
        this.ivRed2Background = ivRed2Background;
        this.tvAgentInfo = tvAgentInfo;
        this.tvAgentName = tvAgentName;
        this.tvDescription = tvDescription;
        this.tvGuests = tvGuests;
        this.tvNights = tvNights;
        this.tvPrice = tvPrice;
        this.tvShoutoutGreen = tvShoutoutGreen;
        this.tvShoutoutRed = tvShoutoutRed;
        this.tvSubPostedTime = tvSubPostedTime;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvViews = tvViews;
        this.vAgent = vAgent;
    }

    /**
     * An implementation is expected to store the model, mark it dirty and request a rebind; null
     * is permitted.
     */
    public abstract void setShortStayListing(@Nullable ShortTermListingViewModel ShortStayListing);

    @Nullable
    public ShortTermListingViewModel getShortStayListing() {
        return mShortStayListing;
    }

    @NonNull
    public static ShortStayListingDeluxeTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.beltenor.ibilik.R.layout.item_short_stay_listing_deluxe_two, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ShortStayListingDeluxeTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_short_stay_listing_deluxe_two into root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<ShortStayListingDeluxeTwoBinding>inflateInternal(inflater, R.layout.item_short_stay_listing_deluxe_two, root, attachToRoot, component);
    }
    @NonNull
    public static ShortStayListingDeluxeTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, again with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.beltenor.ibilik.R.layout.item_short_stay_listing_deluxe_two, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ShortStayListingDeluxeTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent means layout parameters from the layout's root element are
        // not applied by a parent.
        return ViewDataBinding.<ShortStayListingDeluxeTwoBinding>inflateInternal(inflater, R.layout.item_short_stay_listing_deluxe_two, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout, with the default component.
     */
    public static ShortStayListingDeluxeTwoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent instance as type Object.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ShortStayListingDeluxeTwoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind checks the view against item_short_stay_listing_deluxe_two; the cast
        // assumes the result is this binding type.
        return (ShortStayListingDeluxeTwoBinding)bind(component, view, R.layout.item_short_stay_listing_deluxe_two);
    }
}
