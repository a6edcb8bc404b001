/*
 * Declares typed view handles and a bindable listing model for the R.layout.fragment_premium
 * layout, so callers reach its views through fields instead of lookups. A concrete subclass
 * supplies setPropertyListing and fills every field through the protected constructor. It must
 * follow that constructor's parameter order exactly, because many parameters share a type. The
 * static inflate methods create the layout, and bind attaches to a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.glide.slider.library.SliderLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.viewmodel.advertiser.PropertyListsViewModel;

/**
 * Every view field is final and assigned once in the constructor; only mPropertyListing can change
 * after construction.
 */
public abstract class PremiumBinding extends ViewDataBinding {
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

  /**
   * firstView, secondView and thirdView are typed as plain View, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View firstView;

  /**
   * guide50 and guide60 are ConstraintLayout Guideline helpers; they position other views and draw
   * nothing themselves.
   */
  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide60;

  /**
   * RoundedImageView comes from the makeramen library rather than the platform widgets.
   */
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
  public final RecyclerView rvTagsPremium;

  @NonNull
  public final TextView secondTextview;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView sizeSqft;

  /**
   * sliderPropertyList is a SliderLayout from com.glide.slider.library, while sliderSubsale is a
   * plain FrameLayout.
   */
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
   * _localFieldCount tells the superclass how many observable fields the subclass tracks. The
   * views are stored in the order given, so swapping two arguments of the same type compiles but
   * wires the wrong views.
   */
  protected PremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clFeatures, ConstraintLayout clMain,
      ConstraintLayout clShoutoutGreen, ConstraintLayout clShoutoutRed, TextView firstTextview,
      View firstView, Guideline guide50, Guideline guide60, RoundedImageView ivAgentProfile,
      ImageView ivFavourite, ImageView ivGreenBackground, ImageView ivLocation,
      ImageView ivRedBackground, ImageView ivSliderCover, RecyclerView rvTagsPremium,
      TextView secondTextview, View secondView, TextView sizeSqft, SliderLayout sliderPropertyList,
      FrameLayout sliderSubsale, TextView textView, TextView thirdTextview, View thirdView,
      ImageView timeImageView, TextView tvAgentInfo, TextView tvBathroom, TextView tvBedroom,
      TextView tvCarpark, TextView tvChat, TextView tvPrice, TextView tvShoutoutGreen,
      TextView tvShoutoutRed, TextView tvSubTitle, TextView tvTitles, TextView txtStatus,
      TextView txtTimevalue) {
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
    this.rvTagsPremium = rvTagsPremium;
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
   * Left abstract: this class holds no code that copies model values into the views.
   */
  public abstract void setPropertyListing(@Nullable PropertyListsViewModel propertyListing);

  @Nullable
  public PropertyListsViewModel getPropertyListing() {
    // Returns null until a listing has been set.
    return mPropertyListing;
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the component argument is passed straight to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<PremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not attached to
    // any parent.
    return ViewDataBinding.<PremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  public static PremiumBinding bind(@NonNull View view) {
    // Binds a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_premium layout.
    return (PremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}
