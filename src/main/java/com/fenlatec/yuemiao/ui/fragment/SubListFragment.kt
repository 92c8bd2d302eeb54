/*
 * Shows the user's appointment and subscription lists as a TabLayout over a ViewPager2 that cannot
 * be swiped. onCreate works out the starting tab and sub-tab from the navigation argument type and
 * from values saved in HomeViewModel. onViewCreated links tab selection to the pager and builds
 * one of two layouts from type: for 0, Compose content plus an ad banner loaded from the API; for
 * 1, filter tabs plus a second Compose tab row. In both layouts every change of index goes to
 * showPages. A notification banner depends on the "haveShowNotification" preference and on whether
 * system notifications are on, and it is checked again on each resume.
 */
package com.fenlatec.yuemiao.ui.fragment

import ads.AdPosition
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.MutableStateFlow
import tracking.FragmentTracker
import com.bumptech.glide.Glide
import com.google.android.material.composethemeadapter.MdcTheme
import com.google.android.material.tabs.TabLayout
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSubListBinding
import com.fenlatec.yuemiao.databinding.TabSubListBinding
import com.fenlatec.yuemiao.utils.AmisPageSwitchUtil
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import tracking.AdTracker
import common.onClick
import app.util.viewBinding
import event.EventAgent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import notification.openNotificationSettings
import app.settings.PageTitle
import app.settings.ClickTracker

@PageTitle(title = "我的预约/订阅")
class SubListFragment : Fragment(R.layout.fragment_sub_list) {
    internal val binding by viewBinding(FragmentSubListBinding::bind)
    internal val homeViewModel: HomeViewModel by activityViewModels()
    private val args: SubListFragmentArgs by navArgs()
    private var badgeCountFlow: MutableStateFlow<Int>? = null
    // 当前选中的标签页
    internal var currentSelectedTab = 0
    /**
     * Holds the sub-tab position as Compose state so that snapshotFlow in onViewCreated sees
     * changes to it. It is set in onCreate, which must run before onViewCreated reads it.
     */
    lateinit var index: MutableState<Int>
    private val timeFilters = mutableListOf(FilterOption("三个月内", 1), FilterOption("全部", 0))
    val tabTitles = listOf("疫苗", "服务项目", "两癌筛查")
    val subscribeTabTitles = listOf("疫苗订阅", "两癌筛查订阅")

    // 初始化通知横幅
    fun initNotificationBanner() {
        // Writing false to the flag keeps the banner hidden from now on, because
        // initNotificationBanner and refreshNotificationBanner both read it with a default of
        // true.
        binding.notificationSetting.iconImage.setOnClickListener {
            App.prefs().putBoolean("haveShowNotification", false).apply()
            binding.notificationSetting.root.visibility = View.GONE
            ClickTracker.trackViewClick(it)
        }

        // The flag is cleared before the system settings open. When the user comes back, onResume
        // calls refreshNotificationBanner, which hides the banner and reports 10177 if
        // notifications are now on.
        binding.notificationSetting.actionButton.setOnClickListener {
            App.prefs().putBoolean("haveShowNotification", false).apply()
            val context = requireContext()
            openNotificationSettings(context)
            EventAgent.create(10176)
                .page("我的订阅页")
                .report()
            ClickTracker.trackViewClick(it)
        }

        // The banner stays visible, and exposure event 10175 is reported, only when system
        // notifications are off and the flag has not been cleared. In every other case it is
        // hidden.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            val isShowBool = App.prefs().getBoolean("haveShowNotification", true)
            if (isShowBool) {
                EventAgent.create(10175)
                    .page("我的订阅页")
                    .report()
            } else {
                binding.notificationSetting.root.visibility = View.GONE
            }
        } else {
            binding.notificationSetting.root.visibility = View.GONE
        }
    }

    // 用户关闭过横幅后，隐藏横幅并在通知已开启时上报
    fun refreshNotificationBanner() {
        // This can only hide the banner, never show it again. The enabled check runs only after
        // the user has used the close icon or the settings button.
        if (!App.prefs().getBoolean("haveShowNotification", true)) {
            binding.notificationSetting.root.visibility = View.GONE
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                EventAgent.create(10177)
                    .page("我的订阅页")
                    .report()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel.countFlow.tryEmit(1)
        // 未指定类型时使用上次保存的页签
        currentSelectedTab = if (args.type == 0) homeViewModel.tabIndex else args.type
        // The saved tab is used only once. Example: tabIndex is 2 and type is 0, so
        // currentSelectedTab becomes 2 and tabIndex is reset to 0, so the next creation starts on
        // tab 0. A non-zero type is used directly as the tab position.
        homeViewModel.tabIndex = 0
        index = mutableStateOf(homeViewModel.subTabIndex)
        // The sub-tab works the same way: the saved value seeds index once and is then reset to 0.
        homeViewModel.subTabIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the banner updates after the user returns from the notification
        // settings opened by the action button.
        refreshNotificationBanner()
        FragmentTracker.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewPager2禁止滑动
        binding.viewPager.isUserInputEnabled = false

        // 初始化通知横幅
        initNotificationBanner()

        badgeCountFlow = homeViewModel.countFlow

        // Keeps the selected tab in step with the current page. Selecting a tab here calls the tab
        // listener below, which sets the same page again.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Hides the count badge on the newly selected tab. The safe calls skip tabs that
                // have no custom view or no tvCount.
                tab?.customView?.findViewById<TextView>(R.id.tvCount)?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // When type is 1 and the sub-tab is 1, a tab selection is only tracked:
                // currentSelectedTab and the pager stay as they are. Kotlin's `and` evaluates both
                // conditions.
                if ((args.type == 1) and (index.value == 1)) {
                    ClickTracker.trackTabSelected(this, tab)
                    return
                }
                tab?.let {
                    val position = it.position
                    currentSelectedTab = position
                    binding.viewPager.setCurrentItem(position, false)
                }
                ClickTracker.trackTabSelected(this, tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        initTabCustomView()

        // If type is neither 0 nor 1, neither branch runs, and only the final withResumed
        // selection happens.
        when (args.type) {
            0 -> {
                // The block waits until the fragment is resumed. collectLatest cancels a running
                // showPages when index changes again, and after each rebuild the tab at
                // currentSelectedTab is selected again.
                lifecycleScope.launchWhenResumed {
                    binding.composeViewOne.setContent {
                        MdcTheme {
                            ViewVisibility()
                        }
                    }
                    // distinctUntilChanged stops a repeated value from rebuilding the pages. The
                    // current value is collected at once, so the first pages are built without
                    // waiting for a change.
                    snapshotFlow { index.value }.distinctUntilChanged().collectLatest {
                        showPages(it, false)
                        binding.tabLayout.getTabAt(currentSelectedTab)?.also { tab ->
                            tab.select()
                        }
                    }
                }

                binding.composeViewTwo.setContent {
                    MdcTheme {
                        SubTabRow()
                    }
                }

                lifecycleScope.launchWhenResumed {
                    // The suspending request runs only while the fragment is resumed and passes
                    // the capsule-banner position code and the current region code.
                    val resp = homeViewModel.apiService.getAds(
                        AdPosition.MY_APPOINTMENT_CAPSULE_BANNER.code,
                        RegionViewModel.getInstance().regionCode
                    )
                    // If the request fails or returns an empty list, contentLayout is left as the
                    // layout defines it. Only the first ad in the list is shown.
                    if (resp.ok && !resp.data.isNullOrEmpty()) {
                        binding.contentLayout.visibility = View.VISIBLE
                        val adVo = resp.data[0]
                        // The link is chosen in order: miniappLinkUrl if it is non-empty, then
                        // appLinkUrl if it is non-empty, then linkUrl. Example: miniapp is empty
                        // and app is "x", so targetUrl is "x".
                        val targetUrl = if (adVo.miniappLinkUrl.isNotEmpty()) {
                            adVo.miniappLinkUrl
                        } else if (adVo.appLinkUrl.isEmpty()) {
                            adVo.linkUrl
                        } else {
                            adVo.appLinkUrl
                        }
                        AdTracker.getInstance().trackAdExposure(
                            "我的预约列表",
                            "我的预约胶囊条",
                            adVo.name,
                            adVo.id,
                            targetUrl,
                            RegionViewModel.getInstance().regionCode,
                            1,
                            ""
                        )

                        // imageOne is shown only for grouped ads.
                        if (adVo.grouped) {
                            binding.imageOne.visibility = View.VISIBLE
                        } else {
                            binding.imageOne.visibility = View.GONE
                        }
                        Glide.with(requireContext())
                            .load(adVo.imageUrl)
                            .placeholder(R.drawable.hos_default_bg)
                            .into(binding.imageTwo)

                        binding.contentLayout.onClick {
                            // An ad with no link does nothing on click, and no click is tracked.
                            if (targetUrl.isEmpty()) {
                                return@onClick
                            }
                            AdTracker.getInstance().trackAdClick(
                                "我的预约列表",
                                "我的预约胶囊条",
                                adVo.name,
                                adVo.id,
                                targetUrl,
                                RegionViewModel.getInstance().regionCode,
                                1,
                                ""
                            )
                            AmisPageSwitchUtil.switchOtherPage(targetUrl)
                        }
                    }
                }
            }
            1 -> {
                // The filter tabs are added unselected (false), so adding them fires no selection
                // listener. Each tab uses its own custom view with 12-size text, so the badge
                // helpers can find tvCount in it.
                lifecycleScope.launchWhenCreated {
                    for (tab in getFilterLabels()) {
                        val item = binding.tabLayout.newTab()
                        val md = TabSubListBinding.inflate(layoutInflater)
                        md.text.setTextSize(12f)
                        item.customView = md.root
                        item.text = tab.first
                        binding.tabLayout.addTab(item, false)
                    }
                    snapshotFlow { index.value }.distinctUntilChanged().collectLatest {
                        showPages(it, true)
                        // Once showPages has run, the pager is moved back to currentSelectedTab.
                        binding.viewPager.setCurrentItem(currentSelectedTab, false)
                    }
                }
                binding.composeViewTwo.setContent {
                    MdcTheme {
                        SubTabRowV2()
                    }
                }
            }
        }

        // 页面可见后选中当前标签页
        lifecycleScope.launch {
            // withResumed runs its block once, when the fragment is first resumed. Selecting the
            // tab fires both listeners, which hide its badge and move the pager. A position with
            // no tab returns null and nothing is selected.
            withResumed {
                binding.tabLayout.getTabAt(currentSelectedTab)?.select()
            }
        }
        FragmentTracker.trackViewCreated(this, view, savedInstanceState)
    }

    // 使用 TabLayout 的自定义 View 方式来展示红点
    fun initTabCustomView() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { }
        }
    }

    // 显示红点
    private fun View.setBadgeCount(count: Int) {
        val badge = this.findViewById<TextView>(R.id.tvCount)
        // Example: 0 or a negative count hides the badge, 5 shows "5" and 100 shows "99+".
        if (count <= 0) {
            badge.visibility = View.GONE
        } else if (count > 99) {
            badge.visibility = View.VISIBLE
            badge.text = "99+"
        } else {
            badge.visibility = View.VISIBLE
            badge.text = count.toString()
        }
    }

    // 隐藏前 limit 个 Tab 的红点
    private fun hideBadgesUpTo(limit: Int) {
        // Positions past the last tab give a null tab and are skipped. A limit of 0 or less does
        // nothing.
        for (i in 0 until limit) {
            val tabView = binding.tabLayout.getTabAt(i)?.customView
            tabView?.findViewById<TextView>(R.id.tvCount)?.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only forwards the hidden state to FragmentTracker. The fragment's own views are not
        // changed.
        FragmentTracker.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the trackResume call in onResume.
        FragmentTracker.trackPause(this)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Passes the old visibility hint on to FragmentTracker after the superclass has stored it.
        FragmentTracker.trackUserVisibleHint(this, isVisibleToUser)
    }
}
