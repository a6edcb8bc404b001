/*
 * Holds references to every view of a property listing card: the card and layout containers,
 * guidelines, images, price and room-count texts and status labels. It also holds the
 * PropertyListsViewModel bound to them. Instances come from the static inflate and bind methods,
 * which resolve to inflateInternal or ViewDataBinding.bind with the fragment_standard layout id;
 * the forms without a component pass DataBindingUtil's default. The constructor only stores the
 * views the subclass hands in. Which of them receive data is decided in the subclass's
 * executeBindings, and the rest are exposed so callers can adjust them directly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel;

public abstract class StandardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View firstView;

  @NonNull
  public final Guideline guide40;

  @NonNull
  public final Guideline guide70;

  @NonNull
  public final Guideline guide75;

  @NonNull
  public final Guideline guide80;

  /**
   * The binding never fills this view; of the two rounded images, only ivMain receives an image
   * URL.
   */
  @NonNull
  public final RoundedImageView ivAgentProfile;

  @NonNull
  public final ImageView ivExclusive;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RoundedImageView ivMain;

  /**
   * Receives no data or listener from the binding, so any click handling has to be attached by the
   * caller.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUrgentSales;

  /**
   * Not written by executeBindings, so its text is whatever the layout or the caller sets.
   */
  @NonNull
  public final TextView rm1Title;

  /**
   * The binding never sets an adapter or items on this list, so tags appear only if the caller
   * wires it up.
   */
  @NonNull
  public final RecyclerView rvTagsStandard;

  @NonNull
  public final TextView secondTextview;

  @NonNull
  public final TextView sizeSqft;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView timeImageView;

  /**
   * Left untouched when the view model changes, so agent details must be set by the caller.
   */
  @NonNull
  public final TextView tvAgentInfo;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvCarpark;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubsaleLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimevalue;

  @NonNull
  public final View vStandard;

  /**
   * Written only by the subclass's setPropertyListing, and null until that call.
   */
  @Bindable
  protected PropertyListsViewModel mPropertyListing;

  /**
   * The parameter order must match the positional casts of the bindings array in the subclass
   * constructor; swapping two parameters would put the wrong view in a field or fail the cast.
   */
  protected StandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain, View firstView,
      Guideline guide40, Guideline guide70, Guideline guide75, Guideline guide80,
      RoundedImageView ivAgentProfile, ImageView ivExclusive, ImageView ivEye, ImageView ivLocation,
      RoundedImageView ivMain, ImageView ivMore, ImageView ivUrgentSales, TextView rm1Title,
      RecyclerView rvTagsStandard, TextView secondTextview, TextView sizeSqft, TextView textView,
      ImageView timeImageView, TextView tvAgentInfo, TextView tvBathroom, TextView tvBedroom,
      TextView tvCarpark, TextView tvPrice, TextView tvSubsaleLocation, TextView tvTitle,
      TextView txtStatus, TextView txtTimevalue, View vStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.firstView = firstView;
    this.guide40 = guide40;
    this.guide70 = guide70;
    this.guide75 = guide75;
    this.guide80 = guide80;
    this.ivAgentProfile = ivAgentProfile;
    this.ivExclusive = ivExclusive;
    this.ivEye = ivEye;
    this.ivLocation = ivLocation;
    this.ivMain = ivMain;
    this.ivMore = ivMore;
    this.ivUrgentSales = ivUrgentSales;
    this.rm1Title = rm1Title;
    this.rvTagsStandard = rvTagsStandard;
    this.secondTextview = secondTextview;
    this.sizeSqft = sizeSqft;
    this.textView = textView;
    this.timeImageView = timeImageView;
    this.tvAgentInfo = tvAgentInfo;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvCarpark = tvCarpark;
    this.tvPrice = tvPrice;
    this.tvSubsaleLocation = tvSubsaleLocation;
    this.tvTitle = tvTitle;
    this.txtStatus = txtStatus;
    this.txtTimevalue = txtTimevalue;
    this.vStandard = vStandard;
  }

  /**
   * Implementations store the view model and schedule a rebind; getPropertyListing only reads the
   * stored value.
   */
  public abstract void setPropertyListing(@Nullable PropertyListsViewModel propertyListing);

  @Nullable
  public PropertyListsViewModel getPropertyListing() {
    return mPropertyListing;
  }

  @NonNull
  public static StandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<StandardBinding>inflateInternal(inflater, R.layout.fragment_standard, root, attachToRoot, component);
  }

  @NonNull
  public static StandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // The null parent and false return a detached card without parent layout params, which the
    // caller must add itself.
    return ViewDataBinding.<StandardBinding>inflateInternal(inflater, R.layout.fragment_standard, null, false, component);
  }

  public static StandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, so the cast holds only for views
    // inflated from fragment_standard.
    return (StandardBinding)bind(component, view, R.layout.fragment_standard);
  }
}
