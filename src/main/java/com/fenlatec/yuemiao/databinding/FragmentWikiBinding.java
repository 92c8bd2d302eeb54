/*
 * Binds one inflated layout, whose root is a SmartRefreshLayout, to a holder with final, typed
 * references to its views. It also holds one nested LayoutBeanTimeBinding for the included layout
 * found under gdinclude, and it stores the root twice, as rootView and as wikiRefresh. Static bind
 * resolves every view by id in one fixed sequence and builds the nested binding as it goes. If
 * every lookup succeeds, bind passes everything to the constructor. The first absent id ends the
 * search with a NullPointerException that names it. Each field is set once, so callers bind again
 * after every new inflation, attach getRoot, and reach children through the fields.
 */
package com.fenlatec.yuemiao.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenlatec.yuemiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;
import com.youth.banner.Banner;
import com.zaaach.transformerslayout.TransformersLayout;

/**
 * Each field is final and assigned only in the constructor. The holder does no lookups after bind
 * returns, so the fields keep pointing at the views found during bind.
 */
public final class FragmentWikiBinding implements ViewBinding {
  /**
   * This is the same object as wikiRefresh. getRoot returns it, and callers use it to attach the
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView addConsultBtn;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView articlesTab;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageFilterView concentrateBtn;

  /**
   * This field is a second binding object, not a view. It is built over the included layout found
   * under id gdinclude, and its own fields reach that layout's children.
   */
  @NonNull
  public final LayoutBeanTimeBinding gdinclude;

  @NonNull
  public final TextView hotTopicMeun;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final ComposeView questionTab;

  @NonNull
  public final ComposeView realStoryTab;

  @NonNull
  public final GridLayout topLayout;

  @NonNull
  public final GridLayout topLayout2;

  @NonNull
  public final ConstraintLayout topOne;

  @NonNull
  public final ConstraintLayout topOne2;

  @NonNull
  public final ConstraintLayout topOne3;

  @NonNull
  public final ConstraintLayout topOne4;

  @NonNull
  public final ConstraintLayout topOne5;

  @NonNull
  public final ConstraintLayout topOne6;

  @NonNull
  public final ImageView topOneImage2;

  @NonNull
  public final GridLayout topThree;

  @NonNull
  public final ConstraintLayout topThree1;

  @NonNull
  public final ImageView topThreeImage1;

  @NonNull
  public final ImageView um;

  @NonNull
  public final LinearLayout vaccineMeun;

  @NonNull
  public final LinearLayout vaccineMeun2;

  @NonNull
  public final LinearLayout vaccineMeun3;

  @NonNull
  public final LinearLayout vaccineMeun4;

  @NonNull
  public final ConstraintLayout vaccineRecommend;

  @NonNull
  public final ImageView vaccineRecommendImage;

  @NonNull
  public final ConstraintLayout vaccineReminder;

  @NonNull
  public final HorizontalScrollView wikiHorizontalScrollView;

  @NonNull
  public final HorizontalScrollView wikiHorizontalScrollView2;

  /**
   * This field is not found by id. bind casts the root itself into it, so it and rootView hold one
   * object.
   */
  @NonNull
  public final SmartRefreshLayout wikiRefresh;

  @NonNull
  public final RecyclerView wikiRv;

  @NonNull
  public final GridLayout wikiVaccineTv;

  @NonNull
  public final TabLayout wikiZcBarTabLayout;

  @NonNull
  public final TextView wikiZcDy;

  @NonNull
  public final TextView wikiZcDy2;

  @NonNull
  public final TextView wikiZcDy3;

  @NonNull
  public final TextView wikiZcDy4;

  @NonNull
  public final TextView wikiZcDy5;

  @NonNull
  public final TextView wikiZcDy6;

  @NonNull
  public final TextView wikiZcDy7;

  @NonNull
  public final TextView wikiZcDy8;

  @NonNull
  public final TextView wikiZcDy9;

  @NonNull
  public final ConstraintLayout wlInclud;

  @NonNull
  public final TransformersLayout wlLayout;

  @NonNull
  public final TextView wlMz;

  @NonNull
  public final TextView wlTn;

  @NonNull
  public final TextView wlTse;

  @NonNull
  public final TextView wlXemm;

  @NonNull
  public final TextView wlXjcr;

  @NonNull
  public final TextView wlYy;

  @NonNull
  public final TextView wlYyhy;

  @NonNull
  public final TextView wlYyhy2;

  @NonNull
  public final TextView wlYyhy3;

  @NonNull
  public final TextView wlYyhy4;

  @NonNull
  public final VeilLayout wlikeStp1;

  @NonNull
  public final ImageView wlikeVer1;

  @NonNull
  public final ViewPager2 wlipPager;

  @NonNull
  public final VeilLayout wliveImgStp;

  public FragmentWikiBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView addConsultBtn,
      @NonNull AppBarLayout appBar, @NonNull ComposeView articlesTab, @NonNull Banner banner,
      @NonNull ImageFilterView concentrateBtn, @NonNull LayoutBeanTimeBinding gdinclude,
      @NonNull TextView hotTopicMeun, @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull ComposeView questionTab, @NonNull ComposeView realStoryTab,
      @NonNull GridLayout topLayout, @NonNull GridLayout topLayout2,
      @NonNull ConstraintLayout topOne, @NonNull ConstraintLayout topOne2,
      @NonNull ConstraintLayout topOne3, @NonNull ConstraintLayout topOne4,
      @NonNull ConstraintLayout topOne5, @NonNull ConstraintLayout topOne6,
      @NonNull ImageView topOneImage2, @NonNull GridLayout topThree,
      @NonNull ConstraintLayout topThree1, @NonNull ImageView topThreeImage1,
      @NonNull ImageView um, @NonNull LinearLayout vaccineMeun,
      @NonNull LinearLayout vaccineMeun2, @NonNull LinearLayout vaccineMeun3,
      @NonNull LinearLayout vaccineMeun4, @NonNull ConstraintLayout vaccineRecommend,
      @NonNull ImageView vaccineRecommendImage, @NonNull ConstraintLayout vaccineReminder,
      @NonNull HorizontalScrollView wikiHorizontalScrollView,
      @NonNull HorizontalScrollView wikiHorizontalScrollView2,
      @NonNull SmartRefreshLayout wikiRefresh, @NonNull RecyclerView wikiRv,
      @NonNull GridLayout wikiVaccineTv, @NonNull TabLayout wikiZcBarTabLayout,
      @NonNull TextView wikiZcDy, @NonNull TextView wikiZcDy2, @NonNull TextView wikiZcDy3,
      @NonNull TextView wikiZcDy4, @NonNull TextView wikiZcDy5, @NonNull TextView wikiZcDy6,
      @NonNull TextView wikiZcDy7, @NonNull TextView wikiZcDy8, @NonNull TextView wikiZcDy9,
      @NonNull ConstraintLayout wlInclud,
      @NonNull TransformersLayout wlLayout, @NonNull TextView wlMz, @NonNull TextView wlTn,
      @NonNull TextView wlTse, @NonNull TextView wlXemm, @NonNull TextView wlXjcr,
      @NonNull TextView wlYy, @NonNull TextView wlYyhy, @NonNull TextView wlYyhy2,
      @NonNull TextView wlYyhy3, @NonNull TextView wlYyhy4, @NonNull VeilLayout wlikeStp1,
      @NonNull ImageView wlikeVer1, @NonNull ViewPager2 wlipPager,
      @NonNull VeilLayout wliveImgStp) {
    this.rootView = rootView;
    this.addConsultBtn = addConsultBtn;
    this.appBar = appBar;
    this.articlesTab = articlesTab;
    this.banner = banner;
    this.concentrateBtn = concentrateBtn;
    this.gdinclude = gdinclude;
    this.hotTopicMeun = hotTopicMeun;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.questionTab = questionTab;
    this.realStoryTab = realStoryTab;
    this.topLayout = topLayout;
    this.topLayout2 = topLayout2;
    this.topOne = topOne;
    this.topOne2 = topOne2;
    this.topOne3 = topOne3;
    this.topOne4 = topOne4;
    this.topOne5 = topOne5;
    this.topOne6 = topOne6;
    this.topOneImage2 = topOneImage2;
    this.topThree = topThree;
    this.topThree1 = topThree1;
    this.topThreeImage1 = topThreeImage1;
    this.um = um;
    this.vaccineMeun = vaccineMeun;
    this.vaccineMeun2 = vaccineMeun2;
    this.vaccineMeun3 = vaccineMeun3;
    this.vaccineMeun4 = vaccineMeun4;
    this.vaccineRecommend = vaccineRecommend;
    this.vaccineRecommendImage = vaccineRecommendImage;
    this.vaccineReminder = vaccineReminder;
    this.wikiHorizontalScrollView = wikiHorizontalScrollView;
    this.wikiHorizontalScrollView2 = wikiHorizontalScrollView2;
    this.wikiRefresh = wikiRefresh;
    this.wikiRv = wikiRv;
    this.wikiVaccineTv = wikiVaccineTv;
    this.wikiZcBarTabLayout = wikiZcBarTabLayout;
    this.wikiZcDy = wikiZcDy;
    this.wikiZcDy2 = wikiZcDy2;
    this.wikiZcDy3 = wikiZcDy3;
    this.wikiZcDy4 = wikiZcDy4;
    this.wikiZcDy5 = wikiZcDy5;
    this.wikiZcDy6 = wikiZcDy6;
    this.wikiZcDy7 = wikiZcDy7;
    this.wikiZcDy8 = wikiZcDy8;
    this.wikiZcDy9 = wikiZcDy9;
    this.wlInclud = wlInclud;
    this.wlLayout = wlLayout;
    this.wlMz = wlMz;
    this.wlTn = wlTn;
    this.wlTse = wlTse;
    this.wlXemm = wlXemm;
    this.wlXjcr = wlXjcr;
    this.wlYy = wlYy;
    this.wlYyhy = wlYyhy;
    this.wlYyhy2 = wlYyhy2;
    this.wlYyhy3 = wlYyhy3;
    this.wlYyhy4 = wlYyhy4;
    this.wlikeStp1 = wlikeStp1;
    this.wlikeVer1 = wlikeVer1;
    this.wlipPager = wlipPager;
    this.wliveImgStp = wliveImgStp;
  }

  /**
   * The return type is narrowed to SmartRefreshLayout, the root's own type, in place of
   * ViewBinding's plain View.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Each child is resolved from rootView, one id at a time, with ViewBindings.findChildViewById,
   * whose generic result is cast to the declared local type. A view that exists under an id but is
   * of another class throws ClassCastException at that assignment instead of producing the
   * missing-view message.
   */
  @NonNull
  public static FragmentWikiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block with id still holding its id, which skips the return.
    // The constructor is reached only when every check passes. Lookups run top to bottom, so when
    // app_bar and wiki_rv are both absent, only app_bar is reported.
    missingId: {
      id = R.id.addConsultBtn;
      ImageView addConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (addConsultBtn == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The view under id banner fills articlesTab as a ComposeView, and the Banner below comes
      // from banner_2. Renaming either id in the layout changes which field gets which view.
      id = R.id.banner;
      ComposeView articlesTab = ViewBindings.findChildViewById(rootView, id);
      if (articlesTab == null) {
        break missingId;
      }

      id = R.id.banner_2;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.concentrateBtn;
      ImageFilterView concentrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (concentrateBtn == null) {
        break missingId;
      }

      // The include is first fetched as a plain View, so that a missing include reports
      // gdinclude's own id through the same path as every other view.
      id = R.id.gdinclude;
      View gdinclude = ViewBindings.findChildViewById(rootView, id);
      if (gdinclude == null) {
        break missingId;
      }
      // This runs only after the null check above. The nested bind resolves the included layout's
      // children on its own. There is no try here, so anything it throws leaves this method
      // unchanged, and the local id does not track its lookups.
      LayoutBeanTimeBinding gdincludeBinding = LayoutBeanTimeBinding.bind(gdinclude);

      id = R.id.hot_topic_meun;
      TextView hotTopicMeun = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicMeun == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.question_tab;
      ComposeView questionTab = ViewBindings.findChildViewById(rootView, id);
      if (questionTab == null) {
        break missingId;
      }

      id = R.id.real_story_tab;
      ComposeView realStoryTab = ViewBindings.findChildViewById(rootView, id);
      if (realStoryTab == null) {
        break missingId;
      }

      id = R.id.topLayout;
      GridLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topLayout2;
      GridLayout topLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout2 == null) {
        break missingId;
      }

      // The six topOne containers are checked one by one. If topOne4 is absent, topOne to topOne3
      // are found, the search ends there, and the message names topOne4.
      id = R.id.topOne;
      ConstraintLayout topOne = ViewBindings.findChildViewById(rootView, id);
      if (topOne == null) {
        break missingId;
      }

      id = R.id.topOne2;
      ConstraintLayout topOne2 = ViewBindings.findChildViewById(rootView, id);
      if (topOne2 == null) {
        break missingId;
      }

      id = R.id.topOne3;
      ConstraintLayout topOne3 = ViewBindings.findChildViewById(rootView, id);
      if (topOne3 == null) {
        break missingId;
      }

      id = R.id.topOne4;
      ConstraintLayout topOne4 = ViewBindings.findChildViewById(rootView, id);
      if (topOne4 == null) {
        break missingId;
      }

      id = R.id.topOne5;
      ConstraintLayout topOne5 = ViewBindings.findChildViewById(rootView, id);
      if (topOne5 == null) {
        break missingId;
      }

      id = R.id.topOne6;
      ConstraintLayout topOne6 = ViewBindings.findChildViewById(rootView, id);
      if (topOne6 == null) {
        break missingId;
      }

      id = R.id.topOne_image2;
      ImageView topOneImage2 = ViewBindings.findChildViewById(rootView, id);
      if (topOneImage2 == null) {
        break missingId;
      }

      id = R.id.topThree;
      GridLayout topThree = ViewBindings.findChildViewById(rootView, id);
      if (topThree == null) {
        break missingId;
      }

      id = R.id.topThree_1;
      ConstraintLayout topThree1 = ViewBindings.findChildViewById(rootView, id);
      if (topThree1 == null) {
        break missingId;
      }

      id = R.id.topThreeImg_1;
      ImageView topThreeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (topThreeImage1 == null) {
        break missingId;
      }

      id = R.id.um;
      ImageView um = ViewBindings.findChildViewById(rootView, id);
      if (um == null) {
        break missingId;
      }

      id = R.id.vaccineMeun;
      LinearLayout vaccineMeun = ViewBindings.findChildViewById(rootView, id);
      if (vaccineMeun == null) {
        break missingId;
      }

      id = R.id.vaccineMeun2;
      LinearLayout vaccineMeun2 = ViewBindings.findChildViewById(rootView, id);
      if (vaccineMeun2 == null) {
        break missingId;
      }

      id = R.id.vaccineMeun3;
      LinearLayout vaccineMeun3 = ViewBindings.findChildViewById(rootView, id);
      if (vaccineMeun3 == null) {
        break missingId;
      }

      id = R.id.vaccineMeun4;
      LinearLayout vaccineMeun4 = ViewBindings.findChildViewById(rootView, id);
      if (vaccineMeun4 == null) {
        break missingId;
      }

      id = R.id.vaccine_recommend;
      ConstraintLayout vaccineRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vaccineRecommend == null) {
        break missingId;
      }

      // vaccineRecommendImage is filled from the view with id message.
      id = R.id.message;
      ImageView vaccineRecommendImage = ViewBindings.findChildViewById(rootView, id);
      if (vaccineRecommendImage == null) {
        break missingId;
      }

      id = R.id.vaccine_reminder;
      ConstraintLayout vaccineReminder = ViewBindings.findChildViewById(rootView, id);
      if (vaccineReminder == null) {
        break missingId;
      }

      id = R.id.wiki_horizontalScrollView;
      HorizontalScrollView wikiHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wikiHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.wiki_horizontalScrollView2;
      HorizontalScrollView wikiHorizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (wikiHorizontalScrollView2 == null) {
        break missingId;
      }

      // The root is cast here, not looked up by id. If it is not a SmartRefreshLayout, this line
      // throws ClassCastException after every lookup above has succeeded and before any lookup
      // below runs.
      SmartRefreshLayout wikiRefresh = (SmartRefreshLayout) rootView;

      // The lookups carry on against the same rootView. Because wikiRefresh takes no id, the next
      // id that can be reported after wiki_horizontalScrollView2 is wiki_rv.
      id = R.id.wiki_rv;
      RecyclerView wikiRv = ViewBindings.findChildViewById(rootView, id);
      if (wikiRv == null) {
        break missingId;
      }

      id = R.id.wiki_vaccine_tv;
      GridLayout wikiVaccineTv = ViewBindings.findChildViewById(rootView, id);
      if (wikiVaccineTv == null) {
        break missingId;
      }

      id = R.id.wiki_zc_bar_tabLayout;
      TabLayout wikiZcBarTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wikiZcBarTabLayout == null) {
        break missingId;
      }

      id = R.id.wiki_zc_dy;
      TextView wikiZcDy = ViewBindings.findChildViewById(rootView, id);
      if (wikiZcDy == null) {
        break missingId;
      }

      id = R.id.wiki_zc_dy2;
      TextView wikiZcDy2 = ViewBindings.findChildViewById(rootView, id);
      if (wikiZcDy2 == null) {
        break missingId;
      }

      id = R.id.wiki_zc_dy3;
      TextView wikiZcDy3 = ViewBindings.findChildViewById(rootView, id);
      if (wikiZcDy3 == null) {
        break missingId;
      }

      id = R.id.wiki_zc_dy4;
      TextView wikiZcDy4 = ViewBindings.findChildViewById(rootView, id);
      if (wikiZcDy4 == null) {
        break missingId;
      }

      id = R.id.wiki_zc_dy5;
      TextView wikiZcDy5 = ViewBindings.findChildViewById(rootView, id);
      if (wikiZcDy5 == null) {
        break missingId;
      }

      id = R.id.wiki_zc_dy6;
      TextView wikiZcDy6 = ViewBindings.findChildViewById(rootView, id);
      if (wikiZcDy6 == null) {
        break missingId;
      }

      id = R.id.wiki_zc_dy7;
      TextView wikiZcDy7 = ViewBindings.findChildViewById(rootView, id);
      if (wikiZcDy7 == null) {
        break missingId;
      }

      id = R.id.wiki_zc_dy8;
      TextView wikiZcDy8 = ViewBindings.findChildViewById(rootView, id);
      if (wikiZcDy8 == null) {
        break missingId;
      }

      id = R.id.wiki_zc_dy9;
      TextView wikiZcDy9 = ViewBindings.findChildViewById(rootView, id);
      if (wikiZcDy9 == null) {
        break missingId;
      }

      // wl_includ is taken directly as a ConstraintLayout, unlike gdinclude, so no nested binding
      // is made for its children.
      id = R.id.wl_includ;
      ConstraintLayout wlInclud = ViewBindings.findChildViewById(rootView, id);
      if (wlInclud == null) {
        break missingId;
      }

      id = R.id.wl_layout;
      TransformersLayout wlLayout = ViewBindings.findChildViewById(rootView, id);
      if (wlLayout == null) {
        break missingId;
      }

      id = R.id.wl_mz;
      TextView wlMz = ViewBindings.findChildViewById(rootView, id);
      if (wlMz == null) {
        break missingId;
      }

      id = R.id.wl_tn;
      TextView wlTn = ViewBindings.findChildViewById(rootView, id);
      if (wlTn == null) {
        break missingId;
      }

      id = R.id.wl_tse;
      TextView wlTse = ViewBindings.findChildViewById(rootView, id);
      if (wlTse == null) {
        break missingId;
      }

      id = R.id.wl_xemm;
      TextView wlXemm = ViewBindings.findChildViewById(rootView, id);
      if (wlXemm == null) {
        break missingId;
      }

      id = R.id.wl_xjcr;
      TextView wlXjcr = ViewBindings.findChildViewById(rootView, id);
      if (wlXjcr == null) {
        break missingId;
      }

      id = R.id.wl_yy;
      TextView wlYy = ViewBindings.findChildViewById(rootView, id);
      if (wlYy == null) {
        break missingId;
      }

      id = R.id.wl_yyhy;
      TextView wlYyhy = ViewBindings.findChildViewById(rootView, id);
      if (wlYyhy == null) {
        break missingId;
      }

      id = R.id.wl_yyhy2;
      TextView wlYyhy2 = ViewBindings.findChildViewById(rootView, id);
      if (wlYyhy2 == null) {
        break missingId;
      }

      id = R.id.wl_yyhy3;
      TextView wlYyhy3 = ViewBindings.findChildViewById(rootView, id);
      if (wlYyhy3 == null) {
        break missingId;
      }

      id = R.id.wl_yyhy4;
      TextView wlYyhy4 = ViewBindings.findChildViewById(rootView, id);
      if (wlYyhy4 == null) {
        break missingId;
      }

      id = R.id.wlike_stp_1;
      VeilLayout wlikeStp1 = ViewBindings.findChildViewById(rootView, id);
      if (wlikeStp1 == null) {
        break missingId;
      }

      id = R.id.wlike_ver_1;
      ImageView wlikeVer1 = ViewBindings.findChildViewById(rootView, id);
      if (wlikeVer1 == null) {
        break missingId;
      }

      id = R.id.wlip_pager;
      ViewPager2 wlipPager = ViewBindings.findChildViewById(rootView, id);
      if (wlipPager == null) {
        break missingId;
      }

      id = R.id.wlive_img_stp;
      VeilLayout wliveImgStp = ViewBindings.findChildViewById(rootView, id);
      if (wliveImgStp == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned a view. The cast of rootView repeats
      // the one made for wikiRefresh, so both fields hold the same object. The arguments must
      // follow the constructor's parameter order.
      return new FragmentWikiBinding((SmartRefreshLayout) rootView, addConsultBtn, appBar,
          articlesTab, banner, concentrateBtn, gdincludeBinding, hotTopicMeun,
          mCollapsingToolbarLayout, questionTab, realStoryTab, topLayout, topLayout2, topOne, topOne2,
          topOne3, topOne4, topOne5, topOne6, topOneImage2, topThree, topThree1, topThreeImage1, um,
          vaccineMeun, vaccineMeun2, vaccineMeun3, vaccineMeun4, vaccineRecommend,
          vaccineRecommendImage, vaccineReminder, wikiHorizontalScrollView, wikiHorizontalScrollView2,
          wikiRefresh, wikiRv, wikiVaccineTv, wikiZcBarTabLayout, wikiZcDy, wikiZcDy2, wikiZcDy3,
          wikiZcDy4, wikiZcDy5, wikiZcDy6, wikiZcDy7, wikiZcDy8, wikiZcDy9, wlInclud,
          wlLayout, wlMz, wlTn, wlTse, wlXemm, wlXjcr, wlYy, wlYyhy, wlYyhy2, wlYyhy3, wlYyhy4,
          wlikeStp1, wlikeVer1, wlipPager, wliveImgStp);
    }
    // id holds the lookup that failed, and getResourceName expands it to a package:type/entry
    // name. For example, a missing wl_mz gives a message that ends in id/wl_mz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
