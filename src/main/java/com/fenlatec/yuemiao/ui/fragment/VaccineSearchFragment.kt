/*
 * Searches vaccine guide content by keyword and shows the results in a paged list. The user can
 * trigger a search by pressing the keyboard search action or by checking one of the keyword chips
 * loaded from ApiClient. Both paths write the keyword into the shared `request` and emit it on
 * `homeViewModel.requestMapFlow`. Results come back through `chooseVaccinePagingFlow` and are
 * loaded into the adapter. `setResultsVisible` switches between the idle view (chips plus empty
 * text) and the result list.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import api.ApiClient
import tracking.FragmentLifecycleHook
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVaccinesearchBinding
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.wiki.ArticleAdapter
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import com.fenlatec.yuemiao.ui.fragment.search.regionCodeOrEmpty
import app.util.AnalyticsReporter
import util.trackEvent
import app.util.viewBinding
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.settings.ClickTracker
import app.settings.PageTitle

@PageTitle(title = "疫苗攻略搜索页")
class VaccineSearchFragment : Fragment(R.layout.fragment_vaccinesearch) {
    /**
     * The binding is tied to the layout passed to the `Fragment` constructor, so it is only usable
     * while the view exists.
     */
    private val binding: FragmentVaccinesearchBinding by viewBinding(FragmentVaccinesearchBinding::bind)
    /**
     * Scoped to the host activity, so both flows are shared with other fragments of that activity
     * and outlive this view.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * One mutable request reused by every search. Each emission and each `loadByOffset` call is
     * handed this same instance, so its keyword changes on every new search.
     */
    val request = RequestMap()

    /**
     * Each lifecycle override calls super first and then forwards the event to
     * `FragmentLifecycleHook`.
     */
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
        FragmentLifecycleHook.onResume(this)
    }

    @SuppressLint("UnsafeRepeatOnLifecycleDetector")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the hint text leaves the page by popping the back stack, then records the click.
        binding.hintText.setOnClickListener {
            findNavController().popBackStack()
            ClickTracker.track(it)
        }

        // The page opens in the idle state, with the chips and empty text visible and the list
        // hidden.
        setResultsVisible(true)

        // 设置网格样式
        val layoutManager = GridLayoutManager(
            context,
            1,
            GridLayoutManager.VERTICAL,
            false
        )

        // 添加分隔线
        binding.resultList.getRecyclerView().addItemDecoration(
            MarginItemDecoration(
                marginLeft = 20,
                predicate = { it >= 0 },
            )
        )

        // Binds `ChooseVaccineContentVo` rows. Its layout id is also passed to `setupVeilRecycler`
        // together with the adapter and layout manager.
        val doctorListAdapter = ArticleAdapter()

        val keywordsItemBinder = VaccineKeywordProvider()


        // Dispatches rows by item class: content rows go to `ArticleAdapter` and keyword rows go
        // to `VaccineKeywordProvider`.
        val adapter = SelectedAdapter()
        adapter.addItemBinder(
            ChooseVaccineContentVo::class.java,
            doctorListAdapter
        )
        adapter.addItemBinder(
            ChooseVaccineKeywords::class.java,
            keywordsItemBinder
        )
        binding.resultList.setupVeilRecycler(
            adapter,
            doctorListAdapter.getLayoutId(),
            layoutManager
        )

        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            // 搜索结果点击埋点
            if (binding.searchText.text.toString().trim().isNotEmpty()) {
                // This is true only when the trimmed input exactly equals a chip's label. For
                // example, " 水痘 " matches a chip labelled "水痘", so "是" is reported.
                val searchKeyInputIsVaccineName = binding.chipGroup.children.any {
                    (it as Chip).text == binding.searchText.text.toString().trim()
                }
                AnalyticsReporter.getInstance().reportSearchResultClickSimple(
                    binding.searchText.text.toString().trim(),
                    if (searchKeyInputIsVaccineName) "是" else "否",
                    "选苗攻略",
                    "内容",
                )
            }
            // Opens the detail page with the row's content, id and link, passing type 3.
            val item = clickedAdapter.getItem(position) as ChooseVaccineContentVo
            findNavController().navigate(
                StrategyDetailDirections.createAction(
                    content = item.content,
                    id = item.id,
                    linkUrl = item.linkUrl,
                    type = 3
                )
            )
        }
        // 添加文本监听器
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box, or leaving only spaces, returns the page to the idle state.
                // Typing alone never starts a search.
                if (s.toString().trim().isEmpty()) {
                    setResultsVisible(true)
                }
            }
        })

        // Searches only on the IME search action with non-empty text. Returning true consumes the
        // action, and returning false lets the default handling run.
        binding.searchText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && v.text.toString().isNotEmpty()) {
                setResultsVisible(false)
                AnalyticsReporter.getInstance().reportSearchSimple(
                    v.text.toString(),
                    "否",
                    "选苗攻略",
                    "内容",
                )
                trackEvent(Event.article_home_search)

                // 在这里触发搜索请求
                request.keywords = v.text.toString()
                // The keyword is set before emitting, so the collector side sees the new keyword
                // in the request.
                homeViewModel.requestMapFlow.tryEmit(request)

                KeyboardUtils.hideSoftInput(binding.searchText)
                true
            } else {
                false
            }
        }

        // Each search starts at offset 0 with pages of 10 and module type 1. These fields are set
        // once here, and later searches change only the keyword.
        request.offset = 0
        request.limit = 10
        request.moduleType = 1L
        // Keeps at most the first four characters of the region code.
        request.regionCode = RegionViewModel.instance.regionCodeOrEmpty.take(4)

        // If no `Chip` is found for `checkedId` (for example, after a chip is unchecked), the
        // listener returns early without searching.
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            val findViewById = group.findViewById<Chip>(checkedId) ?: return@setOnCheckedChangeListener
            AnalyticsReporter.getInstance().reportSearchSimple(
                findViewById.text.toString(),
                "是",
                "选苗攻略",
                "内容",
            )
            request.keywords = findViewById.text.toString()
            homeViewModel.requestMapFlow.tryEmit(request)
            // Copies the chip label into the search box. The text is non-empty, so the
            // `TextWatcher` leaves the visibility alone, and the list appears when results arrive.
            binding.searchText.setText(findViewById.text)
        }

        //触发空数据加载
        adapter.runEmptyAction(runNow = false) {
            homeViewModel.requestMapFlow.tryEmit(request)
        }
        //更新分页请求状态
        viewLifecycleOwner.lifecycleScope.launch {
            // Clears any request replayed from an earlier view before collecting, so a new
            // subscriber does not receive a stale search.
            homeViewModel.requestMapFlow.resetReplayCache()

            // Collection runs only while the view is at least STARTED and restarts when the view
            // starts again. `collectLatest` drops the handling of an older result as soon as a
            // newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.chooseVaccinePagingFlow.collectLatest {
                    // Only responses with ok set and non-null data and rows switch to the list.
                    // Any other response leaves the current view unchanged.
                    it.data?.let { data ->
                        if (it.ok && data.rows != null) {
                            setResultsVisible(false)
                            adapter.loadByOffset(
                                p = data,
                                departmentRequest = request,
                            )
                        }
                    }
                }
            }
        }

        // Fetches the keyword list once the fragment is started. Chips are added in the order the
        // response gives, and a failed response or null data adds none.
        lifecycleScope.launchWhenStarted {
            ApiClient.service.findKeywordsList().apply {
                if (ok && data != null) {
                    // 动态添加Chip
                    data?.forEach { keywordsVo ->
                        binding.chipGroup.addView(createChip(keywordsVo.name))
                    }
                }
            }
        }

        // Forwards `onViewCreated` only after all listeners and collectors are set up.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Forwards the visibility hint after calling super, in the same way as the other lifecycle
     * hooks.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    // 设置结果显示状态
    fun setResultsVisible(isVisible: Boolean) {
        // Search actions and arriving results call this with false. Opening the page and clearing
        // the box call it with true.
        if (isVisible) {
            binding.chipGroup.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
            binding.resultList.visibility = View.GONE
        } else {
            binding.chipGroup.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
            binding.resultList.visibility = View.VISIBLE
        }
    }

    // 创建 Chip 的方法
    fun createChip(text: String): Chip {
        // Builds a checkable chip that is restyled when toggled, with the Action chip style passed
        // as the third constructor argument.
        return Chip(context, null, R.style.Widget_MaterialComponents_Chip_Action).apply {
            this.text = text
            this.textSize = 14f
            // 设置文字颜色
            this.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            this.setPadding(
                DensityUtil.dp(12),
                DensityUtil.dp(10),
                DensityUtil.dp(12),
                DensityUtil.dp(10)
            )

            // 设置背景颜色
            // 设置背景颜色为淡灰色
            this.setChipBackgroundColorResource(R.color.gray_background)

            // 确保最小触摸区域设置为本身：
            this.setEnsureMinTouchTargetSize(false)

            // 有一个setter接受一个ShapeAppearanceModel
            val shapeModel = ShapeAppearanceModel.Builder()
                .setAllCornerSizes(DensityUtil.dp(2).toFloat())  // 设置为所需的圆角大小
                .build()
            // Applies the same corner size to all four corners.
            this.shapeAppearanceModel = shapeModel
            this.isCheckable = true
            // Force onChecked icon will be null
            this.checkedIcon = null
            this.isClickable = true
            // This per-chip listener only swaps colours between selected and unselected and
            // records the click. The search itself is started by the chip group's listener.
            this.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    this.setChipBackgroundColorResource(R.color.selected)
                    this.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                } else {
                    this.setChipBackgroundColorResource(R.color.gray_background)
                    this.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
                ClickTracker.track(buttonView)
            }
        }
    }
}
