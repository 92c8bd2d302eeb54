/*
 * Holds typed references to the views of one layout; four of them are included sub-layouts, each
 * wrapped in its own binding class. bind walks the ids in order and binds each include as soon as
 * its view is found. It either returns a filled binding or throws, naming the first absent id. The
 * root view is exposed twice, as rootView and as rootLayout, and both fields hold the same object.
 * The ViewPager2 and TabLayout are held only as references; nothing here connects them.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlatec.yuemiao.R;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.androidveil.VeilLayout;

public final class FragmentCommunityHomePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An included layout held through its own binding; its views are reached via this object.
   */
  @NonNull
  public final LayoutBeanTimeBinding beanTimeView;

  @NonNull
  public final ActivityNetworkNullBinding includeNetNull;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View bottomShadowLineView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView firstEntryImage;

  @NonNull
  public final ImageView secondEntryImage;

  /**
   * experienceHintView and findVaccineHintView share one binding class, so the same sub-layout
   * structure appears twice under different ids.
   */
  @NonNull
  public final ItemCommunityHomepageBinding experienceHintView;

  @NonNull
  public final ItemCommunityHomepageBinding findVaccineHintView;

  /**
   * When bind builds the binding, this is the same object as rootView, since both arguments come
   * from a single cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout indicatorTabLayout;

  @NonNull
  public final View indicatorTabView;

  @NonNull
  public final HomeCommunityItemHotBinding itemHotInclude;

  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final ConstraintLayout viewPagerView;

  @NonNull
  public final View veilShadowView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the arguments without checks. rootView and rootLayout are separate parameters, so a
   * direct caller could pass two different views, which bind never does.
   */
  public FragmentCommunityHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBeanTimeBinding beanTimeView,
      @NonNull ActivityNetworkNullBinding includeNetNull,
      @NonNull ConstraintLayout contentLayout, @NonNull View bottomShadowLineView,
      @NonNull GridLayout gridLayout, @NonNull ImageView headerImage,
      @NonNull ImageView firstEntryImage, @NonNull ImageView secondEntryImage,
      @NonNull ItemCommunityHomepageBinding experienceHintView,
      @NonNull ItemCommunityHomepageBinding findVaccineHintView,
      @NonNull ConstraintLayout rootLayout, @NonNull TabLayout indicatorTabLayout,
      @NonNull View indicatorTabView, @NonNull HomeCommunityItemHotBinding itemHotInclude,
      @NonNull VeilLayout veilLayout, @NonNull ConstraintLayout viewPagerView,
      @NonNull View veilShadowView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.beanTimeView = beanTimeView;
    this.includeNetNull = includeNetNull;
    this.contentLayout = contentLayout;
    this.bottomShadowLineView = bottomShadowLineView;
    this.gridLayout = gridLayout;
    this.headerImage = headerImage;
    this.firstEntryImage = firstEntryImage;
    this.secondEntryImage = secondEntryImage;
    this.experienceHintView = experienceHintView;
    this.findVaccineHintView = findVaccineHintView;
    this.rootLayout = rootLayout;
    this.indicatorTabLayout = indicatorTabLayout;
    this.indicatorTabView = indicatorTabView;
    this.itemHotInclude = itemHotInclude;
    this.veilLayout = veilLayout;
    this.viewPagerView = viewPagerView;
    this.veilShadowView = veilShadowView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns only when every lookup and every nested bind succeeds; any absent id jumps past the
   * return to the throw below.
   */
  @NonNull
  public static FragmentCommunityHomePageBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beanTimeView;
      View beanTimeView = ViewBindings.findChildViewById(rootView, id);
      if (beanTimeView == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found; if it throws, that exception
      // propagates and the later ids are not checked.
      LayoutBeanTimeBinding binding_beanTimeView = LayoutBeanTimeBinding.bind(beanTimeView);

      id = R.id.csOtherApp;
      View includeNetNull = ViewBindings.findChildViewById(rootView, id);
      if (includeNetNull == null) {
        break missingId;
      }
      ActivityNetworkNullBinding binding_includeNetNull = ActivityNetworkNullBinding.bind(includeNetNull);

      id = R.id.contentLayout_12;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottomShadowLineView;
      View bottomShadowLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowLineView == null) {
        break missingId;
      }

      id = R.id.iconPlus;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.videoLoadingProgressBar;
      ImageView firstEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (firstEntryImage == null) {
        break missingId;
      }

      id = R.id.videoPlayLayoutView;
      ImageView secondEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondEntryImage == null) {
        break missingId;
      }

      id = R.id.experienceHintView;
      View experienceHintView = ViewBindings.findChildViewById(rootView, id);
      if (experienceHintView == null) {
        break missingId;
      }
      ItemCommunityHomepageBinding binding_experienceHintView = ItemCommunityHomepageBinding.bind(experienceHintView);

      id = R.id.findVaccineHintView;
      View findVaccineHintView = ViewBindings.findChildViewById(rootView, id);
      if (findVaccineHintView == null) {
        break missingId;
      }
      ItemCommunityHomepageBinding binding_findVaccineHintView = ItemCommunityHomepageBinding.bind(findVaccineHintView);

      // The cast sits between the lookups, so its ClassCastException surfaces only when all
      // earlier views were found; a missing earlier view is reported first. It needs no id lookup
      // because it is the root itself, not a child.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.indicatorTabView;
      View indicatorTabView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabView == null) {
        break missingId;
      }

      id = R.id.itemHotInclude;
      View itemHotInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemHotInclude == null) {
        break missingId;
      }
      HomeCommunityItemHotBinding binding_itemHotInclude = HomeCommunityItemHotBinding.bind(itemHotInclude);

      id = R.id.veil_layout;
      VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerView;
      ConstraintLayout viewPagerView = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerView == null) {
        break missingId;
      }

      id = R.id.veilShadowView;
      View veilShadowView = ViewBindings.findChildViewById(rootView, id);
      if (veilShadowView == null) {
        break missingId;
      }

      id = R.id.viewPager_2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout is passed for both the rootView and rootLayout parameters, which gives the two
      // fields the same object.
      return new FragmentCommunityHomePageBinding(rootLayout,
          binding_beanTimeView, binding_includeNetNull, contentLayout, bottomShadowLineView,
          gridLayout, headerImage, firstEntryImage, secondEntryImage, binding_experienceHintView,
          binding_findVaccineHintView, rootLayout, indicatorTabLayout, indicatorTabView,
          binding_itemHotInclude, veilLayout, viewPagerView, veilShadowView, viewPager);
    }
    // Reached only by a break; id is the last id assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
