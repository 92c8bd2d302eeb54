/*
 * Shows a paged, searchable list of departments for the current region, with a horizontal strip of
 * preferred department cards above it. The inflated view and its adapter are kept in MemoryCache,
 * so returning to the fragment reuses them; isFirstLoad gates the one-time list setup and the
 * first request. Region, sort, area and filter choices are passed to DepartmentListViewModel,
 * whose departmentVos and preferredDepartments LiveData fill the list and the card strip. The
 * fragment advances departmentRequest.offset from each page it receives. A region change that
 * arrives while the view is not resumed is held in refreshOnResume until onResume, and a location
 * bubble and new-user popup are gated by date strings in App.storage.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import api.ApiClient
import com.blankj.utilcode.util.KeyboardUtils
import common.MemoryCache
import ext.invisible
import org.threeten.bp.LocalDate
import tracking.FragmentLifecycleHook
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.AnalyticsReporter
import app.util.hasLocationPermission
import app.util.setClickListener
import util.trackEvent
import app.util.viewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.databinding.FragmentDepartmentListBinding
import com.fenlatec.yuemiao.databinding.ItemDepartlistGoodTagBinding
import com.fenlatec.yuemiao.databinding.ItemGoodDepartCardBinding
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.DepartlistGoodCardVo
import com.fenlatec.yuemiao.network.bean.DepartmentRequest
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.Product
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.department.DepartmentListViewModel
import com.fenlatec.yuemiao.view.AdPopupHelper
import com.fenlatec.yuemiao.view.DefaultLoadMoreView
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import org.json.JSONObject

// FragmentDepartmentListBinding names its views otherwise; these give them the names this class uses.
private val FragmentDepartmentListBinding.search get() = searchInput
private val FragmentDepartmentListBinding.recyclerView get() = recyclerview
private val FragmentDepartmentListBinding.titleText get() = tvName
private val FragmentDepartmentListBinding.topLine get() = view
private val FragmentDepartmentListBinding.labelOneLayout get() = conBkgZero
private val FragmentDepartmentListBinding.labelOne get() = tvCvdpZero
private val FragmentDepartmentListBinding.labelThreeLayout get() = conBkgOne
private val FragmentDepartmentListBinding.labelThree get() = tvCvdp
private val FragmentDepartmentListBinding.button get() = conBkgTwo
private val FragmentDepartmentListBinding.labelTwo get() = tvCvdpTwo
private val FragmentDepartmentListBinding.locationBubble get() = mSpeechBubbleView
private val FragmentDepartmentListBinding.go get() = bannerText
private val FragmentDepartmentListBinding.close get() = ivFilter
private val FragmentDepartmentListBinding.cardView get() = scroll
private val FragmentDepartmentListBinding.cardContainer get() = container

@PageTitle(title = "附近门诊")
class DepartmentListFragment : Fragment(R.layout.fragment_department_list) {
    internal val binding by viewBinding(FragmentDepartmentListBinding::bind)

    /**
     * Assigned in onCreateView, either from the cached adapter or from a new SelectedAdapter.
     * Reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseBinderAdapter

    /**
     * True from a fresh inflate, or from viewModel.updateRegion returning true, until the first
     * request is queued at the end of onViewCreated, which clears it.
     */
    private var isFirstLoad = false
    /**
     * Stops the load-more listener and the TextWatcher from being added again to a reused cached
     * view. It is set on the first bind and nothing shown here resets it.
     */
    private var listenersBound = false
    /**
     * Set by refreshIfResumed when a refresh is asked for before the view reaches RESUMED.
     * onResume runs that refresh and clears the flag.
     */
    private var refreshOnResume = false
    /**
     * Held so that showNewUserPopup does not open a second popup while one is still showing.
     */
    var newUserPopup: BasePopupView? = null

    private val viewModel: DepartmentListViewModel by viewModels()
    /**
     * Taken from the view model on first use. The paging offset written in the departmentVos
     * observer and the filter map read in bindFilterClick both go through this reference.
     */
    val departmentRequest: DepartmentRequest by lazy { viewModel.departmentRequest }

    //默认城市
    private var regionCode: String
    /**
     * regionCode and regionName are the region the list currently shows. lastRegionCode and
     * lastRegionName are the last values seen from RegionViewModel and are used only to detect a
     * change.
     */
    private var regionName: String
    private var lastRegionCode: String
    private var lastRegionName: String

    private val adapterCacheKey = "DepartmentList"
    private val pageAdapterCacheKey = "DepartmentListPageAdapter"

    /**
     * Both pairs start from RegionViewModel's current values. So onResume and the
     * regionCodeLiveData observer see a change only if the global region moves after construction.
     */
    init {
        regionCode = RegionViewModel.instance.regionCode
        regionName = RegionViewModel.instance.getCity()
        lastRegionCode = regionCode
        lastRegionName = regionName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Makes the TextWatcher skip its first afterTextChanged call, which then clears this flag.
        // Without it, an early text event on an empty field would start an empty search.
        viewModel.autoRefresh = true
        // Reuses the view and adapter kept in MemoryCache. isFirstLoad is set only when the layout
        // is inflated fresh, so list setup and the first request run once per cached view.
        val cachedView = MemoryCache.get(adapterCacheKey) as View?
        val cachedAdapter = MemoryCache.get(pageAdapterCacheKey) as BaseBinderAdapter?
        if (cachedAdapter != null) {
            adapter = cachedAdapter
        }
        val view = if (cachedView == null) {
            isFirstLoad = true
            inflater.inflate(R.layout.fragment_department_list, container, false).also { inflated ->
                MemoryCache.put(adapterCacheKey, inflated, 600)

                //适配器
                adapter = SelectedAdapter().apply {
                    addItemBinder(DepartmentVo::class.java, DepartmentProvider())
                }.also { MemoryCache.put(pageAdapterCacheKey, it) }
            }
        } else {
            cachedView
        }

        (view.parent as ViewGroup?)?.run {
            endViewTransition(view)
            removeView(view)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends event 314 with an empty regionCodeSon. The area popup sends the same event id with
        // the chosen child region's value.
        AnalyticsReporter.getInstance().reportEvent(314, JSONObject().put("regionCodeSon", ""))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // A refresh deferred by refreshIfResumed runs first. The flag is cleared after the refresh
        // so it runs only once.
        if (refreshOnResume) {
            refreshList()
            refreshOnResume = false
        }
        val liveRegionCode = RegionViewModel.instance.regionCode
        val liveRegionName = RegionViewModel.instance.getCity()
        // Example: suppose lastRegionCode is "A" and the live code is "B". The last pair becomes
        // "B". If the shown regionCode is not already "B", the region is applied and the list
        // reloads. If the regionCodeLiveData observer already applied "B", only the last pair is
        // updated.
        val changed = liveRegionCode != lastRegionCode || liveRegionName != lastRegionName
        if (liveRegionCode.isNotEmpty() && changed) {
            lastRegionCode = liveRegionCode
            lastRegionName = liveRegionName
            if (liveRegionCode != regionCode || liveRegionName != regionName) {
                applyRegion(liveRegionCode, liveRegionName)
                refreshList()
            }
            refreshOnResume = false
        }

        // Opens the sort popup under the label with its arrow turned up. The `!!` requires
        // sortTypeLiveData to hold a value before the click, or it throws. A sort picked in the
        // popup goes to viewModel.changeSort.
        binding.labelThreeLayout.setOnClickListener {
            trackEvent(Event.near_hospital_rank)
            binding.labelThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .atView(it)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(
                    context?.run {
                        SmartSortPopupView(this, { departmentRequest }, viewModel.sortTypeLiveData.value!!).apply {
                            setOnSortTypeChangeListener { type -> viewModel.changeSort(type) }
                        }
                    }
                )
                .show()
            ClickTracker.trackViewClick(it)
        }

        // Only SmartSort and DistanceSort change the label. Any other value leaves the current
        // text as it is.
        viewModel.sortTypeLiveData.observe(viewLifecycleOwner) { type ->
            when (type) {
                SortType.SmartSort -> {
                    binding.labelThree.setText(resources.getString(R.string.smart_sort_name))
                }
                SortType.DistanceSort -> {
                    binding.labelThree.setText(resources.getString(R.string.distance_sort_name))
                }
                else -> {}
            }
        }
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A result from the region picker opened by titleText is handed to applyChooseCityResult.
        listenForCityResult { result ->
            applyChooseCityResult(result)
        }
        // distinctUntilChanged drops repeats of the same code. A null code becomes "", which
        // updateRegion ignores. The name is read from RegionViewModel at the time the observer
        // runs.
        RegionViewModel.instance.regionCodeLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { location ->
            updateRegion(location ?: "", RegionViewModel.instance.getCity())
        }
        binding.root.alpha = 1f
        // The skeleton setup and the load-more view are applied once per freshly inflated layout.
        // A reused cached view already has them.
        if (isFirstLoad) {
            invisible(binding.topLine)
            //初始化列表内容及样式
            binding.recyclerView.setupVeilRecycler(adapter, R.layout.adapter_department_item_skeletion)
            //初始化adapter
            adapter.loadMoreModule.apply {
                loadMoreView = DefaultLoadMoreView()
            }
        }
        if (isFirstLoad || !listenersBound) {
            listenersBound = true
            adapter.loadMoreModule.setOnLoadMoreListener { viewModel.getDepartmentList() }
            binding.search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only a field that has just become empty starts a search, which brings back
                    // the list without a keyword. Non-empty text is searched only through the
                    // keyboard's search action set up below.
                    if (s.isNullOrEmpty() && !viewModel.autoRefresh) {
                        searchDepartments(s.toString())
                    }
                    viewModel.autoRefresh = false
                }
            })
        }

        // A search-result click is reported only when the trimmed search text is non-empty.
        // DepartmentVo is the only binder registered on the adapter, so the cast matches its
        // items. The department code is the navigation argument.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (binding.search.text.toString().trim().isNotEmpty()) {
                AnalyticsReporter.getInstance().reportSearchResultClick(binding.search.text.toString().trim(), "否", "附近门诊", "门诊")
            }
            adapter.data[position].apply {
                KeyboardUtils.hideSoftInput(requireActivity())
                this as DepartmentVo
                AnalyticsReporter.getInstance().reportDepartmentClick("服务列表", this.code, "")
                findNavController().navigate(DepartmentListFragmentDirections.toDepartmentIndexAction(code))
            }
        }
        binding.titleText.setOnClickListener {
            trackEvent(Event.near_hospital_city)
            // The picker opens on the region currently shown, not the live RegionViewModel value.
            navigateToRegionPicker(initialRegionCode = regionCode)
            ClickTracker.trackViewClick(it)
        }
        binding.titleText.text = regionName
        // When the view model reports true for this region, isFirstLoad is set so the request
        // block near the end of this method runs again.
        if (viewModel.updateRegion(regionCode)) {
            isFirstLoad = true
        }

        // With no sort value yet, the label falls back to the smart-sort text.
        when (viewModel.sortTypeLiveData.value) {
            SortType.SmartSort -> {
                binding.labelThree.setText(resources.getString(R.string.smart_sort_name))
            }
            SortType.DistanceSort -> {
                binding.labelThree.setText(resources.getString(R.string.distance_sort_name))
            }
            else -> {
                binding.labelThree.setText(resources.getString(R.string.smart_sort_name))
            }
        }

        lifecycleScope.launchWhenResumed {
            flow<Unit> {
            }
            //软键盘搜索按钮
            binding.search.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    this@DepartmentListFragment.trackEvent(Event.near_hospital_search)
                    AnalyticsReporter.getInstance().reportSearch(binding.search.text.toString().trim(), "否", "附近门诊", "门诊")

                    KeyboardUtils.hideSoftInput(requireActivity())
                    searchDepartments(binding.search.text.toString().trim())
                    true
                } else {
                    false
                }
            }
        }

        // Pull-to-refresh resets to the first page and also reloads the preferred cards.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.reloadFirstPage()
            reloadDepartments()
        }

        viewModel.departmentVos.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()  //刷新加载完毕
            binding.recyclerView.unVeil()  //关闭骨架屏

            // A page at offset 0 replaces the list. A page at or beyond the current request offset
            // is appended. A page below it is stale and ignored, although the refresh spinner and
            // skeleton have already been closed above.
            if (it.offset == 0) {
                adapter.setList(it.rows)
            } else if (it.offset >= departmentRequest.offset) {
                adapter.addData(it.rows ?: emptyList())
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                return@observe
            }

            //返回数量不足一页时，标记加载结束
            val size = it.rows?.size ?: 0
            // Worked example with limit 20. A page at offset 40 with 20 rows moves the offset to
            // 60 and more pages can load. The same page with 7 rows moves it to 47 and ends
            // load-more. An empty page keeps the offset and also ends load-more.
            if (size != 0 && size >= departmentRequest.limit) {
                departmentRequest.offset = it.offset + departmentRequest.limit
            } else {
                departmentRequest.offset = it.offset + size
                adapter.loadMoreModule.loadMoreEnd()
            }
        }

        viewModel.preferredDepartments.observe(viewLifecycleOwner) { depart ->
            bindGoodDepart(depart)
        }

        // The lambda turns labelOne's arrow back down. The click handler below turns it up when
        // the popup opens.
        val regionpop = CityZoneChoosePopupView(requireContext()) {
            binding.labelOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
        }
        // Picking an area marks it as selected, reports event 314 with its value and passes that
        // value to viewModel.changeRegion. It then closes the popup and shows the area's name on
        // labelOne.
        regionpop.popupAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            regionpop.baseItemBinder.setSelectedPosition(position)
            val data = baseQuickAdapter.getItem(position)
            data as ChildRegionData
            AnalyticsReporter.getInstance().reportEvent(314, JSONObject().put("regionCodeSon", data.value))
            viewModel.changeRegion(data.value)
            regionpop.dismiss()
            binding.labelOne.text = data.name
        }
        // Each distinct child-region list replaces the popup's data. A null list is shown as an
        // empty list.
        viewModel.childRegionDatas.distinctUntilChanged().observe(viewLifecycleOwner) { listData ->
            regionpop.setData(listData ?: listOf())
        }

        binding.labelOneLayout.setOnClickListener {
            trackEvent(Event.near_hospital_are)
            binding.labelOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            // The current regionCode is passed to the view model before the popup opens.
            viewModel.selectRegionCode(regionCode)

            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .atView(binding.labelOne)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(regionpop)
                .show()
            ClickTracker.trackViewClick(it)
        }
        bindFilterClick(adapter)

        showLocationBubbleIfNeeded()

        // The first request waits until the fragment is resumed. isFirstLoad is cleared straight
        // away, so a later onViewCreated on the same cached view skips it.
        if (isFirstLoad) {
            //第一次根据条件进行数据请求获取
            lifecycleScope.launchWhenResumed {
                viewModel.reloadFirstPage()
                reloadDepartments()
            }
            isFirstLoad = false
        }

        showNewUserPopup()
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * With permission granted, location is requested automatically only once while
     * App.confirmAutoLocation is false. Without permission, the first visit stores the current
     * zl.f.now() value and asks; a denial shows the bubble. Later visits show the bubble unless the
     * value stored on close equals the current zl.f.now() string.
     */
    fun showLocationBubbleIfNeeded() {
        try {
            if (hasLocationPermission()) {
                if (!App.confirmAutoLocation) {
                    App.confirmAutoLocation = true
                    getFineLocation {
                        viewModel.changeSort(SortType.DistanceSort)
                    }
                }
            } else {
                // This key is only checked for emptiness. It is written on the first visit without
                // permission, so the system permission request from this path happens only on that
                // visit.
                val fineLocationDate = App.storage.getString("getFineLocationDate", "")
                if (fineLocationDate.isNullOrEmpty()) {
                    hideLocationBubble()
                    App.storage.putString("getFineLocationDate", LocalDate.now().toString())
                    getFineLocation(
                        denied = {
                            showLocationBubble()
                        }
                    ) {
                        viewModel.changeSort(SortType.DistanceSort)
                    }
                } else {
                    val closeDate = App.storage.getString("locationBubbleCloseDate", "")
                    // The close date is compared with today's LocalDate string. Closing the bubble
                    // therefore hides it for the rest of that day, and it shows again on any other
                    // day.
                    if (closeDate.isNullOrEmpty() || closeDate != LocalDate.now().toString()) {
                        showLocationBubble()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun hideLocationBubble() {
        binding.locationBubble.hide()
    }

    private fun showLocationBubble() {
        binding.locationBubble.show()
        // Tapping through closes the bubble in the same way as the close button, then asks for
        // location. If location is granted, the sort switches to distance.
        binding.go.setClickListener {
            // Storing the current zl.f.now() value keeps the bubble hidden while that value stays
            // the same.
            App.storage.putString("locationBubbleCloseDate", LocalDate.now().toString())
            hideLocationBubble()

            getFineLocation {
                viewModel.changeSort(SortType.DistanceSort)
            }
        }
        binding.close.setClickListener {
            App.storage.putString("locationBubbleCloseDate", LocalDate.now().toString())
            hideLocationBubble()
        }
    }

    fun showNewUserPopup() {
        val notificationDate = App.storage.getString("NewUserNotification", "")
        // Shown only when no user info is present and the stored value differs from the current
        // zl.f.now() string. An empty stored value always differs.
        if (App.userInfo == null && notificationDate != null && notificationDate != LocalDate.now().toString()) {
            // The guide popup request runs in lifecycleScope. getDeviceIdAndSchema supplies the
            // second and third arguments. A popup is built only for an ok response whose data is
            // present with isClose equal to 0.
            lifecycleScope.launch {
                val location = App.getDeviceIdAndSchema()
                val resp = ApiClient.apiService().getNewUserGuidePopUp(4, location[0], location[1])
                if (resp.ok && resp.data != null && resp.data!!.isClose == 0) {
                    val popup = newUserPopup
                    // A popup that is still showing is not replaced.
                    if (popup == null || !popup.isShow) {
                        newUserPopup = AdPopupHelper.Builder(this@DepartmentListFragment)
                            .setCancelable(false)
                            .setImageUrl(resp.data!!.url)
                            .setOnShow { }
                            .setOnClick { newUserPopup?.dismiss() }
                            .setOnClose { App.storage.putString("NewUserNotification", LocalDate.now().toString()) }
                            .show()
                    }
                }
            }
        }
    }

    private fun searchDepartments(query: String) {
        viewModel.searchByKeyword(query)
    }

    /**
     * Asks for the department list and reloads the preferred cards. Unlike pull-to-refresh, it
     * does not call reloadFirstPage first.
     */
    fun refreshList() {
        viewModel.getDepartmentList()
        reloadDepartments()
    }

    fun reloadDepartments() {
        viewModel.loadPreferredDepartments(regionCode)
    }

    /**
     * Must be called while a view exists, because viewLifecycleOwner throws IllegalStateException
     * when there is none. Below RESUMED, the refresh is deferred to onResume.
     */
    fun refreshIfResumed() {
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            refreshOnResume = false
            refreshList()
        } else {
            refreshOnResume = true
        }
    }

    private fun updateRegion(newCode: String, newName: String) {
        // An empty code is ignored. The last pair is updated even when nothing changed, so a later
        // onResume compares against the newest values.
        if (newCode.isEmpty()) return
        val changed = newCode != lastRegionCode || newName != lastRegionName
        lastRegionCode = newCode
        lastRegionName = newName
        if (!changed) return
        applyRegion(newCode, newName)
        refreshIfResumed()
    }

    /**
     * Resets labelOne to 全城, because an area chosen under the old region no longer applies. It
     * does not refresh the list; updateRegion and onResume do that after calling it.
     */
    fun applyRegion(newCode: String, newName: String) {
        regionCode = newCode
        regionName = newName
        viewModel.selectRegion(regionCode, true)
        binding.titleText.text = newName
        binding.labelOne.text = "全城"
        viewModel.selectRegionCode(regionCode)
    }

    fun bindFilterClick(adapter: BaseBinderAdapter) {
        binding.button.setOnClickListener {
            trackEvent(Event.near_hospital_type_sv)
            binding.labelTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            val label = binding.labelTwo.text.toString()

            // Keys missing from departmentRequest.map are passed as -1. Confirmed choices go to
            // viewModel.applyFilters, and the count it returns is shown on the label, for example
            // 3 gives 筛选(3) and 0 gives 筛选.
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(FilterChoosePopupView(requireContext(),
                    if (departmentRequest.map.containsKey("type")) departmentRequest.type else -1,
                    if (departmentRequest.map.containsKey("isPublic")) departmentRequest.isPublic else -1,
                    {
                        binding.labelTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                    }
                ).apply {
                    setOnFilterSureListener { type, isPublic ->
                        val count = viewModel.applyFilters(type, isPublic)
                        binding.labelTwo.text = if (count > 0) "筛选($count)" else "筛选"
                    }
                })
                .show()
            ClickTracker.trackViewClick(it)
        }
    }

    fun onProductClick(product: Product, code: String, view: View) {
        AnalyticsReporter.getInstance().reportDepartmentClick("优选门诊", code, product.id)
        // The product's businessType picks the detail screen: 1001 and 2001 each have their own
        // screen, and any other value uses the inspection detail. Navigation runs from the tapped
        // view's controller.
        when (product.businessType) {
            1001 -> {
                view.findNavController().navigate(DepartmentListFragmentDirections.toVaccineDetailAction(product.id))
            }
            2001 -> {
                view.findNavController().navigate(DepartmentListFragmentDirections.toCheckUpDetailAction(product.id))
            }
            else -> {
                view.findNavController().navigate(DepartmentListFragmentDirections.toRaldeFenInspectionDetailAction(product.id))
            }
        }
    }

    fun bindProductView(tag: ImageView, title: TextView, price: TextView, product: Product) {
        when (product.businessType) {
            1001 -> {
                tag.setImageResource(R.drawable.advance_prepayment_pic)
            }
            2001 -> {
                tag.setImageResource(R.drawable.quick_checkin_pic)
            }
            else -> {
                tag.setImageResource(R.drawable.hot_sale_pic)
            }
        }
        title.text = product.name
        // The price is divided by 100 before formatting, so 1990 becomes 19.9 before it is
        // formatted to two places.
        price.text = "¥${removeTrailingZeros(formatDecimal(product.price / 100.0, 2))}"
    }

    fun bindGoodDepart(list: List<DepartlistGoodCardVo>?) {
        // The strip is rebuilt from scratch on each call. A null or empty list hides cardView
        // instead.
        if (list != null && list.isNotEmpty()) {
            binding.cardView.show()
            binding.cardContainer.removeAllViews()
            list.forEachIndexed { index, card ->
                val itemBinding = ItemGoodDepartCardBinding.inflate(layoutInflater)
                // The first card gets the left spacer and the last card gets the right spacer. A
                // single card gets both.
                if (index == 0) {
                    itemBinding.viewLeftSpace.show()
                }
                if (index == list.size - 1) {
                    itemBinding.viewRightSpace.show()
                }
                Glide.with(requireContext()).load(card.imgUrl)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dpToPx(8))))
                    .placeholder(R.drawable.department_placeholder)
                    .into(itemBinding.image)
                // The type tag is hidden when isPublic is -1. A value of 1 uses the public style
                // and text, and any other value uses the private style.
                itemBinding.tvType.visibility = if (card.isPublic != -1) View.VISIBLE else View.GONE
                itemBinding.tvType.setBackgroundResource(if (card.isPublic == 1) R.drawable.bg_department_public_tag else R.drawable.bg_department_private_tag)
                itemBinding.tvType.setTextColor(Color.parseColor(if (card.isPublic == 1) "#FF2ABCA5" else "#FF39A4ED"))
                itemBinding.tvType.text = if (card.isPublic == 1) "公立" else "民营"
                itemBinding.tvName.text = card.name
                // Distance is divided by 1000 and shown only when positive, so 2350 is shown as
                // 2.35 before the km suffix.
                if (card.distance > 0) {
                    itemBinding.distance.show()
                    itemBinding.distance.text = "${formatDecimal(card.distance / 1000.0, 2)}km"
                }
                itemBinding.labelScrollView.visibility =
                    if (card.preferred.labels.isNotEmpty()) View.VISIBLE else View.GONE
                //标签横向滑动时阻止父布局拦截触摸事件
                itemBinding.labelScrollView.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    false
                }
                card.preferred.labels.forEachIndexed { labelIndex, label ->
                    val tagBinding = ItemDepartlistGoodTagBinding.inflate(layoutInflater)
                    // The last label shows spaceEnd instead of the spacer between tags.
                    if (labelIndex == card.preferred.labels.size - 1) {
                        tagBinding.space.hide()
                        tagBinding.spaceEnd.show()
                    } else {
                        tagBinding.space.show()
                        tagBinding.spaceEnd.hide()
                    }
                    tagBinding.tvTag.text = label
                    itemBinding.labelContainer.addView(tagBinding.root)
                }
                // All three product slots start INVISIBLE, so unused slots keep their space. When
                // the card has no products, all three are hidden instead.
                itemBinding.layer1.visibility = View.INVISIBLE
                itemBinding.layer2.visibility = View.INVISIBLE
                itemBinding.layer3.visibility = View.INVISIBLE
                if (card.preferred.product.isNotEmpty()) {
                    // Only indexes 0 to 2 have slots, so any product after the third is neither
                    // shown nor reported. Each shown product sends an exposure report with the
                    // card's code.
                    card.preferred.product.forEachIndexed { productIndex, product ->
                        when (productIndex) {
                            0 -> {
                                itemBinding.layer1.show()
                                bindProductView(itemBinding.imgOne, itemBinding.tvNameOne, itemBinding.tvPriceOne, product)
                                AnalyticsReporter.getInstance().reportProductExposure(product.id, card.code)
                                itemBinding.layer1.setClickListener {
                                    onProductClick(product, card.code, itemBinding.layer1)
                                }
                            }
                            1 -> {
                                itemBinding.layer2.show()
                                bindProductView(itemBinding.imgTwo, itemBinding.tvNameTwo, itemBinding.tvPriceTwo, product)
                                AnalyticsReporter.getInstance().reportProductExposure(product.id, card.code)
                                itemBinding.layer2.setClickListener {
                                    onProductClick(product, card.code, itemBinding.layer2)
                                }
                            }
                            2 -> {
                                itemBinding.layer3.show()
                                bindProductView(itemBinding.imgThree, itemBinding.tvNameThree, itemBinding.tvPriceThree, product)
                                AnalyticsReporter.getInstance().reportProductExposure(product.id, card.code)
                                itemBinding.layer3.setClickListener {
                                    onProductClick(product, card.code, itemBinding.layer3)
                                }
                            }
                        }
                    }
                } else {
                    itemBinding.layer1.hide()
                    itemBinding.layer2.hide()
                    itemBinding.layer3.hide()
                }
                // Tapping the card outside a product slot opens the department page for card.code.
                itemBinding.root.setClickListener {
                    itemBinding.root.findNavController()
                        .navigate(DepartmentListFragmentDirections.toDepartmentIndexAction(card.code))
                }
                binding.cardContainer.addView(itemBinding.root)
            }
            return
        }
        binding.cardView.hide()
    }
}
