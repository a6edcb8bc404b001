/*
 * Holds a typed reference to each named view of the fragment_deluxe layout, plus one bindable
 * PropertyListsViewModel that a concrete subclass renders into those views. The static inflate
 * methods build the view tree from R.layout.fragment_deluxe through
 * ViewDataBinding.inflateInternal, while bind attaches to a view tree that is already inflated.
 * Every factory that takes no component passes DataBindingUtil.getDefaultComponent() to its
 * overload. The constructor receives each view already located and stores it in a final field, so
 * the references are fixed for the life of the binding. setPropertyListing is abstract so the
 * subclass can mark its own dirty state and schedule a rebind, while getPropertyListing only
 * returns the last value stored.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.glide.slider.library.SliderLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel;

public abstract class DeluxeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clShoutoutGreen;

  @NonNull
  public final ConstraintLayout clShoutoutRed;

  @NonNull
  public final TextView firstTextview;

  @NonNull
  public final View firstView;

  /**
   * The two Guideline fields only position other views inside the constraint layout and carry no
   * model data.
   */
  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final RoundedImageView ivAgentProfile;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivGreenBackground;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRedBackground;

  @NonNull
  public final ImageView ivSliderCover;

  @NonNull
  public final TextView secondTextview;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView sizeSqft;

  @NonNull
  public final SliderLayout sliderPropertyList;

  @NonNull
  public final FrameLayout sliderSubsale;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView thirdTextview;

  @NonNull
  public final View thirdView;

  @NonNull
  public final ImageView timeImageView;

  @NonNull
  public final TextView tvAgentInfo;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvCarpark;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoutoutGreen;

  @NonNull
  public final TextView tvShoutoutRed;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimevalue;

  @Bindable
  protected PropertyListsViewModel mPropertyListing;

  /**
   * Each view argument is assigned to the field of the same name, so callers must pass them in
   * declared order; many arguments share the TextView type, so swapping two of them still compiles
   * but routes model text to the wrong view.
   */
  protected DeluxeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain,
      ConstraintLayout clShoutoutGreen, ConstraintLayout clShoutoutRed, TextView firstTextview,
      View firstView, Guideline guide50, Guideline guide60, RoundedImageView ivAgentProfile,
      ImageView ivFavourite, ImageView ivGreenBackground, ImageView ivLocation,
      ImageView ivRedBackground, ImageView ivSliderCover, TextView secondTextview, View secondView,
      TextView sizeSqft, SliderLayout sliderPropertyList, FrameLayout sliderSubsale,
      TextView textView, TextView thirdTextview, View thirdView, ImageView timeImageView,
      TextView tvAgentInfo, TextView tvBathroom, TextView tvBedroom, TextView tvCarpark,
      TextView tvChat, TextView tvPrice, TextView tvShoutoutGreen, TextView tvShoutoutRed,
      TextView tvSubTitle, TextView tvTitles, TextView txtStatus, TextView txtTimevalue) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; Java
    // requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clFeatures = clFeatures;
    this.clMain = clMain;
    this.clShoutoutGreen = clShoutoutGreen;
    this.clShoutoutRed = clShoutoutRed;
    this.firstTextview = firstTextview;
    this.firstView = firstView;
    this.guide50 = guide50;
    this.guide60 = guide60;
    this.ivAgentProfile = ivAgentProfile;
    this.ivFavourite = ivFavourite;
    this.ivGreenBackground = ivGreenBackground;
    this.ivLocation = ivLocation;
    this.ivRedBackground = ivRedBackground;
    this.ivSliderCover = ivSliderCover;
    this.secondTextview = secondTextview;
    this.secondView = secondView;
    this.sizeSqft = sizeSqft;
    this.sliderPropertyList = sliderPropertyList;
    this.sliderSubsale = sliderSubsale;
    this.textView = textView;
    this.thirdTextview = thirdTextview;
    this.thirdView = thirdView;
    this.timeImageView = timeImageView;
    this.tvAgentInfo = tvAgentInfo;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvCarpark = tvCarpark;
    this.tvChat = tvChat;
    this.tvPrice = tvPrice;
    this.tvShoutoutGreen = tvShoutoutGreen;
    this.tvShoutoutRed = tvShoutoutRed;
    this.tvSubTitle = tvSubTitle;
    this.tvTitles = tvTitles;
    this.txtStatus = txtStatus;
    this.txtTimevalue = txtTimevalue;
  }

  /**
   * Left abstract so the concrete class decides which dirty bit a new model sets and when the
   * views are refreshed.
   */
  public abstract void setPropertyListing(@Nullable PropertyListsViewModel PropertyListing);

  @Nullable
  public PropertyListsViewModel getPropertyListing() {
    // Returns null until a model has been set, and again after setPropertyListing(null).
    return mPropertyListing;
  }

  @NonNull
  public static DeluxeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeluxeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_deluxe under root, adding the result to root only when attachToRoot is
    // true, and returns the binding tied to the new tree.
    return ViewDataBinding.<DeluxeBinding>inflateInternal(inflater, R.layout.fragment_deluxe, root, attachToRoot, component);
  }

  @NonNull
  public static DeluxeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeluxeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached, and LayoutInflater
    // ignores the layout parameters declared on its top element.
    return ViewDataBinding.<DeluxeBinding>inflateInternal(inflater, R.layout.fragment_deluxe, null, false, component);
  }

  public static DeluxeBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeluxeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is needed to give callers the typed
    // fields above.
    return (DeluxeBinding)bind(component, view, R.layout.fragment_deluxe);
  }
}
