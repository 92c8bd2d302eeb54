/*
 * Shows one department's vaccines in a Compose page, filtered by a selected catalog. The selected
 * id lives in catalogIdFlow: tab clicks and the catalog loader emit into it, a collector started
 * in onCreate turns each id into a vaccine request, and the results land in vaccinesFlow, which
 * the page renders. onViewCreated can rewrite one vaccine's label in that same list, using an id
 * held by the activity-scoped HomeViewModel. The lifecycle overrides call super and then
 * FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.settings.PageTitle
import com.google.android.material.composethemeadapter.MdcTheme
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.composables.DepartmentVaccinesPage
import app.config.ServerConfig
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import app.network.YueMiaoNetwork
import tracking.FragmentLifecycleHook

@PageTitle(title = "门诊服务")
class DepartmentVaccinesFragment : Fragment() {
    private val viewModel: HomeViewModel by activityViewModels()
    private val args: DepartmentVaccinesFragmentArgs by navArgs()

    /**
     * Negative ids are the fixed tabs: -100 sends no catalogId and isAddChildren 0, and -101 sends
     * isAddChildren 1; any id of zero or more is sent as catalogId. As a StateFlow, it does not
     * refetch when the same id is emitted again.
     */
    private val catalogIdFlow = MutableStateFlow(-100L)
    /**
     * Written by the collector in onCreate and patched by onViewCreated; starts empty until the
     * first response arrives.
     */
    private val vaccinesFlow = MutableStateFlow<List<VaccineVo>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launchWhenCreated {
            // collectLatest cancels the block for the previous id if it is still suspended when a
            // new id arrives.
            catalogIdFlow.collectLatest { catalogId ->
                val arg = mutableMapOf<String, Any?>(
                    "depaCode" to args.code,
                    "isAddChildren" to if (catalogId == -101L) 1 else 0,
                    "vaccineCode" to ""
                )

                // Example: id -101 gives isAddChildren 1 and no catalogId key; id 7 gives
                // isAddChildren 0 and catalogId 7.
                if (catalogId >= 0) {
                    arg["catalogId"] = catalogId
                }

                YueMiaoNetwork.service.getDepartmentVaccines(arg).deal { vaccines ->
                    lifecycleScope.launchWhenStarted {
                        vaccinesFlow.emit(vaccines)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val scope = rememberCoroutineScope()

                // Reuses the view model's department when its code matches the navigation argument
                // and skips the detail request; on a failed request it falls back to an empty
                // DepartmentVo.
                val department by produceState(initialValue = DepartmentVo()) {
                    if(viewModel.departmentVo.code == args.code) {
                        value = viewModel.departmentVo
                        return@produceState
                    }

                    val depa = YueMiaoNetwork.service.getDepartmentDetail(args.code)
                    if (depa.ok && depa.data != null) {
                        value = depa.data!!
                    } else {
                        value = DepartmentVo()
                    }
                }

                // The cast lets the page's toggle callback write the state. It stays false when
                // the response has no data, and becomes false when data is present but ok is not.
                val isCollected = produceState(initialValue = false) {
                    YueMiaoNetwork.service.isDepartmentCollected(args.code).let {
                        if(it.data != null) {
                            value = it.ok && it.data!!
                        }
                    }
                } as MutableState<Boolean>
                val catalogId by catalogIdFlow.collectAsState()
                val vaccines by vaccinesFlow.collectAsState()
                val lazyListState = rememberLazyListState()

                // key1 restarts the producer when isHasChildren changes. For example, once the
                // department loads with 1, the list is rebuilt with the -101 tab and the online
                // catalog is fetched again.
                val catalog = produceState(
                    initialValue = buildList {
                        add(CatalogCustom(id = -100, name = "全部疫苗"))
                        if (department.isHasChildren == 1) {
                            add(CatalogCustom(id = -101, name = "儿童疫苗"))
                        }
                    },
                    key1 = department.isHasChildren
                ) {
                    // Resetting to the fixed tabs first means server entries from an earlier run
                    // are not appended a second time.
                    value = buildList {
                        add(CatalogCustom(id = -100, name = "全部疫苗"))
                        if (department.isHasChildren == 1) {
                            add(CatalogCustom(id = -101, name = "儿童疫苗"))
                        }
                    }
                    YueMiaoNetwork.service.getDepartmentVaccineCatalogForOnline(args.code).let {
                        if(it.ok && it.data != null) {
                            value = value + it.data!!

                            // Preselects only when args.catalogId is in the list. Example: ids
                            // [-100, -101, 5, 9] with args.catalogId 9 emit 9 and scroll to index
                            // 3.
                            if (!value.any { it.id == args.catalogId }) return@produceState
                            catalogIdFlow.emit(args.catalogId)
                            val index = value.indexOfFirst { it.id == args.catalogId }
                            lazyListState.animateScrollToItem(index)
                        }
                    }
                }

                MdcTheme {
                    DepartmentVaccinesPage(
                        department,
                        isCollected.value,
                        { isCollected.value = it },
                        catalog.value,
                        catalogId,
                        {
                            // The page reports a tab index, and it is mapped to that tab's catalog
                            // id here.
                            scope.launch { catalogIdFlow.emit(catalog.value[it].id) }
                        },
                        vaccines,
                        lazyListState,
                        scope,
                        viewModel,
                        { AppNavigator.navigateBack() },
                        {
                            // Sharing does nothing until the department has loaded, because the
                            // default DepartmentVo has an empty name.
                            if (department.name.isEmpty()) return@DepartmentVaccinesPage
                            val activity = requireActivity()
                            val content = "打疫苗，上约苗！轻松预约，便捷查询，就近接种"
                            val shareBottom = ShareUnifyBottom(
                                activity, null, false, false,
                                createShareParams(
                                    requireContext(),
                                    "${department.name}疫苗预约",
                                    content,
                                    "${ServerConfig.basePath}passport/wx/login.do?target=department?depaChioceIdx=0&depaCode=${department.code}"
                                ),
                                "门诊服务页"
                            )
                            XPopup.Builder(context).p(true).t(PopupAnimation.NoAnimation).b(shareBottom).F()
                        }
                    )
                }
            }
        }
    }

    /**
     * Like the other lifecycle overrides below, this calls super first and then forwards to
     * FragmentLifecycleHook.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refresh the label of the vaccine whose id the view model holds, then clear that id
        if (viewModel.pendingId != -1L) {
            // pendingId is cleared to -1 whether or not the request succeeds, so a failed lookup
            // is not retried.
            lifecycleScope.launchWhenStarted {
                val depa = YueMiaoNetwork.service.findDepartmentVaccineSort(viewModel.pendingId)
                if (depa.ok && depa.data != null) {
                    val depaVo = depa.data!!
                    // If the list has not loaded yet, the map leaves it empty and the new label is
                    // not applied.
                    vaccinesFlow.update {
                        it.map { vo ->
                            if (vo.id == viewModel.pendingId) vo.copy(label = depaVo.label) else vo
                        }
                    }
                }
                viewModel.pendingId = -1
            }
        }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
