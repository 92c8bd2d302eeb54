/*
 * Shows a city's vaccine flash-sale list in a RecyclerView, with a header view and an empty view
 * attached to selectedAdapter. It also opens the region picker, the guide, the settings and the
 * detail screens, and lets the user toggle an activity reminder. onViewCreated inflates the header
 * and empty bindings, calls setupViews to wire views and the adapter, then reruns
 * regionLoadCoroutine each time the view reaches STARTED. A picked city replaces cityCode and
 * cityName and reloads the list through loadSelectedItems. getAds fetches the member status for
 * the VIP entry and the ads for cityCode, caching them in the activity-scoped HomeViewModel with
 * regionCode recording the city they belong to.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.setClickListener
import app.util.viewBinding
import app.util.ScreenUtils
import insets.applyStatusBarPadding
import app.navigation2.GlobalDirections
import app.network.YueMiaoNetwork
import app.ads.AdPlacement
import tracking.FragmentLifecycleHook
import app.settings.ClickTracker
import app.settings.PageTitle
import app.ui.util.SeckillHomeBinder
import app.ui.util.toInt
import app.ui.util.getFragmentColor
import coil.load
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSecKillListBinding
import com.fenlatec.yuemiao.databinding.SeckillListEmptyBinding
import com.fenlatec.yuemiao.databinding.SeckillListHeaderBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.SeckillHomeVo
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.DensityUtil
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.listenForCityResult
import com.fenlatec.yuemiao.ui.fragment.navigateToRegionPicker
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * headerBinding and emptyBinding are lateinit and are inflated in onViewCreated before setupViews
 * runs, so nothing may read them before that point.
 */
@PageTitle(title = "疫苗秒杀")
class SecKillListFragment : Fragment(R.layout.fragment_sec_kill_list) {

    /**
     * Binds to the view inflated from fragment_sec_kill_list, the layout passed to the Fragment
     * constructor.
     */
    internal val binding by viewBinding(FragmentSecKillListBinding::bind)

    /**
     * Scoped to the activity, so the ad list and loaded flag kept here outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()

    lateinit var headerBinding: SeckillListHeaderBinding

    lateinit var emptyBinding: SeckillListEmptyBinding

    internal val navArgs: SecKillListFragmentArgs by navArgs()
    var subscribed: Boolean = false

    /**
     * Written only by updateReminderButton, from enabled.toInt().
     */
    var reminderState = 0
        private set

    internal val selectedAdapter = SelectedAdapter()

    /**
     * Read by updateReminderButton: zero or a negative value shows the register button, any
     * positive value hides it.
     */
    var count = 0

    /**
     * Pops this screen first, then records the click on the tapped view.
     */
    private fun onBackClick(view: View) {
        findNavController().popBackStack()
        ClickTracker.trackClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends analytics event 314 with an empty regionCodeSon field each time the view is torn
        // down.
        AnalyticsReporter.getInstance().send(314, JSONObject().put("regionCodeSon", ""))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    /**
     * Uses the same page name as onResume, so each page start has a matching page end.
     */
    override fun onPause() {
        super.onPause()
        AnalyticsTracker.trackPageEnd(this, "秒杀列表")
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageStart(this, "秒杀列表")
        FragmentLifecycleHook.onResume(this)
    }

    /**
     * Set to cityCode by getAds just before each ad request, and compared with cityCode to decide
     * whether the cached ads can be replayed.
     */
    var regionCode = ""
    /**
     * Read from the RegionViewModel singleton when the fragment is constructed, then replaced by
     * each result from the region picker.
     */
    internal var cityCode = RegionViewModel.getInstance().regionCode
    internal var cityName = RegionViewModel.getInstance().getCity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When a city is picked, the title is updated and the list reloaded. The reload runs in
        // the view's scope, while loadSelectedItems starts its own coroutine in the fragment's
        // scope.
        listenForCityResult { result ->

            cityCode = result.regionCode
            cityName = result.cityName

            binding.titleText.text = cityName
            viewLifecycleOwner.lifecycleScope.launch { loadSelectedItems(selectedAdapter) }
        }

        AnalyticsTracker.trackEvent(this, Event.kill_list_page)
        // Must run before setupViews, which adds these roots to selectedAdapter as its header and
        // empty view.
        headerBinding = SeckillListHeaderBinding.inflate(layoutInflater)
        emptyBinding = SeckillListEmptyBinding.inflate(layoutInflater)

        setupViews()

        // regionLoadCoroutine is cancelled when the view drops below STARTED and starts again when
        // it returns, for example after coming back from another screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                regionLoadCoroutine()
            }
        }

        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Opens the region picker; the chosen city comes back through the listener registered in
     * onViewCreated.
     */
    private fun onRuleClick(view: View) {

        navigateToRegionPicker()
        ClickTracker.trackClick(view)
    }

    private fun onHowClick(view: View) {
        AnalyticsTracker.trackEvent(this, Event.kill_list_how)
        // The report carries "是" when the adapter holds items and "否" when its data is null or
        // empty; onSettingClick and the register button use the same rule.
        val reportRegisterState = if (selectedAdapter.data.isNullOrEmpty()) "否" else "是"
        AnalyticsReporter.getInstance().reportFlashSaleHome(
            reportRegisterState, "秒杀攻略"
        )
        findNavController().navigate(
            R.id.action_secKillListFragment_to_howToGetSecKillVaccineFragment
        )
        ClickTracker.trackClick(view)
    }

    private fun onSettingClick(view: View) {
        AnalyticsTracker.trackEvent(this, Event.kill_list_setting)
        val reportRegisterState = if (selectedAdapter.data.isNullOrEmpty()) "否" else "是"
        AnalyticsReporter.getInstance().reportFlashSaleHome(
            reportRegisterState, "提醒设置"
        )
        findNavController().navigate(
            R.id.action_secKillListFragment_to_secKillSettingFragment
        )
        ClickTracker.trackClick(view)
    }

    fun setupViews() {
        val toolbar = binding.toolbar
        applyStatusBarPadding(toolbar)

        binding.imageOne.setOnClickListener { onBackClick(it) }

        // The banner image is loaded only when the screen width in pixels exceeds 30 dp converted
        // to pixels.
        if (ScreenUtils.getScreenWidth() > DensityUtil.dpToPx(30)) {
            binding.banner.load(R.drawable.right_line_icon)
        }

        binding.titleText.text = cityName
        binding.titleText.setOnClickListener { onRuleClick(it) }
        binding.imageFour.setOnClickListener { onHowClick(it) }
        binding.imageThree.setOnClickListener { onSettingClick(it) }
        selectedAdapter.addItemBinder(SeckillHomeVo::class.java, SeckillHomeBinder(), null)

        selectedAdapter.addHeaderView(headerBinding.root)
        // Read after addHeaderView because a root inflated without a parent has no layout params;
        // the cast fails if the params are not MarginLayoutParams.
        val marginLayoutParams =
            headerBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.apply {
            topMargin = DensityUtil.dpToPx(20)
            leftMargin = DensityUtil.dpToPx(16)
            rightMargin = DensityUtil.dpToPx(16)
            headerBinding.root.layoutParams = this
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = selectedAdapter
        }
        selectedAdapter.setEmptyView(emptyBinding.root)

        // A row tap and a tap on its imageView both open the detail screen with the item's id and
        // imgUrl; items that are not SeckillHomeVo are ignored.
        selectedAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is SeckillHomeVo) {
                val directions = GlobalDirections.secKillDetailAction(item.id, item.imgUrl)
                findNavController().navigate(directions)
            }
        }

        // Child clicks are reported only for view ids registered here, so the listener below sees
        // only R.id.imageView.
        selectedAdapter.addChildClickViewIds(R.id.imageView)

        selectedAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.imageView -> adapter.getItem(position)?.apply {
                    if (this is SeckillHomeVo) {
                        val secKillListFragmentDirections =
                            GlobalDirections.secKillDetailAction(
                                this.id,
                                this.imgUrl
                            )
                        findNavController().navigate(secKillListFragmentDirections)
                    }
                }
            }
        }

        // Pull-to-refresh reloads the list for the current cityCode.
        binding.refreshLayout.setOnRefreshListener {
            loadSelectedItems(selectedAdapter)
        }

        // The report uses the button's current text, which updateReminderButton switches between
        // the subscribe and close labels.
        emptyBinding.register.setOnClickListener { view ->
            val reportRegisterState = if (selectedAdapter.data.isNullOrEmpty()) "否" else "是"
            AnalyticsReporter.getInstance()
                .reportFlashSaleHome(reportRegisterState, emptyBinding.register.text)
            // The server turns the reminder of this city on or off; the button follows its answer.
            lifecycleScope.launchWhenStarted {
                toggleReminder(this@SecKillListFragment)
            }
            ClickTracker.trackClick(view)
        }
    }

    /**
     * The coroutine is tied to the fragment's lifecycle and waits until STARTED before passing the
     * adapter and this fragment to initDataCoroutine.
     */
    fun loadSelectedItems(selectedAdapter: SelectedAdapter) {
        lifecycleScope.launchWhenStarted {
            initDataCoroutine(selectedAdapter, this@SecKillListFragment)
        }
    }

    /**
     * true gives the subscribe label in red, false gives the close label in the other colour;
     * visibility depends only on count, not on enabled.
     */
    fun updateReminderButton(enabled: Boolean) {
        reminderState = enabled.toInt()
        if (enabled) {
            emptyBinding.register.text = "订阅活动提醒"
            emptyBinding.register.setTextColor(getFragmentColor(R.color.md_red_400))
            emptyBinding.register.setBackgroundResource(R.drawable.register_button_bg)
        } else {
            emptyBinding.register.text = "关闭活动提醒"
            emptyBinding.register.setTextColor(getFragmentColor(R.color.blue_error))
            emptyBinding.register.setBackgroundResource(R.drawable.green_round_shape)
        }
        emptyBinding.register.apply {
            if (count <= 0) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * haveData picks where the ads go: true uses the empty view's compose host, false uses the
     * header's. The VIP entry shows for any memberStatus other than 1, hides for 1, and stays
     * unchanged when the member request fails or has no data.
     */
    internal fun getAds(haveData: Boolean) {

        lifecycleScope.launchWhenResumed {
            val memberInfoResult = YueMiaoNetwork.service.getMemberInfo()
            if (memberInfoResult.ok && memberInfoResult.data != null) {
                if (memberInfoResult.data?.memberStatus != 1) {
                    headerBinding.imgGoVipCenter.visibility = View.VISIBLE
                    headerBinding.imgGoVipCenter.setClickListener {
                        findNavController().navigate(R.id.vipCenterFragment)
                    }
                } else {
                    headerBinding.imgGoVipCenter.visibility = View.GONE
                }
            }

            // the ads loaded before for this region are shown again without a new request
            if (homeViewModel.isLoaded() && regionCode == cityCode) {
                // A replay uses AdsTheme or SubAdsTheme and no new request; the block at 295 is
                // skipped because its condition is the exact opposite of this one.
                if (haveData) {
                    emptyBinding.composeView.setContent {
                        AdsTheme(this@SecKillListFragment)
                    }
                } else {
                    headerBinding.composeView.setContent {
                        SubAdsTheme(this@SecKillListFragment)
                    }
                }
            }

            if (!homeViewModel.isLoaded() || regionCode != cityCode) {
                // This is recorded before the request with the loaded flag cleared, so a failed
                // request for the same city is retried while isLoaded() stays false.
                regionCode = cityCode
                homeViewModel.setLoaded(false)

                val cleanBaseResp = YueMiaoNetwork.service.getAds(
                    AdPlacement.APP_SECKILL_LIST.bannerId, cityCode, ""
                )
                // On failure the server message is shown as a toast; adList keeps its previous
                // content and the loaded flag stays false.
                if (cleanBaseResp.ok) {
                    if (!cleanBaseResp.data.isNullOrEmpty()) {
                        // The loaded flag is cleared before the new list is stored and set again
                        // afterwards, so the next call for this city replays these ads.
                        homeViewModel.setLoaded(false)
                        homeViewModel.adList = cleanBaseResp.data ?: emptyList()
                        // setLoaded(true) runs in its own coroutine in the view model's scope, so
                        // it is not cancelled along with this fragment's lifecycleScope.
                        homeViewModel.viewModelScope.launch {
                            homeViewModel.setLoaded(true)
                        }

                        if (haveData) {
                            emptyBinding.composeView.setContent {
                                AdsThemeWrapper(this@SecKillListFragment, cleanBaseResp)()
                            }
                        } else {
                            headerBinding.composeView.setContent {
                                UncompletedAdsThemeWrapper(this@SecKillListFragment, cleanBaseResp)()
                            }
                        }
                    } else {
                        // An empty successful answer clears adList but leaves the loaded flag
                        // false and the compose content untouched, so the next call requests
                        // again.
                        homeViewModel.adList = emptyList()
                    }
                } else {
                    showCustomToast(cleanBaseResp.msg)
                }
            }
        }
    }
}
