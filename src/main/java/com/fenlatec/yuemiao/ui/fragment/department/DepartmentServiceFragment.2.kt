package com.fenlatec.yuemiao.ui.fragment.department

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.mitavio.LazyPagingItems
import app.home.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Row
import com.fenlatec.yuemiao.network.bean.VaccineVo
import department.CheckUpPagingSource
import department.DepartmentServiceFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import page.PageTitle
import tracking.FragmentTracker
import ui.theme.AppTheme

/**
 * 门诊服务，查询疫苗信息
 */
@PageTitle(title = "门诊服务")
class DepartmentServiceFragment : Fragment() {

    private val viewModel: HomeViewModel by activityViewModels()

    private val paramViewModel by navArgs<DepartmentServiceFragmentArgs>()

    private lateinit var pagingData: LazyPagingItems<Row>

    /**
     * 疫苗接种的分类ID Flow
     */
    private val catalogIdFlow = MutableStateFlow(-100L)

    /**
     * 疫苗列表
     */
    private val vaccineListFlow: MutableStateFlow<List<VaccineVo>> = MutableStateFlow(emptyList())
    private var vaccineJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenCreated {
            // Type 1 reloads vaccines per catalog, type 2 pages check-ups, type 3 loads products;
            // any other type loads nothing, so every list stays empty.
            when (paramViewModel.type) {
                // 监听catalogIdFlow，切换分类时重新加载该分类下的疫苗
                1 -> catalogIdFlow.collectLatest {
                    // Only -101 sends isAddChildren = 1; every other id, including the initial
                    // -100, sends 0.
                    val childFilter = if (it == -101L) {
                        1
                    } else {
                        0
                    }
                    val vaccineCode = ""
                    val params = mutableMapOf<String, Any>().apply {
                        put("depaCode", paramViewModel.code)
                        put("isAddChildren", childFilter)
                        put("vaccineCode", vaccineCode)
                        // Negative ids are never sent as catalogId, so the request is not narrowed
                        // to one catalog.
                        if (it >= 0) {
                            put("catalogId", it)
                        }
                    }
                    App.apiService.getDepartmentVaccines(params).deal {
                        // The result is held back until the fragment is resumed before it reaches
                        // the list.
                        lifecycleScope.launchWhenResumed {
                            vaccineListFlow.emit(it)
                        }
                    }
                }

                2 -> {
                    val flow = Pager(PagingConfig(pageSize = 10)) {
                        CheckUpPagingSource(paramViewModel.code)
                    }.flow
                    // pagingData is assigned only for type 2; reading it for any other type throws
                    // UninitializedPropertyAccessException.
                    pagingData = LazyPagingItems(flow)
                    // Type 2 clears both lists and cancels any earlier clearing job, so only the
                    // paged check-ups remain.
                    vaccineJob?.cancel()
                    vaccineJob = launch {
                        vaccineListFlow.emit(emptyList())
                    }
                    productJob?.cancel()
                    productJob = launch {
                        productListFlow.emit(emptyList())
                    }
                }

                3 -> {
                    val code = paramViewModel.code
                    App.apiService.getDepartmentProductList(code).deal {
                        lifecycleScope.launchWhenResumed {
                            productListFlow.emit(it)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val scope = rememberCoroutineScope()
                // The producer is empty, so this stays the default DepartmentVo().
                val departData by produceState(DepartmentVo()) {
                }
                // The cast lets onCollectedChange write the flag; the new value lives only in this
                // composition.
                var isCollected by produceState(false) {
                } as MutableState<Boolean>
                val scrollState = rememberLazyListState()
                AppTheme {
                    DepartmentContent(
                        rootView = this,
                        departmentData = departData,
                        isCollected = isCollected,
                        onCollectedChange = { isCollected = it },
                        scrollState = scrollState,
                        scope = scope
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 means no pending lookup.
        if (viewModel.lastNoticeTime != -1L) {
            lifecycleScope.launchWhenResumed {
                val result = App.apiService.getDepartmentVaccineSort(viewModel.lastNoticeTime)
                if (result.ok && result.data != null) {
                    vaccineListFlow.update {
                        // Only the entry whose id equals lastNoticeTime gets the new label; the
                        // rest are kept unchanged.
                        it.map { vaccineVo ->
                            if (vaccineVo.id == viewModel.lastNoticeTime) {
                                vaccineVo.copy(label = result.data.label)
                            } else {
                                vaccineVo
                            }
                        }
                    }
                }
                // Reset even when the request fails or returns no data, so each value is looked up
                // at most once.
                viewModel.setLastNoticeTime(-1)
            }
        }
        FragmentTracker.onViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTracker.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTracker.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.setUserVisibleHint(this, isVisibleToUser)
    }


    /**
     * 商品链接
     */
    private val productListFlow: MutableStateFlow<List<DepartmentProductListRow>> =
        MutableStateFlow(emptyList())

    private var productJob: Job? = null

}
