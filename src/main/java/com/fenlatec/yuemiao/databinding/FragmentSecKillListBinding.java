/*
 * Binds the seckill list layout. bind looks up fifteen child views under a given root, stops at
 * the first one missing by throwing with its resource name, and otherwise passes them all to the
 * constructor. That constructor stores them in public final fields. No inflate method is shown, so
 * callers must inflate the layout themselves and pass its root to bind. The root must be a
 * CoordinatorLayout, because bind casts it to that type.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.client.android.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set once, so each binding stays tied to the single tree it was built from.
 */
public final class FragmentSecKillListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ring1;

  @NonNull
  public final ImageView ring2;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView subtitleText1;

  /**
   * Found by id refreshLayout_2. The refreshLayout field is found by id refreshLayout, so the two
   * refresh layouts are separate views.
   */
  @NonNull
  public final SmartRefreshLayout sw;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /** Views the list screen uses under these names (toolbar, back, banner, how-to, settings, refresh). */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are taken by position, and several share a type, such as ImageView. Reordering them
   * still compiles but swaps widgets, so the call in bind must follow this order.
   */
  public FragmentSecKillListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView recyclerView, @NonNull ImageView ring1,
      @NonNull ImageView ring2, @NonNull TextView subtitleText, @NonNull ImageView subtitleText1,
      @NonNull SmartRefreshLayout sw, @NonNull TextView titleText,
      @NonNull ConstraintLayout toolbarLayout,
      @NonNull LinearLayout toolbar, @NonNull ImageView imageOne, @NonNull ImageView banner, @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.ring1 = ring1;
    this.ring2 = ring2;
    this.subtitleText = subtitleText;
    this.subtitleText1 = subtitleText1;
    this.sw = sw;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.toolbar = toolbar;
    this.imageOne = imageOne;
    this.banner = banner;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order written, and only the first missing id is reported, even if later
   * ones are also absent.
   */
  @NonNull
  public static FragmentSecKillListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves this labeled block with id set to the failed lookup and skips the return.
    // Example: if article_rv is missing, the appbar lookup has already passed, id becomes
    // R.id.article_rv, and the error names that id.
    missingId: {
      id = com.fenlatec.yuemiao.R.id.appbar;
      // A view found under this id but of another class throws ClassCastException on assignment
      // rather than breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.article_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.cardView;
      ImageView ring1 = ViewBindings.findChildViewById(rootView, id);
      if (ring1 == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView ring2 = ViewBindings.findChildViewById(rootView, id);
      if (ring2 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.csModule2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refresh_layout;
      ImageView subtitleText1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText1 == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refreshLayout_2;
      SmartRefreshLayout sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.titleText_14;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.toolbar_2;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = com.fenlatec.yuemiao.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only once all fifteen lookups have succeeded. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FragmentSecKillListBinding((CoordinatorLayout) rootView, appBar, recyclerView,
          ring1, ring2, subtitleText, subtitleText1, sw, titleText, toolbarLayout,
          toolbar, imageOne, banner, imageThree, imageFour, refreshLayout);
    }
    // Builds the message from the resource name, in package:id/entry form, of the id left by the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
