/*
 * Shows the personal center screen and keeps its inflated root view and recommendation adapter in
 * MemoryCache, so later onCreateView calls return the same view and adapter instead of inflating
 * again. The firstCreate flag is set only on a fresh inflate and cleared at the end of
 * onViewCreated, so the shimmer and grid setup run only for that first view. onViewCreated styles
 * the header, wires clicks, sets Compose content and starts lifecycle-bound coroutines for
 * recommendations, bean count, pending dialogs and a possible new-user prize popup. onStart fills
 * avatar and name, and most function-area clicks send logged-out users to login first.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.animation.AnimatorSet
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.core.Controller
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.Extensions.defaultShimmer
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.CenterMyBinding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.reportPageResume
import com.fenlatec.yuemiao.view.NewUserWealThreePopup
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.MessageBadgeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import adreport.reportAdClick
import adrouting.AdNavigator
import adtype.AdPosition
import api.NetworkClient
import app.util.AnalyticsReporter
import util.trackEvent as reportUserEvent
import app.util.setClickListener
import app.util.setGradientBackground
import app.util.setRoundedBackground
import common.track
import app.util.viewBinding
import dates.SelectedDate
import com.fenlatec.yuemiao.ui.fragment.MyCenterFragmentDirections
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import kotlinx.coroutines.launch
import com.fenlatec.yuemiao.showPendingDialog
import app.navigation2.GlobalDirections
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import tracking.FragmentLifecycleHook
import tools.BitmapUtil
import common.MemoryCache
import app.settings.ClickTracker
import app.settings.PageTitle
import viewstyle.applyHeaderStyle
import com.bumptech.glide.request.RequestOptions

@PageTitle(title = "个人中心")
class MyCenterFragment : Fragment(R.layout.center_my) {

    internal val binding by viewBinding(CenterMyBinding::bind)
    internal val homeViewModel by activityViewModels<HomeViewModel>()
    private val messageBadgeViewModel by activityViewModels<MessageBadgeViewModel>()

    /**
     * Key for the cached root view. It must stay paired with adapterCacheKey, because a cache hit
     * on the view assumes the adapter was stored too and casts it without a check.
     */
    private val cacheKey = "MyCenterPage"

    // adapter是adapter缓存Key
    private val adapterCacheKey = "PersonalCenterRecommendationAdvoAdapter"

    /**
     * Assigned in every onCreateView, either freshly built or taken from the cache, so it is ready
     * before onViewCreated sets its item click listener and reads its first binder for the grid.
     */
    internal lateinit var baseBinderAdapter: BaseBinderAdapter

    /**
     * Holds the new-user popup so a later run of the popup coroutine can skip building another one
     * while this one still reports isShow.
     */
    private var popupView: BasePopupView? = null

    /**
     * True only from a fresh inflate in onCreateView until the end of the following onViewCreated.
     * A reused cached view therefore skips the one-time shimmer and grid setup.
     */
    private var firstCreate = false

    private var animatorSet: AnimatorSet? = null

    /**
     * Kept so onDestroyView can remove exactly this listener. Because the root view is cached and
     * reused, each onViewCreated would otherwise stack one more listener on the same app bar.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * A logged-out user is logged out of App state and routed to login with argument 1. A
     * logged-in user is reported and taken to the sub list at index 1. The click is tracked in
     * both cases.
     */
    private fun onSubscriptionClick(view: View) {
        val state = App.state
        if (state.currentUser() == null) {
            App.logout()
            findNavController().navigate(GlobalDirections.loginActivityAction(1))
        } else {
            reportUserEvent(Event.user_center_book)
            AnalyticsReporter.getInstance().reportEvent212(
                "功能区", "我的订阅", "我的订阅", "subListFragment", 1
            )
            findNavController().navigate(
                MyCenterFragmentDirections.toSubList(1, "我的订阅")
            )
        }
        ClickTracker.trackViewClick(view)
    }

    /**
     * Uses the same login gate as the other function-area clicks. A logged-in user is reported
     * with position 2 and taken to the message destination.
     */
    private fun onMessageClick(view: View) {
        val state = App.state
        if (state.currentUser() == null) {
            App.logout()
            findNavController().navigate(GlobalDirections.loginActivityAction(1))
        } else {
            AnalyticsReporter.getInstance().reportEvent212(
                "功能区", "我的通知", "我的通知", "messageFragment", 2
            )
            reportUserEvent(Event.user_center_msg)
            findNavController().navigate(R.id.message)
        }
        ClickTracker.trackViewClick(view)
    }

    /**
     * Needs no login: it reports the settings event and opens the settings fragment.
     */
    private fun onSettingsClick(view: View) {
        reportUserEvent(Event.user_center_setting)
        AnalyticsReporter.getInstance().reportEvent212(
            "个人信息", "设置", "设置", "profileActivity", 0
        )
        findNavController().navigate(R.id.settingFragment)
        ClickTracker.trackViewClick(view)
    }

    /**
     * Sends the same reports and navigates to the same settings destination as onSettingsClick; it
     * is attached to J.
     */
    private fun onProfileClick(view: View) {
        reportUserEvent(Event.user_center_setting)
        AnalyticsReporter.getInstance().reportEvent212(
            "个人信息", "设置", "设置", "profileActivity", 0
        )
        findNavController().navigate(R.id.settingFragment)
        ClickTracker.trackViewClick(view)
    }

    /**
     * Login-gated like onSubscriptionClick, but it reports position 0 and opens the sub list at
     * index 0 with the appointments title.
     */
    private fun onOrderClick(view: View) {
        val state = App.state
        if (state.currentUser() == null) {
            App.logout()
            findNavController().navigate(GlobalDirections.loginActivityAction(1))
        } else {
            reportUserEvent(Event.user_center_order)
            AnalyticsReporter.getInstance().reportEvent212(
                "功能区", "我的预约", "我的预约", "subListFragment", 0
            )
            findNavController().navigate(
                MyCenterFragmentDirections.toSubList(0, "我的预约")
            )
        }
        ClickTracker.trackViewClick(view)
    }

    /**
     * Returns the cached root when MemoryCache has one; otherwise it inflates and caches a new
     * view together with a new adapter. The layout id passed to the Fragment constructor is used
     * only through this explicit inflate.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val cachedView = MemoryCache.get(cacheKey) as View?
        val view: View
        if (cachedView == null) {
            view = inflater.inflate(R.layout.center_my, container, false)
            MemoryCache.put(cacheKey, view)

            // 获取当前地区代码
            val currentRegionCode = RegionViewModel.getInstance().regionCode

            // 广告item
            val fa =
                AdBannerItemProvider(currentRegionCode)

            // The region code is read once and passed to the provider when it is built, so a
            // reused cached adapter keeps the region that was current at first inflate. The
            // provider is the first binder added, which the grid setup in onViewCreated relies on.
            baseBinderAdapter = BaseBinderAdapter().apply {
                addItemBinder(
                    AdVo::class.java, fa, null
                )
            }
            MemoryCache.put(adapterCacheKey, baseBinderAdapter)

            // Fresh created, need to load images and fetch data
            firstCreate = true
        } else {
            view = cachedView
            baseBinderAdapter = MemoryCache.get(adapterCacheKey) as BaseBinderAdapter
        }

        (view.parent as ViewGroup?)?.let {
            // A cached view can still be attached to the container of an earlier view lifecycle,
            // or held there by an exit transition. Ending the transition and removing the view
            // lets it be returned, since Android rejects adding a view that already has a parent.
            it.endViewTransition(view)
            it.removeView(view)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelAnimation()
    }

    override fun onDestroyView() {
        // The view's binding is dropped before onDestroyView, and reading it here would keep a new
        // one, so the view is bound afresh.
        offsetChangedListener?.let { CenterMyBinding.bind(requireView()).b.removeOnOffsetChangedListener(it) }
        offsetChangedListener = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        cancelAnimation()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        reportPageResume(this)
        FragmentLifecycleHook.trackResume(this)
    }

    /**
     * Runs on every start, so avatar and name follow the current user after returning from login
     * or settings. The Glide load runs only when isActivityActive passes, but the text is always
     * set.
     */
    override fun onStart() {
        super.onStart()
        val state = App.state
        state.currentUser()?.let {
            if (isActivityActive()) {
                Glide.with(this).load(it.headerImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).placeholder(R.mipmap.icon_user)
                    .into(binding.x)
            }
            // With an empty nickname, the masked mobile is shown. replaceRange(3..6) swaps indices
            // 3 to 6 inclusive, so "13812345678" becomes "138****5678". The mobile needs at least
            // seven characters for that range.
            binding.F.text = it.nickName.ifEmpty {
                it.mobile.replaceRange(3..6, "****").toString()
            }
        }
        if (state.currentUser() == null) {
            binding.F.text = "登录/注册"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 确保view完全显示
        binding.root.alpha = 1f

        // Add collapse listener
        lifecycleScope.launchWhenCreated {
            // Registered from the fragment's lifecycleScope, and the instance is stored through
            // also so onDestroyView can detach it. Each offset change launches a coroutine that
            // waits for RESUMED before touching the views.
            binding.b.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    lifecycleScope.launchWhenResumed {
                        // Reduces to -verticalOffset / 200 clamped to 0..1. An offset of 0 gives
                        // alpha 0, -100 gives 0.5, and -300 gives 1.5, which is clamped to 1.
                        val alpha = maxOf(0.0f, minOf(1.0f, 1.0f - (1.0f + verticalOffset / 200.0f)))
                        // Q shows only after the bar has moved more than 200 pixels up, the same
                        // point at which alpha reaches 1.
                        if (verticalOffset < -200) {
                            binding.Q.show()
                        } else {
                            binding.Q.hide()
                        }
                        refreshAlphaRecursively(binding.root, alpha)
                    }
                }.also { offsetChangedListener = it })
        }

        // Initialize blue background
        binding.H.run {
            // These background calls run for every view lifecycle, including a reused cached view,
            // unlike the block gated by firstCreate.
            setGradientBackground(
                colorArray = intArrayOf(
                    "#FFC2E8FF".toColorInt(), // Light blue
                    "#FFF7F8F9".toColorInt()  // Light gray
                )
            )
        }

        // Observe unread message count
        messageBadgeViewModel.unreadCount.observe(viewLifecycleOwner) { count ->
            when {
                // Observed with viewLifecycleOwner, so the observer ends with each view lifecycle
                // even though the view object is reused. A count of 0 or below hides L, 150 shows
                // "99+", and 5 shows "5".
                count!! <= 0 -> {
                    binding.L.visibility = View.GONE
                }
                count > 99 -> {
                    binding.L.visibility = View.VISIBLE
                    binding.L.text = "99+"
                }
                else -> {
                    binding.L.visibility = View.VISIBLE
                    binding.L.text = count.toString()
                }
            }
        }

        // Initialize card background with border
        binding.h.run {
            setRoundedBackground(
                radius = 12,
                color = "#FFEEF7FF".toColorInt(),
                borderWidth = 2.0f
            )
        }

        // Initialize gradient background for my_bean_layout
        binding.m.run {
            setGradientBackground(
                12,
                intArrayOf(
                    "#FF002560".toColorInt(),
                    "#FF003EA1".toColorInt()
                ),
                1,
                "#FFFFFFFF".toColorInt(),
                0,
                GradientDrawable.Orientation.RIGHT_LEFT
            )
        }

        // Initialize red gradient background for btnGo
        binding.y!!.run {
            setGradientBackground(
                radius = 7,
                colorArray = intArrayOf(
                    "#FFFF8219".toColorInt(),
                    "#FFFF1E49".toColorInt()
                ),
                strokeWidth = 1
            )
        }

        // Initialize yellow background for beanGo
        binding.c.run {
            setRoundedBackground(
                radius = 12,
                color = "#FFFFDA82".toColorInt()
            )
        }

        // Runs only for a freshly inflated view. A reused cached view already carries what this
        // block set on it.
        if (firstCreate) {
            // Load shimmer effects
            lifecycleScope.launchWhenStarted {
                // Waits until the fragment is STARTED, then hides l and veils O, using the
                // recommendation item layout as the shimmer placeholder.
                binding.l.hide()
                binding.O.run {
                    shimmer = defaultShimmer()
                    layout = R.layout.center_my_recommendation_list_item
                    veil()
                }
            }

            binding.I.applyHeaderStyle()
            binding.M.applyHeaderStyle()

            // grid
            val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)

            // Shows 4 placeholder items in the 2-column grid while veiled. Their layout is the
            // layoutId of the binder returned by getItemBinder(1), the view type BRVAH gives the
            // first binder added.
            binding.G.setupVeilRecycler(
                baseBinderAdapter,
                (baseBinderAdapter.getItemBinder(1) as QuickItemBinder<Any>).getLayoutId(),
                layoutManager,
                4
            )
        }

        // repeatOnLifecycle restarts the block each time the view lifecycle reaches RESUMED and
        // cancels it when the lifecycle falls below that state. showPendingDialog is therefore
        // called again on every resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                showPendingDialog(this@MyCenterFragment)
            }
        }

        // 弹出新人福利弹窗
        lifecycleScope.launch {
            val state = App.state
            // Nothing is requested for a logged-out user. This block uses the fragment's
            // lifecycleScope, not the view's, so the request is not tied to the current view
            // lifecycle.
            state.currentUser() ?: return@launch

            val resp = NetworkClient.getService().getPopPrize()
            if (resp.ok) {
                // Stops when a popup from an earlier run is still showing, when the response has
                // no data, or when isPopRemind is 1.
                if (popupView?.isShow == true || resp.data == null || resp.data!!.isPopRemind == 1) {
                    return@launch // 已经提醒过了
                }

                // The popup is built from the response data and a navigation callback. The result
                // is stored in popupView so the isShow check above can see it on a later run.
                popupView = XPopup.Builder(requireContext())
                    .o(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .r(true)
                    .k(true).asCustom(
                        NewUserWealThreePopup(
                            requireContext(),
                            resp.data!!,
                        ) {
                            popupView?.n()
                            val navController = findNavController()

                            // Prize type 1 opens invite-code entry, which this version's graph
                            // lacks (no screen of it edits the code): the app then says so, as for
                            // links it cannot open. Every other type opens the exchange tip page,
                            // which receives exchangeUrl under "url".
                            when (resp.data!!.prize.type) {
                                1 -> {
                                    if (navController.graph.findNode(R.id.setting_edit_invite_code) == null) ToastHelper.show("请检测app是否为最新版本")
                                    else navController.navigate(R.id.setting_edit_invite_code)
                                }

                                else -> {
                                    val bundle = Bundle()
                                    bundle.putString("url", resp.data!!.exchangeUrl)

                                    navController.navigate(R.id.my_yuemiao_exchange_tip, bundle)
                                }
                            }
                        }).F()
            }
        }

        // Setup click listeners
        binding.I.setOnClickListener { onSettingsClick(it) }
        binding.J.setOnClickListener { onProfileClick(it) }

        // Set up my yuemoa space button
        val stripWidth = 4.dp

        val original =
            BitmapUtil.loadBitmap(R.drawable.subscribe)
        // Keeps the region that starts stripWidth from the left, with its width reduced by 8.dp.
        // For example, if 4.dp were 12 and 8.dp were 24 pixels on a 300-pixel-wide bitmap, columns
        // 12 to 287 would remain.
        val cropped = BitmapUtil.cropBitmap(
            original, stripWidth, 0, original.width - 8.dp, original.height
        )
        binding.Q.background = cropped.toDrawable(resources)

        binding.E.setOnClickListener { onOrderClick(it) }
        binding.D.setOnClickListener { onSubscriptionClick(it) }
        binding.C.setOnClickListener { onMessageClick(it) }
        // Set again in every view lifecycle so the cached adapter calls back into this fragment
        // instance.
        baseBinderAdapter.setOnItemClickListener { adapter, itemView, position ->
            onAdItemClick(adapter, itemView, position)
        }

        // The Compose views belong to the cached root and may hold content from an earlier view
        // lifecycle. Each view's composition is disposed before its new content is set.
        lifecycleScope.launchWhenCreated {
            binding.f.let {
                it.disposeComposition()
                it.setContent { PersonalCenterComposable(this@MyCenterFragment, view).Content() }
            }
        }

        lifecycleScope.launch {
            binding.g.let {
                it.disposeComposition()
                it.setContent { GoodsSection(this@MyCenterFragment).Content() }
            }
        }

        // The loader object is invoked with the repeat scope. Its work is cancelled when the view
        // lifecycle drops below STARTED and starts again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // Load recommendation data
                RecommendationLoadCoroutine(this@MyCenterFragment)(this)
            }
        }

        // Follows the same pattern at RESUMED, so the bean count is loaded again each time the
        // screen resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                BeanCountLoadCoroutine(this@MyCenterFragment)(this)
            }
        }

        // Cleared last, so only the first onViewCreated after a fresh inflate runs the one-time
        // setup above.
        firstCreate = false
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    /**
     * Cancels and clears animatorSet only while it is running. Both onPause and onDestroy call it.
     */
    fun cancelAnimation() {
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
            animatorSet = null
        }
    }

    /**
     * Returns false when the host is not a FragmentActivity, when the fragment is not added or has
     * no view, or when the activity is finishing or destroyed. onStart uses it to guard the Glide
     * load tied to this fragment.
     */
    fun isActivityActive(): Boolean {
        val activity: Activity = activity as? FragmentActivity ?: return false
        return isAdded && view != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Only AdVo entries act. The reported label is "1-" plus the position plus one, so position 0
     * gives "1-1". The reported link is appLinkUrl for forwardType 10 (jumpUrl when appLinkUrl is
     * empty), miniappLinkUrl for 20, and empty otherwise. After three separate reports,
     * AdNavigator picks the destination from the item.
     */
    private fun onAdItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position]
        if (item is AdVo) {
            AnalyticsReporter.getInstance().reportEvent212(
                "热门服务",
                item.name,
                "1-${position + 1}",
                when (item.forwardType) {
                    10 -> if (item.appLinkUrl.isNotEmpty()) item.appLinkUrl else item.jumpUrl
                    20 -> item.miniappLinkUrl
                    else -> {
                        ""
                    }
                },
                position
            )
            requireContext().track(Event.user_center_tj, item.name)
            reportAdClick(
                this,
                AdPosition.MY_CENTER_RECOMMENDATION,
                item,
                RegionViewModel.getInstance().regionCode,
                position
            )
            AdNavigator.navigateByType(requireContext(), item)
        }
    }

    /**
     * Handles the inflated guide layout. It first stores true under "showMallGuide2" in settings.
     * It then wires container to call h on the controller, and btnOk, ivExplore and tvLaunch to
     * navigate to subscribe, put_vaccination and mall before calling h.
     */
    private fun showGuideOverlays(view: View?, guide: Controller) {
        App.state.settings().putBoolean("showMallGuide2", true)

        view?.findViewById<View>(R.id.container)
            ?.let { it.setClickListener { guide.h() } }
        view?.findViewById<View>(R.id.btnOk)
            ?.let {
                it.setClickListener {
                    findNavController().navigate(R.id.subscribe)
                    guide.h()
                }
            }
        view?.findViewById<ImageView>(R.id.ivExplore)?.let {
            it.setClickListener {
                findNavController().navigate(R.id.put_vaccination)
                guide.h()
            }
        }
        view?.findViewById<TextView>(R.id.tvLaunch)?.let {
            it.setClickListener {
                findNavController().navigate(R.id.mall)
                guide.h()
            }
        }
    }

    /**
     * Shown only to a logged-in user. The guide page highlights g as a round rectangle with a
     * 12.dp corner and no relative guide, inflates its own layout and passes that layout to
     * showGuideOverlays. setEverywhereCancelable is false on this page.
     */
    fun showMallGuide() {
        val state = App.state
        if (state.currentUser() == null) return
        val currentDate = SelectedDate.today()
        val targetDate = SelectedDate.date(2025, 4, 30)

        // isAfter is false on the target date itself, so the guide still shows on that day and
        // stops only from the next day on.
        if (!currentDate.isAfter(targetDate)) {
            // Built but not attached to the highlight below
            HighlightOptions.Builder()
                .setRelativeGuide(object :
                    RelativeGuide(
                        R.layout.mall_show_guide_red_packages2,
                        Gravity.BOTTOM,
                        0.dp
                    ) {
                    override fun onLayoutInflated(view: View?, controller: Controller) {
                        super.onLayoutInflated(view, controller)
                        // 设置为当前版本显示过了
                        state.settings().putBoolean("showMallGuide2", true)

                        view?.findViewById<ImageView>(R.id.parent)
                            ?.let { it.setClickListener { controller.h() } }
                        view?.findViewById<View>(R.id.btnOk)
                            ?.let {
                                it.setClickListener {
                                    findNavController().navigate(R.id.subscribe)
                                    controller.h()
                                }
                            }
                        view?.findViewById<ImageView>(R.id.ivExplore)?.let {
                            it.setClickListener {
                                findNavController().navigate(R.id.put_vaccination)
                                controller.h()
                            }
                        }
                        view?.findViewById<TextView>(R.id.tvLaunch)?.let {
                            it.setClickListener {
                                findNavController().navigate(R.id.mall)
                                controller.h()
                            }
                        }
                    }
                }).build()
            NewbieGuide.with(requireActivity()).setLabel("个人中心-商城2")
                .alwaysShow(false).addGuidePage(
                    GuidePage.newInstance()
                        .addHighLight(
                            binding.g,
                            HighLight.Shape.ROUND_RECTANGLE,
                            12.dp,
                            0,
                            null as RelativeGuide?
                        )
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.mall_show_guide_red_packages2)
                        .setOnLayoutInflatedListener { view, controller ->
                            showGuideOverlays(view, controller)
                        })
                .show()
        }
    }
}
