/*
 * Holds typed references to the views of a topic-detail layout whose root is a SmartRefreshLayout,
 * so callers reach views through fields instead of repeated id lookups. The static bind method is
 * the way in: it takes an already inflated root, finds each child by its R.id in a fixed order,
 * wraps the included sub-layouts in their own binding classes, and hands everything to the
 * constructor. The resulting object only stores references and never queries the tree again, so it
 * reflects the views present at bind time. If any looked-up id is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.view.CustomCoordinatorLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;

public final class FragmentTopicDetailBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. bind obtains pullRefreshLayout by casting
   * this same object, so both fields point at one view when the binding is built through bind.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Binding for the sub-layout found under the id inTime. Its own bind call resolves that
   * sub-layout's children, so the inner views are reached through this field rather than directly
   * on this class.
   */
  @NonNull
  public final LayoutBeanTimeBinding beanTimeBinding;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Found by the id scroll_content, not by an id matching the field name, so search the layout
   * files for that id to locate this view.
   */
  @NonNull
  public final CustomCoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  /**
   * Both item fields are the same ItemCommunityHomepageBinding type, bound to the views with ids
   * item_first and item_second respectively. Each one exposes its own set of that item's children.
   */
  @NonNull
  public final ItemCommunityHomepageBinding itemFirstBinding;

  @NonNull
  public final ItemCommunityHomepageBinding itemSecondBinding;

  /**
   * Not looked up by id. bind casts the root view to get it, so for bindings made by bind it is
   * the same object as rootView and refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final ImageView imageSeventh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  /**
   * Looked up under the id viel_view, as spelled in the resources, so any rename there has to be
   * matched in bind.
   */
  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView imgUgcPushCommunity;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvAttention;

  /** The pull-to-refresh root as the topic screen names it (the same view as rootView). */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentTopicDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull LayoutBeanTimeBinding beanTimeBinding,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageThird, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull CustomCoordinatorLayout coordinatorLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView imageFourth,
      @NonNull ImageView imageFifth, @NonNull ImageView imageSixth,
      @NonNull ItemCommunityHomepageBinding itemFirstBinding,
      @NonNull ItemCommunityHomepageBinding itemSecondBinding,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull ImageView imageSeventh,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textEight,
      @NonNull TextView textNine, @NonNull TextView textTen, @NonNull VeilLayout veilLayout,
      @NonNull ViewPager2 viewPager, @NonNull ImageView back, @NonNull ImageView share, @NonNull ImageView imgUgcPushCommunity, @NonNull LottieAnimationView loadingView, @NonNull TextView tvTitle, @NonNull TextView tvIntro, @NonNull TextView tvFocus, @NonNull TextView tvBrowse, @NonNull TextView tvAttention) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.beanTimeBinding = beanTimeBinding;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.imageThird = imageThird;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.itemFirstBinding = itemFirstBinding;
    this.itemSecondBinding = itemSecondBinding;
    this.pullRefreshLayout = pullRefreshLayout;
    this.imageSeventh = imageSeventh;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.veilLayout = veilLayout;
    this.viewPager = viewPager;
    this.back = back;
    this.share = share;
    this.imgUgcPushCommunity = imgUgcPushCommunity;
    this.loadingView = loadingView;
    this.tvTitle = tvTitle;
    this.tvIntro = tvIntro;
    this.tvFocus = tvFocus;
    this.tvBrowse = tvBrowse;
    this.tvAttention = tvAttention;
    // refreshLayout copies pullRefreshLayout, not rootView. The two agree only because bind passes
    // the root for both.
    this.refreshLayout = pullRefreshLayout;
  }

  /**
   * Returns the narrower SmartRefreshLayout type rather than View, which a covariant override
   * allows. Callers can therefore use the refresh layout's methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Call with the root of an already inflated layout for this screen. Lookups run in declaration
   * order and stop at the first missing id, so only the first absent view is reported even if
   * several are missing. The root must be a SmartRefreshLayout, or a cast below throws
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past it with break. The success path
    // leaves only through the return inside, so reaching the code after the block means id holds
    // the id that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      // inTime is an included layout. Only its root is checked here, as a plain View, and the
      // nested binding is built from it next.
      id = R.id.inTime;
      View inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }
      // The nested binding is built from the include's root view, so that sub-layout's own
      // children are resolved by LayoutBeanTimeBinding's bind, not by lookups in this method.
      LayoutBeanTimeBinding beanTimeBinding = LayoutBeanTimeBinding.bind(inTime);

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_Third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.image_fourth;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.image_fifth;
      ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = R.id.image_sixth;
      ImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageSixth == null) {
        break missingId;
      }

      // Same pattern as inTime: find the include's root, check it, then bind it. The item_second
      // include below repeats this with its own id, so the two are told apart only by their
      // include ids.
      id = R.id.item_first;
      View itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }
      ItemCommunityHomepageBinding itemFirstBinding = ItemCommunityHomepageBinding.bind(itemFirst);

      id = R.id.item_second;
      View itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }
      ItemCommunityHomepageBinding itemSecondBinding = ItemCommunityHomepageBinding.bind(itemSecond);

      // No lookup or null check, because the root itself is the refresh layout and is cast rather
      // than searched for. The cast sits partway through the sequence, so a root of another type
      // fails here with ClassCastException only after every earlier lookup has succeeded.
      SmartRefreshLayout pullRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.image_seventh;
      ImageView imageSeventh = ViewBindings.findChildViewById(rootView, id);
      if (imageSeventh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_nine;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.text_ten;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.viel_view;
      VeilLayout veilLayout = ViewBindings.findChildViewById(rootView, id);
      if (veilLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.imgUgcPushCommunity;
      ImageView imgUgcPushCommunity = ViewBindings.findChildViewById(rootView, id);
      if (imgUgcPushCommunity == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      // Every local is non-null here because each lookup above breaks out on null. The root is
      // cast again for the rootView parameter, which gives the same object already passed as
      // pullRefreshLayout.
      return new FragmentTopicDetailBinding((SmartRefreshLayout) rootView, appBarLayout, imageFirst,
          imageSecond, beanTimeBinding, collapsingToolbar, headerLayout, imageThird, contentLayout,
          footerLayout, coordinatorLayout, titleText, subtitleText, imageFourth, imageFifth,
          imageSixth, itemFirstBinding, itemSecondBinding, pullRefreshLayout, imageSeventh,
          tabLayout, topLayout, bottomLayout, textOne, textTwo, textThree, textFour, textFive,
          textSix, textSeven, textEight, textNine, textTen, veilLayout, viewPager,
          back, share, imgUgcPushCommunity, loadingView, tvTitle, tvIntro, tvFocus, tvBrowse, tvAttention);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, if
    // the tab_layout lookup was the one that failed, the name ends in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what bind throws for any missing view. Callers that must cope with a
    // layout lacking one of these ids have to catch it, since no binding object is returned in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
