/*
 * Holds typed, final references to the views of the home_page layout, including binding objects
 * for several sub-layouts. inflate builds the tree from that layout, optionally adds it to a
 * parent, and hands it to bind. bind finds each required child by ID in a fixed order; for six of
 * them it wraps the found view in that sub-layout's own binding class rather than storing the
 * view. The instance is built only when every lookup succeeds; otherwise bind throws, naming the
 * first missing ID.
 */
package app.binding;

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
import androidx.viewpager2.widget.ViewPager2;

import cn.jpush.client.android.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenlatec.yuemiao.view.CusConstraitLayoutForViewPager;
import com.fenlatec.yuemiao.view.CustomCoordinatorLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout resource.
 * Maps views to fields based on their IDs.
 */
public final class HomePageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is the AppBarLayout looked up under R.id.collapsing_toolbar; the
     * CollapsingToolbarLayout is titleToolbar, found under R.id.top_content.
     */
    @NonNull
    public final AppBarLayout leftItem;

    /**
     * A Jetpack Compose host view found under R.id.banner, while the Banner widget is
     * slideShowBanner under R.id.recyclerViewBanner.
     */
    @NonNull
    public final ComposeView rightItem;

    @NonNull
    public final Banner slideShowBanner;

    @NonNull
    public final CollapsingToolbarLayout titleToolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A CusConstraitLayoutForViewPager found under R.id.swiperefresh; bind casts to this exact
     * class, so the layout must use it there.
     */
    @NonNull
    public final CusConstraitLayoutForViewPager viewPagerContainer;

    @NonNull
    public final CustomCoordinatorLayout scrollableLayout;

    /**
     * Not a view but a nested binding built from the view found under R.id.mall; that sub-layout's
     * views are reached through this object.
     */
    @NonNull
    public final SectionHeaderBinding headerSection;

    @NonNull
    public final Barrier barrier8;

    @NonNull
    public final SectionStatsBinding statsSection;

    @NonNull
    public final SectionFooterBinding footerSection;

    @NonNull
    public final ImageView emptyImage;

    /**
     * An ImageView found under R.id.mainMallActivityImage; the view found under R.id.content is
     * the ConstraintLayout contentLayout, not this field.
     */
    @NonNull
    public final ImageView content;

    /**
     * headerRoot and headerNormal are both ActionItemBinding, built from different views
     * (R.id.llOrgListDetail and R.id.llOrgSupportProject), so each wraps its own copy of that
     * sub-layout.
     */
    @NonNull
    public final ActionItemBinding headerRoot;

    @NonNull
    public final ActionItemBinding headerNormal;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View viewLine;

    /**
     * A second SectionHeaderBinding, built from R.id.nucleic_acid_background_fg and separate from
     * headerSection.
     */
    @NonNull
    public final SectionHeaderBinding loadingPanel;

    @NonNull
    public final VeilLayout leftMenuLayout;

    @NonNull
    public final View maskingView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores its arguments without checks, relying on bind to pass non-null values in field order.
     * Several share a type (two ActionItemBinding, two SectionHeaderBinding, several View and
     * ImageView), so a swapped argument would compile but wire the wrong views.
     */
    public HomePageBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout leftItem,
                @NonNull ComposeView rightItem, @NonNull Banner slideShowBanner,
                @NonNull CollapsingToolbarLayout titleToolbar, @NonNull ConstraintLayout contentLayout,
                @NonNull CusConstraitLayoutForViewPager viewPagerContainer,
                @NonNull CustomCoordinatorLayout scrollableLayout,
                @NonNull SectionHeaderBinding headerSection, @NonNull Barrier barrier8,
                @NonNull SectionStatsBinding statsSection, @NonNull SectionFooterBinding footerSection,
                @NonNull ImageView emptyImage, @NonNull ImageView content,
                @NonNull ActionItemBinding headerRoot, @NonNull ActionItemBinding headerNormal,
                @NonNull LinearLayout listLayout, @NonNull SmartRefreshLayout refreshLayout,
                @NonNull TabLayout tabLayout, @NonNull View viewLine,
                @NonNull SectionHeaderBinding loadingPanel, @NonNull VeilLayout leftMenuLayout,
                @NonNull View maskingView, @NonNull ViewPager2 viewPager) {
      this.rootLayout = rootLayout;
      this.leftItem = leftItem;
      this.rightItem = rightItem;
      this.slideShowBanner = slideShowBanner;
      this.titleToolbar = titleToolbar;
      this.contentLayout = contentLayout;
      this.viewPagerContainer = viewPagerContainer;
      this.scrollableLayout = scrollableLayout;
      this.headerSection = headerSection;
      this.barrier8 = barrier8;
      this.statsSection = statsSection;
      this.footerSection = footerSection;
      this.emptyImage = emptyImage;
      this.content = content;
      this.headerRoot = headerRoot;
      this.headerNormal = headerNormal;
      this.listLayout = listLayout;
      this.refreshLayout = refreshLayout;
      this.tabLayout = tabLayout;
      this.viewLine = viewLine;
      this.loadingPanel = loadingPanel;
      this.leftMenuLayout = leftMenuLayout;
      this.maskingView = maskingView;
      this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootLayout;
    }

    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
      // Passing viewGroup with attachToRoot false lets the inflater build layout parameters for
      // the root while leaving the add to the branch below; viewGroup must be non-null whenever
      // attachToViewGroup is true, since addView is called on it directly.
      View view = layoutInflater.inflate(com.fenlatec.yuemiao.R.layout.home_page, viewGroup, false);
      if (attachToViewGroup) {
        viewGroup.addView(view);
      }
      return bind(view);
    }

    @NonNull
    public static HomePageBinding bind(@NonNull View view) {
      // Breaking out of the block reports the first view that could not be found.
      int id;
      // id always holds the last ID tried, so a break leaves it pointing at the missing view for
      // the message below.
      missingId: {
        id = R.id.collapsing_toolbar;
        AppBarLayout leftItem = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (leftItem == null) {
          break missingId;
        }

        id = R.id.banner;
        ComposeView rightItem = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (rightItem == null) {
          break missingId;
        }

        id = R.id.recyclerViewBanner;
        Banner slideShowBanner = (Banner) ViewBindings.findChildViewById(view, id);
        if (slideShowBanner == null) {
          break missingId;
        }

        id = R.id.top_content;
        CollapsingToolbarLayout titleToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
        if (titleToolbar == null) {
          break missingId;
        }

        id = R.id.content;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.swiperefresh;
        CusConstraitLayoutForViewPager viewPagerContainer = (CusConstraitLayoutForViewPager) ViewBindings.findChildViewById(view, id);
        if (viewPagerContainer == null) {
          break missingId;
        }

        id = R.id.scrollableLayout;
        CustomCoordinatorLayout scrollableLayout = (CustomCoordinatorLayout) ViewBindings.findChildViewById(view, id);
        if (scrollableLayout == null) {
          break missingId;
        }

        id = R.id.mall;
        // Found as a plain View and checked for null first, so SectionHeaderBinding.bind is never
        // called with null; the same find-then-bind pattern repeats for each nested binding.
        View headerSectionView = ViewBindings.findChildViewById(view, id);
        if (headerSectionView == null) {
          break missingId;
        }
        SectionHeaderBinding headerSection = SectionHeaderBinding.bind(headerSectionView);

        id = R.id.barrier8;
        // Barrier is a ConstraintLayout helper, yet it is required here like any other child, so
        // removing it from the layout makes bind fail.
        Barrier barrier8 = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier8 == null) {
          break missingId;
        }

        id = R.id.activity;
        View statsSectionView = ViewBindings.findChildViewById(view, id);
        if (statsSectionView == null) {
          break missingId;
        }
        SectionStatsBinding statsSection = SectionStatsBinding.bind(statsSectionView);

        id = R.id.toShare;
        View footerSectionView = ViewBindings.findChildViewById(view, id);
        if (footerSectionView == null) {
          break missingId;
        }
        SectionFooterBinding footerSection = SectionFooterBinding.bind(footerSectionView);

        id = R.id.isFloatKey;
        ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (emptyImage == null) {
          break missingId;
        }

        id = R.id.mainMallActivityImage;
        ImageView content = (ImageView) ViewBindings.findChildViewById(view, id);
        if (content == null) {
          break missingId;
        }

        id = R.id.llOrgListDetail;
        View headerRootView = ViewBindings.findChildViewById(view, id);
        if (headerRootView == null) {
          break missingId;
        }
        ActionItemBinding headerRoot = ActionItemBinding.bind(headerRootView);

        id = R.id.llOrgSupportProject;
        View headerNormalView = ViewBindings.findChildViewById(view, id);
        if (headerNormalView == null) {
          break missingId;
        }
        ActionItemBinding headerNormal = ActionItemBinding.bind(headerNormalView);

        id = R.id.list_layout;
        LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (listLayout == null) {
          break missingId;
        }

        id = R.id.refresh;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
        if (refreshLayout == null) {
          break missingId;
        }

        id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tabLayout == null) {
          break missingId;
        }

        id = R.id.viewLine;
        View viewLine = ViewBindings.findChildViewById(view, id);
        if (viewLine == null) {
          break missingId;
        }

        id = R.id.nucleic_acid_background_fg;
        View loadingPanelView = ViewBindings.findChildViewById(view, id);
        if (loadingPanelView == null) {
          break missingId;
        }
        SectionHeaderBinding loadingPanel = SectionHeaderBinding.bind(loadingPanelView);

        id = R.id.left_menu_layout;
        VeilLayout leftMenuLayout = (VeilLayout) ViewBindings.findChildViewById(view, id);
        if (leftMenuLayout == null) {
          break missingId;
        }

        id = R.id.viewMasking;
        View maskingView = ViewBindings.findChildViewById(view, id);
        if (maskingView == null) {
          break missingId;
        }

        id = R.id.viewpager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
        if (viewPager == null) {
          break missingId;
        }

        // Reached only when no break happened; the root must be a ConstraintLayout or this cast
        // throws ClassCastException.
        return new HomePageBinding((ConstraintLayout) view, leftItem, rightItem, slideShowBanner,
            titleToolbar, contentLayout, viewPagerContainer, scrollableLayout, headerSection,
            barrier8, statsSection, footerSection, emptyImage, content, headerRoot, headerNormal,
            listLayout, refreshLayout, tabLayout, viewLine, loadingPanel, leftMenuLayout,
            maskingView, viewPager);
      }
      // Worked case: if every view before R.id.isFloatKey exists but that one does not, id is
      // R.id.isFloatKey here and the message ends with its full resource name, of the form
      // package:id/isFloatKey.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
