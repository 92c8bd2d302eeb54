/*
 * Binds the home screen layout's views into final fields so screen code can reach each one without
 * its own findViewById calls. The static bind method is the entry point: it takes the inflated
 * root, looks up every child view by its R.id, and passes them in one fixed order to the
 * constructor. If any lookup returns null, bind stops and throws with the resource name of the
 * first missing id, so a HomeBinding only exists when every view was found. The root must be a
 * SmartRefreshLayout, and it is stored both as rootView and as smartRefresh. getRoot exposes that
 * root, typed as SmartRefreshLayout.
 */
package app.binding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.skydoves.androidveil.VeilLayout;
import com.youth.banner.Banner;
import com.zaaach.transformerslayout.TransformersLayout;
import com.fenlatec.yuemiao.R;

// 主页
public final class HomeBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; when built through bind this is
     * the same object as smartRefresh, because both come from casting the view passed to bind.
     */
    @NonNull
    public final SmartRefreshLayout rootView;
    /**
     * First view bind looks up, so a layout lacking every id fails with a message naming
     * R.id.backIcon.
     */
    @NonNull
    public final ImageView backIcon;
    // 标题栏
    @NonNull
    public final AppBarLayout appBar;
    // compose 轮播图组件
    @NonNull
    public final ComposeView banner;
    // 轮播图
    @NonNull
    public final Banner bannerView;
    // 筛选图标
    @NonNull
    public final ImageFilterView filterImage;

    /**
     * Holds the nested binding returned by VideoPlayerBinding.bind for the view found under
     * R.id.includedTitleBar, not the raw View; children of the included layout are reached through
     * this object.
     */
    @NonNull
    public final VideoPlayerBinding includedTitleBar;
    /**
     * Looked up by R.id.titleText right after the included title bar is bound.
     */
    @NonNull
    public final TextView titleText;
    // 顶部标题栏
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Found under R.id.composeItem1; this and composeItem2 are separate ComposeView hosts,
     * distinct from the banner ComposeView.
     */
    @NonNull
    public final ComposeView composeItem1;
    @NonNull
    public final ComposeView composeItem2;
    // 分块区域1
    @NonNull
    public final GridLayout gridLayout1;
    // 分块区域2
    @NonNull
    public final GridLayout gridLayout2;
    // 分块区域板块1
    @NonNull
    public final ConstraintLayout gridItem1;
    // 分块区域板块2
    @NonNull
    public final ConstraintLayout gridItem2;
    // 分块区域板块3
    @NonNull
    public final ConstraintLayout gridItem3;
    // 分块区域板块4
    @NonNull
    public final ConstraintLayout gridItem4;
    // 分块区域板块5
    @NonNull
    public final ConstraintLayout gridItem5;
    // 分块区域板块6
    @NonNull
    public final ConstraintLayout gridItem6;
    @NonNull
    public final ImageView shareIcon;
    /**
     * Found under R.id.layout2_1; bind checks it before its child-looking views gridItem2_1,
     * item2_1Icon1 and item2_1Icon2.
     */
    @NonNull
    public final GridLayout layout2_1;
    public final ConstraintLayout gridItem2_1;
    @NonNull
    public final ImageView item2_1Icon1;
    @NonNull
    public final ImageView item2_1Icon2;
    /**
     * layoutUser, author, review and likeNum are four LinearLayouts looked up by ids of the same
     * names, in this order, inside bind.
     */
    @NonNull
    public final LinearLayout layoutUser;
    @NonNull
    public final LinearLayout author;
    @NonNull
    public final LinearLayout review;
    @NonNull
    public final LinearLayout likeNum;
    // 餐饮-布局
    @NonNull
    public final ConstraintLayout diningLayout;
    // 餐饮-图标
    public final ImageView diningTitleIcon;
    // 出行
    public final ConstraintLayout going;
    // 轮播列表1
    public final HorizontalScrollView scrollView1;
    // 轮播列表2
    public final HorizontalScrollView scrollView2;
    // 下拉刷新
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    // 帖子列表
    @NonNull
    public final RecyclerView postList;
    /**
     * Third grid, found under R.id.gridLayout3 after postList; unlike gridLayout1 and gridLayout2
     * it has no six-item title set beside it.
     */
    @NonNull
    public final GridLayout gridLayout3;
    // 分类标签模块布局
    @NonNull
    public final TabLayout commentTabLayout;
    // 分块区域板块1- 标题
    @NonNull
    public final TextView gridItemTitle1;
    // 分块区域板块2- 标题
    @NonNull
    public final TextView gridItemTitle2;
    // 分块区域板块3- 标题
    @NonNull
    public final TextView gridItemTitle3;
    // 分块区域板块4- 标题
    @NonNull
    public final TextView gridItemTitle4;
    // 分块区域板块5- 标题
    @NonNull
    public final TextView gridItemTitle5;
    // 分块区域板块6- 标题
    @NonNull
    public final TextView gridItemTitle6;
    /**
     * Bound from R.id.tv_search_1; the id uses underscores while the field is camel case, so
     * renaming the layout id means changing the lookup in bind, not this field.
     */
    @NonNull
    public final TextView tvSearch1;
    @NonNull
    // 搜索框标题
    public final TextView tvSearch2;
    /**
     * Found under R.id.tvPost, one of the few fields whose name matches its id exactly.
     */
    @NonNull
    // 帖子数量
    public final TextView tvPost;
    /**
     * Stored from the constructor parameter nineSquare, which bind takes from R.id.nineSquare, so
     * the field name matches neither the id nor the parameter.
     */
    public final ConstraintLayout data1;
    // 数据列表
    public final TransformersLayout dateList;
    // 分块区域板块1- 内容
    @NonNull
    public final TextView tvGridItem1_1;
    // 分块区域板块1- 内容
    @NonNull
    public final TextView tvGridItem1_2;
    @NonNull
    // 分块区域板块2- 内容
    public final TextView tvGridItem2_1;
    // 分块区域板块2- 内容
    @NonNull
    public final TextView tvGridItem2_2;
    @NonNull
    // 分块区域板块3- 内容
    public final TextView tvGridItem3_1;
    @NonNull
    // 分块区域板块3- 内容
    public final TextView tvGridItem3_2;
    // 分块区域板块4- 内容
    @NonNull
    public final TextView tvGridItem4_1;
    // 分块区域板块4- 内容
    @NonNull
    public final TextView tvGridItem4_2;
    // 分块区域板块5- 内容
    @NonNull
    public final TextView tvGridItem5_1;
    // 分块区域板块5- 内容
    @NonNull
    public final TextView tvGridItem5_2;
    // 骨架屏
    public final VeilLayout opticalVeiling;
    /**
     * Separate from filterImage: this is a plain ImageView under R.id.filterMap, while filterImage
     * is an ImageFilterView under R.id.filterImage.
     */
    @NonNull
    public final ImageView filterMap;
    // 餐饮 - 轮播图
    public final ViewPager2 diningBanner;
    // 出行 - 骨架屏
    public final VeilLayout goingVeiling;

    /**
     * Stores each argument in one field with no checks of its own. Arguments are positional and
     * many share a type, such as the long TextView run, so a swapped argument still compiles but
     * binds the wrong view. Six parameters are named unlike their fields: layoutItem1,
     * followCount, operatorFollowTitleAtIcon, nineSquare, date and opticalTitle1ImageVeiling.
     */
    public HomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView backIcon,
                       @NonNull AppBarLayout appBar, @NonNull ComposeView banner,
                       @NonNull Banner bannerView, @NonNull ImageFilterView filterImage,
                       @NonNull VideoPlayerBinding includedTitleBar, @NonNull TextView titleText,
                       @NonNull CollapsingToolbarLayout collapsingToolbar,
                       @NonNull ComposeView composeItem1, @NonNull ComposeView composeItem2,
                       @NonNull GridLayout gridLayout1, @NonNull GridLayout gridLayout2,
                       @NonNull ConstraintLayout gridItem1, @NonNull ConstraintLayout gridItem2,
                       @NonNull ConstraintLayout gridItem3, @NonNull ConstraintLayout gridItem4,
                       @NonNull ConstraintLayout gridItem5, @NonNull ConstraintLayout gridItem6,
                       @NonNull ImageView shareIcon, @NonNull GridLayout layout2_1,
                       ConstraintLayout layoutItem1, @NonNull ImageView item2_1Icon1,
                       @NonNull ImageView item2_1Icon2, @NonNull LinearLayout layoutUser,
                       @NonNull LinearLayout author, @NonNull LinearLayout review,
                       @NonNull LinearLayout likeNum, @NonNull ConstraintLayout followCount,
                       ImageView operatorFollowTitleAtIcon, ConstraintLayout going, HorizontalScrollView scrollView1, HorizontalScrollView scrollView2,
                       @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView postList,
                       @NonNull GridLayout gridLayout3, @NonNull TabLayout commentTabLayout, @NonNull TextView gridItemTitle1,
                       @NonNull TextView gridItemTitle2, @NonNull TextView gridItemTitle3,
                       @NonNull TextView gridItemTitle4, @NonNull TextView gridItemTitle5,
                       @NonNull TextView gridItemTitle6, @NonNull TextView tvSearch1,
                       @NonNull TextView tvSearch2, @NonNull TextView tvPost, ConstraintLayout nineSquare,
                       TransformersLayout date, @NonNull TextView tvGridItem1_1, @NonNull TextView tvGridItem1_2,
                       @NonNull TextView tvGridItem2_1, @NonNull TextView tvGridItem2_2,
                       @NonNull TextView tvGridItem3_1, @NonNull TextView tvGridItem3_2,
                       @NonNull TextView tvGridItem4_1, @NonNull TextView tvGridItem4_2, @NonNull TextView tvGridItem5_1,
                       @NonNull TextView tvGridItem5_2, VeilLayout opticalTitle1ImageVeiling, @NonNull ImageView filterMap, ViewPager2 diningBanner, VeilLayout goingVeiling) {
        // rootView and smartRefresh are assigned from two parameters, but bind passes the same
        // cast root for both.
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.appBar = appBar;
        this.banner = banner;
        this.bannerView = bannerView;
        this.filterImage = filterImage;
        this.includedTitleBar = includedTitleBar;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.composeItem1 = composeItem1;
        this.composeItem2 = composeItem2;
        this.gridLayout1 = gridLayout1;
        this.gridLayout2 = gridLayout2;
        this.gridItem1 = gridItem1;
        this.gridItem2 = gridItem2;
        this.gridItem3 = gridItem3;
        this.gridItem4 = gridItem4;
        this.gridItem5 = gridItem5;
        this.gridItem6 = gridItem6;
        this.shareIcon = shareIcon;
        this.layout2_1 = layout2_1;
        // The parameter name differs from the field; the value is the view bind passed in this
        // position, the one found under R.id.gridItem2_1.
        this.gridItem2_1 = layoutItem1;
        this.item2_1Icon1 = item2_1Icon1;
        this.item2_1Icon2 = item2_1Icon2;
        this.layoutUser = layoutUser;
        this.author = author;
        this.review = review;
        this.likeNum = likeNum;
        // followCount carries the view bind found under R.id.diningLayout, so the field keeps that
        // id's name rather than the parameter's.
        this.diningLayout = followCount;
        // operatorFollowTitleAtIcon carries the view bind found under R.id.message.
        this.diningTitleIcon = operatorFollowTitleAtIcon;
        this.going = going;
        this.scrollView1 = scrollView1;
        this.scrollView2 = scrollView2;
        this.smartRefresh = smartRefresh;
        this.postList = postList;
        this.gridLayout3 = gridLayout3;
        this.commentTabLayout = commentTabLayout;
        this.gridItemTitle1 = gridItemTitle1;
        this.gridItemTitle2 = gridItemTitle2;
        this.gridItemTitle3 = gridItemTitle3;
        this.gridItemTitle4 = gridItemTitle4;
        this.gridItemTitle5 = gridItemTitle5;
        this.gridItemTitle6 = gridItemTitle6;
        this.tvSearch1 = tvSearch1;
        this.tvSearch2 = tvSearch2;
        this.tvPost = tvPost;
        // nineSquare carries the view found under R.id.nineSquare and is exposed as data1.
        this.data1 = nineSquare;
        // date carries the TransformersLayout found under R.id.date and is exposed as dateList.
        this.dateList = date;
        this.tvGridItem1_1 = tvGridItem1_1;
        this.tvGridItem1_2 = tvGridItem1_2;
        this.tvGridItem2_1 = tvGridItem2_1;
        this.tvGridItem2_2 = tvGridItem2_2;
        this.tvGridItem3_1 = tvGridItem3_1;
        this.tvGridItem3_2 = tvGridItem3_2;
        this.tvGridItem4_1 = tvGridItem4_1;
        this.tvGridItem4_2 = tvGridItem4_2;
        this.tvGridItem5_1 = tvGridItem5_1;
        this.tvGridItem5_2 = tvGridItem5_2;
        // opticalTitle1ImageVeiling carries the VeilLayout found under R.id.opticalVeiling, so the
        // field and id names agree while the parameter differs.
        this.opticalVeiling = opticalTitle1ImageVeiling;
        this.filterMap = filterMap;
        this.diningBanner = diningBanner;
        this.goingVeiling = goingVeiling;
    }

    /**
     * Builds a binding from an already inflated root. The root must be a SmartRefreshLayout and
     * must contain a view for every id below; nothing is inflated or attached here.
     */
    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path after it can still read the id
        // whose lookup failed; it is assigned before any possible break, which lets Java accept
        // the later read.
        int id;
        // Each null lookup leaves this block with break missingId and skips the return, so the
        // code after the block runs only when some view is missing.
        missingId:
        {
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // and returns null when nothing matches; each result is checked before the next
            // lookup.
            id = R.id.backIcon;
            ImageView backIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) break missingId;

            id = R.id.appBar;
            AppBarLayout appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break missingId;

            id = R.id.banner;
            ComposeView banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (banner == null) break missingId;

            id = R.id.bannerView;
            Banner bannerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) break missingId;

            id = R.id.filterImage;
            ImageFilterView filterImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (filterImage == null) break missingId;

            // 顶部导航栏
            id = R.id.includedTitleBar;
            // Kept as a plain View because it is handed to VideoPlayerBinding.bind rather than
            // stored directly.
            View includedTitleBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (includedTitleBar == null) break missingId;
            // Runs only after the null check above, so the nested bind gets a real view; any
            // exception it throws leaves this method unchanged and no HomeBinding is built.
            VideoPlayerBinding viewP = VideoPlayerBinding.bind(includedTitleBar);

            id = R.id.titleText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            // 顶部标题栏
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) break missingId;

            id = R.id.composeItem1;
            ComposeView composeItem1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (composeItem1 == null) break missingId;

            id = R.id.composeItem2;
            ComposeView composeItem2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (composeItem2 == null) break missingId;

            // 分块区域顶部
            id = R.id.gridLayout1;
            GridLayout gridLayout1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridLayout1 == null) break missingId;

            // 分块区域底部
            id = R.id.gridLayout2;
            GridLayout gridLayout2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridLayout2 == null) break missingId;

            id = R.id.gridItem1;
            ConstraintLayout gridItem1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItem1 == null) break missingId;

            id = R.id.gridItem2;
            ConstraintLayout gridItem2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItem2 == null) break missingId;

            id = R.id.gridItem3;
            ConstraintLayout gridItem3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItem3 == null) break missingId;

            id = R.id.gridItem4;
            ConstraintLayout gridItem4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItem4 == null) break missingId;

            id = R.id.gridItem5;
            ConstraintLayout gridItem5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItem5 == null) break missingId;

            id = R.id.gridItem6;
            ConstraintLayout gridItem6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItem6 == null) break missingId;

            id = R.id.shareIcon;
            ImageView shareIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) break missingId;

            id = R.id.layout2_1;
            GridLayout layout2_1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layout2_1 == null) break missingId;

            id = R.id.gridItem2_1;
            ConstraintLayout gridItem2_1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItem2_1 == null) break missingId;

            id = R.id.item2_1Icon1;
            ImageView item2_1Icon1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (item2_1Icon1 == null) break missingId;

            id = R.id.item2_1Icon2;
            ImageView item2_1Icon2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (item2_1Icon2 == null) break missingId;

            id = R.id.layoutUser;
            LinearLayout layoutUser = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutUser == null) break missingId;

            id = R.id.author;
            LinearLayout author = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (author == null) break missingId;

            id = R.id.review;
            LinearLayout review = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (review == null) break missingId;

            id = R.id.likeNum;
            LinearLayout likeNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (likeNum == null) break missingId;

            id = R.id.diningLayout;
            ConstraintLayout diningLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (diningLayout == null) break missingId;

            // 餐饮-图标
            id = R.id.message;
            // The id set on the line above is R.id.message, not one named after diningTitleIcon,
            // so this icon depends on that id staying in the layout.
            ImageView diningTitleIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (diningTitleIcon == null) break missingId;

            // 出行布局
            id = R.id.going;
            ConstraintLayout going = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (going == null) break missingId;

            // 横轮播图1
            id = R.id.scrollView1;
            // Both horizontal scroll views are required; missing either fails bind even though
            // their fields have no @NonNull.
            HorizontalScrollView scrollView1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView1 == null) break missingId;

            // 横轮播图2
            id = R.id.scrollView2;
            HorizontalScrollView scrollView2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) break missingId;

            // Taken by casting the root, since findChildViewById skips the root itself. Example: a
            // root of another type that still has every earlier id throws ClassCastException here,
            // not the missing-view exception, and if an earlier id is missing the break happens
            // before this cast runs.
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

            id = R.id.postList;
            // The post RecyclerView is only located here; no adapter or layout manager is set in
            // this class.
            RecyclerView postList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (postList == null) break missingId;

            id = R.id.gridLayout3;
            GridLayout gridLayout3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridLayout3 == null) break missingId;

            id = R.id.commentTabLayout;
            TabLayout commentTabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (commentTabLayout == null) break missingId;

            id = R.id.gridItemTitle1;
            TextView gridItemTitle1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItemTitle1 == null) break missingId;

            id = R.id.gridItemTitle2;
            TextView gridItemTitle2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItemTitle2 == null) break missingId;

            id = R.id.gridItemTitle3;
            TextView gridItemTitle3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItemTitle3 == null) break missingId;

            id = R.id.gridItemTitle4;
            TextView gridItemTitle4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItemTitle4 == null) break missingId;

            id = R.id.gridItemTitle5;
            TextView gridItemTitle5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItemTitle5 == null) break missingId;

            id = R.id.gridItemTitle6;
            TextView gridItemTitle6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gridItemTitle6 == null) break missingId;

            // The lookup id uses underscores, unlike the field name tvSearch1.
            id = R.id.tv_search_1;
            TextView tvSearch1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSearch1 == null) break missingId;

            // 搜索框 - 标题
            id = R.id.tv_search_2;
            TextView tvSearch2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSearch2 == null) break missingId;

            // 帖子数量
            id = R.id.tvPost;
            TextView tvPost = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) break missingId;

            // 帖子 - 九宫格
            id = R.id.nineSquare;
            // Bound into the data1 field; the lookup name and field name differ, so search for
            // both when renaming.
            ConstraintLayout nineSquare = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nineSquare == null) break missingId;

            id = R.id.date;
            // Local name date, field name dateList; the id is R.id.date.
            TransformersLayout date = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (date == null) break missingId;

            id = R.id.tvGridItem1_1;
            TextView tvGridItem1_1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGridItem1_1 == null) break missingId;

            id = R.id.tvGridItem1_2;
            TextView tvGridItem1_2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGridItem1_2 == null) break missingId;

            id = R.id.tvGridItem2_1;
            TextView tvGridItem2_1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGridItem2_1 == null) break missingId;

            id = R.id.tvGridItem2_2;
            TextView tvGridItem2_2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGridItem2_2 == null) break missingId;

            id = R.id.tvGridItem3_1;
            TextView tvGridItem3_1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGridItem3_1 == null) break missingId;

            id = R.id.tvGridItem3_2;
            TextView tvGridItem3_2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGridItem3_2 == null) break missingId;

            id = R.id.tvGridItem4_1;
            TextView tvGridItem4_1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGridItem4_1 == null) break missingId;

            id = R.id.tvGridItem4_2;
            TextView tvGridItem4_2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGridItem4_2 == null) break missingId;

            id = R.id.tvGridItem5_1;
            TextView tvGridItem5_1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGridItem5_1 == null) break missingId;

            id = R.id.tvGridItem5_2;
            TextView tvGridItem5_2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvGridItem5_2 == null) break missingId;

            // 骨架屏
            id = R.id.opticalVeiling;
            // Local and parameter name differ from R.id.opticalVeiling and from the field, but all
            // three refer to the same VeilLayout.
            VeilLayout opticalTitle1ImageVeiling = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (opticalTitle1ImageVeiling == null) break missingId;

            id = R.id.filterMap;
            ImageView filterMap = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (filterMap == null) break missingId;

            // 餐饮 - 轮播图
            id = R.id.diningBanner;
            ViewPager2 diningBanner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (diningBanner == null) break missingId;

            // 出行 - 骨架屏
            id = R.id.goingVeiling;
            // Last lookup; when only this view is missing, every earlier lookup has already
            // succeeded and the message names the goingVeiling id.
            VeilLayout goingVeiling = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (goingVeiling == null) break missingId;

            // Casts the root a second time for the rootView argument; it is the same object as
            // smartRefresh. The argument order must match the constructor's parameter order
            // exactly, since types alone do not catch a swap.
            return new HomeBinding((SmartRefreshLayout) rootView, backIcon, appBar, banner,
                    bannerView, filterImage, viewP, titleText,
                    collapsingToolbar, composeItem1, composeItem2, gridLayout1, gridLayout2, gridItem1,
                    gridItem2, gridItem3, gridItem4, gridItem5, gridItem6, shareIcon,
                    layout2_1, gridItem2_1, item2_1Icon1, item2_1Icon2,
                    layoutUser, author, review, likeNum, diningLayout, diningTitleIcon,
                    going ,scrollView1, scrollView2, smartRefresh, postList, gridLayout3, commentTabLayout, gridItemTitle1, gridItemTitle2, gridItemTitle3,
                    gridItemTitle4, gridItemTitle5, gridItemTitle6, tvSearch1, tvSearch2, tvPost,
                    nineSquare, date, tvGridItem1_1, tvGridItem1_2, tvGridItem2_1, tvGridItem2_2, tvGridItem3_1,
                    tvGridItem3_2, tvGridItem4_1, tvGridItem4_2, tvGridItem5_1, tvGridItem5_2,
                    opticalTitle1ImageVeiling, filterMap, diningBanner, goingVeiling);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // Example: if backIcon is found but appBar is not, id equals R.id.appBar and
        // getResourceName returns its full resource name in the form package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind need no throws clause; the message
        // is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Implements ViewBinding.getRoot with the narrower SmartRefreshLayout return type, so callers
     * can use refresh methods on the root without a cast.
     */
    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
