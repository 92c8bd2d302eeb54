/*
 * Holds typed references to the required views of the fragment_community_pager_item_content
 * layout, looked up once by id so callers don't search the tree again. Both inflate methods build
 * the view tree and hand its root to bind. bind resolves each id in a fixed order and wraps
 * included sub-layouts in their own binding classes. It then either passes everything to the
 * constructor or throws, naming the id that was not found. All fields are final and set only in
 * the constructor, so an instance never changes which views it points to.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlatec.yuemiao.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenlatec.yuemiao.view.CusConstraitLayoutForViewPager;
import com.fenlatec.yuemiao.view.CustomCoordinatorLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;
import com.youth.banner.Banner;

/**
 * Every field is public and final, so callers read views straight off the instance, and a new
 * binding is needed to point at a different tree.
 */
public final class FragmentCommunityPagerItemContentBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands it back, and every
   * other field is a view below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound under id banner as a ComposeView, while the Banner widget is the separate view under
   * banner_wrap; the two fields never refer to the same view.
   */
  @NonNull
  public final ComposeView banner;

  @NonNull
  public final Banner bannerWrap;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout conHot;

  @NonNull
  public final CusConstraitLayoutForViewPager conLayout;

  @NonNull
  public final CustomCoordinatorLayout coordinatorLayout;

  /**
   * Holds the included layout's own binding for the subtree under hot_card_left, not a bare View;
   * veil uses the same binding class on the subtree under veil, so the two expose separate view
   * instances.
   */
  @NonNull
  public final HomeCommunityItemHotBinding hotCardLeft;

  @NonNull
  public final Barrier hotCommunityBarrierText;

  @NonNull
  public final HomeCommunityItemHotOneBinding hotOne;

  @NonNull
  public final HomeCommunityItemHotTwoBinding hotTwo;

  @NonNull
  public final ImageView ivCommunityTitle;

  @NonNull
  public final ImageView ivHotCommunityTitle;

  /**
   * layoutItemOne and layoutItemTwo share a binding class but wrap the subtrees found under
   * layout_item_one and layout_item_two respectively.
   */
  @NonNull
  public final ItemCommunityHomepageBinding layoutItemOne;

  @NonNull
  public final ItemCommunityHomepageBinding layoutItemTwo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topBackground;

  @NonNull
  public final HomeCommunityItemHotBinding veil;

  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only stores its arguments and checks none of them; the non-null guarantee holds for instances
   * built by bind, which rejects any missing view before calling here.
   */
  public FragmentCommunityPagerItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView banner,
      @NonNull Banner bannerWrap, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout conHot, @NonNull CusConstraitLayoutForViewPager conLayout,
      @NonNull CustomCoordinatorLayout coordinatorLayout,
      @NonNull HomeCommunityItemHotBinding hotCardLeft,
      @NonNull Barrier hotCommunityBarrierText, @NonNull HomeCommunityItemHotOneBinding hotOne,
      @NonNull HomeCommunityItemHotTwoBinding hotTwo, @NonNull ImageView ivCommunityTitle,
      @NonNull ImageView ivHotCommunityTitle, @NonNull ItemCommunityHomepageBinding layoutItemOne,
      @NonNull ItemCommunityHomepageBinding layoutItemTwo, @NonNull LinearLayout linearLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull View topBackground, @NonNull HomeCommunityItemHotBinding veil,
      @NonNull VeilLayout veilLayout, @NonNull View view, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerWrap = bannerWrap;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.conHot = conHot;
    this.conLayout = conLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.hotCardLeft = hotCardLeft;
    this.hotCommunityBarrierText = hotCommunityBarrierText;
    this.hotOne = hotOne;
    this.hotTwo = hotTwo;
    this.ivCommunityTitle = ivCommunityTitle;
    this.ivHotCommunityTitle = ivHotCommunityTitle;
    this.layoutItemOne = layoutItemOne;
    this.layoutItemTwo = layoutItemTwo;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.topBackground = topBackground;
    this.veil = veil;
    this.veilLayout = veilLayout;
    this.view = view;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the view passed to bind, the top of the tree that every other field was found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPagerItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone, so layout params declared
    // on the root element are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPagerItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater returns the layout root itself rather than the
    // parent; a non-null parent still lets the root's layout params be generated for that parent
    // type.
    View root = inflater.inflate(R.layout.fragment_community_pager_item_content, parent, false);
    // Attaching is done by hand after inflation; attachToParent true requires a non-null parent,
    // because otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id throws even though its root
    // may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPagerItemContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when a break jumps out of this labeled block it
    // still holds the id that failed; reaching the return at the end means every lookup succeeded.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView and infers its return type from the variable; a
      // view with this id but a different class fails here with ClassCastException rather than
      // reaching the missing-id message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      ComposeView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_wrap;
      Banner bannerWrap = ViewBindings.findChildViewById(rootView, id);
      if (bannerWrap == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.con_hot;
      ConstraintLayout conHot = ViewBindings.findChildViewById(rootView, id);
      if (conHot == null) {
        break missingId;
      }

      id = R.id.con_layout;
      CusConstraitLayoutForViewPager conLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.hot_card_left;
      View hotCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (hotCardLeft == null) {
        break missingId;
      }
      // The included layout's binding is created as soon as its root is found, before any later id
      // is checked.
      HomeCommunityItemHotBinding binding_hotCardLeft = HomeCommunityItemHotBinding.bind(hotCardLeft);

      id = R.id.hot_community_barrier_text;
      Barrier hotCommunityBarrierText = ViewBindings.findChildViewById(rootView, id);
      if (hotCommunityBarrierText == null) {
        break missingId;
      }

      id = R.id.hot_one;
      View hotOne = ViewBindings.findChildViewById(rootView, id);
      if (hotOne == null) {
        break missingId;
      }
      HomeCommunityItemHotOneBinding binding_hotOne = HomeCommunityItemHotOneBinding.bind(hotOne);

      id = R.id.hot_two;
      View hotTwo = ViewBindings.findChildViewById(rootView, id);
      if (hotTwo == null) {
        break missingId;
      }
      HomeCommunityItemHotTwoBinding binding_hotTwo = HomeCommunityItemHotTwoBinding.bind(hotTwo);

      id = R.id.iv_community_title;
      ImageView ivCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityTitle == null) {
        break missingId;
      }

      id = R.id.iv_hot_community_title;
      ImageView ivHotCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCommunityTitle == null) {
        break missingId;
      }

      id = R.id.layout_item_one;
      View layoutItemOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemOne == null) {
        break missingId;
      }
      ItemCommunityHomepageBinding binding_layoutItemOne = ItemCommunityHomepageBinding.bind(layoutItemOne);

      id = R.id.layout_item_two;
      View layoutItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTwo == null) {
        break missingId;
      }
      ItemCommunityHomepageBinding binding_layoutItemTwo = ItemCommunityHomepageBinding.bind(layoutItemTwo);

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_background;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.veil;
      View veil = ViewBindings.findChildViewById(rootView, id);
      if (veil == null) {
        break missingId;
      }
      HomeCommunityItemHotBinding binding_veil = HomeCommunityItemHotBinding.bind(veil);

      id = R.id.veilLayout;
      VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Arguments must follow the
      // constructor's order: hotCardLeft and veil share a type, as do layoutItemOne and
      // layoutItemTwo, so swapping either pair still compiles but points the fields at the wrong
      // subtrees.
      return new FragmentCommunityPagerItemContentBinding((ConstraintLayout) rootView, appBarLayout,
          banner, bannerWrap, collapsingToolbarLayout, conHot, conLayout, coordinatorLayout,
          binding_hotCardLeft, hotCommunityBarrierText, binding_hotOne, binding_hotTwo,
          ivCommunityTitle, ivHotCommunityTitle, binding_layoutItemOne, binding_layoutItemTwo,
          linearLayout, refreshLayout, tabLayout, topBackground, binding_veil, veilLayout, view,
          viewPager2);
    }
    // Turns the int id into a name of the form package:type/entry; for example, if banner_wrap is
    // absent the message reads Missing required view with ID: <package>:id/banner_wrap. Only the
    // first missing id is named, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
