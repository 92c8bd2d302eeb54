/*
 * Shows the community home screen, which has a ViewPager2 of circle pages with a tab bar, plus a
 * health-bean browse-task badge. onCreateView reuses a content view and pager adapter kept in
 * MemoryCache under pageTag and adapterTag, and sets freshView only when it has to inflate. Once
 * the fragment is resumed, onViewCreated uses freshView and HomeViewModel state to decide whether
 * to run adjustTabLayout and initData. initData gets the ugc init response (cached or fetched),
 * shows a maintenance view when the community is closed, and otherwise loads circles and wires
 * tabs through setupTabs. Separately, onCreate asks for the browse award and, for logged-in users,
 * runs a countdown while resumed. Shared activity-scoped HomeViewModel fields (ugcPostInit,
 * communityOpen, circleId, silentSelect) carry state between these steps and across fragment
 * instances.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.toMutableStateList
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.navArgs
import coil.load
import com.google.android.material.tabs.TabLayout
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentCommunityHomePageBinding
import com.fenlatec.yuemiao.databinding.LayoutTabCommunityListBinding
import com.fenlatec.yuemiao.ui.fragment.icBeanNotlogin
import com.fenlatec.yuemiao.ui.fragment.jinduContainer
import com.fenlatec.yuemiao.ui.fragment.titleText
import com.fenlatec.yuemiao.ui.fragment.wancengContainer
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.ui.fragment.DensityUtil
import com.fenlatec.yuemiao.ui.fragment.ShareTipHelper
import com.fenlatec.yuemiao.ui.fragment.applyBodyTextStyle
import com.fenlatec.yuemiao.ui.fragment.applyCaptionTextStyle
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.network.YueMiaoNetwork
import app.settings.PageTitle
import app.settings.ClickTracker
import app.util.AnalyticsReporter
import app.util.EventLauncher
import com.google.android.material.tabs.TabLayoutMediator
import app.util.setClickListener
import app.util.viewBinding
import app.navigation.UriRouter
import app.config.ServerConfig
import widget.setupStyle
import tracking.FragmentLifecycleHook
import common.MemoryCache
import u.d
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// The bindings name their views otherwise; these give them the names this class uses.
private val FragmentCommunityHomePageBinding.footerDivider get() = veilShadowView
private val FragmentCommunityHomePageBinding.networkNullBinding get() = includeNetNull
private val FragmentCommunityHomePageBinding.networkErrorView get() = includeNetNull.root
internal val FragmentCommunityHomePageBinding.tabLayout get() = indicatorTabLayout
private val FragmentCommunityHomePageBinding.topLayout get() = contentLayout
private val FragmentCommunityHomePageBinding.beanTimeBinding get() = beanTimeView
private val ActivityNetworkNullBinding.messageText get() = messageView
private val LayoutTabCommunityListBinding.leftDivider get() = lineCommunity1
private val LayoutTabCommunityListBinding.rightDivider get() = lineCommunity3
private val LayoutTabCommunityListBinding.text1 get() = title

@PageTitle(title = "社区")
class CommunityHomeFragment : Fragment(R.layout.fragment_community_home_page) {

    /**
     * Binds FragmentCommunityHomePageBinding to this fragment's view, which onCreateView may have
     * taken from MemoryCache rather than inflated.
     */
    internal val binding by viewBinding(FragmentCommunityHomePageBinding::bind)

    private val args: CommunityHomeFragmentArgs by navArgs()
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Replaced in onCreateView and again on every successful circle load in initData; each new
     * instance is also stored under adapterTag so later fragment instances pick it up.
     */
    private var pagerAdapter: CommunityHomePagerAdaper? = null

    /**
     * MemoryCache key for the shared content view; the refresh collector also checks it before
     * reloading.
     */
    val pageTag = "CommunityPage"

    /**
     * MemoryCache key for the shared pager adapter.
     */
    val adapterTag = "CommunityPageAdapter"

    /**
     * True only when onCreateView had to inflate a new view; onViewCreated then does full
     * first-time setup instead of a conditional reload.
     */
    var freshView = false
        private set

    private var contentView: View? = null

    /**
     * Acts only while veilLayout is still veiled, so calling it again after unveiling does
     * nothing.
     */
    private fun hideLoadingState() {
        if (binding.veilLayout.isVeiled) {
            binding.veilLayout.visibility = View.GONE
            binding.veilLayout.unVeil()
            binding.footerDivider.visibility = View.GONE
        }
    }

    /**
     * Runs in the view lifecycle scope, so the work is cancelled with the view. It has two stages:
     * the community-open check, then the circle list. A failure in either stage shows the server
     * message and leaves the current views as they are.
     */
    private fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Reuses the init response held by the shared view model. Both the refresh collector
            // and the closed-community paths null it, which forces a new getUserInit call.
            val ugcPostInitResponse = viewModel
                .ugcPostInit
                ?: YueMiaoNetwork.service.getUserInit()

            ugcPostInitResponse.let {
                if (!it.ok || it.data == null) {
                    showCustomToast(it.msg)
                    return@launch
                }

                // Cached before the open checks; the closed paths below clear it again, so only an
                // open community keeps it.
                viewModel.ugcPostInit = it

                // Closed community: the message is set first, and only the two branches below
                // actually show the maintenance view.
                if (!it.data.openCommunity) {
                    binding.networkNullBinding.messageText.text = "社区正在维护，敬请期待..."

                    // 版本号为空，直接展示‘社区正在维护，敬请期待’
                    if (it.data.openCommunityVersionApp.isEmpty()){
                        binding.networkNullBinding.root.isVisible = true
                        hideLoadingState()
                        // With communityOpen false, a reused fragment instance always reruns
                        // initData from onViewCreated, so the closed state is checked again.
                        viewModel.communityOpen = false
                        viewModel.ugcPostInit = null
                        return@launch
                    }

                    // 版本为打开展示的版本，当前版本展示‘社区正在维护，敬请期待’
                    if (it.data.openCommunityVersionApp.isNotEmpty() && it.data.openCommunityVersionApp == "5.8.1"){
                        // Only the exact string "5.8.1" matches here. Any other non-empty version
                        // falls through to the line that hides the maintenance view, and circles
                        // are loaded even though openCommunity is false.
                        binding.networkNullBinding.root.isVisible = true
                        hideLoadingState()
                        viewModel.communityOpen = false
                        viewModel.ugcPostInit = null
                        return@launch
                    }

                    binding.networkNullBinding.root.isVisible = false


                }else{
                    binding.networkNullBinding.root.isVisible = false
                }
            }

            // Reached only when the community is open, or closed with a version other than the two
            // cases above.
            val communityTypeList = viewModel.apiService.circleIndex()
            communityTypeList.let {
                if (it.ok && it.data != null) {
                    viewModel.communityOpen = true

                    hideLoadingState()

                    // A fresh adapter replaces the one from onCreateView on each successful load,
                    // and MemoryCache is updated so cached instances share it.
                    pagerAdapter = CommunityHomePagerAdaper(activity as FragmentActivity)
                    // setupTabs attaches the mediator before the list is set. The mediator's
                    // default auto-refresh rebuilds the tabs when notifyDataSetChanged runs below.
                    setupTabs()

                    MemoryCache.put(adapterTag, pagerAdapter)

                    // The tab named "精选" is dropped. The same filter is applied again below, so
                    // indexes there match adapter positions: for a server list [精选, A, B], A is
                    // index 0 and B is index 1.
                    pagerAdapter?.setDataList(it.data!!.filterNot { it.name == "精选" }.toMutableStateList())
                    pagerAdapter?.notifyDataSetChanged()

                    it.data!!.filterNot { it.name == "精选" }
                        .forEachIndexed { index, datax ->
                            // 获取内容标签ID
                            if (datax.id == viewModel.circleId) {
                                // Posted so selection runs after the mediator has attached the
                                // tabs; resetting the id to 0 means a stored tab is selected only
                                // once.
                                EventLauncher.post {
                                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
                                    viewModel.circleId = 0L
                                }
                            }
                        }
                } else {
                    // On failure the veil stays up and no adapter is created.
                    showCustomToast(it.msg)
                }
            }
        }
    }

    /**
     * Registered on the view lifecycle, so each new view gets its own observer. A negative first
     * value (e.g. -1) shows the network error view; zero or positive hides it.
     */
    private fun observeStatus() {
        viewModel.networkState.observe(viewLifecycleOwner) {
            if (it.first < 0) {
                binding.networkErrorView.isVisible = true
            } else {
                binding.networkErrorView.isVisible = false
            }
        }
    }

    /**
     * Makes two ConstraintSet passes on rootLayout: the first zeroes the tab bar's top margin and
     * then styles it; the second fixes topLayout at 130dp. The height save is posted so it runs
     * after the layout pass that applies these constraints.
     */
    private fun adjustTabLayout() {
        ConstraintSet().apply {
            clone(binding.rootLayout)
            setMargin(binding.tabLayout.id, ConstraintSet.TOP, DensityUtil.dp2px(0))
            applyTo(binding.rootLayout)
        }.also {
            binding.tabLayout.setupStyle()
        }

        ConstraintSet().apply {
            clone(binding.rootLayout)
            constrainHeight(
                binding.topLayout.id, DensityUtil.dp2px(130)
            )
            applyTo(binding.rootLayout)
        }.also {
            binding.tabLayout.post {
                // 保存 TabLayout 的高度
                saveTabHeight()
            }
        }
    }

    /**
     * Publishes the tab bar's measured height to App. It runs from a post so measuredHeight
     * reflects the new constraints. Any exception is printed and swallowed.
     */
    private fun saveTabHeight() {
        try {
            val location = IntArray(2)
            binding.tabLayout.getLocationInWindow(location)
            App.setTabLayoutHeight(binding.tabLayout.measuredHeight)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupTabs() {
        // Cleared first because initData can run setupTabs several times on the same cached view;
        // otherwise selection listeners would stack up.
        binding.tabLayout.clearOnTabSelectedListeners()

        // 取消 Indicator
        binding.tabLayout.setSelectedTabIndicator(0)

        binding.viewPager.adapter = pagerAdapter
        // The pager saves no view state of its own. The initial tab comes from viewModel.circleId
        // in initData instead.
        binding.viewPager.setSaveEnabled(false)

        // Called by the mediator for each page position. It builds a custom tab view in the
        // unselected style.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, index: Int ->
            val layout = activity?.let { LayoutTabCommunityListBinding.inflate(it.layoutInflater) }

            // 首尾 Tab 隐藏外侧的间隔
            if (index == 0) {
                layout?.leftDivider?.visibility = View.GONE
            }
            // Hides the right divider on the last tab. With three items, index 2 is last. If
            // dataList is null, the comparison is against 0, so the first tab hides both dividers.
            if (index == (pagerAdapter?.dataList?.let { it.size - 1 } ?: 0)) {
                layout?.rightDivider?.visibility = View.GONE
            }

            // 修改文本样式和颜色
            layout?.let {
                it.text1.applyCaptionTextStyle(16f)
                ShareTipHelper.setTextColorRes(it.text1, R.color.secondary_label_color)
            }

            // TabLayout writes tab.text into the custom view's android.R.id.text1, which the
            // selection callbacks look up and restyle.
            tab.customView = layout?.root

            pagerAdapter?.dataList?.get(index)?.let {
                tab.text = it.name
            }
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // silentSelect is set by the refresh collector, so the selection after a
                    // refresh is not reported. The flag is cleared on every selection, so only
                    // that first one is skipped.
                    if (viewModel.silentSelect.not()) {
                        AnalyticsReporter.getInstance().reportEvent255(
                            viewModel.ugcPostInit?.data?.userId ?: "",
                            "${tab.text}tab",
                            "圈子-${tab.text}tab",
                            "",
                            pagerAdapter?.dataList?.get(tab.position)?.id ?: ""
                        )
                    }

                    viewModel.silentSelect = false
                    // Every tab change empties the shared page cache.
                    viewModel.pageCache.clear()
                }

                // The selected tab is shown larger (22f) in the primary label color;
                // onTabUnselected restores 16f and the secondary color.
                tab?.customView?.let {
                    val tv: TextView = it.findViewById(android.R.id.text1)
                    tv.applyBodyTextStyle(22f)
                    ShareTipHelper.setTextColorRes(tv, R.color.label_color)
                }

                // 点击 Tab 栏埋点
                ClickTracker.trackTabSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Besides restoring the text style, this hides the tab's dotView when the tab
                // loses selection.
                tab?.customView?.let { layout ->
                    val dot = layout.findViewById<View>(R.id.dotView)
                    dot.isVisible = false
                    val tv: TextView = layout.findViewById(android.R.id.text1)
                    tv.applyCaptionTextStyle(16f)
                    ShareTipHelper.setTextColorRes(tv, R.color.secondary_label_color)
                }
            }
        })
    }

    /**
     * Browse-task state filled in onCreate from the getAward response. browseStartTime is in epoch
     * milliseconds. browseTimeSec also acts as a done flag: it is set to 0 once the required time
     * has passed.
     */
    var beansCount = 0
    var browseStartTime = 0L
    var browseTimeSec = 0
    var taskId = 0L
    private var browseTimer: CountDownTimer? = null

    /**
     * The award lookup runs in the fragment's own lifecycle scope, not the view's. Every exception
     * inside it is caught and ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            try {
                // Logged-out users only see a static entry, and only when taskEntrance is 0;
                // tapping it hides the badge and opens welfareUrl.
                if (App.getLoginInfo() == null) {
                    val res = YueMiaoNetwork.service.getAward(
                        GetAwardParams(
                            activeTaskType = "4",
                            isNeedStatisticswBeans = 1,
                        )
                    )

                    // 未登录时展示领取健康豆的入口
                    if (res.ok && res.data != null && res.data.taskEntrance == 0) {
                        val beanTimeBinding = binding.beanTimeBinding
                        beanTimeBinding.root.show()
                        beanTimeBinding.jinduContainer.hide()
                        beanTimeBinding.wancengContainer.hide()
                        beanTimeBinding.icBeanNotlogin.show()
                        beanTimeBinding.icBeanNotlogin.load(R.drawable.guide_image) {
                            d(0)
                        }
                        beanTimeBinding.root.setClickListener {
                            binding.beanTimeBinding.root.hide()
                            UriRouter.route(
                                requireContext(), ServerConfig.welfareUrl
                            )
                        }
                    }
                } else {
                    val res = YueMiaoNetwork.service.getAward(
                        GetAwardParams(
                            activeTaskType = "4",
                            isNeedStatisticswBeans = 1,
                        )
                    )

                    if (res.ok && res.data != null) {
                        // The timer fields are recorded only when beans are on offer and the task
                        // matches. For example, with beansCount 5, taskEntrance 1 and
                        // viewModel.beanTaskType 1, beanTaskId must equal res.data.taskId.
                        // Otherwise browseTimeSec stays 0 and the badge is hidden below.
                        if (res.data.beansCount > 0 && (res.data.taskEntrance == 0 || (res.data.taskEntrance == 1 && viewModel.beanTaskType == 1L && viewModel.beanTaskId == res.data.taskId))
                        ) {
                            // 记录浏览任务信息
                            browseStartTime = System.currentTimeMillis()
                            browseTimeSec = res.data.browseTimeSec
                            beansCount = res.data.beansCount
                            taskId = res.data.taskId
                        }

                        lifecycleScope.launch {
                            // Checked once, when the fragment first reaches RESUMED; a task that
                            // was never recorded keeps the badge hidden.
                            if (browseTimeSec == 0) {
                                withResumed {
                                    binding.beanTimeBinding.root.hide()
                                }
                            }

                            // Reruns on every resume and recomputes from wall-clock time, so time
                            // spent paused still counts. Example: with 30s required and a resume
                            // 12s after browseStartTime, remaining is 18000ms and the progress max
                            // is 30.
                            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                if (browseTimeSec > 0) {
                                    binding.beanTimeBinding.root.show()
                                    // Not tappable while counting down or waiting to finish;
                                    // onFinish installs the click handler.
                                    binding.beanTimeBinding.root.isClickable = false

                                    if (System.currentTimeMillis() >= browseStartTime + browseTimeSec * 1000) {
                                        // 浏览时长已满足
                                        browseTimeSec = 0
                                        binding.beanTimeBinding.jinduContainer.hide()
                                        binding.beanTimeBinding.wancengContainer.show()
                                    } else {
                                        // 展示进度并开始倒计时
                                        binding.beanTimeBinding.jinduContainer.show()
                                        binding.beanTimeBinding.wancengContainer.hide()
                                        binding.beanTimeBinding.progressBar.max = browseTimeSec
                                        val remaining = browseStartTime + browseTimeSec * 1000 - System.currentTimeMillis()
                                        // Cancels the timer from an earlier resume so only one
                                        // countdown drives the progress bar. Ticks arriving while
                                        // paused wait in withResumed.
                                        browseTimer?.cancel()
                                        browseTimer = object : CountDownTimer(remaining, 1000L) {
                                            override fun onTick(millisUntilFinished: Long) {
                                                lifecycleScope.launch {
                                                    withResumed {
                                                        // Progress is whole seconds elapsed. With 30s
                                                        // required and 18000ms left, this gives 30 - 18 =
                                                        // 12.
                                                        binding.beanTimeBinding.progressBar.setProgress(
                                                            browseTimeSec - (millisUntilFinished / 1000).toInt(),
                                                            true
                                                        )
                                                    }
                                                }
                                            }

                                            // Marks the task done and shows the reward, e.g.
                                            // "+5健康豆" for beansCount 5. It then reports taskId,
                                            // which happens only after withResumed returns, i.e.
                                            // once the fragment is resumed.
                                            override fun onFinish() {
                                                lifecycleScope.launch {
                                                    withResumed {
                                                        browseTimeSec = 0
                                                        binding.beanTimeBinding.jinduContainer.hide()
                                                        binding.beanTimeBinding.wancengContainer.show()
                                                        binding.beanTimeBinding.titleText.text =
                                                            "+${beansCount}健康豆"

                                                        binding.beanTimeBinding.root.setClickListener {
                                                            binding.beanTimeBinding.root.hide()
                                                            UriRouter.route(
                                                                requireContext(), ServerConfig.welfareUrl
                                                            )
                                                        }
                                                    }

                                                    // 上报浏览任务完成
                                                    YueMiaoNetwork.service.doTask(taskId).ok
                                                }
                                            }
                                        }.start()
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The content view and pager adapter are kept in MemoryCache across fragment instances, so a
        // recreated fragment reuses the same view tree and adapter instead of inflating again;
        // freshView stays false in that case.
        contentView = MemoryCache.get(pageTag) as View?
        pagerAdapter = MemoryCache.get(adapterTag) as CommunityHomePagerAdaper?

        freshView = false
        // Collects the app refresh flow while the view lifecycle is at least CREATED;
        // collectLatest drops an unfinished handler when a new value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                App.getRefreshFlow().collectLatest {
                    // Clears the replay cache so a collector attached by a later view does not see
                    // the same refresh again.
                    App.getRefreshFlow().resetReplayCache()

                    // Reloads only once a content view has been stored under pageTag. Before
                    // reloading it drops the cached init response and marks the next tab selection
                    // as silent.
                    if (MemoryCache.get(pageTag) != null) {
                        viewModel.ugcPostInit = null
                        viewModel.silentSelect = true

                        initData()
                    }
                }
            }
        }

        // The first creation inflates the layout and creates the adapter, storing both so later
        // instances can reuse them.
        if (contentView == null) {
            // 首次创建
            freshView = true
            contentView = inflater.inflate(R.layout.fragment_community_home_page, container, false)
            MemoryCache.put(pageTag, contentView)

            pagerAdapter = CommunityHomePagerAdaper(activity as FragmentActivity)
            MemoryCache.put(adapterTag, pagerAdapter)
        }

        // 从旧的父布局中移除当前 View
        (contentView?.parent as ViewGroup?)?.let {
            it.endViewTransition(contentView)
            it.removeView(contentView)
        }

        // 更新 View 和 Fragment 的映射关系
        contentView?.setTag(R.id.view_binding_delegate_tag_id, this@CommunityHomeFragment)

        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The view itself stays in MemoryCache under pageTag; only its link to this fragment instance
     * is cleared.
     */
    override fun onDestroyView() {
        // 移除映射
        contentView?.setTag(R.id.view_binding_delegate_tag_id, null)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Lifecycle and visibility callbacks here and below are forwarded to FragmentLifecycleHook
        // after the superclass call.
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootLayout.alpha = 1f
        // A fresh view gets full setup. A reused view with an open community reloads once for each
        // adapter item whose id equals viewModel.circleId, which initData resets to 0 after
        // selecting that tab. A closed community always reloads.
        lifecycleScope.launchWhenResumed {
            if (freshView) {
                // 首次创建的 View 页面
                adjustTabLayout()
                initData()
            } else {
                if (viewModel.communityOpen) {
                    pagerAdapter?.dataList?.forEachIndexed { index, data ->
                        // 获取内容标签ID
                        if (data.id == viewModel.circleId) {
                            initData()
                        }
                    }
                } else {
                    initData()
                }
            }
        }

        // Installed on every view creation, since the previous observer ended with the previous
        // view lifecycle.
        observeStatus()
        // 发送 onViewCreated 事件
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

}
