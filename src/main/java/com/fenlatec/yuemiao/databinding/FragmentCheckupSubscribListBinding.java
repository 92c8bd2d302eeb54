/*
 * Gives a fragment typed references to the views of one layout, so the fragment does not need to
 * look views up by id again and again. The static bind method walks the inflated tree and resolves
 * each required view by id in a fixed order. It either returns a fully populated binding or throws
 * an exception naming the first id it could not find. Twenty-three views go through the
 * constructor into final fields, and ten more are assigned to mutable fields after construction.
 * Field names don't always match the ids they are read from, so the id used in bind decides which
 * view a field holds.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.ktx.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Instances are meant to come from bind, which ensures that every final field and every
 * later-assigned field is non-null; the public constructor checks nothing itself.
 */
public final class FragmentCheckupSubscribListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout checkupEmptyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout lorlaToLayout;

  @NonNull
  public final LinearLayout checkupSortLayout;

  @NonNull
  public final LinearLayout checkupTypeLayout;

  @NonNull
  public final ComposeView officialIconsView;

  @NonNull
  public final VeilRecyclerFrameView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final VeilLayout veilRefreshLayout;

  /** top bar (status-bar padding) (CheckUpSubscribeListFragment) */
  public android.view.View toolbar;

  /** back arrow (CheckUpSubscribeListFragment) */
  public android.widget.ImageView imageBack;

  /** search box (opens the search page) (CheckUpSubscribeListFragment) */
  public android.widget.EditText search;

  /** "项目列表" / "搜索结果" label (CheckUpSubscribeListFragment) */
  public android.widget.TextView subtitleText;

  /** clears the search box (CheckUpSubscribeListFragment) */
  public android.widget.ImageView ivClear;

  /** region tab (CheckUpSubscribeListFragment) */
  public android.widget.LinearLayout filterLayout;

  /** filter tab (CheckUpSubscribeListFragment) */
  public android.widget.LinearLayout sortLayout;

  /** option sheet host (CheckUpSubscribeListFragment) */
  public androidx.compose.ui.platform.ComposeView popup;

  /** region label (CheckUpSubscribeListFragment) */
  public android.widget.TextView textView55;

  /** sort label (CheckUpSubscribeListFragment) */
  public android.widget.TextView textView57;

  public FragmentCheckupSubscribListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView bottomText,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout checkupEmptyLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull ImageView titleImage, @NonNull LinearLayout lorlaToLayout,
      @NonNull LinearLayout checkupSortLayout, @NonNull LinearLayout checkupTypeLayout,
      @NonNull ComposeView officialIconsView, @NonNull VeilRecyclerFrameView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textSearch,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView statusText,
      @NonNull TextView tipText, @NonNull TextView totalText,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView dateText,
      @NonNull TextView emptyText, @NonNull VeilLayout veilRefreshLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bottomText = bottomText;
    this.bottomLayout = bottomLayout;
    this.checkupEmptyLayout = checkupEmptyLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.titleImage = titleImage;
    this.lorlaToLayout = lorlaToLayout;
    this.checkupSortLayout = checkupSortLayout;
    this.checkupTypeLayout = checkupTypeLayout;
    this.officialIconsView = officialIconsView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textSearch = textSearch;
    this.searchLayout = searchLayout;
    this.statusText = statusText;
    this.tipText = tipText;
    this.totalText = totalText;
    this.titleLayout = titleLayout;
    this.dateText = dateText;
    this.emptyText = emptyText;
    this.veilRefreshLayout = veilRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For a binding built by bind, this is the very view object the caller passed in.
    return rootView;
  }

  /**
   * Searches for each required view under rootView in sequence, and the order only affects which
   * id the error names. For example, if csModule2 is absent, id still holds that id when the break
   * happens, so the message names csModule2 and no later lookups run.
   */
  @NonNull
  public static FragmentCheckupSubscribListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = com.fenlatec.yuemiao.R.id.cardView;
      // The declared type is checked at this assignment, so a view with this id but of an
      // unrelated class fails with ClassCastException here, not with the missing-view error; the
      // same holds for every typed lookup below.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.csModule2;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.csModule3;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.contentLayout_11;
      ConstraintLayout checkupEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkupEmptyLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.contentLayout_12;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.lorlaToLayout;
      LinearLayout lorlaToLayout = ViewBindings.findChildViewById(rootView, id);
      if (lorlaToLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.footer_layout;
      LinearLayout checkupSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkupSortLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.checkupTypeLayout;
      LinearLayout checkupTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkupTypeLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.scrollView_5;
      ComposeView officialIconsView = ViewBindings.findChildViewById(rootView, id);
      if (officialIconsView == null) {
        break missingId;
      }

      // This R is the class imported at the top, while the other lookups name the app's R in full,
      // so this id is taken from that imported class.
      id = R.id.recycler_view;
      VeilRecyclerFrameView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refreshLayout_2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textSearch;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.statusText_3;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.toolbar_2;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.dateText_2;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.emptyText_5;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.veilRefreshLayout;
      VeilLayout veilRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilRefreshLayout == null) {
        break missingId;
      }

      // The lookups from here on fill the fields that have no constructor parameter. They are just
      // as required, so a layout lacking any of them fails bind like the others.
      id = com.fenlatec.yuemiao.R.id.toolbar;
      // Typed as plain View, so any view class under this id satisfies the lookup.
      android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageBack;
      android.widget.ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.search;
      // Declared as EditText, so the view under this id must be an EditText or a subclass of it.
      android.widget.EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.subtitleText;
      android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.ivClear;
      android.widget.ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.filterLayout;
      android.widget.LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.sortLayout;
      android.widget.LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.popup;
      androidx.compose.ui.platform.ComposeView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView55;
      android.widget.TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.textView57;
      android.widget.TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      // The root cast raises ClassCastException if the view given to bind isn't a
      // ConstraintLayout. It runs only after every lookup has succeeded, so a missing view is
      // always reported before a wrong root type.
      FragmentCheckupSubscribListBinding binding = new FragmentCheckupSubscribListBinding((ConstraintLayout) rootView, backImage,
          bottomText, bottomLayout, checkupEmptyLayout, contentLayout, titleText, titleImage,
          lorlaToLayout, checkupSortLayout, checkupTypeLayout, officialIconsView,
          recyclerView, refreshLayout, textSearch, searchLayout, statusText, tipText, totalText,
          titleLayout, dateText, emptyText, veilRefreshLayout);
      // These are assigned after construction because the constructor has no parameters for them;
      // dropping one of these lines would leave that field null even though its lookup succeeded.
      binding.toolbar = toolbar;
      binding.imageBack = imageBack;
      binding.search = search;
      binding.subtitleText = subtitleText;
      binding.ivClear = ivClear;
      binding.filterLayout = filterLayout;
      binding.sortLayout = sortLayout;
      binding.popup = popup;
      binding.textView55 = textView55;
      binding.textView57 = textView57;
      return binding;
    }
    // Reached only through a break, so id is the id of the missing view; getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as a NullPointerException carrying this
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
