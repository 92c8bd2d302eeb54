/*
 * Shows a filterable, paged list of clinic entries for one vaccine catalog item, or for a
 * child-zone catalog when the navigation type is 1. A single mutable DepartmentRequest is built in
 * onCreate, then changed in place by the region, manufacturer, catalog, sort, search and
 * filter-chip controls. Each change sets request.offset to 0 and calls
 * homeViewModel.requestDepartments. The fragment observes departmentPageLiveData and either
 * replaces the adapter list (offset 0) or appends to it. Around the list it runs side flows that
 * each call the server: a capsule ad, a VIP purchase popup, a new-user popup, a daily "want this
 * vaccine" bar and a location-permission bubble that switches sorting to distance.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.android.material.composethemeadapter.MdcTheme
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.databinding.VaccineProductListBinding
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.CheckUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.ChildCatalogCustomData
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.DepartmentFilterVo
import com.fenlatec.yuemiao.network.bean.DepartmentRequest
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import app.ui.fragment.SortType
import com.fenlatec.yuemiao.network.bean.GetAwardRes
import com.fenlatec.yuemiao.network.bean.PrivateOutPatientData
import com.fenlatec.yuemiao.network.bean.SaveUserIsWantVaccineRe
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.view.AdPopupHelper
import com.fenlatec.yuemiao.view.GoVipBuyHomeCenterPopup
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.config.ServerConfig
import org.threeten.bp.ZoneId
import org.threeten.bp.Instant
import dates.SelectedDate
import org.threeten.bp.format.DateTimeFormatter
import tracking.FragmentLifecycleHook
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import app.navigation.UriRouter
import app.network.YueMiaoNetwork
import org.json.JSONObject
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.settings.AppSession
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.hasLocationPermission
import app.util.setClickListener
import app.util.viewBinding

@PageTitle(title = "疫苗产品列表")
class VaccineProductListFragment : Fragment(R.layout.vaccine_product_list) {
    /**
     * Assigned from the navigation arguments in onCreate, so it must not be read before that
     * callback runs.
     */
    lateinit var vaccineCode: String
    /**
     * Cached root view. onCreateView returns this same instance when the fragment's view is
     * created again, so the listeners set up on the first pass stay attached.
     */
    private var rootView: View? = null
    /**
     * Set at the end of the first onViewCreated pass. Later passes only send the page report and
     * return early, so listeners and observers are not registered twice.
     */
    private var initialized = false
    private var selectedPosition = 0
    internal val binding by viewBinding(VaccineProductListBinding::bind)
    private val homeViewModel: HomeViewModel by activityViewModels()
    val navArgs: VaccineProductListFragmentArgs by navArgs()
    /**
     * Shared by every loader on this page. Each control writes its own key into request.map or a
     * property, keeps the rest, and passes the same object to requestDepartments.
     */
    internal val request = DepartmentRequest()
    /**
     * Both names start empty. They are filled when a leaf is picked in the catalog popup and are
     * sent with the page and manufacturer reports.
     */
    internal var parentCatalogName = ""
    internal var catalogName = ""

    /**
     * The department item binder is used twice: as the row binder of the adapter and as the source
     * of the placeholder (veil) layout for the RecyclerView.
     */
    private val itemListener = DepartmentAdapter()
    var adapter: BaseBinderAdapter = SelectedAdapter().apply {
        addItemBinder(DepartmentVo::class.java, itemListener)
    }

    /**
     * Snapshot state list, so the Compose filter row set up in setDepartmentFilterView recomposes
     * when getDepartmentFilterData adds items or a catalog change clears them.
     */
    val filters = mutableStateListOf<DepartmentFilterVo>()
    /**
     * City-level region taken from the shared RegionViewModel when the fragment is created.
     * Picking a sub-region changes only request.regionCode and leaves this value alone.
     */
    private var regionCode: String = RegionViewModel.instance.regionCode
    internal var regionName: String = RegionViewModel.instance.getCity()

    /**
     * Starts as navArgs.filterType and is passed as the second argument of getDepartmentFilters. A
     * value of 1 also means the filters marked selected on the server are copied into the request
     * on the first successful fetch, after which it is reset to 0.
     */
    var page = 0
    /**
     * Set to true once the first department request has been sent from getDepartmentFilterData.
     * The sort observer checks it so that the initial sort value does not trigger a load before
     * that.
     */
    var loaded = false
    /**
     * Holds the new-user popup so that a second one is not shown while it is still on screen.
     */
    var popupView: BasePopupView? = null
    /**
     * Award data fetched in advance while the "want" bar is shown. goWantPlayVaccine reads it to
     * pick the confirmation toast.
     */
    var awardRes: GetAwardRes? = null

    /**
     * Copies only name, image and both links from an outpatient entry. Every other DepartmentVo
     * field keeps its default value.
     */
    internal fun itemMapper(): (PrivateOutPatientData) -> DepartmentVo {
        return {
            DepartmentVo(name = it.name, imgUrl = it.imgUrl, linkUrl = it.linkUrl, appLinkUrl = it.appLinkUrl)
        }
    }

    /**
     * Picks a chip colour with three states. A selected chip is white. An unselected chip is
     * orange when some other chip in the same group is selected, and blue when nothing in its
     * group is selected. For example, with group "age" = {a selected, b}, chip b is orange; with
     * nothing selected, both are blue.
     */
    @Composable
    private fun getFilterTextColor(item: DepartmentFilterVo): Color {
        return if (item.selected) colorResource(R.color.white)
        else {
            if (filters.firstOrNull { it.group == item.group && it.selected } != null) colorResource(id = R.color.orange_030108)
            else colorResource(id = R.color.blue_333F4E)
        }
    }

    /**
     * Fetches the filter chips for the current customId and appends them to filters. It also
     * triggers the very first department load, and later calls from the catalog popup reuse it
     * only to refresh the chips.
     */
    fun getDepartmentFilterData() {
        try {
            lifecycleScope.launchWhenResumed {
                val result =
                    homeViewModel.apiService.getDepartmentFilters(request.customId, page)
                // A failed or empty response hides the chip row. The first department load still
                // goes ahead below.
                if (result.ok && !result.data.isNullOrEmpty()) {
                    filters.addAll(result.data)
                    binding.composeView.visibility = View.VISIBLE
                    // When opened with filterType 1, the codes of the chips the server marks as
                    // selected are joined into the "filters" key before the first load. For
                    // example, selected codes x1 and y2 become "x1,y2". Resetting page to 0 makes
                    // later chip fetches use page 0.
                    if (page == 1) {
                        page = 0
                        val codes = filters.filter { it.selected }.map { it.code }
                        if (codes.isNotEmpty()) {
                            request.map["filters"] = codes.joinToString(",")
                        } else {
                            request.map.remove("filters")
                        }
                    }
                } else {
                    binding.composeView.visibility = View.GONE
                }
                // Only the first call sends requestDepartments. Later calls, from the catalog
                // popup, only replace the chips, because the catalog click has already reloaded
                // the list itself.
                if (loaded) return@launchWhenResumed
                loaded = true
                homeViewModel.requestDepartments(request)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds the initial request from the navigation arguments before any view exists. Type 0 is
     * the vaccine product list, which may be narrowed by vaccineCode and factoryId. Type 1 is the
     * child zone, keyed by childCataLogId. Keys already present in request.map are kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PriceFormatter.pageType is read later by the item-click report to choose between the two
        // page names.
        PriceFormatter.pageType = navArgs.type
        vaccineCode = navArgs.vaccineCode
        val customIdParameter = navArgs.customId
        val factoryId = navArgs.factoryId
        // The first page of filter chips is fetched with this value, and a value of 1 also copies
        // the server-selected chips into the request (see getDepartmentFilterData).
        page = navArgs.filterType
        when (navArgs.type) {
            0 -> {
                request.offset = 0
                request.limit = 10
                val map = request.map
                // keep a narrower region already in the request if it lies inside the current one
                if (!map.containsKey("regionCode") || regionCode.isNotEmpty() && !request.regionCode.startsWith(regionCode)) {
                    // For example, with a city code "3301", a request code "330106" is kept
                    // because it starts with "3301", while "4401" is replaced. When regionCode is
                    // empty, the region is written only if the map has no regionCode key yet.
                    map["regionCode"] = regionCode
                }
                // The first page is 10 rows long and starts with sortType 1. The sort observer
                // later overwrites request.sortType with the chosen SortType value.
                map["isOpen"] = 1
                map["sortType"] = 1
                if (!map.containsKey("customId")) {
                    map["customId"] = customIdParameter
                }
                // vaccineCode is set only when the map has no such key and the argument is
                // non-empty. Picking a catalog leaf later removes this key again.
                if (!map.containsKey("vaccineCode")) {
                    if (!vaccineCode.isNullOrEmpty()) {
                        request.vaccineCode = vaccineCode
                    }
                }
                // A factoryId of -1 means no manufacturer was passed, so the list is not narrowed
                // by factory.
                if (factoryId != -1L) {
                    map["factoryId"] = factoryId
                }
            }
            1 -> {
                request.offset = 0
                request.limit = 10
                val map = request.map
                if (!map.containsKey("regionCode") || regionCode.isNotEmpty() && !request.regionCode.startsWith(regionCode)) {
                    map["regionCode"] = regionCode
                }
                map["isOpen"] = 1
                map["sortType"] = 1
                if (!map.containsKey("customId")) {
                    map["customId"] = customIdParameter
                }
                // 儿童专区
                if (!map.containsKey("childCataLogId")) {
                    // In the child zone the customId argument serves as both customId and
                    // childCataLogId.
                    request.childCataLogId = customIdParameter
                }
            }
        }
    }

    /**
     * Each visibility and lifecycle callback forwards to FragmentLifecycleHook after calling the
     * framework's own method.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only once. When the fragment comes back with its cached view, the
        // VIP popup check runs again instead.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.vaccine_product_list, container, false)
        } else {
            openVipBuyDialog()
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends the same message 314 as a sub-region pick, but with an empty regionCodeSon value.
        AnalyticsReporter.getInstance()
            .sendMessage(314, JSONObject().put("regionCodeSon", ""))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the search flag and replaces homeViewModel.outPatientData with a fresh object,
        // because both live beyond this fragment and the departments observer reads
        // outPatientData.fristPage.
        PriceFormatter.isSearching = false
        homeViewModel.outPatientData = PrivateOutPatientData()
    }

    override fun onPause() {
        super.onPause()
        // 产品列表停留
        AnalyticsTracker.trackPageLeave(this, "疫苗产品列表")
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // 产品列表停留
        AnalyticsTracker.trackPageEnter(this, "疫苗产品列表")
        FragmentLifecycleHook.onResume(this)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A city picked on the region page replaces both the fragment's region and the request's
        // region, goes back to the first page, reloads the list and refreshes the ad for the new
        // city.
        listenForCityResult { result ->
            regionCode = result.regionCode
            regionName = result.cityName
            request.regionCode = regionCode
            request.offset = 0
            binding.regionButton.text = regionName
            homeViewModel.requestDepartments(request)
            loadCapsuleStripAd()
        }
        // refresh the label of the item changed on another page
        if (homeViewModel.pendingId != -1L) {
            // Runs once the view is started. The matching row is swapped for a copy that differs
            // only in label, so its position in the list does not change. pendingId is then reset
            // to -1 so the next view creation does not fetch it again.
            lifecycleScope.launchWhenStarted {
                val result = YueMiaoNetwork.service.findDepartmentVaccineSort(
                    homeViewModel.pendingId
                )
                if (result.ok && result.data != null) {
                    val item =
                        adapter.data.firstOrNull { (it as DepartmentVo).depaVaccId == homeViewModel.pendingId } as DepartmentVo?
                    if (item != null) {
                        adapter.setData(adapter.data.indexOf(item), item.copy(label = result.data.label))
                    }
                }
                homeViewModel.pendingId = -1L
            }
        }
        // Applies the same region rule as onCreate again, because regionCode may have changed
        // through the city picker since then. The child zone also hides the region selector.
        kotlin.run {
            if (navArgs.type == 0) {
                val map = request.map
                if (!map.containsKey("regionCode") || regionCode.isNotEmpty() && !request.regionCode.startsWith(regionCode)) {
                    map["regionCode"] = regionCode
                }
            } else if (navArgs.type == 1) {
                binding.regionLayout.visibility = View.GONE
                val map = request.map
                if (!map.containsKey("regionCode") || regionCode.isNotEmpty() && !request.regionCode.startsWith(regionCode)) {
                    map["regionCode"] = regionCode
                }
            }
        }
        // A later pass over the cached view only reports the page view (the source title falls
        // back to the session default when empty), drops the filter row's composition and returns.
        // Everything below runs only on the first pass.
        if (initialized) {
            var uFromTitle = navArgs.uFromTitle
            uFromTitle = if (uFromTitle.isEmpty()) {
                AppSession.current().defaultFrom
            } else {
                uFromTitle
            }
            AnalyticsReporter.getInstance()
                .reportVaccineProductList(parentCatalogName, catalogName, regionName, uFromTitle, AppSession.current().channel)
            binding.composeView.disposeComposition()
            FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
            return
        }
        initialized = true

        AnalyticsTracker.trackEvent(this, Event.product_list_page_count)
        if (navArgs.customName.isNotEmpty()) {
            binding.textView56.text = navArgs.customName
        }

        binding.backButton.setOnClickListener {
            AnalyticsTracker.trackEvent(this, Event.product_list_back_count)
            findNavController().popBackStack()
            ClickTracker.trackClick(it)
        }

        // The recycler gets the adapter together with a veil layout taken from the item binder.
        binding.recyclerView.setupVeilRecycler(adapter, itemListener.veilLayout())
        // Rows with displayPosition other than -1 are link entries. They are reported with a
        // 1-based position and then routed in this order: mini program, in-app scheme, appLinkUrl,
        // then linkUrl. Other rows sync their sort record without waiting for it, then open the
        // vaccine detail page with the row's depaVaccId and image.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            try {
                val item = quickAdapter.getItem(position) as DepartmentVo

                if (PriceFormatter.getIsTrackingEnabled()) {
                    AnalyticsReporter.getInstance().reportSearchResultClickSimple(
                        PriceFormatter.getSearchKeyword(),
                        "否",
                        if (PriceFormatter.getPageType() == 0) "疫苗产品列表" else "儿童专区产品列表",
                        "门诊"
                    )
                }

                // The recycler stays unclickable while the click is handled and is made clickable
                // again on each return path, so a second tap cannot start two navigations at once.
                quickAdapter.recyclerView.isClickable = false

                if (item.displayPosition != -1) {
                    AnalyticsReporter.getInstance().reportEvent224(
                        "com.fenlatec.yuemiao.ui.fragment.VaccineProductListFragment",
                        "疫苗产品列表",
                        item.name,
                        item.id,
                        item.appLinkUrl.ifEmpty { item.linkUrl },
                        App.prefs.getString(ServerConfig.imagePath, ""),
                        position + 1,
                        item.depaCodes
                    )
                    if (AppNavigator.isMiniProgramJump(item)) {
                        AppNavigator.showMiniProgramDialog(item)
                        quickAdapter.recyclerView.isClickable = true
                        return@setOnItemClickListener
                    }
                    if (AppNavigator.isYueMiaoScheme(item.appLinkUrl)) {
                        AppNavigator.openDeepLink(requireContext(), item.appLinkUrl)
                        quickAdapter.recyclerView.isClickable = true
                        return@setOnItemClickListener
                    }
                    if (item.appLinkUrl.isNotEmpty()) {
                        UriRouter.route(requireContext(), item.appLinkUrl)
                    } else if (item.linkUrl.isNotEmpty()) {
                        UriRouter.route(requireContext(), item.linkUrl)
                    }
                } else {
                    lifecycleScope.launch {
                        try {
                            homeViewModel.apiService.syncDepartmentVaccineSort(item.depaVaccId)
                        } catch (ex: Exception) {
                        }
                    }
                    kotlin.run {
                        val action = VaccineProductListDirections.actionProductListToVaccineDetail(
                            item.depaVaccId,
                            item.imgUrl
                        )
                        view.findNavController().navigate(action)
                    }
                }
                quickAdapter.recyclerView.isClickable = true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Load more sends the shared request again as it is. This listener does not change the
        // offset.
        adapter.loadMoreModule.setOnLoadMoreListener {
            homeViewModel.requestDepartments(request)
        }
        binding.regionButton.setOnClickListener {
            AnalyticsTracker.trackEvent(this, Event.product_list_city_count)
            navigateToRegionPicker(0)
            ClickTracker.trackClick(it)
        }
        // Rows are shown only when the response is ok, has rows and outPatientData.fristPage is
        // false. Any other response ends the refresh as failed and shows its msg as a toast.
        homeViewModel.departmentPageLiveData.observe(this) {
            if (it.ok && !homeViewModel.outPatientData.fristPage && it.data != null && it.data.rows != null) {
                lifecycleScope.launch {
                    val rows = it.data.rows
                    // An offset of 0 means a fresh query from refresh, a filter change, a sort
                    // change or a search, so the list is replaced. Any other offset appends to it.
                    if (request.offset == 0) {
                        adapter.setList(rows)
                    } else {
                        adapter.addData(rows.orEmpty())
                    }
                    adapter.loadMoreModule.loadMoreComplete()
                    binding.refreshLayout.finishRefresh()
                }
            } else {
                binding.refreshLayout.finishRefresh(false)
                showCustomToast(it.msg)
            }
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit stores the keyword. Emptying the box runs searchDepartment with an empty
            // keyword, which reloads without a name only when a name search is active.
            override fun afterTextChanged(s: Editable?) {
                PriceFormatter.setTextKeyword(s.toString())
                if (s.isNullOrEmpty()) {
                    searchDepartment(s.toString())
                    PriceFormatter.isSearching = false
                }
            }
        })
        // Only the IME search action is consumed (returns true). It marks the page as searching,
        // reports the trimmed keyword, hides the keyboard and runs the search.
        binding.search.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AnalyticsTracker.trackEvent(this, Event.product_list_search_count)
                PriceFormatter.isSearching = true
                AnalyticsReporter.getInstance().reportSearchSimple(
                    binding.search.text.toString().trim(),
                    "否",
                    if (navArgs.type == 0) "疫苗产品列表" else "儿童专区产品列表",
                    "门诊"
                )
                KeyboardUtils.hideSoftInput(requireActivity())
                searchDepartment(binding.search.text.toString().trim())
                true
            } else {
                false
            }
        }
        // Pull-to-refresh goes back to the first 10 rows while keeping every filter already in the
        // request.
        binding.refreshLayout.setOnRefreshListener {
            request.offset = 0
            request.limit = 10
            homeViewModel.requestDepartments(request)
        }
        binding.regionButton.text = regionName
        // Each popup takes a close callback that hides the dimming placeholder and puts back the
        // collapsed arrow on its anchor label.
        val regionPopup = CustomPartShadowPopupView(requireContext()) {
            binding.composeFilterPlaceholder.goneView()
            binding.textView55.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.level1, 0)
        }
        regionPopup.popupAdapter.setOnItemClickListener { _, _, position ->
            regionPopup.baseItemBinder.selectedPosition = position
            // Picking a sub-region changes only request.regionCode. The fragment's regionCode
            // stays the city, so the ad query and the startsWith checks still use the city-level
            // code.
            val item = regionPopup.popupAdapter.getItem(position) as ChildRegionData
            AnalyticsReporter.getInstance()
                .sendMessage(314, JSONObject().put("regionCodeSon", item.value))
            // 城市区域切换
            request.regionCode = item.value
            request.offset = 0
            homeViewModel.requestDepartments(request)
            binding.textView55.text = item.name
            binding.textView55.applyBodyTextStyle()
            loadCapsuleStripAd()
            regionPopup.n()
        }
        // 厂家popView
        val manufacturers = ManufacturersChoosePop(requireContext()) {
            binding.composeFilterPlaceholder.goneView()
            binding.vaccineManufacturers.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.level1,
                0
            )
        }
        // The "所有厂家" entry is the row added at index 0 by loadManufacturers. It is matched by its
        // text and removes the factory key, while any other row narrows the request to its key.
        // Afterwards the list, label, ad and manufacturer report are refreshed.
        manufacturers.popupAdapter.setOnItemClickListener { _, _, position ->
            manufacturers.manufactureItemBinder.selectedPosition = position
            val item = manufacturers.popupAdapter.getItem(position) as ChildCatalogCustomData
            if (item.value == "所有厂家") {
                request.map.remove("factoryId")
            } else {
                request.factoryId = item.key
            }
            request.offset = 0
            homeViewModel.requestDepartments(request)
            binding.vaccineManufacturers.text = item.value
            binding.vaccineManufacturers.applyBodyTextStyle()
            loadCapsuleStripAd()
            manufacturers.n()

            //点击了某个厂家的时候
            AnalyticsReporter.getInstance().reportEvent277(parentCatalogName, catalogName, regionName, "", binding.vaccineManufacturers.text)
        }
        // 加载更多地区
        val distinctLiveData = homeViewModel.childRegionLiveData.distinctUntilChanged()
        // distinctUntilChanged skips a repeated value, and an empty or null list leaves the region
        // popup as it was.
        distinctLiveData.observe(this) {
            if (!it.isNullOrEmpty()) regionPopup.popupAdapter.setList(it)
        }
        binding.textView55.setOnClickListener {
            binding.composeFilterPlaceholder.showView()
            AnalyticsTracker.trackEvent(this, Event.product_list_are_choose_count)
            (it as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.level0, 0)
            // The current city code is published so the region popup can load the sub-regions of
            // that city.
            homeViewModel.selectedRegionCode.value = regionCode
            XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).f(binding.textView55)
                .popupPosition(PopupPosition.Bottom).asCustom(
                    regionPopup
                ).F()
            ClickTracker.trackClick(it)
        }

        binding.vaccineManufacturers.setOnClickListener {
            binding.composeFilterPlaceholder.showView()
            AnalyticsTracker.trackEvent(this, Event.product_list_are_choose_count)
            (it as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.level0, 0)
            XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).f(binding.vaccineManufacturers).popupPosition(PopupPosition.Bottom).asCustom(
                manufacturers
            ).F()
            ClickTracker.trackClick(it)
        }
        // The catalog popup is the same for both page types. Its tree comes from catalogLiveData
        // for type 0 and from getAllChildVaccineList for type 1.
        val catalogPopup = CustomCatalogPartShadowPopupView(requireContext()) {
            binding.composeFilterPlaceholder.goneView()
            binding.textView56.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.level1,
                0
            )
        }
        binding.textView56.setOnClickListener {
            binding.composeFilterPlaceholder.showView()
            AnalyticsTracker.trackEvent(this, Event.product_list_type_choose_count)
            (it as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.level0, 0)
            binding.textView56.text.toString()
            binding.textView56.applyBodyTextStyle()
            // The popup's adapter is refreshed just before each show, so the highlighted item
            // reflects the latest clicked position.
            XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).f(binding.textView56).setPopupCallback(
                object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView) {
                        catalogPopup.popupAdapter.notifyDataSetChanged()
                    }
                }
            )
                .popupPosition(PopupPosition.Bottom).asCustom(
                    catalogPopup
                ).F()
            ClickTracker.trackClick(it)
        }
        // 分类popView
        homeViewModel.catalogLiveData.observe(this) {
            // Parents that have children become expandable CatalogNode entries, while the rest are
            // added as they are. filterIsInstance then keeps only the entries that are BaseNode
            // instances.
            it?.run {
                val parents = mutableListOf<Any>()
                it.onEachIndexed { index, catalogVo ->
                    if (catalogVo.catalogCustoms != null && catalogVo.catalogCustoms.isNotEmpty()) {
                        val node = CatalogNode(catalogVo.catalogCustoms.toMutableList<BaseNode>(), catalogVo)
                        parents.add(node)
                    } else {
                        parents.add(catalogVo)
                    }
                }
                catalogPopup.popupAdapter.setList(parents.filterIsInstance<BaseNode>())
                // Each catalog emission loads the manufacturers again and tries to preselect the
                // factoryId from the navigation arguments.
                loadManufacturers(request.customId, manufacturers, navArgs.factoryId)
            }
        }
        // Every catalog pick drops the chip filters and refreshes the chip row afterwards. Because
        // loaded is already true by then, that refresh does not send a second department request.
        catalogPopup.popupAdapter.setOnItemClickListener { popupAdapter, _, position ->
            PriceFormatter.setClickedPosition(position)
            popupAdapter.notifyDataSetChanged()
            catalogPopup.n()
            val item = popupAdapter.getItem(position)
            request.map.remove("filters")
            // A product leaf (type 0) switches customId and drops vaccineCode and factoryId, so
            // the narrowing from the entry point does not carry over. It then reloads the
            // manufacturers with nothing preselected and hides the want bar until
            // checkWantVaccineState decides again for the new id.
            if (item is CatalogCustom) {
                PriceFormatter.setSelectedItem(catalogPopup.popupAdapter.findParentNode(position))
                val data = catalogPopup.popupAdapter.data as MutableList<CatalogNode>
                // findParentNode gives the parent's adapter position. The parent name is then read
                // from the top-level entries at PriceFormatter.getSelectedPosition().
                parentCatalogName = data[PriceFormatter.getSelectedPosition()].catalogVo.name
                catalogName = item.name
                binding.textView56.text = item.name
                request.customId = item.id
                request.offset = 0
                request.map.remove("vaccineCode")
                request.map.remove("factoryId")
                homeViewModel.requestDepartments(request)
                binding.textView56.applyBodyTextStyle()
                loadManufacturers(item.id, manufacturers)
                openVipBuyDialog()
                loadCapsuleStripAd()
                binding.constraintXdBottom.goneView()
                checkWantVaccineState()
            }
            // A child-zone leaf sets both customId and childCataLogId to the picked id. Unlike the
            // product branch it keeps any vaccineCode and factoryId.
            if (item is ChildCatalogSub) {
                PriceFormatter.setSelectedItem(catalogPopup.popupAdapter.findParentNode(position))
                val data = catalogPopup.popupAdapter.data as MutableList<CatalogNode2>
                parentCatalogName = data[PriceFormatter.getSelectedPosition()].catalogVo.name
                catalogName = item.name
                binding.textView56.text = item.name
                request.customId = item.id
                request.childCataLogId = item.id
                request.offset = 0
                homeViewModel.requestDepartments(request)
                binding.textView56.applyBodyTextStyle()
                openVipBuyDialog()
                loadCapsuleStripAd()
            }
            filters.clear()
            getDepartmentFilterData()
        }
        // 加载跳转分类
        if (navArgs.type == 0) {
            // For type 0 this loads the catalog tree, which arrives through catalogLiveData and is
            // handled by the observer above.
            homeViewModel.loadHomeModule()
        }
        if (navArgs.type == 1) {
            // 儿童专区-子类
            homeViewModel.getAllChildVaccineList().observe(this) {
                it?.run {
                    val parents = mutableListOf<Any>()
                    it.onEachIndexed { index, catalogVo ->
                        if (catalogVo.childrenCatalogSubs != null && catalogVo.childrenCatalogSubs.isNotEmpty()) {
                            // For the child zone, sub-catalogs are cast to a node list and wrapped
                            // in CatalogNode2 so the same popup adapter can show them.
                            @Suppress("UNCHECKED_CAST")
                            val node = CatalogNode2(catalogVo.childrenCatalogSubs as List<CatalogNode>, catalogVo)
                            parents.add(node)
                        } else {
                            parents.add(catalogVo)
                        }
                    }
                    catalogPopup.popupAdapter.setList(parents.filterIsInstance<BaseNode>())
                }
            }
        }
        // 排序方式popView
        homeViewModel.sortLiveData.observe(this) {
            // Each sort change starts from the first page and stores the sort's numeric value in
            // the request. Only the label text is set for smart and distance sort, so other values
            // leave the label as it was.
            request.offset = 0
            request.sortType = it.value
            // Before the first load has gone out, a sort value only updates the request, and that
            // load then uses it.
            if (loaded) {
                homeViewModel.requestDepartments(request)
            }
            when (it) {
                SortType.SmartSort -> binding.sortText.text = resources.getString(R.string.smart_sort)
                SortType.DistanceSort -> binding.sortText.text = resources.getString(R.string.distance_sort)
                else -> {}
            }
        }
        binding.sortText.setOnClickListener {
            binding.composeFilterPlaceholder.showView()
            AnalyticsTracker.trackEvent(this, Event.product_list_rank_count)
            (it as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.level0, 0)
            val builder = XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation).f(it).popupPosition(PopupPosition.Bottom)
            // The popup works with a second SortType enum. The two enums are converted by constant
            // name in both directions, so their names must match, and sortLiveData must already
            // hold a value when this label is tapped.
            val sortPopup = context?.let { context ->
                CustomSortPartShadowPopupView(context, {
                    binding.composeFilterPlaceholder.goneView()
                    binding.sortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.level1, 0)
                }, true, com.fenlatec.yuemiao.ui.fragment.SortType.valueOf(homeViewModel.sortLiveData.value!!.name))
                    .apply {
                        this.setOnSortTypeChangeListener(object : CustomSortPartShadowPopupView.OnSortTypeChangeListener { override fun onSortTypeChanged(sortType: com.fenlatec.yuemiao.ui.fragment.SortType) {
                            homeViewModel.sortLiveData.value = SortType.valueOf(sortType.name)
                        } })
                    }
            }
            builder.asCustom(sortPopup).F()
            ClickTracker.trackClick(it)
        }
        // This order matters: the chip fetch is what sends the first department request, the
        // Compose row needs filters to exist, and checkLocation may post DistanceSort, which
        // reloads only after loaded is true.
        showNewUserPopup()
        getDepartmentFilterData()
        setDepartmentFilterView()
        checkWantVaccineState()
        checkLocation()
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    fun checkWantVaccineState() {
        // The want bar is only offered on the vaccine product list, never in the child zone.
        if (navArgs.type == 1) return

        // The stored value has the form "<customId>-<epoch millis>". The part after the first dash
        // is the time the bar was last shown for this customId.
        val xdBottomDate =
            App.prefs.getValue("VaccineProListWantVaccine-" + request.customId, "")
        if (!xdBottomDate.isNullOrEmpty()) {
            val time1 = Instant.ofEpochMilli(xdBottomDate.split("-")[1].toLong()).atZone(ZoneId.of("Asia/Shanghai"))
            val time2 = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.of("Asia/Shanghai"))
            // Both times are compared as yyyy-MM-dd strings in a fixed zone. If the bar was
            // already shown today for this customId, the server check is skipped.
            if (DateTimeFormatter.ofPattern("yyyy-MM-dd").format(time1) == DateTimeFormatter.ofPattern("yyyy-MM-dd").format(time2)) return
        }
        checkUserIsWantVaccine()
    }

    /**
     * Asks whether the user has marked this customId. A state of 0 shows the bar, fetches the
     * award data in advance, records today's timestamp and wires the close and confirm buttons.
     */
    fun checkUserIsWantVaccine() {
        try {
            lifecycleScope.launchWhenCreated {
                val result =
                    homeViewModel.apiService.checkUserIsWantVaccine(
                        CheckUserIsWantVaccineRe(
                            request.customId
                        )
                    )
                if (result.ok && result.data != null && result.data.state == 0) {
                    AnalyticsReporter.getInstance()
                        .reportEvent270("想打", "productlist" + request.customId, "疫苗产品列表页")
                    binding.constraintXdBottom.showView()
                    try {
                        lifecycleScope.launch {
                            val award = runCatching { homeViewModel.apiService.getAward(GetAwardParams()) }.getOrNull()
                            if (award?.ok == true) {
                                awardRes = award.data
                            }
                        }
                    } catch (ex: Exception) {
                    }
                    binding.wantVaccineText.text =
                        "标记 " + binding.textView56.text + " 为想打的疫苗，接收疫苗服务通知"
                    // The timestamp is saved only when the bar is actually shown, so a day in
                    // which the server said no still allows another check later that day.
                    App.prefs.setValue(
                        "VaccineProListWantVaccine-" + request.customId,
                        (request.customId.toString() + "-" + System.currentTimeMillis())
                    )
                    binding.imgXdCancle.setClickListener {
                        binding.constraintXdBottom.goneView()
                    }
                    binding.constraintXdButton.setClickListener {
                        goWantPlayVaccine()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * With permission already granted, the first caller that finds App.locationSortChecked false
     * switches the list to distance sort (value 2) once. Without permission, the first ever visit
     * asks with an explanation dialog. Later visits show the bubble unless it was closed today.
     */
    fun checkLocation() {
        try {
            if (hasLocationPermission()) {
                if (!App.locationSortChecked) {
                    App.locationSortChecked = true
                    requireLocationPermission(onGranted = {
                        request.sortType = 2
                        homeViewModel.sortLiveData.postValue(SortType.DistanceSort)
                    })
                }
            } else {
                val fineLocationDate = App.prefs.getValue("getFineLocationDate", "")
                if (fineLocationDate.isNullOrEmpty()) {
                    // The first-run date is written before asking, so the dialog path is taken
                    // only once. Denying it falls back to the bubble.
                    hideLocationBubble()
                    App.prefs.setValue("getFineLocationDate", SelectedDate.today().toString())
                    requireLocationPermission(
                        isShowPermissionExplainDialog = true,
                        onDenied = { showLocationBubble() },
                        onGranted = { homeViewModel.sortLiveData.postValue(SortType.DistanceSort) }
                    )
                } else {
                    val closeDate = App.prefs.getValue("locationBubbleCloseDate", "")
                    if (closeDate.isNullOrEmpty() || closeDate != SelectedDate.today().toString()) {
                        showLocationBubble()
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Either bubble button records today's date, which keeps checkLocation from showing the bubble
     * again until the next day. Only the go button asks for permission.
     */
    private fun showLocationBubble() {
        binding.locationBubble.showView()
        binding.go.setClickListener {
            App.prefs.setValue("locationBubbleCloseDate", SelectedDate.today().toString())
            hideLocationBubble()
            requireLocationPermission(isShowPermissionExplainDialog = true, onGranted = {
                homeViewModel.sortLiveData.postValue(SortType.DistanceSort)
            })
        }
        binding.close.setClickListener {
            App.prefs.setValue("locationBubbleCloseDate", SelectedDate.today().toString())
            hideLocationBubble()
        }
    }

    private fun hideLocationBubble() {
        binding.locationBubble.goneView()
    }

    /**
     * Only for logged-out users whose stored date is non-null and not today. A null value skips
     * the popup. The date is written when the popup shows, so it appears at most once a day if the
     * server still returns isClose 0.
     */
    fun showNewUserPopup() {
        val notificationDate = App.prefs.getValue("NewUserNotification", "")
        if (App.user == null && notificationDate != null && notificationDate != SelectedDate.today().toString()) {
            lifecycleScope.launch {
                val params = App.newUserGuideParams
                val result = YueMiaoNetwork.service.getNewUserGuidePopUp(1, params[0], params[1])
                if (result.ok && result.data != null && result.data.isClose == 0) {
                    // Skips the server's popup while a previous one from this fragment is still
                    // showing.
                    if (popupView?.isShow != true) {
                        popupView = AdPopupHelper.Builder(this@VaccineProductListFragment)
                            .setImageUrl(result.data.url)
                            .setCancelable(false)
                            .setOnShow { App.prefs.setValue("NewUserNotification", SelectedDate.today().toString()) }
                            .setOnClick { popupView?.n() }
                            .setOnClose { }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Fills the manufacturer popup for a customId. With factoryId -1 it selects the added "所有厂家"
     * row. Otherwise it selects the row whose key matches, and when nothing matches the previous
     * selection and label remain.
     */
    private fun loadManufacturers(customId: Long, manufacturers: ManufacturersChoosePop, factoryId: Long = -1L) {
        lifecycleScope.launchWhenResumed {
            val result = homeViewModel.apiService.getFactorys(customId)
            // The list from the response is changed in place. Its index 0 holds "所有厂家" with key 0,
            // so positions in result.data match adapter positions for the preselection below.
            if (result.ok && result.data != null) {
                (result.data as MutableList).add(0, ChildCatalogCustomData(0L, "所有厂家"))
                manufacturers.popupAdapter.setList(result.data)
                manufacturers.measuredHeight
                if (factoryId != -1L) {
                    result.data.forEachIndexed { index, item ->
                        if (item.key == factoryId) {
                            manufacturers.manufactureItemBinder.selectedPosition = index
                            binding.vaccineManufacturers.text = item.value
                        }
                    }
                } else {
                    manufacturers.manufactureItemBinder.selectedPosition = 0
                    binding.vaccineManufacturers.text = "所有厂家"
                }
            } else {
                showCustomToast(result.msg)
            }
        }
    }

    fun loadCapsuleStripAd() {
        try {
            lifecycleScope.launchWhenResumed {
                // The factory argument is sent only when the request is narrowed by a
                // manufacturer, otherwise an empty string.
                val result = homeViewModel.apiService.getVaccineProductListAd(
                    regionCode,
                    request.customId,
                    if (request.map.containsKey("factoryId")) request.factoryId.toString() else "",
                    39L
                )
                // The banner is shown only when the ad has a non-empty image. Its link prefers the
                // mini-program URL, then appLinkUrl, then linkUrl, and the same link is reported
                // and opened on tap.
                if (result.ok && result.data != null && result.data.imgUrl.isNotEmpty()) {
                    binding.constraintAdTop.visibility = View.VISIBLE
                    var link: String
                    if (result.data.miniappLinkUrl.isNotEmpty()) {
                        link = result.data.miniappLinkUrl
                    } else {
                        link = result.data.appLinkUrl.ifEmpty { result.data.linkUrl }
                    }
                    AnalyticsReporter.getInstance().reportCapsuleStripAd(
                        "疫苗产品列表",
                        "疫苗产品列表胶囊条",
                        result.data.name,
                        result.data.id,
                        link,
                        regionName,
                        1,
                        ""
                    )
                    binding.adGroupTag.visibility = if (result.data.grouped) View.VISIBLE else View.GONE
                    Glide.with(requireContext()).load(result.data.imgUrl).placeholder(R.drawable.seckill_placeholder)
                        .into(binding.adImage)
                    binding.constraintAdTop.setClickListener {
                        UriRouter.route(requireContext(), link)
                    }
                } else {
                    binding.constraintAdTop.visibility = View.GONE
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Saves the mark for the current customId. On success it reports with the pre-fetched task id,
     * picks a toast and hides the bar. A failed result leaves the bar on screen.
     */
    fun goWantPlayVaccine() {
        lifecycleScope.launchWhenCreated {
            val result =
                homeViewModel.apiService.saveUserIsWantVaccine(
                    SaveUserIsWantVaccineRe(
                        request.customId,
                        null,
                        null,
                        6L,
                    )
                )
            if (result.ok && result.data != null) {
                try {
                    // Finds the parent catalog whose children contain the current customId, for
                    // the report. It is null when catalogLiveData is empty, which happens in the
                    // child zone.
                    val catalog = homeViewModel.catalogLiveData.value?.firstOrNull { vo -> vo.catalogCustoms.firstOrNull { it.id == request.customId } != null }
                    AnalyticsReporter.getInstance()
                        .reportEvent276Extended(
                            "疫苗产品列表弹窗",
                            "想打",
                            catalog?.id,
                            request.customId,
                            "",
                            "",
                            "",
                            "",
                            App.deviceId,
                            "",
                            "",
                            result.data,
                            awardRes?.taskId
                        )
                    // The short toast shows only when awardRes exists, taskEntrance is 0,
                    // beansCount is positive and the follow-up award request returns ok with data.
                    // Every other case shows the longer toast that points to where the item can be
                    // found.
                    if (awardRes != null) {
                        if (awardRes!!.taskEntrance == 0) {
                            if (awardRes!!.beansCount > 0) {
                                lifecycleScope.launch {
                                    val award = runCatching { homeViewModel.apiService.getAward(GetAwardParams()) }.getOrNull()
                                    if (award?.ok == true && award.data != null) {
                                        showCustomToast("添加成功")
                                    } else {
                                        showCustomToast("添加成功，可在“个人中心-想打”中查看")
                                    }
                                }
                            } else {
                                showCustomToast("添加成功，可在“个人中心-想打”中查看")
                            }
                        } else {
                            showCustomToast("添加成功，可在“个人中心-想打”中查看")
                        }
                    } else {
                        showCustomToast("添加成功，可在“个人中心-想打”中查看")
                    }
                } catch (ex: Exception) {
                }
                binding.constraintXdBottom.goneView()
            }
        }
    }

    /**
     * Runs only for a logged-in user. When needPop returns true for the current customId, a VIP
     * purchase popup is shown, and its action records that it was opened and routes to a web page.
     */
    fun openVipBuyDialog() {
        if (App.user != null) {
            lifecycleScope.launchWhenResumed {
                val result = YueMiaoNetwork.service.needPop(request.customId)
                if (result.ok && result.data != null && result.data == true) {
                    AnalyticsReporter.getInstance().reportVipBuyPopup("疫苗产品列表")
                    XPopup.Builder(requireContext()).o(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).r(true)
                        .k(true)
                        .asCustom(GoVipBuyHomeCenterPopup(requireContext(), "疫苗产品列表") {
                            homeViewModel.setVipBuyOpened(true)
                            UriRouter.route(requireContext(), "https://h5.app.example/s/7hT")
                        }).F()
                }
            }
        }
    }

    /**
     * After a successful authorize call, a confirm dialog offers to open another app with the
     * returned code. If building that dialog throws, a second dialog offering a web page under
     * ServerConfig.webBasePath is shown instead. A failed authorize call only shows a toast.
     */
    private fun openXDM() {
        lifecycleScope.launchWhenStarted {
            val result = YueMiaoNetwork.service.oauthAuthorize()
            if (result.ok) {
                try {
                    XPopup.Builder(context).asConfirm(
                        "温馨提示",
                        "该服务将由【小豆苗】提供，请确认是否允许跳转",
                        "不允许",
                        "允许",
                        {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("yeemiao://www.evrodor.com/login/third?code=" + (result.data as String))
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        },
                        null,
                        false,
                        R.layout.layout_dialog_confirm
                    ).F()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    XPopup.Builder(context).asConfirm(
                        "温馨提示",
                        "该服务将由【小豆苗】提供，请确认是否允许跳转",
                        "不允许",
                        "允许",
                        {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(ServerConfig.webBasePath + "/ym-health/#/share-middle?path=main%2Fhome%2Fhealth")
                                )
                            )
                        },
                        null,
                        false,
                        R.layout.layout_dialog_confirm
                    ).F()
                }
            } else {
                showCustomToast(result.msg)
            }
        }
    }

    /**
     * Searches by name from the first page.
     */
    private fun searchDepartment(keyword: String?) {
        // Nothing happens when no name search is active and the keyword is empty.
        if (request.map.containsKey("name") || !keyword.isNullOrEmpty()) {
            // Repeating the active keyword does nothing. For example, with name "abc" active,
            // "abc" returns early, while "" sets the name to empty and reloads.
            if (request.map.containsKey("name") && request.name == keyword) return
            request.offset = 0
            request.limit = 10
            request.name = keyword.orEmpty()
            homeViewModel.requestDepartments(request)
        }
    }

    /**
     * Draws the chips as a horizontally scrolling row bound to filters.
     */
    fun setDepartmentFilterView() {
        binding.composeView.setContent {
            val scrollState = rememberScrollState()
            // remember returns the same snapshot list as filters, so later adds and clears
            // recompose the row.
            val data = remember {
                filters
            }
            MdcTheme {
                Row(
                    modifier = Modifier
                        .horizontalScroll(scrollState)
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    data.forEach { filter ->
                        Text(
                            text = filter.name,
                            fontSize = 13.sp,
                            color = getFilterTextColor(filter),
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .clickable {
                                    // Selection is single-choice within a group and never toggles
                                    // off. Tapping a chip selects it and deselects the others in
                                    // its group, and chips in other groups are left alone.
                                    data.forEach {
                                        if (it.group == filter.group) it.selected = it.code == filter.code
                                    }
                                    // Selected codes are joined in list order. For example, with
                                    // group g1 = {a, b}, group g2 = {c}, c already selected and a
                                    // tapped, the key becomes "a,c". An empty selection removes
                                    // the key before reloading from offset 0.
                                    val codes = data.filter { it.selected }.map { it.code }
                                    if (codes.isNotEmpty()) {
                                        request.map["filters"] = codes.joinToString(",")
                                    } else {
                                        request.map.remove("filters")
                                    }
                                    request.offset = 0
                                    homeViewModel.requestDepartments(request)
                                }
                        )
                    }
                }
            }
        }
    }
}
