/*
 * Shows a paged, filterable list of checkup products and opens a product's detail when one is
 * tapped. onCreate takes the region, title text, keyword and department tag from the navigation
 * arguments or the app-wide region, writes them into the view model, and starts the first load
 * before any view exists. onViewCreated registers the search and city result listeners, builds the
 * list, wires the controls and starts collecting the view model's product flow. A filter change
 * writes a view model field, usually resets pageNumber to 0 and calls refresh; each flow emission
 * only redraws the row list that the adapter shares with the view model.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import tracking.FragmentTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.Extensions.defaultShimmer
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentCheckupSubscribListBinding
import com.fenlatec.yuemiao.databinding.HeadCheckupSubscribListBinding
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.applyAccentTextStyle
import com.fenlatec.yuemiao.ui.fragment.applyBodyTextStyle
import com.fenlatec.yuemiao.ui.fragment.applyCaptionTextStyle
import com.fenlatec.yuemiao.ui.fragment.currentSearchWord
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.fenlatec.yuemiao.ui.fragment.formatDecimal
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.listenForCityResult
import com.fenlatec.yuemiao.ui.fragment.navigateToChooseCity
import com.fenlatec.yuemiao.ui.fragment.requireLocationPermission
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import util.DensityUtils
import commonutils.ScrollStateCache
import com.blankj.utilcode.util.SpanUtils
import app.util.AnalyticsReporter
import app.util.VaccineStockApi
import app.util.setClickListener
import app.util.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.ui.search.listenForResult
import app.checkup.ui.CheckupCategory
import app.checkup.ui.CheckupSelectionType
import app.flags.ProductListState.fitStatusBar
import app.settings.AppSession
import app.settings.ClickTracker
import app.settings.PageTitle
import util.setViewVisible

@PageTitle(title = "项目产品列表")
class CheckUpSubscribeListFragment : Fragment(R.layout.fragment_checkup_subscrib_list) {

    internal val binding: FragmentCheckupSubscribListBinding by viewBinding(FragmentCheckupSubscribListBinding::bind)
    private lateinit var headerBinding: HeadCheckupSubscribListBinding

    internal val viewModel: CheckUpSubscribeListViewModel by viewModels()
    /**
     * Module-internal accessors that let code outside this class read the view model, binding and
     * adapter and trigger a reload.
     */
    companion object { internal fun getViewModelOf(f: CheckUpSubscribeListFragment) = f.viewModel; internal fun getBindingOf(f: CheckUpSubscribeListFragment) = f.binding; internal fun getAdapterOf(f: CheckUpSubscribeListFragment) = f.adapter; internal fun refreshOf(f: CheckUpSubscribeListFragment) = f.refresh() }
    private val rowAdapter = ProductRowAdapter()
    private var adapter: BaseBinderAdapter = SelectedAdapter()
    private var viewDestroyed = false
    private var initialized = false
    /**
     * Set true when the screen shows a search result, and false when the box is cleared or no kept
     * keyword is found on setup.
     */
    var result = false
    private var filterCount = 0
    private val navArgs by navArgs<CheckUpSubscribeListFragmentArgs>()
    /**
     * Compose state, so any composition reading it updates when a toolbar control switches it just
     * before opening the popup.
     */
    var tabType by mutableStateOf(CheckupSelectionType.REGION)
    /**
     * Key under which the list's scroll position is kept in ScrollStateCache between onPause and
     * the next onViewCreated.
     */
    private val logTag = "CheckUpProdouctList"

    /**
     * Runs after rowAdapter and adapter are initialized, because property initializers and init
     * blocks execute in declaration order; with this single binder, each item in the adapter's
     * data must be a DepartmentProductListRow.
     */
    init {
        adapter.addItemBinder(DepartmentProductListRow::class.java, rowAdapter, null)
    }

    /**
     * Must run before setupListeners and the scroll restore, because it attaches the adapter to
     * the recycler that both of them use.
     */
    private fun setupHeader() {
        AnalyticsReporter.getInstance().reportPageEvent(
            "精选",
            viewModel.searchText,
            AppSession.getInstance().mobile,
            AppSession.getInstance().userName,
        )

        fitStatusBar(binding.toolbar)
        adapter.headerWithEmptyEnable = true
        // The adapter shares the view model's rows (each emission below only redraws), so they are not copied.
        @Suppress("UNCHECKED_CAST")
        adapter.setNewInstance(viewModel.rows2 as MutableList<Any>)
        binding.textView57.text = viewModel.sort.label
        binding.textView55.text = viewModel.region.name

        binding.recyclerView.setupVeilRecycler(adapter, rowAdapter.getLayoutId())
        headerBinding = HeadCheckupSubscribListBinding.inflate(layoutInflater)
        headerBinding.veilLayout.shimmer = defaultShimmer()
        headerBinding.veilLayout.veil()
    }

    private fun setupListeners() {
        binding.imageBack.setOnClickListener {
            viewModel.keyword = ""
            findNavController().popBackStack()
            ClickTracker.trackClick(it)
        }

        // Tied to this view's lifecycle, so the callback stops intercepting back presses once
        // the view is destroyed. Clears the keyword the same way the toolbar back button does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.keyword = ""
            findNavController().popBackStack()
        }

        binding.titleText.setOnClickListener {
            navigateToChooseCity()
            ClickTracker.trackClick(it)
        }

        // Typed text is only stored in searchString. Only an emptied box resets the subtitle and
        // triggers a load; actual searches arrive through showSearchResult.
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchString = s.toString()
                if (s.isNullOrEmpty()) {
                    binding.subtitleText.text = "项目列表"
                    applySearch(s.toString())
                }
                binding.ivClear.setViewVisible(s != null && s.isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // When the view is rebuilt while the view model still holds a keyword, the box and
        // subtitle are restored. setText fires the watcher, which only stores the text because it
        // is not empty. applySearch then returns early because the word equals the stored keyword,
        // so no new request is made.
        if (!viewModel.keyword.isNullOrEmpty()) {
            binding.subtitleText.text = "搜索结果"
            binding.search.setText(viewModel.keyword)
            result = true
            applySearch(viewModel.keyword.orEmpty())
        } else {
            result = false
        }


        // The box acts as a button: the trimmed text is saved as the keyword and passed as "word"
        // to the search screen, whose answer returns through listenForResult.
        binding.search.setClickListener {
            viewModel.keyword = binding.search.text.toString().trim()
            findNavController().navigate(
                R.id.action_checkum_list_to_searchFragment,
                bundleOf(
                    "word" to binding.search.text.toString().trim(),
                ),
            )
        }

        binding.ivClear.setClickListener {
            result = false
            // setText("") fires the watcher, whose applySearch("") clears the keyword and reloads;
            // the following call then returns early because the keyword is already empty.
            binding.search.setText("")
            applySearch("")
        }

        // Each of the three tabs sets tabType before opening the popup: filterLayout maps to
        // REGION, sortLayout to FILTER and bottomLayout to CATEGORY.
        binding.filterLayout.setOnClickListener {
            tabType = CheckupSelectionType.REGION
            showOptionPopup()
            ClickTracker.trackClick(it)
        }
        // A tagId other than -1 means a department tag came in through the arguments, which
        // onCreate also adds to departmentIds, so the filter label starts with a count of one.
        if(navArgs.tagId!=-1){
            binding.dateText.text = "筛选(1)"
        }


        binding.sortLayout.setOnClickListener {
            tabType = CheckupSelectionType.FILTER
            showOptionPopup()
            ClickTracker.trackClick(it)
        }

        binding.bottomLayout.setOnClickListener {
            tabType = CheckupSelectionType.CATEGORY
            showOptionPopup()
            ClickTracker.trackClick(it)
        }

        // A search-result click is reported only while the box holds text, and the cast matches
        // the single binder registered in init.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            if (searchString.isNotEmpty()){
                AnalyticsReporter.getInstance().reportSearchResultClickSimple(
                    currentSearchWord(),
                    "否",
                    "体检产品列表",
                    "体检产品"
                )
            }
            val row = quickAdapter.data[position] as DepartmentProductListRow
            val action = CheckUpSubscribeListFragmentDirections.toCheckUpDetail(row.id)
            view.findNavController().navigate(action)

        }

        // Load-more leaves pageNumber untouched, so the view model decides the next page;
        // pull-to-refresh resets it to 0 first.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refresh()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.pageNumber = 0
            refresh()
        }
    }
    fun hidePopup(){
        binding.popup.hide()
    }
    /**
     * Collection uses the view's lifecycle and restarts each time the view reaches STARTED;
     * collectLatest drops an unfinished handler when a newer state arrives.
     */
    private fun loadData() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.productList.collectLatest {
                    adapter.notifyDataSetChanged()
                    // Ends the pull-to-refresh and load-more spinners; a short or failed page ends paging.
                    binding.refreshLayout.finishRefresh()
                    // Example: with a page size of 10, a success page of 10 rows keeps load-more
                    // open, while a page of 7 rows or any non-success state ends it.
                    if (it is ProductListState.SuccessState && it.pageRows.size >= viewModel.getPageSize()) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        binding.titleText.text = viewModel.searchText


    }
    var searchString = ""
    /**
     * Skips the reload when the word equals the current keyword; otherwise it restarts from page 0
     * with the new keyword.
     */
    private fun applySearch(word: String) {
        if (word == viewModel.keyword) {
            return
        }
        viewModel.pageNumber = 0
        viewModel.keyword = word
        refresh()
    }

    /**
     * Every reload goes through the view model, and results reach the screen only through the
     * productList flow collected in loadData.
     */
    private fun refresh() {
        viewModel.getCatalogProductList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty searchstring argument sets the starting keyword.
        if (navArgs.searchstring?.isNotEmpty()==true){
            viewModel.keyword = navArgs.searchstring
        }
        val cityValue = RegionViewModel.getInstance().cityName.value.orEmpty()
        val cityValueNullable = RegionViewModel.getInstance().regionCode

        // Region precedence: the child region code with its name (or the default name when the
        // name is blank), then the parent regionCode, then the app-wide region code. Example:
        // empty childRegionCode with a set regionCode gives the default name paired with
        // regionCode.
        val childRegionData: ChildRegionData= if(navArgs.childRegionCode.isNotEmpty() ) {
            ChildRegionData(navArgs.childRegionName.ifEmpty { "全城区" }, navArgs.childRegionCode)
        }else if(navArgs.regionCode.isNotEmpty()){
            ChildRegionData("全城区",navArgs.regionCode)
        }else {
            ChildRegionData("全城区",cityValueNullable)
        }
        viewModel.region = childRegionData
        viewModel.searchText = navArgs.cityName.ifEmpty{cityValue}
        // If the chosen code is still empty, the app-wide region code is used instead.
        if (viewModel.region.value.isEmpty()) {
            viewModel.region= ChildRegionData("全城区",cityValueNullable)
        }
        if (navArgs.tagId != -1) {
            viewModel.departmentIds.add(navArgs.tagId.toLong())
        }
        // The first load starts here, before any view exists; the rows appear once loadData starts
        // collecting.
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
        // Sends message 314 with an empty child region code; selectRegion sends the same message
        // carrying the chosen code.
        AnalyticsReporter.getInstance().sendMessage(314, JSONObject().put("regionCodeSon",""))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the cached position when the fragment itself is destroyed means a new instance
        // starts at the top, while a rebuilt view keeps the position saved in onPause.
        ScrollStateCache.remove(logTag)

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        // Saved on each pause so that onViewCreated can restore it after the view is rebuilt.
        ScrollStateCache.put(logTag, binding.recyclerView.getRecyclerView().layoutManager?.onSaveInstanceState())
        FragmentTracker.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTracker.trackResume(this)
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.trackUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenForResult {
            showSearchResult(it)
        }
        // Updates the title and searchText from the chosen city. The region is replaced by that
        // city's code with the default name only when the codes differ; the comparison is
        // case-sensitive.
        listenForCityResult {

            val oldCity = viewModel.region.value

            viewModel.searchText = it.cityName

            if (!viewModel.region.value.equals(it.regionCode,false)){
                viewModel.region= ChildRegionData("全城区",it.regionCode)
                binding.textView55.text = viewModel.region.name
                binding.textView55.applyBodyTextStyle()
            }
            binding.titleText.text = it.cityName
            // The condition holds for any result, so every city result resets to page 0 and
            // reloads, even when the region code is unchanged.
            if (oldCity == it.regionCode || oldCity != it.regionCode) {
                viewModel.pageNumber = 0
                refresh()
            }
        }

        // Order matters: setupHeader attaches the adapter before the saved scroll state is
        // applied, and the listeners are in place before loadData begins collecting.
        viewDestroyed = false
        setupHeader()
        val listState = ScrollStateCache.get(logTag) as Parcelable?
        if (listState != null) {
            binding.recyclerView.getRecyclerView().layoutManager?.onRestoreInstanceState(listState)
        }

        setupListeners()
        loadData()

        initialized = true
        FragmentTracker.trackViewCreated(this, view, savedInstanceState)
    }

    /**
     * Unlike applySearch, this always resets to page 0 and reloads, even when the word equals the
     * current keyword.
     */
    private fun showSearchResult(word: String) {
        result = true
        binding.subtitleText.text = "搜索结果"
        binding.search.setText(word)
        viewModel.pageNumber = 0
        viewModel.keyword = word
        refresh()
    }

    /**
     * Has no equality check, so selecting the same region again still reloads and reports the
     * code.
     */
    fun selectRegion(childRegionData: ChildRegionData) {


        viewModel.region= childRegionData
        viewModel.pageNumber = 0
        AnalyticsReporter.getInstance().sendMessage(314, JSONObject().put("regionCodeSon",childRegionData.value))
        refresh()
        binding.textView55.text = childRegionData.name
        binding.textView55.applyBodyTextStyle()
    }

    /**
     * Choosing the current sort again does nothing. For distance sorting, the label is restyled
     * only inside the location permission callback, while the reload and the label text change
     * happen either way.
     */
    fun onSortChanged(sortType: CheckupCategory) {
        if (viewModel.sort == sortType) {
            return
        }
        viewModel.sort = sortType
        if (sortType == CheckupCategory.DistanceSort) {
            requireLocationPermission {
                binding.textView57.applyBodyTextStyle()
            }
        } else {
            binding.textView57.applyBodyTextStyle()
        }
        viewModel.pageNumber = 0
        refresh()
        binding.textView57.text = sortType.label
    }

    fun setFilterCount(filterCount: Int) {
        this.filterCount = filterCount
    }

    /**
     * Shows the popup, then sets its Compose content again on every call.
     */
    private fun showOptionPopup() {
        binding.popup.show()
        binding.popup.setContent {
            MdcTheme {
                OptionPopupContent()
            }
        }
    }

    /**
     * Binds one product row. Rows are recycled, so each optional view is set both ways in every
     * branch, and the tag row is emptied before it is refilled.
     */
    inner class ProductRowAdapter : QuickItemBinder<DepartmentProductListRow>() {
        override fun getLayoutId(): Int = R.layout.item_checkup_subscrib_cell

        override fun convert(helper: BaseViewHolder, item: DepartmentProductListRow) {

            // When exposure data arrives, the row is redrawn at the product's current position,
            // but only while the fragment is still added.
            VaccineStockApi.instance.getProductExposureData(item.id.toString()) {
                if (isAdded) {
                    adapter.notifyItemChanged(adapter.getItemPosition(item))
                }
            }

            // setGone(id, false) shows a view and true hides it: the recommend badge shows for
            // isTop 1, and the status view when total is 0 or below.
            if (item.isTop == 1) {
                helper.setGone(R.id.yilbiao_recommend, false)
            }else{
                helper.setGone(R.id.yilbiao_recommend, true)
            }
            if(item.total<=0){
                helper.setGone(R.id.yilbiao_status, false)
            }else{
                helper.setGone(R.id.yilbiao_status, true)
            }
            val options = RequestOptions()
                .transform(RoundedCorners(8.dp2px()))
                .transform(
                    CenterCrop(),
                    RoundedCorners(4.dp2px()))
            // The thumbnail request loads the default image with the same options, so the image
            // shown while loading gets the same crop and corners.
            val placeholder = Glide.with(context).load(R.drawable.default_avatar).apply(options)
            // First non-blank of template image, custom image, then the list image
            val temPlateDraw: String? =
                item.templateDraw?.takeIf { it.isNotBlank() }
                    ?: item.customImg?.takeIf { it.isNotBlank() }
                    ?: item.listUrl
            Glide.with(context)
                .load(temPlateDraw)
                .placeholder(R.drawable.default_avatar)
                .thumbnail(placeholder)
                .apply(options)
                .into(helper.getView<ImageView>(R.id.product_avatar))
            helper.setText(R.id.title_text, item.name )



            // An activityPrice of -1 means there is no activity price. Prices are whole numbers
            // divided by 100, so 12990 becomes 129.9 before formatDecimal(2) and formatPrice; with
            // an activity price, the regular price is struck through beside it.
            if (item.activityPrice!=-1){
                helper.setGone(R.id.yilbiao_price,false)

                helper.setGone(
                    R.id.del_price,
                    false
                )
                SpanUtils.with(helper.getView<TextView>(R.id.del_price))
                    .append("¥" + (item.price/100.0).formatDecimal(2).formatPrice())
                    .setStrikethrough()
                    .create()
                helper.setText(
                    R.id.current_price,
                    "¥" + (item.activityPrice/100.0).formatDecimal(2).formatPrice()
                )
            }else{
                helper.setGone(R.id.yilbiao_price,true)
                helper.setGone(
                    R.id.del_price,
                    true
                )
                helper.setText(
                    R.id.current_price,
                    "¥" + (item.price/100.0).formatDecimal(2).formatPrice()
                )
            }

            helper.setText(R.id.sub_title, item.introduction)
            // Distance is divided by 1000, so 2500 becomes 2.5 before formatting with "km"; zero
            // or a negative distance hides the label.
            if (item.distance<=0.0){
                helper.setVisible(R.id.yilbiao_location,false)
            }else{
                helper.setVisible(R.id.yilbiao_location,true)
                helper.setText(R.id.yilbiao_location,(item.distance/1000.0).formatDecimal(2)+"km")
            }

            helper.setText(R.id.department_text,item.depaName)
            // The privilege text shows only when hasCoupon is 1.
            helper.setGone(R.id.privilege_text,item.hasCoupon!=1)
            // The spacer shows when either the recommend badge or the privilege text is visible.
            if (helper.getView<View>(R.id.yilbiao_recommend).visibility==View.VISIBLE||helper.getView<View>(R.id.privilege_text).visibility==View.VISIBLE){
                helper.setGone(R.id.space,false)
            }else{
                helper.setGone(R.id.space,true)
            }
            val withTags = helper.getView<LinearLayout>(R.id.with_tags_layout)
            // Without this, a recycled row would keep the chips of the product it showed before.
            withTags.removeAllViews()
            // Chip order: the ext labels except the one literal matched here, then the weekend
            // chip, the first coupon label, that literal ext label, and each platform label. Every
            // chip after the first gets an 8dp left margin.
            if (item.extLabel!=null && item.extLabel.filter { it != "门诊特惠" }.isNotEmpty()) {
                for (tag in item.extLabel.filter { it != "门诊特惠" }) {
                    val rightTagTv = TextView(context)
                    rightTagTv.background = context?.getResources()?.getDrawable(R.drawable.bg_12r_stork_3b89fe)
                    rightTagTv.applyCaptionTextStyle(10f)
                    rightTagTv.setTextColor(Color.parseColor("#FF0078F5"))
                    rightTagTv.setPadding(DensityUtils.dpToPx(8f),DensityUtils.dpToPx(3f),DensityUtils.dpToPx(8f),DensityUtils.dpToPx(3f))
                    rightTagTv.setText(tag)

                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    if (withTags.childCount > 0) {
                        layoutParams.leftMargin = DensityUtils.dpToPx(8f)
                    }
                    rightTagTv.layoutParams = layoutParams
                    withTags.addView(rightTagTv)
                }
            }
            //周末营业
            if (item.hasWeekend) {
                val rightTagTv = TextView(context)
                rightTagTv.background = context?.getResources()?.getDrawable(R.drawable.bg_12r_stork_3b89fe)
                rightTagTv.applyCaptionTextStyle(10f)
                rightTagTv.setTextColor(Color.parseColor("#FF0078F5"))
                rightTagTv.setPadding(DensityUtils.dpToPx(8f),DensityUtils.dpToPx(3f),DensityUtils.dpToPx(8f),DensityUtils.dpToPx(3f))
                rightTagTv.setText("周末营业")

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (withTags.childCount > 0) {
                    layoutParams.leftMargin = DensityUtils.dpToPx(8f)
                }
                rightTagTv.layoutParams = layoutParams
                withTags.addView(rightTagTv)
            }
            if (item.couponLabel?.isNotEmpty() == true) {
                val rightTagTv = TextView(context)
                rightTagTv.background = context?.getResources()?.getDrawable(R.drawable.bg_12r_gravity_fde7d5)
                rightTagTv.applyAccentTextStyle(10f)
                rightTagTv.setTextColor(Color.parseColor("#ffff443d"))
                rightTagTv.setPadding(DensityUtils.dpToPx(8f),DensityUtils.dpToPx(3f),DensityUtils.dpToPx(8f),DensityUtils.dpToPx(3f))
                // Only the first coupon label is shown, in the coupon-style background and colour.
                rightTagTv.setText(item.couponLabel.first())

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (withTags.childCount > 0) {
                    layoutParams.leftMargin = DensityUtils.dpToPx(8f)
                }
                rightTagTv.layoutParams = layoutParams
                withTags.addView(rightTagTv)
            }
            if (item.extLabel?.contains("门诊特惠") == true) {
                val rightTagTv = TextView(context)
                rightTagTv.background = context?.getResources()?.getDrawable(R.drawable.bg_12r_stork_3b89fe)
                rightTagTv.applyCaptionTextStyle(10f)
                rightTagTv.setTextColor(Color.parseColor("#FF0078F5"))
                rightTagTv.setPadding(DensityUtils.dpToPx(8f),DensityUtils.dpToPx(3f),DensityUtils.dpToPx(8f),DensityUtils.dpToPx(3f))
                rightTagTv.setText("门诊特惠")

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (withTags.childCount > 0) {
                    layoutParams.leftMargin = DensityUtils.dpToPx(8f)
                }
                rightTagTv.layoutParams = layoutParams
                withTags.addView(rightTagTv)
            }
            // Each platform label becomes a chip in the same style as the coupon chip.
            for(tag in item.platformLabel ){
                val rightTagTv = TextView(context)
                rightTagTv.applyAccentTextStyle(10f)
                rightTagTv.background = context?.getResources()?.getDrawable(R.drawable.bg_12r_gravity_fde7d5)
                rightTagTv.setTextColor(Color.parseColor("#ffff443d"))
                rightTagTv.setPadding(DensityUtils.dpToPx(8f),DensityUtils.dpToPx(3f),DensityUtils.dpToPx(8f),DensityUtils.dpToPx(3f))
                rightTagTv.setText(tag)

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (withTags.childCount > 0) {
                    layoutParams.leftMargin = DensityUtils.dpToPx(8f)
                }
                rightTagTv.layoutParams = layoutParams
                withTags.addView(rightTagTv)
            }

        }

    }
}
