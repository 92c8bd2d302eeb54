/*
 * Gives typed, final references to the required views of the department list layout, resolved once
 * by id from a tree that is already inflated. There is no inflate method here, so callers inflate
 * the layout themselves and pass its root to bind. bind looks each id up in a fixed order and
 * stops at the first one that is absent, throwing an exception that names it. Otherwise it passes
 * every view to the constructor. getRoot returns that same root as a ConstraintLayout.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CustomCoordinatorLayout;
import com.fenlatec.yuemiao.view.SpeechBubbleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Fields are public and final, set once from bind's lookups, so an instance stays tied to the tree
 * it was bound to.
 */
public final class FragmentDepartmentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout backIconLayout;

  @NonNull
  public final MaterialCardView backIconLayoutContainer;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * conBkg and its One, Three, Two and Zero variants, together with constraintLayout and
   * container, are all ConstraintLayout fields; only the id each was looked up by tells them
   * apart.
   */
  @NonNull
  public final ConstraintLayout conBkg;

  @NonNull
  public final ConstraintLayout conBkgOne;

  @NonNull
  public final ConstraintLayout conBkgThree;

  @NonNull
  public final ConstraintLayout conBkgTwo;

  @NonNull
  public final ConstraintLayout conBkgZero;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomCoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton filter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final SpeechBubbleView mSpeechBubbleView;

  /**
   * Looked up under id recycler_view; the field name drops the underscore, so searching the layout
   * for recyclerview will not find it.
   */
  @NonNull
  public final VeilRecyclerFrameView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final TextView tvCvdp;

  @NonNull
  public final TextView tvCvdpTwo;

  @NonNull
  public final TextView tvCvdpZero;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the view with id view19; the field name does not carry the number.
   */
  @NonNull
  public final View view;

  /**
   * Assigns each argument as given and checks none of them; the non-null annotations are only
   * backed by bind's lookups, so constructing directly with null compiles and stores it.
   */
  public FragmentDepartmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout backIconLayout,
      @NonNull MaterialCardView backIconLayoutContainer, @NonNull TextView bannerText,
      @NonNull ImageView bgImage, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout conBkg, @NonNull ConstraintLayout conBkgOne,
      @NonNull ConstraintLayout conBkgThree, @NonNull ConstraintLayout conBkgTwo,
      @NonNull ConstraintLayout conBkgZero, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout container,
      @NonNull CustomCoordinatorLayout coordinatorLayout, @NonNull MaterialButton filter,
      @NonNull ImageView ivFilter, @NonNull SpeechBubbleView mSpeechBubbleView,
      @NonNull VeilRecyclerFrameView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull HorizontalScrollView scroll, @NonNull AutoCompleteTextView searchInput,
      @NonNull TextView tvCvdp, @NonNull TextView tvCvdpTwo, @NonNull TextView tvCvdpZero,
      @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIconLayout = backIconLayout;
    this.backIconLayoutContainer = backIconLayoutContainer;
    this.bannerText = bannerText;
    this.bgImage = bgImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.conBkg = conBkg;
    this.conBkgOne = conBkgOne;
    this.conBkgThree = conBkgThree;
    this.conBkgTwo = conBkgTwo;
    this.conBkgZero = conBkgZero;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.filter = filter;
    this.ivFilter = ivFilter;
    this.mSpeechBubbleView = mSpeechBubbleView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.searchInput = searchInput;
    this.tvCvdp = tvCvdp;
    this.tvCvdpTwo = tvCvdpTwo;
    this.tvCvdpZero = tvCvdpZero;
    this.tvName = tvName;
    this.view = view;
  }

  /**
   * Returns the exact view passed to bind, the top of the tree all other fields were found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of an already inflated department list layout; a root that is not a
   * ConstraintLayout fails at the final cast, after every lookup has passed.
   */
  @NonNull
  public static FragmentDepartmentListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves this labeled block with the failing id in
    // hand; falling through to the return means all lookups found their view.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView with the type taken from the variable; a view
      // with the right id but another class throws ClassCastException here instead of taking the
      // missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_icon_layout;
      LinearLayout backIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (backIconLayout == null) {
        break missingId;
      }

      id = R.id.back_icon_layout_container;
      MaterialCardView backIconLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (backIconLayoutContainer == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.con_bkg;
      ConstraintLayout conBkg = ViewBindings.findChildViewById(rootView, id);
      if (conBkg == null) {
        break missingId;
      }

      id = R.id.con_bkg_one;
      ConstraintLayout conBkgOne = ViewBindings.findChildViewById(rootView, id);
      if (conBkgOne == null) {
        break missingId;
      }

      id = R.id.con_bkg_three;
      ConstraintLayout conBkgThree = ViewBindings.findChildViewById(rootView, id);
      if (conBkgThree == null) {
        break missingId;
      }

      id = R.id.con_bkg_two;
      ConstraintLayout conBkgTwo = ViewBindings.findChildViewById(rootView, id);
      if (conBkgTwo == null) {
        break missingId;
      }

      id = R.id.con_bkg_zero;
      ConstraintLayout conBkgZero = ViewBindings.findChildViewById(rootView, id);
      if (conBkgZero == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.filter;
      MaterialButton filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.mSpeechBubbleView;
      SpeechBubbleView mSpeechBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (mSpeechBubbleView == null) {
        break missingId;
      }

      // The requested type is VeilRecyclerFrameView, so a plain list view under recycler_view
      // would fail the assignment rather than count as missing.
      id = R.id.recycler_view;
      VeilRecyclerFrameView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_input;
      AutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tv_cvdp;
      TextView tvCvdp = ViewBindings.findChildViewById(rootView, id);
      if (tvCvdp == null) {
        break missingId;
      }

      id = R.id.tv_cvdp_two;
      TextView tvCvdpTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCvdpTwo == null) {
        break missingId;
      }

      id = R.id.tv_cvdp_zero;
      TextView tvCvdpZero = ViewBindings.findChildViewById(rootView, id);
      if (tvCvdpZero == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // view19 is checked last, so it is reached only when every earlier id was found.
      id = R.id.view19;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order. Many share
      // ConstraintLayout or TextView, so a misordered argument would compile but bind fields to
      // the wrong views.
      return new FragmentDepartmentListBinding((ConstraintLayout) rootView, appBarLayout,
          backIconLayout, backIconLayoutContainer, bannerText, bgImage, collapsingToolbarLayout,
          conBkg, conBkgOne, conBkgThree, conBkgTwo, conBkgZero, constraintLayout, container,
          coordinatorLayout, filter, ivFilter, mSpeechBubbleView, recyclerview, refreshLayout,
          scroll, searchInput, tvCvdp, tvCvdpTwo, tvCvdpZero, tvName, view);
    }
    // Converts the int id to a package:type/entry name. For example, if filter and tv_name are
    // both absent, filter is checked first, so the message names <package>:id/filter and tv_name
    // is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
