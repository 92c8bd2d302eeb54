/*
 * Runs the home screen: a Fragment that keeps its inflated root view, binds a RecyclerView whose
 * two header views hold banners, catalog, core ads, services and announcements, and fills them
 * from observers on an activity-scoped HomeViewModel. On the first onViewCreated it calls
 * initRecyclerView, initListeners and loadPageData in that order. A later onViewCreated on the
 * reused view only calls restoreHeader and updateScrollState. Each onResume may open a pending
 * deep link, check location, rebind the unread badge, start the guide-or-popup chain through
 * showNewUserGuide and showHomePopup, and reload data. While PrivacyInitializer.isNotAgreed() is
 * true the guarded click handlers open showPrivacyHint instead, and agreeing in showPrivacyDialog
 * runs initThirdPartySdks and the update and prize-dialog flow.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import c9.e_2
import com.app.hubert.guide.core.a_2
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nav.AppDirections
import theme.AppTheme
import app.mitavio.EventTracker
import util.onClick
import app.settings.ClickTracker
import analytics.PageTitle
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateListOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import binderadapter.BinderAdapter
import bottomsheets.SheetStyle
import bottomsheets.setSheetPeekHeight
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl
import coil.load
import com.app.hubert.guide.core.Controller
import com.bumptech.glide.Glide
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.Extensions.defaultShimmer
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.network.bean.HomeChooseVaccine
import com.fenlatec.yuemiao.network.bean.KeyValue
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.ui.activity.safeNavigate
import com.fenlatec.yuemiao.view.LoadMoreLoadingView
import com.fenlatec.yuemiao.view.LocaTionPermissionPopup
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.bugly.crashreport.CrashReport
import com.ycbjie.webviewlib.utils.X5LogUtils
import com.ycbjie.webviewlib.utils.X5WebUtils
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.indicator.RoundLinesIndicator
import com.zaaach.transformerslayout.TransformersLayout
import app.ui.fragment.AppUtils
import common.HealthTruthItemBinder
import common.HomeBannerAdapter
import common.OperationBannerAdapter
import common.dp
import app.util.hasLocationPermission
import common.showUpdateDialog
import app.config.AppConfig
import customview.setCustomView
import databinding.HomeHeaderOneBinding
import databinding.HomeHeaderTwoBinding
import databinding.LayoutNotificationNewuserBinding
import app.binding.ListPageBinding3
import databinding.PrivacyDialogBinding
import datetime.CalendarDate
import datetime.CalendarDateTime
import datetimeformat.DateTimePattern
import dialogs.AppDialog
import dialogs.DialogLayoutMode
import gridlistener.GridItemClickListener
import gridoptions.GridOptions
import guidepage.GuideHighlight
import guidepage.GuideStep
import homeadapter.HomeListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import newbieguide.Guide
import org.json.JSONObject
import tracking.FragmentTracker
import permission.PermissionRequester
import popup.PopupGravity
import app.ui.PrivacyInitializer
import recycler.configureRecyclerView
import startup.EarlyInitializer
import statusbar.StatusBarUtils
import textview.showGrouped
import thirdparty.ThirdPartyInitializer
import tools.CacheHelper
import tools.JsonHelper
import tools.ScreenHelper
import tools.SpanHelper
import app.mitavio.ItemExposureTracker
import tracking.logEvent
import tracking.onClick2
import app.home.viewmodel.HomeViewModel
import java.net.URLDecoder



/**
 * The fragment passes R.layout.list_page to the Fragment constructor, but onCreateView inflates
 * and caches that layout itself.
 */
@PageTitle(title = "首页")
class HomeFragment2 : Fragment(R.layout.list_page) {

    /**
     * Overlay for one new-user guide step, placed with Gravity.BOTTOM and the given relativeX; it
     * keeps the fragment so its buttons can launch coroutines and navigate with the fragment's
     * NavController.
     */
    internal class NewUserGuideOverlay(
        private val fragment: Fragment,
        relativeX: Int
    ) : e_2(R.layout.view_new_user_overlay, Gravity.BOTTOM, relativeX) {

        /**
         * Receives the inflated overlay view and the guide controller, records an exposure, then
         * wires the dismiss and next buttons; view and controller may both be null, so every use
         * goes through safe calls.
         */
        override fun e(view: View?, controller: a_2?) {
            super.e(view, controller)
            EventTracker.getInstance().trackExposure("新手引导疫苗", "new04", "首页")
            val dismissGuide = view?.findViewById<TextView>(R.id.tvDismissGuide)
            // Dismiss path: records the click, launches notNeed in the fragment's lifecycleScope
            // without waiting for it, calls controller.l(), then routes by App.jumpType.
            dismissGuide?.onClick {
                EventTracker.getInstance().trackClick("新手引导疫苗", "new04", "我不需要", "首页")
                fragment.lifecycleScope.launch {
                    App.yueMiaoService.notNeed()
                }
                controller?.l()
                // App.jumpType 1 to 5 picks the destination; any other value leaves navigation
                // untouched.
                when (App.jumpType) {
                    1 -> {
                        // jumpUrl must hold a decimal number here, because String.toLong throws
                        // NumberFormatException otherwise; the detail action gets an empty string
                        // as its first argument.
                        val directions = AppDirections.actionToDetail("", App.jumpUrl.toLong())
                        fragment.findNavController().navigate(directions)
                    }
                    2 -> {
                        val navController = fragment.findNavController()
                        // Cases 2, 4 and 5 share these options: pop back to the graph's start
                        // destination without removing it, save the popped back stack state,
                        // restore saved state of the target and avoid stacking a second copy of
                        // it.
                        navController.navigate(R.id.addUser, Bundle(), navOptions {
                            launchSingleTop = true
                            restoreState = true
                            popUpTo(navController.graph.findStartDestination().id) {
                                inclusive = false
                                saveState = true
                            }
                        })
                    }
                    3 -> {
                        val navController = fragment.findNavController()
                        // Case 3 opens the web view destination with jumpUrl as its url argument
                        // and default navigation options.
                        navController.navigate(R.id.webViewFragment, Bundle().apply {
                            putString("url", App.jumpUrl)
                        })
                    }
                    4 -> {
                        val navController = fragment.findNavController()
                        navController.navigate(R.id.injectionReservationSelectUserFragment,
                            Bundle(), navOptions {
                                launchSingleTop = true
                                restoreState = true
                                popUpTo(navController.graph.findStartDestination().id) {
                                    inclusive = false
                                    saveState = true
                                }
                            })
                    }
                    5 -> {
                        val navController = fragment.findNavController()
                        navController.navigate(R.id.selectUserFragment,
                            Bundle(), navOptions {
                                launchSingleTop = true
                                restoreState = true
                                popUpTo(navController.graph.findStartDestination().id) {
                                    inclusive = false
                                    saveState = true
                                }
                            })
                    }
                    else -> {}
                }
            }
            val next = view?.findViewById<TextView>(R.id.tvNext)
            // Next records its own click and calls controller.q(1); it does not navigate.
            next?.onClick {
                EventTracker.getInstance().trackClick("新手引导疫苗", "new04", "下一步", "首页")
                controller?.q(1)
            }
        }
    }

    /**
     * 渲染通知内容
     */
    @OptIn(ExperimentalAnimationApi::class)
    private fun showAnnouncementList(composeView: ComposeView, list: List<HomeHeader2.Announcement>) {
        // list must be non-empty: the rotation takes the index modulo list.size and the click
        // handler indexes into it.
        composeView.setContent {
            AppTheme {
                var index by remember { mutableStateOf(0) }
                // Keyed on list and index, the effect restarts after every change, so each run
                // waits 3 seconds, advances index and thereby schedules the next run; with 3 items
                // the index goes 0, 1, 2, 0. A new list restarts the wait and keeps the current
                // index.
                LaunchedEffect(list, index) {
                    // rotate to the next announcement
                    delay(3000)
                    index = (index + 1) % list.size
                }
                // The whole bar is clickable and passes the announcement shown at click time to
                // onAnnouncementClick.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 0.dp)
                        .clickable { onAnnouncementClick(list[index]) }
                ) {
                    // A 32dp bar with 8dp rounded corners; an end offset at positive infinity
                    // stretches the gradient diagonally to the bar's bottom-right corner, from its
                    // first colour to white.
                    Row(
                        modifier = Modifier
                            .height(32.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        Color(0xFFFFF6EF),
                                        Color.White
                                    ),
                                    start = Offset(0f, 0f),
                                    end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
                                    tileMode = TileMode.Clamp
                                )
                            )
                            .border(1.dp, colorResource(id = R.color.announcement_border)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_announcement),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // AnimatedContent keyed on index slides the new title in from below while
                        // the old one leaves through the top; weight(1f) gives the text the width
                        // left after the icon and spacers, and long titles end in an ellipsis on
                        // one line.
                        AnimatedContent(
                            targetState = index,
                            modifier = Modifier.weight(1f),
                            transitionSpec = {
                                slideInVertically { height -> height } with slideOutVertically { height -> -height }
                            },
                            label = "announcement"
                        ) {
                            Text(
                                list[index].title,
                                color = Color(0xFFFF7E29),
                                fontSize = 12.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.W500,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                lineHeight = 14.sp,
                            )
                        }
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                }
            }
        }
    }

    /**
     * Bound only on the first onViewCreated and kept for the reused root view afterwards.
     */
    lateinit var binding: ListPageBinding3

    /**
     * Shared with the hosting activity through activityViewModels, so its LiveData values outlive
     * this fragment's view and are read again when the view is reused.
     */
    internal val viewModel: HomeViewModel by activityViewModels()

    /**
     * Set in initRecyclerView; the posts and healthTruth observers write into it, so it must exist
     * before loadPageData registers them.
     */
    lateinit var adapter: BinderAdapter

    /**
     * First header view of the list: banners, service windows, core ads, announcements and the
     * services grid live here.
     */
    lateinit var headerOneBinding: HomeHeaderOneBinding

    /**
     * Second header view; its llParent receives the zones drawn by renderHomeZones.
     */
    lateinit var headerTwoBinding: HomeHeaderTwoBinding

    /**
     * Sum of every vertical delta reported by the list, so scrolling down and then back up by the
     * same amount returns it to its earlier value.
     */
    private var scrollY = 0

    /**
     * Kept so checkLocation does not open a second location popup while one is showing, and so
     * onDestroyView can call o() on it.
     */
    private var locationPopup: BasePopupView? = null

    /**
     * Replaced by each setupRecommendBanner call, so it always refers to the adapter the recommend
     * banner was last given; only this class can reassign it.
     */
    var recommendAdapter: CatalogBannerAdapter = CatalogBannerAdapter(arrayListOf(), this)

        private set

    /**
     * Created once with an empty list; initOperationBanner attaches it, and the page callback in
     * initListeners casts the banner's adapter back to this type.
     */
    private var operationBannerAdapter: OperationBannerAdapter =
        OperationBannerAdapter(arrayListOf(), this)

    private var defaultPage = 1

    /**
     * Offset passed to loadPosts: reset to 0 on refresh or region change, then raised by the item
     * count of each non-empty page, so after two pages of 10 the next load asks for 20.
     */
    var currentPage = 0

    /**
     * Root view returned by onCreateView; once inflated it is handed back for later views, so
     * bindings and listeners attached to it stay in place.
     */
    private var rootView: View? = null

    /**
     * Set on the first onViewCreated; later calls take the short path for the reused view, so
     * listeners and observers are registered once per fragment instance.
     */
    private var viewInitialized = false

    /**
     * False until the first onResume finishes, which limits the null-data reload in onResume to
     * later resumes.
     */
    private var hasResumed = false

    /**
     * showHomePopup allows no other popup while this one reports isShow.
     */
    internal var noticePopup: BasePopupView? = null

    /**
     * Sent to getGuidePopUp and reset to 0 right after, so a value set before a call applies to
     * that one request.
     */
    internal var guideType = 0

    /**
     * Holds the guide built in showNewUserGuide; its k() result is checked before home popups or a
     * second guide are shown.
     */
    internal var guideController: Controller? = null

    /**
     * Backing list of the search bar; it starts with one placeholder with id -1, and each keyword
     * fetch replaces the contents with at most 3 server keywords, leaving them as they are when
     * the server returns none.
     */
    internal val searchHints = mutableStateListOf(
        KeyValue(-1L, "搜索你了解的内容")
    )

    private val lock = Any()

    /**
     * The current home popup; while it reports isShow, showHomePopup opens no other.
     */
    var homePopup: BasePopupView? = null

    /**
     * Kept so the hint's confirm callback can call o() on the popup it belongs to.
     */
    private var privacyPopup: BasePopupView? = null

    /**
     * Kept so the agree and disagree buttons can dismiss the dialog they sit in.
     */
    private var privacyDialog: AppDialog? = null

    /**
     * Job of updateAppAndShowPrizeDialog; each new call cancels it, so at most one of its resumed
     * loops is running.
     */
    private var prizeDialogJob: Job? = null

    /**
     * Builds the list: resets the offset, inflates both header bindings, registers one item binder
     * per row class (vaccine rows, community posts, health truth cards), then attaches the
     * adapter; initListeners and loadPageData read what it creates.
     */
    fun initRecyclerView() {
        currentPage = 0
        headerOneBinding = HomeHeaderOneBinding.inflate(layoutInflater)
        headerTwoBinding = HomeHeaderTwoBinding.inflate(layoutInflater)

        val recyclerView = binding.articleRv
        // Vertical, not reversed, using the sticky-topic layout manager.
        recyclerView.layoutManager =
            StickyTopicItemLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val listAdapter: BinderAdapter = HomeListAdapter()
        listAdapter.addItemBinder(
            HomeChooseVaccine.Row::class.java,
            ChooseVaccineAdapter(findNavController(), this),
            null
        )
        // The post binder gets ugcPostInit's user id when present and 0 otherwise; the Long is
        // read once here, so a later ugcPostInit does not reach this binder.
        val userId: Long = if (viewModel.ugcPostInit != null) {
            viewModel.ugcPostInit!!.data.userId
        } else 0L
        listAdapter.addItemBinder(
            CommunityPostCircleListVo.Data.Post::class.java,
            HomePostItemBinder(
                0,
                userId,
                0L,
                requireActivity(),
                this
            ),
            null
        )
        listAdapter.addItemBinder(HealthTruthVo::class.java, HealthTruthItemBinder(this, viewModel), null)
        adapter = listAdapter
        recyclerView.adapter = adapter
        // Headers are added first headerOne, then headerTwo, so they stay above all items;
        // setHeaderWithEmptyEnable(true) keeps them together with the empty view.
        adapter.addHeaderView(headerOneBinding.root)
        adapter.addHeaderView(headerTwoBinding.root)
        adapter.setHeaderWithEmptyEnable(true)
        adapter.loadMoreModule.setLoadMoreView(LoadMoreLoadingView())

        // The veil layout gets the shimmer placeholder layout and the default shimmer before l()
        // is called on it; the posts and header observers later give it the refresh layout.
        val veilLayout = binding.veilLayout
        veilLayout.setLayout(R.layout.home_shimmer_layout)
        veilLayout.setShimmer(defaultShimmer())
        veilLayout.l()

        // The recommend banner starts with the default style 4 and is rebuilt for each header; the
        // operation banner is attached once here.
        setupRecommendBanner()
        initOperationBanner()
    }

    /**
     * Destroys the current recommend banner, gives it a fresh adapter with the given style and
     * attaches it without auto loop; header updates pass 4 without core ads and 3 with them.
     */
    fun setupRecommendBanner(style: Int = 4) {
        headerOneBinding.recommendBanner.destroy()
        recommendAdapter = CatalogBannerAdapter(arrayListOf(), this)
        recommendAdapter.setStyle(style)

        headerOneBinding.recommendBanner.setAdapter(recommendAdapter, false)
            .addBannerLifecycleObserver(this).setIndicator(RoundLinesIndicator(context))
            .isAutoLoop(false)
    }

    /**
     * Registers input handlers and the privacyRequest observer with the fragment itself as
     * lifecycle owner, hence the suppressed lint warning; it runs once per fragment instance
     * because of viewInitialized.
     */
    @SuppressLint("FragmentLiveDataObserve")
    fun initListeners() {
        // The block given to refreshLayout.G restarts paging at offset 0 after passing the current
        // region code, or an empty string when none is set, to updateRegion.
        binding.refreshLayout.G {
            currentPage = 0
            viewModel.updateRegion(viewModel.regionCode.value ?: "")
            viewModel.loadPosts(currentPage)
        }

        // Load more asks for the current offset, which the posts observer has already raised by
        // the last page's size.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadPosts(currentPage)
        }

        binding.articleRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every delta is added so scrollY tracks the distance from the top, and
                // updateScrollState compares it with its threshold right away.
                scrollY += dy
                updateScrollState()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // 扫二维码
        binding.ivScan.setOnClickListener { view ->
            if (PrivacyInitializer.isNotAgreed()) {
                showPrivacyHint()
                ClickTracker.trackViewOnClick(view)
                return@setOnClickListener
            }
            // Once privacy is accepted the scan button navigates to the scan screen; the click is
            // recorded on both paths.
            val directions = HomeFragmentDirections.actionToScan()
            findNavController().navigate(directions)
            ClickTracker.trackViewOnClick(view)
        }

        // Whole days since the epoch in UTC, since 86400000 ms is one day; only the first open on
        // a day later than the stored one loads the GIF resource with BeanGifListener and stores
        // the new day, other opens load the static image.
        val day = System.currentTimeMillis() / 86400000
        if (App.mmkv.getLong("lastTaskExecutionDay", 0L) < day) {
            Glide.with(requireContext()).asGif().load(2131886080).listener(BeanGifListener())
                .into(binding.imgBean)
            App.mmkv.edit().putLong("lastTaskExecutionDay", day).apply()
        } else {
            Glide.with(requireContext()).load(R.drawable.home_fix_ad_default)
                .into(binding.imgBean)
        }

        // Privacy-guarded like the other buttons, then opens the health bean web page through
        // safeNavigate with the url argument.
        binding.imgBean.onClick2 {
            if (PrivacyInitializer.isNotAgreed()) {
                showPrivacyHint()
                return@onClick2
            }
            val controller = findNavController()
            val bundle = Bundle()
            bundle.putString("url", AppConfig.healthBeanUrl())
            controller.safeNavigate(R.id.WebViewFragment, bundle)
        }

        binding.tvAddress.setOnClickListener { view ->
            if (PrivacyInitializer.isNotAgreed()) {
                showPrivacyHint()
                ClickTracker.trackViewOnClick(view)
                return@setOnClickListener
            }
            // Logs the address event before navigating to address management.
            logEvent(Event.home_address_count)
            findNavController().navigate(R.id.address_manage_fragment)
            ClickTracker.trackViewOnClick(view)
        }

        // When the operation banner changes page, the pager height is set to the stored height of
        // the selected item; positions past itemHeights or with a null entry keep the current
        // height, and an equal height skips reassigning the layout params.
        headerOneBinding.operationBanner.viewPager2
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val bannerAdapter =
                        headerOneBinding.operationBanner.adapter as OperationBannerAdapter
                    if (bannerAdapter.itemHeights().size > position) {
                        val bannerHeight = headerOneBinding.operationBanner.viewPager2.layoutParams.height
                        val itemHeight = bannerAdapter.itemHeights()[position]
                        if (itemHeight != null && bannerHeight != itemHeight) {
                            val pager = headerOneBinding.operationBanner.viewPager2
                            val layoutParams = headerOneBinding.operationBanner.viewPager2.layoutParams
                            layoutParams.height = itemHeight
                            pager.layoutParams = layoutParams
                        }
                    }
                }
            })
        // Any non-empty privacyRequest value opens the privacy hint.
        viewModel.privacyRequest.observe(this) {
            if (it.isNotEmpty()) {
                showPrivacyHint()
            }
        }
    }

    fun initOperationBanner() {
        headerOneBinding.operationBanner.setAdapter(operationBannerAdapter, false)
            .addBannerLifecycleObserver(this).setIndicator(RoundLinesIndicator(context))
            .isAutoLoop(false)
    }

    /**
     * Setup that follows privacy consent, called from the agree button in showPrivacyDialog:
     * restores token, user info and read notices from MMKV, fills the shared request headers and
     * channel, then starts crash reporting, analytics, Weibo, the X5 web view and push.
     */
    fun initThirdPartySdks() {
        EarlyInitializer.init(activity?.applicationContext)
        // 初始化 Bugly 统计功能
        CrashReport.initCrashReport(
            requireContext().applicationContext,
            "YOUR_BUGLY_APP_ID",
            false
        )
        // A missing token falls back to the empty-string default passed here.
        App.token = App.mmkv.getString("token", "")

        // User info is stored as URL-encoded JSON; it is decoded as UTF-8 and parsed into UI, and
        // an empty or missing value leaves App.ui as it was.
        val uiString = App.mmkv.getString("ui", "")
        if (!uiString.isNullOrEmpty()) {
            App.ui = JsonHelper.getGson().fromJson(
                URLDecoder.decode(uiString, "utf-8"), UI::class.java
            )
        }

        // Stored read-notice entries are parsed as a String to Long map and merged with putAll, so
        // stored values overwrite keys already in App.noticeReadMap.
        val hpNoticeSpString = App.mmkv.getString("HpNoticeSpKey", "")
        if (!hpNoticeSpString.isNullOrEmpty()) {
            val hpNotice: Map<String?, Long?> = JsonHelper.fromJson(
                hpNoticeSpString,
                object : TypeToken<Map<String?, Long?>?>() {}.type
            )
            App.noticeReadMap.putAll(hpNotice)
        }

        // Headers go into the shared App.headers map; udid is added only when App.udid is not
        // null, and appVersion carries the same version string the update check sends.
        val headers = App.headers
        headers["platform"] = "ANDROID" // 平台
        headers["appVersion"] = "5.2.1" // 版本号
        App.udid?.also { udid ->
            headers["udid"] = udid // 设备唯一标志
        }
        headers["trace-source"] = "ym_app"
        headers["trace-platform"] = "app"
        headers["trace-system"] = "ANDROID"

        // The channel comes from the manifest meta-data CHANNEL_CODE with an empty fallback and is
        // copied into commonParams as uFrom; a NameNotFoundException is only printed, leaving
        // App.channel as before.
        try {
            val appInfo =
                requireActivity().packageManager.getApplicationInfo(
                    requireActivity().packageName, PackageManager.GET_META_DATA
                )
            App.channel = appInfo.metaData.getString("CHANNEL_CODE", "")
            App.commonParams["uFrom"] = App.channel
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        ThirdPartyInitializer.init(requireContext())
        App.initAnalytics(requireContext())

        // 微博的回调页
        val authInfo = AuthInfo(
            requireContext(),
            "YOUR_WEIBO_APP_KEY",
            "https://weibo-callback.example/index.html",
            ""
        )

        // The Weibo API object is stored on App even when null; registration runs only when it is
        // not null.
        val wbApi = WBAPIFactory.createWBAPI(requireContext())
        App.wbApi = wbApi
        wbApi?.registerApp(
            requireContext(),
            authInfo,
            WeiboInitCallback()
        )

        X5WebUtils.init(activity?.applicationContext)
        X5LogUtils.setIsLog(false)
        // Push settings are applied before JPushInterface.init: smart push, geofence, auto wakeup,
        // link merge and app termination are switched off, and the collect control turns off IMEI,
        // MAC, IMSI, SSID, BSSID, Wi-Fi and cell collection.
        JCollectionAuth.setAuth(requireContext(), true)
        JPushInterface.setSmartPushEnable(context, false)
        JPushInterface.setGeofenceEnable(context, false)
        JCollectionAuth.enableAutoWakeup(context, false)
        JPushInterface.setLinkMergeEnable(context, false)
        JCollectionAuth.enableAppTerminate(requireContext(), false)

        val builder = JPushCollectControl.Builder()
        builder.imei(false)
        builder.mac(false)
        builder.imsi(false)
        builder.ssid(false)
        builder.bssid(false)
        builder.wifi(false)
        builder.cell(false)
        JPushInterface.setCollectControl(requireContext(), builder.build())
        JPushInterface.setDebugMode(false)
        JPushInterface.init(requireContext())

        // The registration id is read only after init, and initAfterPrivacy runs last.
        App.registrationId = JPushInterface.getRegistrationID(requireContext())
        App.initAfterPrivacy(requireContext())
    }

    /**
     * Used when onViewCreated runs on the reused view: redraws announcements from the current
     * header value, or none when it is null, and registers the refresh block again with a keyword
     * fetch added.
     */
    fun restoreHeader() {
        showAnnouncements(
            headerOneBinding,
            viewModel.homeHeader.value?.announcementList ?: emptyList()
        )

        binding.refreshLayout.G {
            currentPage = 0
            viewModel.updateRegion(viewModel.regionCode.value ?: "")
            viewModel.loadPosts(currentPage)

            // 获取搜索提示词
            lifecycleScope.launch {
                // Only an ok response with non-empty data replaces the hints, keeping the first 3;
                // any other result keeps the hints shown now.
                val resp = App.api.findKeywords()
                if (resp.ok) {
                    if (!resp.data.isNullOrEmpty()) {
                        searchHints.clear()
                        searchHints.addAll(resp.data!!.take(3))
                    }
                }
            }
        }
    }

    /**
     * Starts the first keyword fetch and registers the data observers with the fragment as owner;
     * it needs the adapter and both header bindings from initRecyclerView.
     */
    @SuppressLint("FragmentLiveDataObserve")
    fun loadPageData() {
        // 获取搜索提示词
        lifecycleScope.launch {
            val resp = App.api.findKeywords()
            if (resp.ok) {
                if (!resp.data.isNullOrEmpty()) {
                    searchHints.clear()
                    searchHints.addAll(resp.data!!.take(3))
                }
            }
        }

        // Each scrollToTop event smooth-scrolls the list back to position 0.
        viewModel.scrollToTop.observe(this) {
            binding.articleRv.smoothScrollToPosition(0)
        }

        // distinctUntilChanged drops a repeated region code and an empty code is ignored; a new
        // code restarts paging from offset 0.
        viewModel.regionCode.distinctUntilChanged().observe(this) {
            if (it.isNotEmpty()) {
                currentPage = 0
                viewModel.updateRegion(it)
                viewModel.loadPosts(currentPage)
            }
        }

        viewModel.addressName.observe(this) {
            binding.tvAddress.text = it
        }

        // Each emitted page is applied by the current offset: offset 0 replaces the list, a higher
        // offset appends.
        viewModel.posts.observe(this) { list ->
            if (homeFirstLoadTime == 0L) {
                // Only set while still 0, so it keeps the time of whichever of posts or header
                // arrived first.
                homeFirstLoadTime = System.currentTimeMillis()
            }

            // When veilLayout.g() returns true, the parent background is set, the refresh layout
            // is given to the veil layout and k() is called; the header observer repeats this
            // block, so whichever data arrives first runs it.
            if (binding.veilLayout.g()) {
                binding.cdlParent.setBackgroundResource(2131099746)
                binding.veilLayout.setLayout(binding.refreshLayout)
                binding.veilLayout.k()
            }

            // refreshLayout.u() is called for every page, whether it came from refresh or load
            // more.
            binding.refreshLayout.u()

            // A first page clears exposure tracking; an empty first page calls onEmptyPosts once
            // the fragment is started, ends load more and returns without replacing the list.
            if (currentPage == 0) {
                ItemExposureTracker.getInstance().clear()
                if (list.isEmpty()) {
                    lifecycleScope.launchWhenStarted {
                        onEmptyPosts(this@HomeFragment2)
                    }
                    adapter.loadMoreModule.loadMoreEnd()
                    return@observe
                }
                adapter.setList(list)
            } else {
                // Later pages are appended and load more is marked complete before the empty check
                // below.
                adapter.addData(list)
                adapter.loadMoreModule.loadMoreComplete()
            }

            // An empty later page ends load more; a non-empty page raises the offset by its count,
            // so offset 0 and a page of 10 gives 10.
            if (list.size <= 0) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                currentPage += list.size
            }
        }

        // Places the health truth card at index 2: with 3 or more items it replaces a
        // HealthTruthVo already there or inserts before the item there; shorter lists replace a
        // trailing HealthTruthVo or append, so 2 posts also end with the card at index 2.
        viewModel.healthTruth.observe(this) { newData ->
            if (adapter.data.size >= 3) {
                if (adapter.getItem(2) is HealthTruthVo) {
                    adapter.setData(2, newData)
                } else {
                    adapter.addData(2, newData)
                }
            } else if (adapter.data.isNotEmpty() && adapter.data.last() is HealthTruthVo) {
                adapter.setData(adapter.data.lastIndex, newData)
            } else {
                adapter.addData(newData)
            }
        }

        // Redraws both headers from each HomeHeader2: zones in headerTwo, then banner, service
        // windows, announcements, catalog row, core ads and services, and finally restarts the
        // update and prize flow.
        viewModel.homeHeader.observe(this) { header ->
            if (homeFirstLoadTime == 0L) {
                homeFirstLoadTime = System.currentTimeMillis()
            }

            if (binding.veilLayout.g()) {
                binding.cdlParent.setBackgroundResource(2131099746)
                binding.veilLayout.setLayout(binding.refreshLayout)
                binding.veilLayout.k()
            }

            binding.refreshLayout.u()

            val parent = headerTwoBinding.llParent
            val userId: Long = if (viewModel.ugcPostInit != null) {
                viewModel.ugcPostInit!!.data.userId
            } else 0L
            renderHomeZones(this, header, parent, 0, userId, 12)
            // 首页轮播图
            setupBanner(header.adVoList)
            // The banner is hidden for an empty ad list and shown otherwise.
            if (header.adVoList.isEmpty()) {
                headerOneBinding.banner.visibility = View.GONE
            } else {
                headerOneBinding.banner.visibility = View.VISIBLE
            }

            // Both service windows are hidden first; only the first two windowAdVoList entries
            // load an image, with the given placeholder, and further entries are ignored.
            headerOneBinding.imageView6.visibility = View.GONE
            headerOneBinding.seckill.visibility = View.GONE
            header.windowAdVoList.forEachIndexed { index, _ ->
                when (index) {
                    0 -> {
                        headerOneBinding.imageView6.load(header.windowAdVoList[0].imgUrl) {
                            placeholder(2131231318)
                        }
                    }
                    1 -> {
                        headerOneBinding.seckill.load(header.windowAdVoList[1].imgUrl) {
                            placeholder(2131231318)
                        }
                    }
                }
            }

            // The first window uses the app link when non-empty and the web link otherwise for
            // both tracking calls, reports position 1 and passes the ad to jumpAd; the listener
            // captures this header, so the next header replaces it.
            headerOneBinding.imageView6.setOnClickListener { view ->
                if (PrivacyInitializer.isNotAgreed()) {
                    showPrivacyHint()
                    ClickTracker.trackViewOnClick(view)
                    return@setOnClickListener
                }
                if (header.windowAdVoList.isNullOrEmpty()) {
                    ClickTracker.trackViewOnClick(view)
                    return@setOnClickListener
                }
                val appLinkUrl = header.windowAdVoList[0].appLinkUrl
                EventTracker.getInstance().trackAdClick(
                    "com.fenlatec.yuemiao.ui.fragment.HomeFragment2", "首页服务窗口",
                    header.windowAdVoList[0].name,
                    header.windowAdVoList[0].id,
                    if (appLinkUrl.isEmpty()) header.windowAdVoList[0].linkUrl else appLinkUrl,
                    viewModel.addressCode.value, 1, ""
                )
                val moduleLinkUrl = header.windowAdVoList[0].appLinkUrl
                EventTracker.getInstance().trackModuleClick(
                    "服务窗口", header.windowAdVoList[0].name, "服务窗口一",
                    if (moduleLinkUrl.isEmpty()) header.windowAdVoList[0].linkUrl else moduleLinkUrl,
                    1
                )
                findNavController().jumpAd(header.windowAdVoList[0])
                ClickTracker.trackViewOnClick(view)
            }

            // The second window acts only when there are at least two entries, reporting position
            // 2; with fewer it only records the click.
            headerOneBinding.seckill.setOnClickListener { view ->
                if (PrivacyInitializer.isNotAgreed()) {
                    showPrivacyHint()
                    ClickTracker.trackViewOnClick(view)
                    return@setOnClickListener
                }
                if (!header.windowAdVoList.isNullOrEmpty() && header.windowAdVoList.size >= 2) {
                    val appLinkUrl = header.windowAdVoList[1].appLinkUrl
                    EventTracker.getInstance().trackAdClick(
                        "com.fenlatec.yuemiao.ui.fragment.HomeFragment2", "首页服务窗口",
                        header.windowAdVoList[1].name,
                        header.windowAdVoList[1].id,
                        if (appLinkUrl.isEmpty()) header.windowAdVoList[1].linkUrl else appLinkUrl,
                        viewModel.addressCode.value, 2, ""
                    )
                    val moduleLinkUrl = header.windowAdVoList[1].appLinkUrl
                    EventTracker.getInstance().trackModuleClick(
                        "服务窗口", header.windowAdVoList[1].name, "服务窗口二",
                        if (moduleLinkUrl.isEmpty()) header.windowAdVoList[1].linkUrl else moduleLinkUrl,
                        2
                    )
                    findNavController().jumpAd(header.windowAdVoList[1])
                    ClickTracker.trackViewOnClick(view)
                    return@setOnClickListener
                }
                ClickTracker.trackViewOnClick(view)
            }

            // The announcement view is shown only when the header has announcements.
            showAnnouncements(headerOneBinding, header.announcementList)
            if (header.announcementList.isEmpty()) {
                headerOneBinding.announcementView.visibility = View.GONE
            } else {
                headerOneBinding.announcementView.visibility = View.VISIBLE
            }

            // Catalog entries are cut into rows of 7 without core ads or 5 with them, and only the
            // first row is shown, plus a "更多疫苗" entry. Example: 12 entries and no core ads give
            // rows of 7 and 5, and the shown row has 8. An empty catalogVoList gives one empty
            // row, so only the "更多疫苗" entry is shown.
            val rows = header.catalogVoList.toMutableList()
                .chunked(if (header.coreAdVoList.isEmpty()) 7 else 5)
                    as MutableList<MutableList<HomeHeader2.CatalogVo>>
            if (rows.isEmpty()) rows.add(mutableListOf())
            rows[0].add(
                HomeHeader2.CatalogVo(
                    name = "更多疫苗"
                )
            )
            val data = ArrayList<MutableList<HomeHeader2.CatalogVo>>()
            data.add(rows[0])

            // The banner is rebuilt before data is set so the style matches the header, and
            // recommendAdapter then refers to the new adapter.
            setupRecommendBanner(
                if (header.coreAdVoList.isEmpty()) 4 else 3
            )

            recommendAdapter.setDatas(data)
            recommendAdapter.notifyDataSetChanged()
            // Core ads: 0 hides both containers, 1 shows only the first, 2 shows both; a list of
            // any other size matches no branch and keeps the containers and listeners the previous
            // header set.
            when (header.coreAdVoList.size) {
                0 -> {
                    headerOneBinding.ad1Container.gone()
                    headerOneBinding.ad2Container.gone()
                }
                1 -> { // 当有1个核心服务时
                    headerOneBinding.ad1Container.visible()
                    headerOneBinding.ad2Container.gone()
                    // A shown core ad loads its image with Glide, shows its grouped label, records
                    // an exposure with its position and gets its own click handler.
                    header.coreAdVoList[0].also { vo ->
                        Glide.with(requireContext()).load(vo.imgUrl).placeholder(2131231318)
                            .into(headerOneBinding.ivAd1)
                        headerOneBinding.tvRecommend1.showGrouped(vo.grouped)
                        EventTracker.getInstance().trackAdExposure(
                            "首页", "首页核心服务", vo.name, vo.id,
                            if (vo.appLinkUrl.isEmpty()) vo.linkUrl else vo.appLinkUrl,
                            viewModel.addressCode.value, 1, ""
                        )
                        headerOneBinding.ad1Container.onClick2(SingleCoreAdClick(this, vo))
                    }
                }
                2 -> { // 当有2个核心服务时
                    headerOneBinding.ad1Container.visible()
                    headerOneBinding.ad2Container.visible()

                    // 首页核心服务排序
                    header.coreAdVoList.sortBy { it.sort }

                    // sortBy reorders coreAdVoList in place, so the header object keeps the sorted
                    // order and the lowest sort value fills the first container.
                    header.coreAdVoList[0].also { vo ->
                        Glide.with(requireContext()).load(vo.imgUrl).placeholder(2131231318)
                            .into(headerOneBinding.ivAd1)
                        headerOneBinding.tvRecommend1.showGrouped(vo.grouped)
                        EventTracker.getInstance().trackAdExposure(
                            "首页", "首页核心服务", vo.name, vo.id,
                            if (vo.appLinkUrl.isEmpty()) vo.linkUrl else vo.appLinkUrl,
                            viewModel.addressCode.value, 1, ""
                        )
                        headerOneBinding.ad1Container.onClick2(FirstCoreAdClick(this, vo))
                    }

                    header.coreAdVoList[1].also { vo ->
                        Glide.with(requireContext()).load(vo.imgUrl).placeholder(2131231318)
                            .into(headerOneBinding.ivAd2)
                        headerOneBinding.tvRecommend2.showGrouped(vo.grouped)
                        EventTracker.getInstance().trackAdExposure(
                            "首页", "首页核心服务", vo.name, vo.id,
                            if (vo.appLinkUrl.isEmpty()) vo.linkUrl else vo.appLinkUrl,
                            viewModel.addressCode.value, 2, ""
                        )
                        headerOneBinding.ad2Container.onClick2(SecondCoreAdClick(this, vo))
                    }
                }
            }

            // The services grid is set up only when the list is non-empty; otherwise its layout is
            // hidden.
            if (header.homeServiceList.isEmpty()) {
                headerOneBinding.homeServiceLayout.visibility = View.GONE
            } else {
                headerOneBinding.homeServiceLayout.visibility = View.VISIBLE
                setHomeServices(header.homeServiceList)
            }

            // Every header emission cancels and restarts the update and prize flow.
            updateAppAndShowPrizeDialog()
        }
    }

    /**
     * Passes 1 to scrollState.q once scrollY exceeds dp(320) and 0 otherwise; it is called on
     * every scroll delta and again when the reused view is created.
     */
    private fun updateScrollState() {
        if (scrollY > dp(320)) {
            viewModel.scrollState.q(1)
        } else {
            viewModel.scrollState.q(0)
        }
    }

    /**
     * Configures the grid inside homeServiceLayout, whose first child must be a RecyclerView: one
     * line of 5 columns, paging off and a scroll bar with its own track and thumb colours.
     */
    private fun setHomeServices(services: List<HomeHeader2.HomeService>) {
        val layout = headerOneBinding.homeServiceLayout as TransformersLayout<HomeHeader2.HomeService>
        val childAt = layout.getChildAt(0)
        configureRecyclerView(childAt as RecyclerView, 1)
        layout.d(
            GridOptions.Builder().lines(1).spanCount(5).pagingMode(false).scrollBarWidth(dp(20))
                .scrollBarHeight(dp(4)).scrollBarRadius(dp(5) / 2.0f).scrollBarTopMargin(dp(8))
                .scrollBarTrackColor(android.graphics.Color.parseColor("#14000000"))
                .scrollBarThumbColor(android.graphics.Color.parseColor("#FF0078F5")).showScrollBar(true)
                .scrollBarBottomMargin(dp(12)).build()
        ).c(object : GridItemClickListener {
            // Clicks are privacy-guarded; the 0-based position becomes a 1-based index for
            // tracking, so the first service is logged as 服务-1 with index 1, then jumpService
            // navigates.
            override fun onItemClick(position: Int) {
                if (PrivacyInitializer.isNotAgreed()) {
                    showPrivacyHint()
                    return
                }
                val service = services[position]
                if (service is HomeHeader2.HomeService) {
                    val index = position + 1
                    EventTracker.getInstance().trackModuleClick(
                        "服务", service.name, "服务-$index",
                        if (service.appLinkUrl.isEmpty()) service.linkUrl else service.appLinkUrl,
                        index
                    )
                    findNavController().jumpService(service)
                }
            }
        }).j(services, HomeServiceHolderCreator())
    }

    /**
     * Decides between address management, starting location and asking for permission, based on
     * whether an address code exists and whether location permission is granted.
     */
    fun checkLocation() {
        // Without an address code and without permission the user goes to address management;
        // without an address code but with permission nothing happens here.
        if (viewModel.addressCode.value.isNullOrEmpty()) {
            if (!hasLocationPermission(this)) {
                findNavController().navigate(R.id.address_manage_fragment)
            }
        } else {
            // With an address code, granted permission starts location; without permission, and
            // with haveShowLocation true or never stored, a permission popup opens unless one is
            // already showing.
            if (hasLocationPermission(this)) App.startLocation()
            if (!hasLocationPermission(this) && App.mmkv.getBoolean("haveShowLocation", true)) {
                if (locationPopup?.isShow == true) return
                val builder = XPopup.Builder(requireContext())
                    .g(true)
                    .k(false)
                    .r(true)
                    .m(false)
                    .u(ScreenHelper.appScreenWidth())
                    .t(dp(16))
                    .x(PopupGravity.Top)
                // The popup's action requests fine and coarse location; the forward-to-settings
                // callback calls b() on b_2, and a full grant calls o() on the popup.
                locationPopup = builder.b(
                    LocaTionPermissionPopup(requireContext()) { popup ->
                        PermissionRequester.init(this).permissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ).onForwardToSettings { _, _ ->
                            com.blankj.utilcode.util.b_2.b()
                        }.request { allGranted, _, _ ->
                            if (allGranted) {
                                popup.o()
                            }
                        }
                    }
                ).G()
            }
        }
    }

    /**
     * Runs on every onResume, so earlier observers on viewLifecycleOwner are removed before a new
     * one is added; nothing is observed while App.ui is null.
     */
    fun observeUnreadCount() {
        if (App.ui != null) {
            viewModel.unreadCount.removeObservers(viewLifecycleOwner)
            viewModel.unreadCount.observe(viewLifecycleOwner) {
                // The push badge follows the count; the label is hidden at 0 or below, reads 99+
                // above 99 and the number otherwise, so 150 shows 99+ and 7 shows 7.
                JPushInterface.setBadgeNumber(context, it)
                if (it <= 0) {
                    binding.tvMessageCount.visibility = View.GONE
                } else if (it > 99) {
                    binding.tvMessageCount.visibility = View.VISIBLE
                    binding.tvMessageCount.text = "99+"
                } else {
                    binding.tvMessageCount.visibility = View.VISIBLE
                    binding.tvMessageCount.text = it.toString()
                }
            }
        }
    }

    /**
     * Disposes the old composition first, so an empty list leaves the view without content and a
     * non-empty list gets a fresh AnnouncementSheet.
     */
    fun showAnnouncements(
        headerBinding: HomeHeaderOneBinding,
        announcementVos: List<HomeHeader2.Announcement>
    ) {
        headerBinding.announcementView.disposeComposition()
        if (announcementVos.isNotEmpty()) {
            headerBinding.announcementView.setContent {
                AnnouncementSheet(announcementVos, this@HomeFragment2)
            }
        }
    }

    /**
     * Builds a new popup on each call and stores it in privacyPopup; the confirm callback calls
     * o() on it and then opens the privacy dialog, and the cancel side gets no callback.
     */
    fun showPrivacyHint() {
        privacyPopup = XPopup.Builder(context).a(
            "请先同意隐私协议政策后再继续使用优健",
            "如您不同意优健隐私政策，很抱歉我们将无法为您提供服务",
            "不同意",
            "查看协议",
            {
                privacyPopup?.o()
                showPrivacyDialog(requireActivity())
            },
            null,
            false,
            2131558725
        ).G()
    }

    /**
     * Handing back the same view across view recreations is what lets onViewCreated skip setup
     * once viewInitialized is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 复用已创建的根布局
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.list_page, container, false)
        }
        return rootView
    }

    /**
     * When the fragment instance itself is destroyed, the page and adapter entries cached in
     * CacheHelper under these keys are removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CacheHelper.remove("CommunityPage")
        CacheHelper.remove("CommunityPageAdapter")
        CacheHelper.remove("WikiPage")
        CacheHelper.remove("WikiPageAdapter")
        CacheHelper.remove("MyCenterPage")
        CacheHelper.remove("PersonalCenterRecommendationAdvoAdapter")
        CacheHelper.remove("DepartmentList")
        CacheHelper.remove("DepartmentListPageAdapter")
    }

    /**
     * Calls o() on any location popup and passes 0 to scrollState.q; scrollY keeps its value, and
     * onViewCreated on the reused view calls updateScrollState to send the matching value again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        locationPopup?.o()
        viewModel.scrollState.q(0)
    }

    /**
     * Records an exposure for the first ad only, as position 1, then attaches a new adapter with
     * auto loop; an empty list skips the exposure but still attaches the adapter, and
     * BannerPageChangeListener gets the same list.
     */
    fun setupBanner(mutableList: MutableList<AdVo>) {
        if (mutableList.isNotEmpty()) {
            val appLinkUrl = mutableList[0].appLinkUrl
            EventTracker.getInstance().trackAdExposure(
                "首页", "首页banner", mutableList[0].name, mutableList[0].id,
                if (appLinkUrl.isEmpty()) mutableList[0].linkUrl else appLinkUrl,
                viewModel.addressCode.value, 1, ""
            )
        }

        val indicator = RectangleIndicator(context)
        headerOneBinding.banner.setAdapter(
            HomeBannerAdapter(mutableList, viewModel, this), true
        ).addBannerLifecycleObserver(this).setIndicator(indicator).isAutoLoop(true)
            .addOnPageChangeListener(BannerPageChangeListener(mutableList, this))
    }

    override fun onResume() {
        super.onResume()

        // The deep link and location checks run only after privacy consent; the agree button runs
        // them itself at the moment of consent.
        if (!PrivacyInitializer.isNotAgreed()) {
            checkDeepLinkAndLocation()
        }

        // Rebinds the unread badge on each resume, when App.ui is set.
        observeUnreadCount()

        // Posted to recommendBanner so the guide starts after onResume returns, with the banner
        // its first step highlights already attached.
        headerOneBinding.recommendBanner.post {
            showNewUserGuide()
        }

        // 加载数据
        if (needRefreshHome() || (viewModel.homeHeader.value == null ||
                    viewModel.posts.value == null) && hasResumed
        ) {
            // && binds tighter than ||, so this reload runs when needRefreshHome() is true, or
            // when header or posts is still null on a resume after the first; on the first resume
            // only needRefreshHome() can trigger it.
            currentPage = 0
            viewModel.updateRegion(viewModel.regionCode.value ?: "")
            viewModel.loadPosts(currentPage)

            // 获取搜索提示词
            lifecycleScope.launch {
                val resp = App.api.findKeywords()
                if (resp.ok) {
                    if (!resp.data.isNullOrEmpty()) {
                        searchHints.clear()
                        searchHints.addAll(resp.data!!.take(3))
                    }
                }
            }
        }

        // Set after the reload check so the first resume is excluded from the null-data condition.
        hasResumed = true
        FragmentTracker.trackResume(this)
    }

    /**
     * onPause, setUserVisibleHint and onHiddenChanged only forward the event to FragmentTracker
     * after the default handling.
     */
    override fun onPause() {
        super.onPause()
        FragmentTracker.trackPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.trackUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.trackHiddenChanged(this, hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Home events are collected on the IO dispatcher while the view is resumed; collection
        // stops on pause and starts again on the next resume.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectHomeEvents(this@HomeFragment2)
            }
        }

        // On the reused view, setup is skipped: alpha is reset to 1, header and refresh block are
        // restored, scroll state is resent from the kept scrollY and the search bar composition is
        // disposed.
        if (viewInitialized) {
            // 根布局被复用时不再重复初始化
            binding.cdlParent.alpha = 1f
            restoreHeader()
            updateScrollState()

            val composeView = view.findViewById<ComposeView>(R.id.compose_view)
            composeView?.disposeComposition()

            FragmentTracker.trackViewCreated(this, view, savedInstanceState)
            return
        }

        viewInitialized = true

        binding = ListPageBinding3.bind(view)

        // The toolbar content is pushed below the status bar by a top margin equal to
        // StatusBarUtils.height().
        val layoutParams = CollapsingToolbarLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = StatusBarUtils.height()
        binding.toolbarContent.layoutParams = layoutParams

        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        // Reading searchHints.size, a snapshot state list, makes the bar recompose when the hints
        // change; rotation only runs with 2 or more hints, so with 3 keywords page goes 0, 1, 2, 0
        // every 4 seconds.
        composeView.setContent {
            var page by remember { mutableStateOf(0) }

            // 轮播搜索提示词
            if (searchHints.size > 1) {
                LaunchedEffect(searchHints, page) {
                    delay(4000)
                    page = (page + 1) % searchHints.size
                }
            }

            AppTheme {
                HomeSearchBar(this@HomeFragment2, composeView, searchHints, page)
            }
        }
        // Order matters: initRecyclerView creates the adapter and header bindings that
        // initListeners and loadPageData use.
        initRecyclerView()
        initListeners()
        loadPageData()

        FragmentTracker.trackViewCreated(this, view, savedInstanceState)
    }

    /**
     * Requests the home popup once privacy is accepted and the fragment is resumed, shows it or
     * reports whether other popups may show, then always launches afterHomePopup.
     */
    private fun showHomePopup() {
        if (!PrivacyInitializer.isNotAgreed()) {
            lifecycleScope.launchWhenResumed {
                // The first two values of getDeviceIdAndSchema go into the request; the last
                // argument is 1 only when App.ui is null and mmkv.c("Login", false) returns false.
                val location = App.getDeviceIdAndSchema()
                val api = App.api
                val regionCode = viewModel.regionCode.value ?: ""
                val resp = api.homePopUp(
                    regionCode,
                    location[0],
                    location[1],
                    if (App.ui == null && !App.mmkv.c("Login", false)) 1 else 0
                )
                if (resp.ok) {
                    // With no popup from the server, canShow is true only if the new-user
                    // notification view is absent or not visible, noticePopup and homePopup are
                    // not showing and guideController.k() is not true; the result is passed to
                    // otherPopupAvailable.e.
                    if (resp.data.isNullOrEmpty()) {
                        val popupState = viewModel.otherPopupAvailable
                        val notificationView =
                            binding.cdlParent.findViewById<ConstraintLayout>(2131363408)
                        val notificationShown =
                            notificationView != null && notificationView.visibility == View.VISIBLE
                        var canShow = false
                        if (!notificationShown) {
                            if (noticePopup?.isShow != true) {
                                if (guideController?.k() != true) {
                                    if (homePopup?.isShow != true) {
                                        canShow = true
                                    }
                                }
                            }
                        }
                        popupState.e(canShow)
                    } else {
                        // Only the first returned popup is used: adType 1 opens an image popup and
                        // records an exposure whose link is jumpUrl when non-empty and appLinkUrl
                        // otherwise; adType 2 opens a full popup only when guideController.k() is
                        // not true; other types open nothing.
                        val vo = resp.data!![0]
                        when (vo.adType) {
                            1 -> {
                                if (homePopup?.isShow != true) {
                                    val builder = XPopup.Builder(requireContext())
                                        .A(-1090519040).o(true).g(true)
                                        .i(viewLifecycleOwner.lifecycle)
                                    val context = requireContext()
                                    homePopup = builder.b(
                                        HomeImageAdPopup(vo, this@HomeFragment2, context)
                                    ).G()
                                    EventTracker.getInstance().trackAdExposure(
                                        "首页", "首页弹窗", vo.name, vo.id,
                                        if (vo.jumpUrl.length > 0) vo.jumpUrl else vo.appLinkUrl,
                                        viewModel.addressCode.value, 1, ""
                                    )
                                }
                            }
                            2 -> {
                                if (guideController?.k() != true) {
                                    if (homePopup?.isShow != true) {
                                        val builder = XPopup.Builder(requireContext())
                                            .A(-1090519040).o(true).k(false).g(true)
                                            .i(viewLifecycleOwner.lifecycle)
                                        val context = requireContext()
                                        homePopup = builder.b(
                                            HomeFullAdPopup(vo, this@HomeFragment2, context)
                                        ).G()
                                    }
                                }
                            }
                        }
                    }
                }
                // afterHomePopup runs after every request, ok or not, in its own coroutine.
                lifecycleScope.launch {
                    afterHomePopup(this@HomeFragment2)
                }
            }
        }
    }

    /**
     * A pending deep link opens only once a non-empty region code is known, in a new task, and is
     * then cleared so it opens once; without a region code it waits for a later call, and
     * checkLocation runs in both cases.
     */
    fun checkDeepLinkAndLocation() {
        if (App.pendingUrl.length > 0) {
            val regionCode = viewModel.regionCode.value
            if (regionCode != null && regionCode.length > 0) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(App.pendingUrl))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

                App.pendingUrl = ""
            }
        }

        checkLocation()
    }

    /**
     * Cancels the previous run, then checks for an update while App.updateChecked is false; the
     * flag is set only on an ok response with data, so a failed check is tried again on the next
     * call.
     */
    private fun updateAppAndShowPrizeDialog() {
        prizeDialogJob?.cancel()
        prizeDialogJob = lifecycleScope.launch {
            if (!App.updateChecked) {
                val resp = App.api.update("5.2.1")
                if (resp.ok && resp.data != null) {
                    App.updateChecked = true
                    // The ignored version is read under AppConfig.ignoredVersionKey() and compared
                    // as plain text with the server version.
                    val ignoredVersion = App.mmkv.getString(AppConfig.ignoredVersionKey(), "")
                    val result = AppUtils.compareVersion("5.2.1", resp.data!!.version)
                    // 服务端版本更新且未被忽略时提示更新
                    if (ignoredVersion != resp.data!!.version && result < 0) {
                        showUpdateDialog(requireContext(), resp.data!!, this@HomeFragment2)
                    }
                }
            }
            // After the check, showPrizeDialog runs each time the fragment reaches RESUMED, until
            // the next call cancels this job or the fragment is destroyed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                showPrizeDialog(this@HomeFragment2)
            }
        }
    }

    /**
     * Logged-in users get the server's guide decision; users without App.ui go straight to
     * showHomePopup with guideType reset.
     */
    fun showNewUserGuide() {
        if (App.ui != null) {
            lifecycleScope.launch {
                val resp = App.api.getGuidePopUp(guideType)
                // Reset right after the request, so the type applies once; a failed or empty
                // response falls back to showHomePopup, and an ok type other than 1, 2 or 3 shows
                // nothing.
                guideType = 0
                if (resp.ok && resp.data != null) {
                    val type = resp.data!!.type
                    if (type == 1) {
                        showHomePopup()
                    }
                    if (type == 2) {
                        EventTracker.getInstance().trackPopupExposure("老用户弹窗", "new03", "首页")
                        EventTracker.getInstance().trackEvent(10120, JSONObject().apply {
                            put("ext1", App.ui?.id)
                            put("ext2", "老用户")
                            put("ext3", "Android")
                            put("ext4", "新手引导福利弹窗登录")
                        })
                        // popup is declared before it is built so both callbacks can call o() on
                        // it; exceptions from that call are swallowed.
                        var popup: BasePopupView? = null
                        popup = XPopup.Builder(requireContext()).k(true).a(
                            "  ",
                            "该福利仅新用户可领取哦～！健康豆中心还超多福利待领取，限时限量，先到先得~",
                            "关闭",
                            "免费领取",
                            {
                                // The claim button opens the health bean web page before closing
                                // the popup.
                                EventTracker.getInstance()
                                    .trackPopupClick("老用户弹窗", "new03", "免费领取", "首页")
                                val controller = findNavController()
                                val bundle = Bundle()
                                bundle.putString("url", AppConfig.healthBeanUrl())
                                controller.safeNavigate(R.id.WebViewFragment, bundle)
                                try {
                                    popup?.o()
                                } catch (e: Exception) {
                                }
                            },
                            {
                                EventTracker.getInstance()
                                    .trackPopupClick("老用户弹窗", "new03", "关闭", "首页")
                                try {
                                    popup?.o()
                                } catch (e: Exception) {
                                }
                            },
                            false,
                            2131558716
                        ).G()
                    } else if (type == 3) {
                        // Type 3 builds a three-step guide, unless guideController.k() already
                        // returns true: recommendBanner with BannerRelativeGuide, then
                        // checkupLayout whose next button claims beans, then imgBean with the
                        // claimed count.
                        if (guideController != null && guideController?.k() == true) {
                            return@launch
                        }
                        EventTracker.getInstance().trackEvent(10120, JSONObject().apply {
                            put("ext1", App.ui?.id)
                            put("ext2", "新用户")
                            put("ext3", "Android")
                            put("ext4", "新手引导福利弹窗登录")
                        })
                        // Written by the claimGuideBeans callback in step two and read when step
                        // three's layout inflates, so it stays 0 until that callback runs.
                        var beanCount = 0
                        val shape = GuideHighlight.Shape.ROUND_RECTANGLE
                        val round = dp(12)
                        val offset = dp(0)
                        // alwaysShow(true) and setEverywhereCancelable(false) on each step mean
                        // only the steps' own buttons move the guide on.
                        guideController = Guide.with(this@HomeFragment2).setLabel("新用户引导").alwaysShow(true)
                            .addGuidePage(
                                GuideStep.newInstance().addHighlight(
                                    headerOneBinding.recommendBanner, shape, round, 0,
                                    BannerRelativeGuide(this@HomeFragment2, offset)
                                ).setEverywhereCancelable(false)
                            )
                            .addGuidePage(
                                GuideStep.newInstance()
                                    .addHighlight(headerOneBinding.checkupLayout, shape, dp(12), 0, null)
                                    .setLayoutRes(2131558742)
                                    .setEverywhereCancelable(false)
                                    .setOnLayoutInflatedListener { view, controller ->
                                        EventTracker.getInstance()
                                            .trackPopupExposure("新手引导两癌体检", "new05", "首页")
                                        if (view != null) {
                                            val next = view.findViewById<TextView>(2131363409)
                                            if (next != null) {
                                                next.onClick2 {
                                                    // claimGuideBeans gets the step's controller and
                                                    // reports the bean count through the callback.
                                                    claimGuideBeans(this@HomeFragment2, controller) {
                                                        beanCount = it
                                                    }
                                                }
                                            }
                                        }
                                    }
                            )
                            .addGuidePage(
                                GuideStep.newInstance()
                                    .addHighlight(binding.imgBean, shape, dp(12), 0, null)
                                    .setEverywhereCancelable(false)
                                    .setLayoutRes(2131558743)
                                    .setOnLayoutInflatedListener { view, controller ->
                                        EventTracker.getInstance()
                                            .trackPopupExposure("新手引导健康豆", "new06", "首页")
                                        // The toast and the count label both show beanCount as it
                                        // is when this step's layout inflates.
                                        showToast("恭喜获得${beanCount}健康豆")
                                        var beanText: TextView? = null
                                        if (view != null) {
                                            beanText = view.findViewById(2131362129)
                                        }
                                        if (beanText != null) {
                                            beanText.text = beanCount.toString()
                                        }
                                        if (view != null) {
                                            val done = view.findViewById<TextView>(2131363409)
                                            if (done != null) {
                                                // The finish button gets the step's controller and
                                                // this fragment.
                                                done.onClick2(BeanGuideFinishClick(controller, this@HomeFragment2))
                                            }
                                        }
                                    }
                            )
                            .show()
                    }
                } else {
                    showHomePopup()
                }
            }
        } else {
            guideType = 0
            showHomePopup()
        }
    }

    /**
     * Shows a floating new-user notification over the page, or hides an existing one when the
     * conditions no longer hold.
     */
    fun showNewUserNotification() {
        val newUserDate = App.mmkv.g("NewUserNotification", "")
        val closeDate = App.mmkv.g("hintCloseTime", "")
        // Shown only without App.ui, when the stored NewUserNotification day string equals today's
        // CalendarDate text and hintCloseTime does not already hold today; otherwise any existing
        // notification view is hidden.
        if (App.ui == null && newUserDate != null && newUserDate.length > 0 &&
            newUserDate == CalendarDate.now().toString() &&
            (closeDate.isNullOrEmpty() || closeDate != CalendarDate.now().toString())
        ) {
            EventTracker.getInstance().trackPopupExposure("新手悬浮窗", "new02", "首页")
            // 防止重复添加
            if (binding.cdlParent.findViewById<View>(2131363408) != null) return

            // Inflated straight into cdlParent with attachToParent true, so the check above finds
            // it on later calls.
            val notificationBinding =
                LayoutNotificationNewuserBinding.inflate(LayoutInflater.from(requireContext()), binding.cdlParent, true)
            // The bean number read by mmkv.e, with default 0, is appended in the highlight colour
            // before an inline image.
            val newUserNumber = App.mmkv.e("NewUserNotificationBeanNum", 0)
            notificationBinding.apply {
                // Positioned after layout so the heights are known: x is dp(16), and y puts the
                // bottom dp(68) above the parent's bottom; with parent 2000, view 200 and dp(68)
                // of 204, y is 1596.
                root.post {
                    notificationBinding.root.x = dp(16).toFloat()
                    notificationBinding.root.y = (binding.cdlParent.height - root.height - dp(68)).toFloat()
                }
            }

            SpanHelper.with(notificationBinding.tvContent).append("优健送红包啦！\n新用户登录可领取")
                .append(newUserNumber.toString())
                .foregroundColor(android.graphics.Color.parseColor("#FFFFC400")).appendImage(2131231167).create()

            // The close handler receives the notification binding.
            notificationBinding.close.onClick2(NewUserNotificationCloseClick(notificationBinding))

            // The go button records its click and claims the beans in a coroutine in
            // lifecycleScope.
            notificationBinding.go.onClick2 {
                EventTracker.getInstance().trackPopupClick("新手悬浮窗", "new02", "登录领取", "首页")
                lifecycleScope.launch {
                    receiveNewUserBeans(notificationBinding, this@HomeFragment2)
                }
            }
        } else {
            binding.cdlParent.findViewById<ConstraintLayout>(2131363408)?.gone()
        }
    }

    /**
     * Returns at once when isAllowPrivacy is already stored; otherwise builds a wrap-content
     * dialog with the consent text and agree and disagree buttons.
     */
    fun showPrivacyDialog(activity: Activity) {
        if (App.mmkv.getBoolean("isAllowPrivacy", false)) {
            return
        }
        val dialogBinding = PrivacyDialogBinding.inflate(activity.layoutInflater)
        privacyDialog = AppDialog(activity, SheetStyle(DialogLayoutMode.WRAP_CONTENT))
            .cancelOnTouchOutside(false).cancelable(false).noAutoDismiss()
            .setCustomView(null, dialogBinding.root, false, true, false, true)
        // Agree stores the flag before anything else, dismisses the dialog, then starts the SDKs,
        // asks for notifications, records the time and runs the deep link, location and update
        // checks.
        dialogBinding.btnAgree.setOnClickListener { view ->
            App.mmkv.edit().putBoolean("isAllowPrivacy", true).apply()
            privacyDialog?.dismiss()
            initThirdPartySdks()
            // POST_NOTIFICATIONS is requested only on API 33 and above, where it is a runtime
            // permission; the result is ignored.
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionRequester.init(this).permissions("android.permission.POST_NOTIFICATIONS")
                    .request { _, _, _ -> }
            }
            // The consent time, in yyyy-MM-dd HH:mm:ss form, is passed to mmkv.p under
            // startAuthProtocolTime.
            App.mmkv.p(
                "startAuthProtocolTime",
                CalendarDateTime.now().format(DateTimePattern.ofPattern("yyyy-MM-dd HH:mm:ss"))
            )
            checkDeepLinkAndLocation()
            updateAppAndShowPrizeDialog()
            ClickTracker.trackViewOnClick(view)
        }
        // Disagree only dismisses; isAllowPrivacy stays unset, so the next privacy hint can open
        // the dialog again.
        dialogBinding.btnDisagree.setOnClickListener { view ->
            privacyDialog?.dismiss()
            ClickTracker.trackViewOnClick(view)
        }
        // Each policy title is a clickable span in the same colour that opens its AppConfig URL
        // with ACTION_VIEW, and lineHeight(dp(8)) is applied after the first two paragraphs.
        SpanHelper.with(dialogBinding.tvContent)
            .append("1、为了便于您更详细了解您的权利和义务，请您仔细阅读优健")
            .append("《用户协议》")
            .clickSpan(android.graphics.Color.parseColor("#FF0078F5"), false) { view ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.userAgreementUrl())))
                ClickTracker.trackViewOnClick(view)
            }
            .append("与")
            .append("《隐私政策》")
            .clickSpan(android.graphics.Color.parseColor("#FF0078F5"), false) { view ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.privacyPolicyUrl())))
                ClickTracker.trackViewOnClick(view)
            }
            .append("《优健隐私政策摘要》")
            .clickSpan(android.graphics.Color.parseColor("#FF0078F5"), false) { view ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.privacySummaryUrl())))
                ClickTracker.trackViewOnClick(view)
            }
            .append("《儿童/青少年隐私政策》")
            .clickSpan(android.graphics.Color.parseColor("#FF0078F5"), false) { view ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.childPrivacyUrl())))
                ClickTracker.trackViewOnClick(view)
            }
            .append("，尤其是加粗的内容，并做出是否同意授权的决定。\n")
            .lineHeight(dp(8))
            .append("2、优健重视用户隐私并将严格按照相关法律法规的要求以及优健上述协议所约定的方式收集、使用用户信息。\n")
            .lineHeight(dp(8))
            .append("3、为了完善产品功能或提升服务质量，我们可能引入优质的第三方服务。未经您明确同意，我们不会和任何第三方共享您的个人信息。优健服务嵌入的第三方服务详见")
            .append("《第三方共享个人信息清单》")
            .clickSpan(android.graphics.Color.parseColor("#FF0078F5"), false) { view ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.thirdPartySharingUrl())))
                ClickTracker.trackViewOnClick(view)
            }
            .create()
        // Built with cancelOnTouchOutside(false), cancelable(false) and noAutoDismiss, and both
        // buttons call dismiss themselves; it is shown with corner radius 16 and a peek height of
        // dp(495).
        privacyDialog?.let { dialog ->
            dialog.cornerRadius(16f)
            dialog.setSheetPeekHeight(dp(495))
            dialog.show()
        }
    }
}
