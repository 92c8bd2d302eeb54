/*
 * Holds ten views of a screen built around a CoordinatorLayout root that contains an AppBarLayout,
 * a CollapsingToolbarLayout, a banner, tabs and a ViewPager2. bind creates an empty holder, casts
 * and stores the root, then fills each public field in turn from the view tree. It throws as soon
 * as one lookup returns null, so the holder is returned only when all nine children are found.
 */
package com.fenlatec.yuemiao.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has only the implicit no-argument constructor, so every field starts null and is set one at a
 * time. None of the fields is final.
 */
public final class FragmentVaccineStrategyBinding implements ViewBinding {
  /**
   * Set by bind before any lookup; getRoot returns whatever this field holds at the time.
   */
  @NonNull
  public CoordinatorLayout rootView;

  /** top bar (status-bar padding) (VaccineStrategyFragment) */
  public android.view.View toolbar;

  /** search box (opens the vaccine search) (VaccineStrategyFragment) */
  public android.widget.TextView searchTv;

  /** collapsing head (VaccineStrategyFragment) */
  public com.google.android.material.appbar.AppBarLayout appBarLayout;

  /** holds the banner (VaccineStrategyFragment) */
  public com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

  /** chosen city (opens the city picker) (VaccineStrategyFragment) */
  public android.widget.TextView cityTv;

  /** guide banner (VaccineStrategyFragment) */
  public com.youth.banner.Banner banner;

  /** module tabs (VaccineStrategyFragment) */
  public com.google.android.material.tabs.TabLayout tabLayout;

  /** tag chips of the module (VaccineStrategyFragment) */
  public androidx.recyclerview.widget.RecyclerView subtabLayout;

  /** one page per module (VaccineStrategyFragment) */
  public androidx.viewpager2.widget.ViewPager2 viewpager;

  /**
   * For an instance from bind this is the root it was given; for one built any other way it is
   * null until assigned.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each check throws on the spot, and the holder already created is dropped with its partly
   * filled fields. For example, if cityTv is absent, toolbar through collapsingToolbarLayout are
   * already set when the exception naming the cityTv resource is thrown.
   */
  @NonNull
  public static FragmentVaccineStrategyBinding bind(@NonNull android.view.View rootView) {
    FragmentVaccineStrategyBinding binding = new FragmentVaccineStrategyBinding();
    // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
    // ClassCastException before any child is checked.
    binding.rootView = (CoordinatorLayout) rootView;
    int toolbarId = com.fenlatec.yuemiao.R.id.toolbar;
    // The generic return type takes on the field's type, so typed fields such as banner, tabLayout
    // and viewpager are cast on assignment. A view of the wrong class throws ClassCastException
    // instead of reaching the null check.
    binding.toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, toolbarId);
    if (binding.toolbar == null) {
      // The ID is kept in a local so the message names the same resource that was searched for.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(toolbarId)));
    }
    int searchTvId = com.fenlatec.yuemiao.R.id.searchTv;
    binding.searchTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, searchTvId);
    if (binding.searchTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(searchTvId)));
    }
    int appBarLayoutId = com.fenlatec.yuemiao.R.id.appBarLayout;
    binding.appBarLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, appBarLayoutId);
    if (binding.appBarLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(appBarLayoutId)));
    }
    int collapsingToolbarLayoutId = com.fenlatec.yuemiao.R.id.collapsingToolbarLayout;
    binding.collapsingToolbarLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, collapsingToolbarLayoutId);
    if (binding.collapsingToolbarLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(collapsingToolbarLayoutId)));
    }
    int cityTvId = com.fenlatec.yuemiao.R.id.cityTv;
    binding.cityTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, cityTvId);
    if (binding.cityTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(cityTvId)));
    }
    int bannerId = com.fenlatec.yuemiao.R.id.banner;
    binding.banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, bannerId);
    if (binding.banner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(bannerId)));
    }
    int tabLayoutId = com.fenlatec.yuemiao.R.id.tabLayout;
    binding.tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, tabLayoutId);
    if (binding.tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tabLayoutId)));
    }
    int subtabLayoutId = com.fenlatec.yuemiao.R.id.subtabLayout;
    binding.subtabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, subtabLayoutId);
    if (binding.subtabLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(subtabLayoutId)));
    }
    int viewpagerId = com.fenlatec.yuemiao.R.id.viewpager;
    binding.viewpager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewpagerId);
    if (binding.viewpager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewpagerId)));
    }
    return binding;
  }
}
