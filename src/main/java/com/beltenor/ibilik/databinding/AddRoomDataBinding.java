/*
 * Holds typed references to the views of the R.layout.activity_room_preview_listing layout, with
 * one final field per view reached by id, each set once through the constructor. The static
 * inflate overloads all lead to ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads lead to ViewDataBinding.bind, so the factories get their instances from the data
 * binding runtime. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones let the caller supply the component.
 * After creation, callers read the public fields directly to fill in and wire up the screen.
 */
package com.beltenor.ibilik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.SliderLayout;
import com.google.android.material.tabs.TabLayout;
import com.beltenor.ibilik.R;
import com.beltenor.ibilik.view.custom.RoundedImageView;
import com.beltenor.ibilik.view.custom.expandabletextview.ExpandableTextview;

/**
 * Abstract: AddRoomDataBindingImpl supplies the concrete constructor, which finds each view and
 * passes it up. The fields are public final, so each one keeps the same view for the life of the
 * binding.
 */
public abstract class AddRoomDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFloatAgent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Guidelines are invisible ConstraintLayout anchors. Holding them here lets code read or move
   * their positions through ConstraintLayout layout params without looking them up by id.
   */
  @NonNull
  public final Guideline guide25;

  @NonNull
  public final Guideline guide30;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide60;

  @NonNull
  public final Guideline guide75;

  @NonNull
  public final Guideline guide80;

  @NonNull
  public final Guideline guideAgentOptions;

  @NonNull
  public final Guideline guideHeading;

  @NonNull
  public final Guideline guideImage;

  @NonNull
  public final Guideline guideMainContent;

  @NonNull
  public final Guideline guideV50;

  @NonNull
  public final Guideline guideagentimage;

  @NonNull
  public final Guideline guidebackground;

  @NonNull
  public final SliderLayout imageSlider;

  /**
   * Held as a TextView, not an ImageView, so code must use TextView methods on it; casting it to
   * ImageView would fail.
   */
  @NonNull
  public final TextView ivAgentCall;

  /**
   * Typed as the project's RoundedImageView, so that class's own methods are reachable without a
   * cast.
   */
  @NonNull
  public final RoundedImageView ivAgentProfile;

  @NonNull
  public final ImageView ivBack;

  /**
   * Like ivAgentCall, this is a TextView despite the prefix.
   */
  @NonNull
  public final TextView ivChat;

  @NonNull
  public final ImageView ivEventDetail;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final LinearLayout linearPropertyIcons;

  @NonNull
  public final LinearLayout linearPropertydetailsMapLayout;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvRelatedListings;

  @NonNull
  public final View sliderBackround;

  @NonNull
  public final FrameLayout subContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgentName;

  /**
   * Typed as the project's ExpandableTextview rather than TextView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ExpandableTextview tvDescription;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvGuestNumber;

  @NonNull
  public final TextView tvJoinedDate;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvPropertyLocation;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPublishNow;

  @NonNull
  public final TextView tvRelatedListings;

  @NonNull
  public final TextView tvReportProblem;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTellAFriend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleValue;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View vAbout;

  @NonNull
  public final View vAccommodation;

  @NonNull
  public final View vBadges;

  @NonNull
  public final View vWhite;

  /**
   * Every view arrives by position. The caller must pass them in exactly this parameter order,
   * because two same-typed arguments in swapped places (two Guidelines, say) still compile but
   * land in the wrong fields.
   */
  protected AddRoomDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFloatAgent, ConstraintLayout clHeader, ConstraintLayout clWarning,
      ConstraintLayout constraintLayout2, Guideline guide25, Guideline guide30, Guideline guide50,
      Guideline guide60, Guideline guide75, Guideline guide80, Guideline guideAgentOptions,
      Guideline guideHeading, Guideline guideImage, Guideline guideMainContent, Guideline guideV50,
      Guideline guideagentimage, Guideline guidebackground, SliderLayout imageSlider,
      TextView ivAgentCall, RoundedImageView ivAgentProfile, ImageView ivBack, TextView ivChat,
      ImageView ivEventDetail, ImageView ivReport, ImageView ivShare, ImageView ivWarning,
      ImageView ivWishlist, LinearLayout linearPropertyIcons,
      LinearLayout linearPropertydetailsMapLayout, View nameDivider, ViewPager pager,
      RecyclerView rvDetails, RecyclerView rvRelatedListings, View sliderBackround,
      FrameLayout subContainer, TabLayout tabLayout, TextView tvAbout, TextView tvAgentName,
      ExpandableTextview tvDescription, TextView tvEdit, TextView tvGuarantee, TextView tvGuestNumber,
      TextView tvJoinedDate, TextView tvNearby, TextView tvPropertyLocation, TextView tvPropertyName,
      TextView tvPublishNow, TextView tvRelatedListings, TextView tvReportProblem,
      TextView tvRoomType, TextView tvShowMore, TextView tvTellAFriend, TextView tvTitle,
      TextView tvTitleValue, TextView tvWarning, View vAbout, View vAccommodation, View vBadges,
      View vWhite) {
    // _localFieldCount tells the base class how many observable fields to track. The Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored unchanged in the field of the same name. Nothing here checks the
    // types or looks up ids; that work belongs to the caller.
    this.clFloatAgent = clFloatAgent;
    this.clHeader = clHeader;
    this.clWarning = clWarning;
    this.constraintLayout2 = constraintLayout2;
    this.guide25 = guide25;
    this.guide30 = guide30;
    this.guide50 = guide50;
    this.guide60 = guide60;
    this.guide75 = guide75;
    this.guide80 = guide80;
    this.guideAgentOptions = guideAgentOptions;
    this.guideHeading = guideHeading;
    this.guideImage = guideImage;
    this.guideMainContent = guideMainContent;
    this.guideV50 = guideV50;
    this.guideagentimage = guideagentimage;
    this.guidebackground = guidebackground;
    this.imageSlider = imageSlider;
    this.ivAgentCall = ivAgentCall;
    this.ivAgentProfile = ivAgentProfile;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivEventDetail = ivEventDetail;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivWarning = ivWarning;
    this.ivWishlist = ivWishlist;
    this.linearPropertyIcons = linearPropertyIcons;
    this.linearPropertydetailsMapLayout = linearPropertydetailsMapLayout;
    this.nameDivider = nameDivider;
    this.pager = pager;
    this.rvDetails = rvDetails;
    this.rvRelatedListings = rvRelatedListings;
    this.sliderBackround = sliderBackround;
    this.subContainer = subContainer;
    this.tabLayout = tabLayout;
    this.tvAbout = tvAbout;
    this.tvAgentName = tvAgentName;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.tvGuarantee = tvGuarantee;
    this.tvGuestNumber = tvGuestNumber;
    this.tvJoinedDate = tvJoinedDate;
    this.tvNearby = tvNearby;
    this.tvPropertyLocation = tvPropertyLocation;
    this.tvPropertyName = tvPropertyName;
    this.tvPublishNow = tvPublishNow;
    this.tvRelatedListings = tvRelatedListings;
    this.tvReportProblem = tvReportProblem;
    this.tvRoomType = tvRoomType;
    this.tvShowMore = tvShowMore;
    this.tvTellAFriend = tvTellAFriend;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
    this.tvWarning = tvWarning;
    this.vAbout = vAbout;
    this.vAccommodation = vAccommodation;
    this.vBadges = vBadges;
    this.vWhite = vWhite;
  }

  /**
   * Inflates the layout into root using the default component. When attachToRoot is true, the
   * inflated tree is also added to root.
   */
  @NonNull
  public static AddRoomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the binding component instead of the
   * default.
   */
  @NonNull
  @Deprecated
  public static AddRoomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_room_preview_listing and returns its binding. The
    // explicit type argument gives the result this class's type.
    return ViewDataBinding.<AddRoomDataBinding>inflateInternal(inflater, R.layout.activity_room_preview_listing, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. Layout params for the root element are then not generated, so the
   * caller attaches the root view itself.
   */
  @NonNull
  public static AddRoomDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRoomDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root is available from
    // getRoot().
    return ViewDataBinding.<AddRoomDataBinding>inflateInternal(inflater, R.layout.activity_room_preview_listing, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static AddRoomDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRoomDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view through the layout id and returns a
    // ViewDataBinding, hence the cast to this type.
    return (AddRoomDataBinding)bind(component, view, R.layout.activity_room_preview_listing);
  }
}
