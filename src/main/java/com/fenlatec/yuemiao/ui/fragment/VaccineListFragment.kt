/*
 * Shows vaccine catalogs as swipeable pages with a matching tab strip, fed by HomeViewModel's
 * catalog LiveData. onViewCreated wires the pager, tabs, back, history and share buttons and two
 * veil placeholders, then observes the catalog list. Each emission unveils the placeholders,
 * replaces the adapter data and moves the pager to currentTabIndex. The first emission picks the
 * tab whose id matches the navigation argument, and onPause then records the visible page so a
 * recreated view returns to it. Lifecycle callbacks are also forwarded to FragmentTracker.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.util.AnalyticsReporter
import util.trackEvent
import app.util.viewBinding
import app.config.ServerConfig
import app.settings.AppSession
import app.settings.ClickTracker
import app.settings.PageTitle
import tracking.FragmentTracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.Extensions.defaultShimmer as getShimmer
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVaccineListBinding
import com.fenlatec.yuemiao.databinding.LayoutTabVaccineListBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.ui.fragment.checkup.showShareTip
import org.json.JSONObject

@PageTitle(title = "疫苗列表")
class VaccineListFragment : Fragment(R.layout.fragment_vaccine_list) {

    private val binding by viewBinding(FragmentVaccineListBinding::bind)
    private val viewModel by viewModels<HomeViewModel>()
    private val args by navArgs<VaccineListFragmentArgs>()
    /**
     * When true, the next onResume clears it and sends one delayed analytics event about the
     * logged-in user.
     */
    private var needsRefresh = false

    /**
     * -1 means no tab has been chosen yet; the first matching catalog emission resolves it from
     * args.id, and onPause later overwrites it with the visible page.
     */
    private var currentTabIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showShareTip(this, "ShareTipofVaccineList", binding.shareTip, binding.share)

        val viewpager = binding.vaccineListVp
        val adapter = VaccineListPagerAdaper(this)

        binding.backIv.setOnClickListener {
            trackEvent(Event.classification_back_count)
            findNavController().popBackStack()
            ClickTracker.trackViewClick(it)
        }

        binding.title.text = "疫苗列表"
        binding.veilLayout.shimmer = getShimmer()
        binding.veilLayout.veil()

        viewpager.adapter = adapter
        // Each tab gets a custom view styled as unselected (14f caption, titleDesp colour), and
        // the selection listener below restyles it; the label is read from adapter.datas, so tabs
        // exist only once data has been set and the adapter notified.
        TabLayoutMediator(binding.tabLayout, viewpager) { tab, position ->
            val tabBinding = LayoutTabVaccineListBinding.inflate(
                layoutInflater
            )
            tabBinding.text1.applyCaptionTextStyle(14f)
            ShareTipHelper.setTextColorRes(tabBinding.text1, R.color.titleDesp)
            tab.customView = tabBinding.root
            tab.text = adapter.datas[position].name
        }.attach()

        binding.history.setOnClickListener {
            findNavController().navigate(R.id.action_vaccineListFragment_to_historyFragment)
            ClickTracker.trackViewClick(it)
        }

        binding.share.setOnClickListener {
            // getOrNull makes the button do nothing but record the click while the list is empty.
            val currentCatalog = adapter.datas.getOrNull(viewpager.currentItem)
            if (currentCatalog != null) {
                // The link targets the visible catalog's id under the configured base host, e.g.
                // customId=12 when catalog 12 is on screen.
                val shareParams = createShareParams(
                    requireContext(),
                    "约苗 - ${currentCatalog.name}",
                    "打疫苗，上约苗！轻松预约，便捷查询，就近接种",
                    "${ServerConfig.instance.baseHost}index.html#/vaccineClass?customId=${currentCatalog.id}&isApp=true&ufrom=shareymlb"
                )
                val popupView = ShareUnifyBottom(
                    activity as Activity,
                    share = shareParams,
                    dialogType = "疫苗列表"
                )
                XPopup.Builder(context)
                    .p(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(popupView)
                    .F()
            }
            ClickTracker.trackViewClick(it)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The source title is the uFromTitle argument, or the session's current page title
                // when that argument is empty.
                val report =  args.uFromTitle.ifEmpty { AppSession.getInstance().pageTitle() }
                AnalyticsReporter.getInstance()
                    .reportVaccineList(tab?.text, report, AppSession.getInstance().pageName())
                // Selecting shows the indicator and switches the label to the 16f body style in
                // titleText colour; onTabUnselected reverses exactly these changes.
                tab?.customView?.apply {
                    findViewById<View>(R.id.indicatorView).visibility = View.VISIBLE
                    val titleText = findViewById<TextView>(android.R.id.text1)
                    titleText.applyBodyTextStyle(16f)
                    ShareTipHelper.setTextColorRes(titleText, R.color.titleText)
                }
                ClickTracker.trackTabSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<View>(R.id.indicatorView).visibility = View.GONE
                    val titleText = findViewById<TextView>(android.R.id.text1)
                    titleText.applyCaptionTextStyle(14f)
                    ShareTipHelper.setTextColorRes(titleText, R.color.titleDesp)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // A second placeholder, built from its own veil layout, covers the list area until the
        // first catalog emission unveils it.
        binding.veilLayoutVaccineList.shimmer = getShimmer()
        binding.veilLayoutVaccineList.layout = R.layout.fragment_vaccine_list_veil
        binding.veilLayoutVaccineList.veil()

        viewModel.catalogLiveData.observe(viewLifecycleOwner) {
            binding.veilLayout.unVeil()
            binding.veilLayoutVaccineList.unVeil()
            adapter.datas = it
            adapter.notifyDataSetChanged()
            // Example: catalog ids [5, 8, 12] with args.id 8 give index 1. If no id matches,
            // indexOfFirst returns -1, so the search runs again on the next emission.
            if (currentTabIndex == -1) {
                // 第一次进入，此时需要根据参数判断tab位置
                currentTabIndex = adapter.datas.indexOfFirst { cata ->
                    cata.id == args.id
                }
            }
            // Passing false jumps straight to the page without a scroll animation, so a restored
            // tab appears at once.
            viewpager.setCurrentItem(currentTabIndex, false)
        }

        // The fragment-scoped ViewModel outlives the view, so after returning from the history
        // screen the cached list is re-delivered to the new observer and no new load is started.
        if (viewModel.catalogLiveData.value == null) {
            viewModel.loadHomeModule()
        }
        FragmentTracker.trackViewCreated(this, view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Guarded so that a still-empty pager cannot replace the pending -1 with page 0, which
        // would stop the first emission from matching args.id.
        if ((binding.vaccineListVp.adapter?.itemCount ?: 0) > 0) {
            currentTabIndex = binding.vaccineListVp.currentItem
        }
        FragmentTracker.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        if(needsRefresh)
        {
            needsRefresh = false
            // Both branches send the same event with the user's id and differ only in ext2, chosen
            // by mobileFirstBeUsed; nothing is sent when there is no user info.
            App.userInfo()?.let {
                if (it.mobileFirstBeUsed) {
                    // 第一次使用---新用户
                    AnalyticsReporter.getInstance().sendDelayed(
                        10120,
                        JSONObject().apply {
                        put("ext1", App.userInfo()?.id)
                        put("ext2", "新用户")
                        put("ext3", "Android")
                        put("ext4", "登录悬浮窗")
                    })
                } else {
                    // 第一次使用---老用户
                    AnalyticsReporter.getInstance().sendDelayed(
                        10120,
                        JSONObject().apply {
                            put("ext1", App.userInfo()?.id)
                            put("ext2", "老用户")
                            put("ext3", "Android")
                            put("ext4", "登录悬浮窗")
                        })
                }
            }
        }
        FragmentTracker.trackResume(this)
    }

    /**
     * Visibility changes, whether from hide/show or from the user-visible hint below, are passed
     * to FragmentTracker along with the lifecycle calls above.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.trackHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.trackUserVisibleHint(this, isVisibleToUser)
    }

}
