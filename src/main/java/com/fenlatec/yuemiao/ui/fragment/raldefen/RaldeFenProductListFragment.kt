/*
 * Shows two paged lists of screening products for one region, a government-subsidy list and an
 * outpatient-special list, with tabs to switch between them, a search box, sort and filter
 * dropdowns and a region picker. Each list has its own request object. The load methods send that
 * request's map to the API and post the whole response into an activity-scoped HomeViewModel
 * LiveData, whose observers in loadData replace or append rows, advance the offset by pageSize and
 * choose an empty view or footer. No rows are rendered until pageState leaves -1, which happens in
 * getDataForFirst, started by a sort-type emission. The root view is cached, so initViews,
 * bindListeners and loadData run once per fragment instance, and later view creations only rebind
 * the refresh and load-more listeners.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.composethemeadapter.MdcTheme
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.databinding.EmptyRaldeFenListBinding
import com.fenlatec.yuemiao.databinding.FootGovernmentSubsidiesListBinding
import com.fenlatec.yuemiao.databinding.FragmentRaldefenProductlistBinding
import com.fenlatec.yuemiao.databinding.LayoutBottomListBinding
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentProductVo
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.ProductHomePageResp
import com.fenlatec.yuemiao.network.bean.RaldeFenProductListRequest
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.CustomPartShadowPopupView
import com.fenlatec.yuemiao.ui.fragment.FamilyMemberAdapter
import com.fenlatec.yuemiao.ui.fragment.StickyTopicItemLayoutManager
import com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragmentDirections
import com.fenlatec.yuemiao.ui.fragment.navigateToRegionPicker
import com.fenlatec.yuemiao.ui.fragment.dpToPx
import com.fenlatec.yuemiao.ui.fragment.listenForCityResult
import com.fenlatec.yuemiao.ui.fragment.setBoldTextSize
import com.fenlatec.yuemiao.ui.fragment.setNormalTextSize
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.mitavio.EventTracker
import app.mitavio.ItemExposureTracker
import app.util.setClickListener
import app.util.setGradientBackground
import app.util.setRoundedBackground
import common.getLastLocation
import app.util.viewBinding
import tracking.FragmentLifecycleHook
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch
import region.RegionRepository
import org.json.JSONObject
import app.booking.ProductAdapter
import app.vaccine.ui.SortOrder
import statusbar.StatusBarUtils
import app.settings.ClickTracker
import app.settings.PageTitle

@PageTitle(title = "两癌产品列表")
class RaldeFenProductListFragment : Fragment(R.layout.fragment_raldefen_productlist) {
    internal val binding: FragmentRaldefenProductlistBinding by viewBinding(FragmentRaldefenProductlistBinding::bind)
    /**
     * Scoped to the activity, so the list LiveData, sort type, selected region and api client are
     * shared with other fragments of the same activity and outlive this fragment's view.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()
    private val navArgs: RaldeFenProductListFragmentArgs by navArgs()
    /**
     * Stays null unless set from outside this class; both subscribe buttons reach the linkman
     * sheet only through ?.let, so while it is null a tap does nothing.
     */
    internal var linkmanLiveData: LiveData<List<Linkman>>? = null
    /**
     * Adapter for the linkman list inside the bottom sheet, created in initLinkMan; its item child
     * clicks on selectLayout lead to hideLinkmans.
     */
    internal lateinit var baseBinderAdapter: BaseBinderAdapter

    /**
     * Government-subsidy query; initViews seeds its map with type 0, and each list load sends this
     * map as it stands, so offset, sort, region, location and query name must be set on it before
     * the load call.
     */
    internal val governmentRequest = RaldeFenProductListRequest()
    /**
     * Outpatient-special query, seeded with type 1; region, sort and query name are kept in step
     * with governmentRequest by every method that changes them.
     */
    internal val outpatientRequest = RaldeFenProductListRequest()

    //-1 未加载  0 无数据  1 有数据
    internal var pageState = -1
    /**
     * Page size used to decide whether more pages exist: a response with at least 10 rows advances
     * the request offset by 10, while fewer ends load-more. The hard-coded limit of 10 in the
     * requests matches it.
     */
    val pageSize = 10

    //下拉框类型
    var tabState = 1

    //1为政府补助,2为门诊特惠
    var typeState = 1
        /**
         * Written only by switchTypeTab, which also swaps which refresh layout is visible, so the
         * two stay consistent.
         */
        private set
    /**
     * Status label restored into tvStatus by switchTypeTab when the government tab becomes active;
     * outpatientSortLabel plays the same role for the outpatient tab, so each tab keeps its own
     * label.
     */
    var sortLabel = "全部状态"
    var outpatientSortLabel = "全部状态"
    //下拉框选中的位置保存
    var sortIndex = 0
    /**
     * Sort position for the outpatient tab, read by switchTypeTab the way sortIndex is read for
     * the government tab; 0 to 3 pick one of four sort labels, and any other value leaves tvSort
     * unchanged.
     */
    var filterIndex = 0
    /**
     * Taken from the RegionViewModel singleton when the fragment is constructed and replaced by
     * the city picker result; this value is sent in both request maps and in the subscribe call.
     */
    internal var regionCode = RegionViewModel.instance.regionCode
    internal var regionName = RegionViewModel.instance.getCity()


    /**
     * Both list adapters are created in initViews, so bindListeners and the observers in loadData
     * must run after it.
     */
    internal lateinit var governmentSubsidiesAdapter: BaseBinderAdapter
    internal lateinit var outpatientSpecialAdapter: BaseBinderAdapter
    private var cancelPopup: CustomPartShadowPopupView? = null

    private var dataLoaded = false
    internal var paused = false
    /**
     * Inflated once and returned from every onCreateView call, so when the view is recreated, for
     * example after returning from a detail page, the same views, adapters and scroll state come
     * back.
     */
    private var rootView: View? = null
    /**
     * False only for the first onViewCreated; after that onViewCreated takes the short path that
     * reuses the cached views.
     */
    private var viewInitialized = false
    private var sheetInitialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation happens only on the first call; later calls hand back the same view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_raldefen_productlist, container, false)
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // raldeFenSortType lives in the activity-scoped view model, and loadData observes it with
        // the fragment itself as owner, so its observers are removed here when the fragment is
        // destroyed.
        homeViewModel.raldeFenSortType.removeObservers(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This override and the pause, resume and visibility-hint overrides below forward their
        // events to FragmentLifecycleHook, so page tracking sees hidden, shown and visibility
        // changes.
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        // Set when the fragment pauses and then passed on to the hook.
        paused = true
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //地址回调
        listenForCityResult {
            //选择完地址之后
            regionCode = it.regionCode
            // The region picker result replaces both the code and the city name; the code is also
            // pushed into selectedRegionCode so other observers of the shared view model see the
            // new region.
            regionName = it.cityName
            binding.tvCity.text = regionName
            homeViewModel.selectedRegionCode.value = regionCode


            // Offsets go back to 0 so both lists are fetched from their first page, and the
            // observers then replace the rows instead of appending to rows from the old region.
            governmentRequest.offset = 0
            governmentRequest.regionCode = regionCode
            outpatientRequest.offset = 0
            outpatientRequest.regionCode = regionCode
            loadGovernmentSubsidiesData()
            loadoutpatientSpecialData()
        }
        // On the cached view only the adapter listeners are bound again; initViews and
        // bindListeners are skipped so adapters and request maps are not rebuilt, and loadData is
        // skipped so its observers are not registered again. The city listener above is registered
        // on every view creation.
        if (viewInitialized) {
            initData()
            bindAdapterListeners()
            FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
            return
        }
        viewInitialized = true
        // Order matters: initViews creates the adapters and the linkman sheet, bindListeners
        // attaches click handlers to them, and loadData registers the observers that fill them.
        initViews()
        bindListeners()
        loadData()
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Add-family footer for the linkman sheet; showLinkmanSheetView attaches it only when fewer
     * than 10 linkmen are listed, and tapping it closes the sheet and opens the add-member page.
     */
    internal lateinit var footer: View
    private lateinit var layoutBottomListBinding: LayoutBottomListBinding
    //底部弹出
    internal lateinit var bottomSheetDialog: BottomSheetDialog

    @SuppressLint("FragmentLiveDataObserve")
    private fun initLinkMan() {
        // Builds the linkman bottom sheet once: a list with a FamilyMemberAdapter binder, a close
        // button, the add-family footer and a dialog that holds it all.
        layoutBottomListBinding = LayoutBottomListBinding.inflate(layoutInflater)

        layoutBottomListBinding.listView.layoutManager = LinearLayoutManager(context)
        baseBinderAdapter = BaseBinderAdapter().apply {
            addItemBinder(Linkman::class.java, FamilyMemberAdapter())
            addChildClickViewIds(R.id.selectLayout)
        }
        layoutBottomListBinding.let {
            it.listView.adapter = baseBinderAdapter
        }

        layoutBottomListBinding.closeImage.setClickListener { bottomSheetDialog.dismiss() }
        layoutBottomListBinding.titleText.text = "选择体检人"

        footer = layoutInflater.inflate(R.layout.foot_subscribe_list, null)
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.let {
            // The sheet cannot be dragged down; the close image, choosing a linkman and the footer
            // dismiss it in code.
            it.behavior.isDraggable = false
            it.setContentView(layoutBottomListBinding.root)
        }

        footer.setOnClickListener(this::onAddFamilyClick)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The block reruns each time the lifecycle reaches STARTED, so
                // InitLinkManCoroutine is invoked again and the child click listener is set again,
                // replacing the previous one.
                InitLinkManCoroutine(this@RaldeFenProductListFragment)(this)
                baseBinderAdapter.setOnItemChildClickListener { adapter, _, position ->
                    hideLinkmans(adapter, position, bottomSheetDialog)
                }
            }
        }
    }

    private fun onAddFamilyClick(view: View) {
        // The sheet is dismissed before navigating, so it is not left open over the add-member
        // page.
        bottomSheetDialog.dismiss()
        findNavController().navigate(
            VaccineDetailFragmentDirections.actionToTitledPage(
                showAction = false,
                title = "添加家庭成员"
            )
        )

        ClickTracker.trackClick(view)
    }
    private lateinit var footinFlate: FootGovernmentSubsidiesListBinding


    private fun initViews() {
        StatusBarUtils.fitsStatusBar(binding.toolbar)
        binding.constraintHeadBg.setGradientBackground(
            colorArray = intArrayOf(Color.parseColor("#67855AFA"), Color.parseColor("#00BA93FD")),
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
        binding.viewContentBg.background = GradientDrawable().apply {
            // GradientDrawable takes four x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so only the two top corners are rounded by 12dp and the
            // bottom corners stay square.
            cornerRadii = floatArrayOf(dpToPx(12).toFloat(), dpToPx(12).toFloat(), dpToPx(12).toFloat(), dpToPx(12).toFloat(), 0f, 0f, 0f, 0f)
            setColor(Color.parseColor("#FFFFFFFF"))
        }
        binding.indicator.setRoundedBackground(2, Color.parseColor("#FF855AFA"))
        cancelPopup = CustomPartShadowPopupView(requireContext()) {}

        // The map is seeded directly with the first page: offset 0, limit 10, sortType 0 and type
        // 0, and any catalogId is dropped.
        governmentRequest.map["offset"] = 0
        governmentRequest.map["limit"] = 10
        // && binds tighter than ||, so regionCode is written when the map has none, or when a
        // non-empty regionCode differs from the request's. For example, if the map already has a
        // code and regionCode is empty, the stored code is kept.
        if (!governmentRequest.map.containsKey("regionCode") || regionCode.isNotEmpty() && !governmentRequest.regionCode.equals(regionCode)) {
            governmentRequest.map["regionCode"] = regionCode
        }
        governmentRequest.map["sortType"] = 0
        governmentRequest.map["type"] = 0
        governmentRequest.map.remove("catalogId")


        outpatientRequest.map["offset"] = 0
        outpatientRequest.map["limit"] = 10
        // Same region rule as for governmentRequest; the two maps differ only in type, 0 for
        // government and 1 for outpatient.
        if (!outpatientRequest.map.containsKey("regionCode") || regionCode.isNotEmpty() && !outpatientRequest.regionCode.equals(regionCode)) {
            outpatientRequest.map["regionCode"] = regionCode
        }
        outpatientRequest.map["sortType"] = 0
        outpatientRequest.map["type"] = 1
        outpatientRequest.map.remove("catalogId")

        val governmentBinder = ProductAdapter()
        // Both lists use SelectedAdapter with a ProductAdapter binder for ProductHomePageResp
        // rows, and each binder's veilLayoutId is handed to setupVeilRecycler for its list.
        governmentSubsidiesAdapter = SelectedAdapter().also {
            it.addItemBinder(ProductHomePageResp::class.java, governmentBinder)
        }
        //政府补助
        binding.recyclerGovernmentSubsidies.getRecyclerView().layoutManager =
            StickyTopicItemLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerGovernmentSubsidies.setupVeilRecycler(
            governmentSubsidiesAdapter,
            governmentBinder.veilLayoutId()
        )
        //门诊特惠
        val outpatientBinder = ProductAdapter()
        outpatientSpecialAdapter = SelectedAdapter().also {
            it.addItemBinder(ProductHomePageResp::class.java, outpatientBinder)
        }
        binding.recyclerOutpatientSpecial.setupVeilRecycler(
            outpatientSpecialAdapter,
            outpatientBinder.veilLayoutId()
        )

        // Called last, after the list adapters exist; the sheet does not depend on them, but
        // bindListeners runs next and needs both.
        initLinkMan()
    }

    internal fun getDataForFirst() {
        // Runs only while the fragment is at least STARTED. Location is optional: when
        // getLastLocation returns null, the coordinates already on the requests are kept.
        lifecycleScope.launchWhenStarted {
            getLastLocation()?.let {
                governmentRequest.latitude = it.latitude
                governmentRequest.longitude = it.longitude
                outpatientRequest.latitude = it.latitude
                outpatientRequest.longitude = it.longitude
            }
            // Both first pages are fetched one after the other. If either response has null data
            // the coroutine returns with pageState still -1, so nothing is shown, and a later sort
            // emission calls this method again.
            val resp = homeViewModel.api.raldeFenProductList(governmentRequest.map)
            val resp1 = homeViewModel.api.raldeFenProductList(outpatientRequest.map)
            if (resp.data == null || resp1.data == null) return@launchWhenStarted

            // pageState must become 1 before the responses are posted, because both observers drop
            // any response while pageState is -1. tagIndex 2 opens on the outpatient tab; any
            // other value opens on the government tab.
            if (navArgs.tagIndex == 2) {
                //门诊特惠
                pageState = 1
                switchTypeTab(2)
            } else {
                pageState = 1
                switchTypeTab(1)
            }
            dataLoaded = true
            // Posting the full responses triggers the observers in loadData, which render both
            // lists; offset 0 in the pagination means the rows replace any placeholder content.
            homeViewModel.governmentSubsidiesList.value = resp
            homeViewModel.outpatientSpecialList.value = resp1
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }
    }

    private fun initData() {
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun loadData() {
        initData()
        // The government observer stops the pull-to-refresh spinner first, so it also stops when
        // the response carries no data.
        homeViewModel.governmentSubsidiesList.observe(this) { resp ->
            binding.refreshGovernmentSubsidies.finishRefresh()
            resp.data?.let { pagination ->
                if (pageState == -1) return@observe

                // A page at offset 0 replaces the list and clears recorded exposures, so items are
                // reported again; later pages are appended and load-more is marked complete.
                if (pagination.offset == 0) {
                    ItemExposureTracker.instance.clearExposed()
                    governmentSubsidiesAdapter.setList(pagination.rows)
                }else{
                    governmentSubsidiesAdapter.addData(pagination.rows ?: emptyList())
                    governmentSubsidiesAdapter.loadMoreModule.loadMoreComplete()
                }
                val size = pagination.rows?.size ?: 0
                // The offset advances on the request object, not from the response. For example,
                // 10 rows at offset 0 move the offset to 10 for the next load-more, while 7 rows,
                // or none, end load-more.
                if (size > 0 && size >= pageSize) {
                    governmentRequest.offset += pageSize

                } else {
                    governmentSubsidiesAdapter.loadMoreModule.loadMoreEnd()
                }

                // Captured by the cancel-button click lambda below, which reads it when the button
                // is tapped.
                var registerId = 0
                //没有数据
                if (governmentSubsidiesAdapter.data.size == 0){
                    // pageState 0 also makes hideLinkmans report the subscription as coming from
                    // the no-data view; the extCode values pick the content: 0 offers to
                    // subscribe, 1 offers to cancel, and 2 shows the not-opened text with no
                    // button.
                    pageState = 0
                    val empty = EmptyRaldeFenListBinding.inflate(layoutInflater)
                    if (pagination.extCode != 2) {
                        empty.button.visibility = View.VISIBLE
                        empty.subscribeTip.visibility = View.VISIBLE
                        empty.tvContent.text = "该区域即将开通在线预约服务，您也可以直接咨询当地妇幼保健机构，线下预约筛查"
                        if (pagination.extCode == 0) {
                            empty.button.text = "订阅服务上线通知"
                            empty.button.setTextColor(Color.parseColor("#FF1A2129"))
                            empty.button.setRoundedBackground(8, Color.parseColor("#FFF7F8F9"))
                            empty.button.setClickListener {
                                linkmanLiveData?.let {
                                    showLinkmanSheetView(baseBinderAdapter, it, footer, bottomSheetDialog)
                                }
                            }


                        }else if(pagination.extCode == 1){

                            // The subscription id comes from extParam and is passed on to
                            // showCancelSubscribePopup when cancel is tapped.
                            registerId = pagination.extParam.registerId
                            empty.button.text = "取消订阅"
                            empty.button.setTextColor(Color.parseColor("#FF1A2129"))
                            empty.button.setRoundedBackground(8, Color.parseColor("#FFF7F8F9"))
                            empty.button.setClickListener {
                                showCancelSubscribePopup(registerId)
                            }
                        }
                    }else{
                        empty.tvContent.text = "健安暂未开通该区域免费‘两癌’筛查预约服务，您可以直接咨询当地妇幼保健机构，线下预约筛查"
                    }
                    // The empty view is built anew from this response each time the list comes
                    // back empty.
                    governmentSubsidiesAdapter.setEmptyView(empty.root)
                }else{
                    // With rows present, the footer repeats the same extCode choice: 0 subscribe,
                    // 1 cancel, and 2 removes all footers.
                    pageState = 1
                    //添加底部
                    if (pagination.extCode != 2){
                        // A fresh footer binding is inflated for every response with rows, and
                        // setFooterView puts it in place of the previous footer.
                        footinFlate = FootGovernmentSubsidiesListBinding.inflate(layoutInflater)
                        footinFlate.container.setRoundedBackground(8, Color.parseColor("#FFF7F8F9"))
                        if (pagination.extCode == 0) {
                            footinFlate.button.text = "订阅通知"
                            footinFlate.button.setTextColor(Color.parseColor("#FFFFFFFF"))
                            footinFlate.button.setRoundedBackground(12, Color.parseColor("#FFFF7E29"))
                            footinFlate.button.setClickListener {
                                linkmanLiveData?.let {
                                    showLinkmanSheetView(baseBinderAdapter, it, footer, bottomSheetDialog)
                                }
                            }
                        }else if(pagination.extCode == 1){
                            registerId = pagination.extParam.registerId
                            footinFlate.button.text = "取消订阅"
                            footinFlate.button.setTextColor(Color.parseColor("#FFFF7E29"))
                            footinFlate.button.setRoundedBackground(
                                12,
                                Color.parseColor("#FFF7F8F9"),
                                0.5f,
                                Color.parseColor("#FFFF7E29")
                            )
                            footinFlate.button.setClickListener {
                                showCancelSubscribePopup(registerId)
                            }
                        }
                        governmentSubsidiesAdapter.setFooterView(footinFlate.root)
                    }else{
                        governmentSubsidiesAdapter.removeAllFooterView()
                    }
                }
            }
        }
        //门诊
        homeViewModel.outpatientSpecialList.observe(this) { resp ->
            binding.refreshOutpatientSpecial.finishRefresh()
            // The outpatient observer follows the same paging rule but does not change pageState,
            // adds no footer, and shows a fixed empty message; it still depends on pageState
            // leaving -1, which getDataForFirst sets.
            resp.data?.let { pagination ->
                if (pageState == -1) return@observe
                // Offset 0 replaces rows and clears exposures, as in the government list.
                if (pagination.offset == 0) {
                    ItemExposureTracker.instance.clearExposed()
                    outpatientSpecialAdapter.setList(pagination.rows)
                }else{
                    outpatientSpecialAdapter.addData(pagination.rows ?: emptyList())
                    outpatientSpecialAdapter.loadMoreModule.loadMoreComplete()
                }
                val size = pagination.rows?.size ?: 0
                if (size > 0 && size >= pageSize) {
                    outpatientRequest.offset += pageSize
                } else {
                    outpatientSpecialAdapter.loadMoreModule.loadMoreEnd()
                }
                // The empty view is set only when no rows remain.
                if (outpatientSpecialAdapter.data.size == 0){
                    val empty = EmptyRaldeFenListBinding.inflate(layoutInflater)
                    empty.tvContent.text = "该地区暂无门诊特惠‘两癌’筛查服务"
                    outpatientSpecialAdapter.setEmptyView(empty.root)
                }
            }

        }


        // Shows the current city name once the observers are registered.
        binding.tvCity.text = regionName

        sheetInitialized = true

        //地址选择回调
        homeViewModel.childRegions.distinctUntilChanged().observe(this) {
            // Looks up the child region whose value equals the government request's regionCode and
            // shows its name in tvArea. If the request has no regionCode, or no entry matches and
            // indexOfFirst returns -1, the text is left unchanged.
            if (governmentRequest.map.containsKey("regionCode")) {
                it.indexOfFirst { d ->
                    d.value == governmentRequest.regionCode
                }.run {
                    if (this != -1) {
                        binding.tvArea.text = it[this].name
                    }
                }
            }
        }


        //排序改变回调
        homeViewModel.raldeFenSortType.observe(this){
            // A new sort order resets both lists to their first page and applies the same sort
            // code to both.
            governmentRequest.offset = 0
            governmentRequest.sortType = it.code
            outpatientRequest.offset = 0
            outpatientRequest.sortType = it.code
            Log.i("Info", ">>>>>>>>>>>>>>>>>>>>>>twoCancersortType.observe "+pageState)
            // LiveData delivers its current value when an observer starts, so if raldeFenSortType
            // already holds a value, this is where the first load begins; in this class
            // getDataForFirst is started only here.
            if (pageState == -1) {
                getDataForFirst()
            }else{
                //重新请求数据
                loadGovernmentSubsidiesData()
                loadoutpatientSpecialData()
            }
            when(it){
                // Only these four orders rewrite tvSort; any other value keeps the current text.
                SortOrder.SmartSort -> binding.tvSort.text = "智能排序"
                SortOrder.DistanceSort -> binding.tvSort.text = resources.getString(R.string.sortByDistance)
                SortOrder.PriceHighToLow -> binding.tvSort.text = "价格从高到低"
                SortOrder.PriceLowToHigh -> binding.tvSort.text = "价格从低到高"
                else -> {}
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }


    internal fun loadGovernmentSubsidiesData() {
        // Refreshes the location if one is available, sends the government map with its current
        // offset, sort and query, and hands the whole response to the LiveData for the observer to
        // render.
        lifecycleScope.launchWhenStarted {
            getLastLocation()?.let {
                governmentRequest.latitude = it.latitude
                governmentRequest.longitude = it.longitude
            }
            val resp = homeViewModel.api.raldeFenProductList(governmentRequest.map)
            homeViewModel.governmentSubsidiesList.value = resp
        }

    }

    internal fun loadoutpatientSpecialData() {
        // Same flow for the outpatient list, posting into outpatientSpecialList.
        lifecycleScope.launchWhenStarted {
            getLastLocation()?.let {
                outpatientRequest.latitude = it.latitude
                outpatientRequest.longitude = it.longitude
            }
            val resp = homeViewModel.api.raldeFenProductList(outpatientRequest.map)
            homeViewModel.outpatientSpecialList.value = resp
        }

    }




    private fun bindListeners() {
        // Expects initViews to have run, since the adapter listeners below use both lateinit
        // adapters.
        binding.ivBack.setOnClickListener(this::onBackClick)
        //地址
        binding.tvCity.setOnClickListener(this::onRegionClick)
        //搜索框
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Acts only when the box becomes empty, so clearing the text drops the query and
                // reloads both lists; a non-empty query is applied only from the keyboard search
                // action.
                if (s.isNullOrEmpty()) {
                    applyQueryName(s.toString())
                }
            }

        })
        binding.search.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search action hides the keyboard and applies the trimmed text;
                // returning true consumes the action, and other actions are passed on.
                KeyboardUtils.hideSoftInput(requireActivity())
                applyQueryName(binding.search.text.toString().trim())
                return@OnEditorActionListener true
            }

            return@OnEditorActionListener false
        })


        // The three dropdowns differ only in tabState, which is set before showOptionPoPup renders
        // the popup content with this fragment: ll1 uses 1, ll3 uses 2 and ll2 uses 3.
        binding.ll1.setOnClickListener(this::onSortResetClick)
        //排序、状态下拉框
        binding.ll2.setClickListener {
            tabState = 3
            showOptionPoPup()
        }
        binding.ll3.setClickListener {
            tabState = 2
            showOptionPoPup()
        }
        //加载更多
        bindAdapterListeners()



        governmentSubsidiesAdapter.setOnItemClickListener(this::onGovernmentItemClick)
        outpatientSpecialAdapter.setOnItemClickListener(this::onOutpatientItemClick)


        binding.tvTypeOne.setOnClickListener(this::onTypeOneClick)
        binding.tvTypeTwo.setOnClickListener(this::onTypeTwoClick)
    }

    private fun bindAdapterListeners() {
        // Also called on the cached-view path in onViewCreated, so load-more and pull-to-refresh
        // keep working after the view is recreated.
        governmentSubsidiesAdapter.loadMoreModule.setOnLoadMoreListener(this::onGovernmentLoadMore)
        binding.refreshGovernmentSubsidies.setOnRefreshListener {
            onGovernmentRefresh()
        }
        //门诊
        outpatientSpecialAdapter.loadMoreModule.setOnLoadMoreListener(this::onOutpatientLoadMore)
        binding.refreshOutpatientSpecial.setOnRefreshListener {
            onOutpatientRefresh()
        }
    }
    private fun applyQueryName(queryName: String?) {
        //提交查询参数
        if (!governmentRequest.map.containsKey("queryName") && queryName.isNullOrEmpty()) return
        // Only the government request is compared; the outpatient request is changed in lockstep
        // below, so its query is assumed to match.
        if (governmentRequest.map.containsKey("queryName") && governmentRequest.queryName == queryName) return
        // Any new query restarts both lists at offset 0 with limit 10, so the observers replace
        // their rows.
        governmentRequest.offset = 0
        governmentRequest.limit = 10

        if (queryName.isNullOrEmpty()) {
            governmentRequest.map.remove("queryName")
        } else {
            governmentRequest.queryName = queryName
        }

        outpatientRequest.offset = 0
        outpatientRequest.limit = 10
        if (queryName.isNullOrEmpty()) {
            outpatientRequest.map.remove("queryName")
        } else {
            outpatientRequest.queryName = queryName
        }
        //重新请求数据
        loadGovernmentSubsidiesData()
        loadoutpatientSpecialData()

    }

    /**
     * Fills the sheet from the LiveData's current value without waiting for a new emission, so it
     * shows whatever linkmen were last loaded.
     */
    private fun showLinkmanSheetView(
        linkmanAdapter: BaseBinderAdapter,
        linkmanLiveData: LiveData<List<Linkman>>,
        footerView: View,
        bottomSheetDialog: BottomSheetDialog
    ) {
        // Footers are cleared first, so the add-family footer is never added twice. With 9 linkmen
        // it is shown; with 10 or more it is not.
        linkmanAdapter.removeAllFooterView()
        val linkmans = linkmanLiveData.value
        linkmanAdapter.setList(linkmans)


        // When the value is null the list is emptied and the sheet still opens, but the list and
        // empty layouts keep their previous visibility.
        if (linkmans != null) {
            if (linkmans.size < 10) {
                linkmanAdapter.addFooterView(footerView)
            }
            val size = linkmans.size
            layoutBottomListBinding.let {

                if (size > 0) {
                    it.listLayout.visibility = View.VISIBLE
                    it.emptyLayout.visibility = View.GONE
                } else {
                    it.listLayout.visibility = View.GONE
                    it.emptyLayout.visibility = View.VISIBLE

                }

            }

        }

        bottomSheetDialog.show()
    }

    internal fun hideLinkmans(
        adapter: BaseQuickAdapter<*, *>,
        index: Int,
        dialog: BottomSheetDialog
    ) {
        // Only a Linkman item triggers the subscribe call; a tap on any other item leaves the
        // sheet open.
        val c = adapter.getItem(index)

        if (c is Linkman) {
            lifecycleScope.launch {
                // Subscribes the chosen linkman to the government request's region. The channel is
                // navArgs.uFrom, or App.channelCode when uFrom is empty.
                val resp = homeViewModel.api.inspAdd(
                    linkedMapOf<String, Any>(
                        "linkmanId" to c.id,
                        "regionCode" to governmentRequest.regionCode,
                        "channelCode" to navArgs.uFrom.ifEmpty { App.channelCode },
                    )
                )
                // Success needs code "0000" and a data value of true; any other outcome shows the
                // server message.
                if (resp.code == "0000" && resp.data != null){
                    if (resp.data == true) {
                        // The source label depends on pageState: 0 means the no-data view,
                        // otherwise the page footer. relationType 1 to 6 map to named relations,
                        // and any other value is reported as other.
                        EventTracker.getInstance().trackRegionSubscribe(
                            regionName, if (pageState == 0) "无数据" else "页面底部", when(c.relationType){
                                1 -> "本人"
                                2 -> "父母"
                                3 -> "子女"
                                4 -> "夫妻"
                                5 -> "亲属"
                                6 -> "朋友"
                                else -> {"其他"}
                               }, "订阅到地区"
                        )
                        showToast("订阅成功")
                        // 重新拉取一次数据
                        governmentRequest.offset = 0
                        governmentRequest.limit = 10
                        loadGovernmentSubsidiesData()
                    }else{
                        showToast(resp.msg)
                    }
                }else{
                    showToast(resp.msg)
                }
            }

            // The sheet is dismissed right after the call is launched, not when the response
            // arrives.
            dialog.dismiss()
        }
    }
    //政府补助切换
    private fun onTypeOneClick(view: View) {
        // The tab is switched first; the exposure report below may fail without blocking the click
        // tracking at the end.
        switchTypeTab(1)

        //上报当前可见条目
        try {
            ItemExposureTracker.instance.clearExposed()
            //政府补助
            val recyclerView = binding.recyclerGovernmentSubsidies.getRecyclerView()
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

                // Exposures are reported for the visible rows only, as subList from the first
                // visible position up to min of last visible plus one and the data size. For
                // example, first 2, last 5 and size 4 give subList(2, 4).
                val list = governmentSubsidiesAdapter.data.subList(
                    firstVisibleItemPosition, Math.min(
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()!! + 1,
                        governmentSubsidiesAdapter.data.size
                    )
                )

                for (o in list) {
                    val productHomePageResp = o as DepartmentProductVo
                    ItemExposureTracker.instance.trackExposure(
                        productHomePageResp.id.toString(),
                        DepartmentVoTrackAction(productHomePageResp, this)
                    )

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ClickTracker.trackClick(view)
    }

    //门诊特惠切换
    private fun onTypeTwoClick(view: View) {
        // Mirrors onTypeOneClick for the outpatient list, reporting its visible rows after the tab
        // switch.
        switchTypeTab(2)

        //上报当前可见条目
        try {
            ItemExposureTracker.instance.clearExposed()

            val recyclerView = binding.recyclerOutpatientSpecial.getRecyclerView()
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                // The same visible-range rule applies: last visible plus one, capped at the data
                // size.
                val list = outpatientSpecialAdapter.data.subList(
                    firstVisibleItemPosition, Math.min(
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()!! + 1,
                        outpatientSpecialAdapter.data.size
                    )
                )

                for (o in list) {
                    val productHomePageResp = o as DepartmentProductListRow

                    ItemExposureTracker.instance.trackExposure(
                        productHomePageResp.id.toString(),
                        OutpatientRowTrackAction(productHomePageResp, this)
                    )

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ClickTracker.trackClick(view)
    }
    private fun onGovernmentLoadMore() {

        // Uses the offset the observer already advanced after the previous page, so this fetches
        // the next page.
        loadGovernmentSubsidiesData()

    }
    private fun onOutpatientLoadMore() {
        loadoutpatientSpecialData()
    }

    private fun onGovernmentRefresh() {
        // Restarting at offset 0 makes the observer replace the rows; the spinner is stopped by
        // the observer.
        governmentRequest.offset = 0
        governmentRequest.limit = 10
        loadGovernmentSubsidiesData()
    }
    private fun onOutpatientRefresh() {
        outpatientRequest.offset = 0
        outpatientRequest.limit = 10
        loadoutpatientSpecialData()
    }

    private fun onSortResetClick(view: View) {
        // Pushes the current region into the shared view model before opening the popup with
        // tabState 1.
        homeViewModel.selectedRegionCode.value = regionCode
        tabState = 1
        showOptionPoPup()
        ClickTracker.trackClick(view)
    }

    fun showOptionPoPup() {
        binding.popup.visibility = View.VISIBLE
        // The previous composition is disposed before setContent, so the popup content is rebuilt
        // for the tabState just set.
        binding.popup.disposeComposition()
        binding.popup.setContent {
            MdcTheme {
                OptionPopupContent(this@RaldeFenProductListFragment)
            }
        }

    }

    fun hidePopup() {
        // Only hides the popup; its composition stays until the next showOptionPoPup disposes it.
        binding.popup.visibility = View.GONE
    }

    private fun switchTypeTab(type: Int) {
        // The tab's own title text is sent as ext1 with the event. A type other than 1 or 2 sends
        // empty text and updates typeState but changes no views.
        val text = if (type == 1) binding.tvTypeOne.text else if (type == 2) binding.tvTypeTwo.text else "" //埋点
        EventTracker.getInstance().trackEvent(
            10092,
            JSONObject().also { it.put("ext1", text) })
        typeState = type
        if (type == 1) {
            binding.refreshGovernmentSubsidies.visibility = View.VISIBLE
            binding.refreshOutpatientSpecial.visibility = View.GONE
            binding.tvStatus.text = sortLabel
            // Restores the government tab's own sort label from sortIndex, so each tab shows its
            // own choice.
            when(sortIndex) {
                0 -> binding.tvSort.text = "智能排序"
                1 -> binding.tvSort.text = resources.getString(R.string.sortByDistance)
                2 -> binding.tvSort.text = "价格从高到低"
                3 -> binding.tvSort.text = "价格从低到高"
            }
            //标题进行激活选中
            binding.tvTypeOne.setBoldTextSize(16f)
            binding.tvTypeTwo.setNormalTextSize(14f)
            binding.tvTypeTwo.setTextColor(Color.parseColor("#FF1A2129"))


            // Cloning the current root keeps every other constraint; only the indicator's start
            // and end are moved to line up with the chosen title.
            ConstraintSet().run {
                clone(binding.root)
                connect(
                    binding.indicator.id,
                    ConstraintSet.END,
                    binding.tvTypeOne.id,
                    ConstraintSet.END
                )
                connect(
                    binding.indicator.id,
                    ConstraintSet.START,
                    binding.tvTypeOne.id,
                    ConstraintSet.START
                )
                applyTo(binding.root)
            }
        } else if (type == 2) {
            binding.refreshGovernmentSubsidies.visibility = View.GONE
            binding.refreshOutpatientSpecial.visibility = View.VISIBLE
            binding.tvStatus.text = outpatientSortLabel
            when(filterIndex) {
                0 -> binding.tvSort.text = "智能排序"
                1 -> binding.tvSort.text = resources.getString(R.string.sortByDistance)
                2 -> binding.tvSort.text = "价格从高到低"
                3 -> binding.tvSort.text = "价格从低到高"
            }
            //标题进行激活选中
            binding.tvTypeTwo.setBoldTextSize(16f)
            binding.tvTypeOne.setNormalTextSize(14f)
            binding.tvTypeOne.setTextColor(Color.parseColor("#FF1A2129"))


            ConstraintSet().run {
                clone(binding.root)
                connect(
                    binding.indicator.id,
                    ConstraintSet.END,
                    binding.tvTypeTwo.id,
                    ConstraintSet.END
                )
                connect(
                    binding.indicator.id,
                    ConstraintSet.START,
                    binding.tvTypeTwo.id,
                    ConstraintSet.START
                )
                applyTo(binding.root)
            }
        }
    }


    private fun onBackClick(view: View) {
        // Pops this page off the back stack before the click is tracked.
        findNavController().popBackStack()

        ClickTracker.trackClick(view)
    }

    private fun onRegionClick(view: View) {
        // The picked city comes back through the listenForCityResult callback registered in
        // onViewCreated.
        navigateToRegionPicker()
        ClickTracker.trackClick(view)
    }

    private fun onGovernmentItemClick(
        adapter: BaseQuickAdapter<*, *>,
        itemView: View,
        position: Int
    ) {
        try {
            // Rows are read as ProductHomePageResp. checkupMedicalProductType 2 opens the checkup
            // detail by checkupProductId, 3 opens the inspection detail with medicalProductId and
            // uFrom, and any other type does nothing.
            val departmentProductVo = adapter.data[position] as ProductHomePageResp


            when (departmentProductVo.checkupMedicalProductType) {
                2 -> {
                    //体检
                    val action =
                        ProductListDirections.toCheckUpDetail(departmentProductVo.checkupProductId)
                    itemView.findNavController().navigate(action)
                }

                3 -> {
                    //医疗服务
                    val action = ProductListDirections.toRaldeFenInspectionDetail(
                        departmentProductVo.medicalProductId,
                        navArgs.uFrom
                    )
                    itemView.findNavController().navigate(action)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    private fun onOutpatientItemClick(
        adapter: BaseQuickAdapter<*, *>,
        itemView: View,
        position: Int
    ) {
        try {
            // Same routing as the government list, by checkupMedicalProductType 2 or 3.
            val departmentProductVo = adapter.data[position] as ProductHomePageResp


            when (departmentProductVo.checkupMedicalProductType) {
                2 -> {
                    //体检
                    val action =
                        ProductListDirections.toCheckUpDetail(departmentProductVo.checkupProductId)
                    itemView.findNavController().navigate(action)
                }

                3 -> {
                    //医疗服务
                    val action = ProductListDirections.toRaldeFenInspectionDetail(
                        departmentProductVo.medicalProductId,
                        navArgs.uFrom
                    )
                    itemView.findNavController().navigate(action)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun showCancelSubscribePopup(registerId: Int) {
        // The confirm button runs cancelSubscription with the id passed in; the other button calls
        // onCancelDismiss. The dialog uses layout_subscribe_pop as its layout.
        XPopup.Builder(this.context)
            .asConfirm("温馨提示","确定取消该订阅消息？","取消","确定",{
            cancelSubscription(registerId)
        },{
            onCancelDismiss()
        },false,R.layout.layout_subscribe_pop)
            .show()
    }

    private fun onCancelDismiss() {
    }

    private fun cancelSubscription(registerId: Int) {
        lifecycleScope.launch {
            // On code "0000" the government list reloads from offset 0, so the footer or empty
            // view is rebuilt from a fresh extCode; any other code shows the server message.
            val resp = homeViewModel.api.cancelRegionSubscribe(registerId)
            if (resp.code == "0000") {
                governmentRequest.offset = 0
                governmentRequest.limit = 10
                loadGovernmentSubsidiesData()
            } else {
                showToast(resp.msg)
            }
        }
    }

}
