/*
 * Shows a department's service page for one of three service kinds, chosen by the navigation
 * argument type, and keeps its data in flows owned by the fragment. onCreate starts the loading
 * that matches the type. Type 1 reloads the vaccine list each time catalogIdFlow emits, type 2
 * builds a paged check-up source and empties both lists, and type 3 fetches the product list once.
 * onCreateView builds a Compose screen with a header, a catalog section whose callback feeds
 * catalogIdFlow, the list, an order button and a share action. onViewCreated patches one vaccine's
 * label when the activity-scoped HomeViewModel holds a pending id, and the lifecycle overrides
 * forward each event to FragmentTracker.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import app.config.AppConfig
import department.DepartmentHeader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.mitavio.LazyPagingItems
import app.checkup.ui.innerShadow
import com.fenlatec.yuemiao.ui.fragment.createShareParams as createShareInfo
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.produceState
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.Row
import com.fenlatec.yuemiao.network.bean.VaccineVo
import department.CheckUpPagingSource
import department.DepartmentServiceFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.settings.PageTitle
import tracking.FragmentLifecycleHook as FragmentTracker
import theme.AppTheme



/**
 * 门诊服务，查询疫苗信息
 */
@PageTitle(title = "门诊服务")
class DepartmentServiceFragment : Fragment() {

    /**
     * Arguments are read once, on first access. Without an arguments bundle, the
     * default-constructed args are used, so code and type take whatever defaults
     * DepartmentServiceFragmentArgs declares.
     */
    internal val paramViewModel: DepartmentServiceFragmentArgs by lazy {
        arguments?.let {
            DepartmentServiceFragmentArgs.fromBundle(
                it
            )
        } ?: DepartmentServiceFragmentArgs()
    }
    /**
     * Starts at null, so the type 1 collector runs once at start with no catalog filter. Later
     * values come from the catalog callback in the Compose tree. Because this is a StateFlow,
     * tapping the catalog that is already selected emits nothing and does not trigger a reload.
     */
    internal val catalogIdFlow = MutableStateFlow<Long?>(null)
    /**
     * Begins as a wrapper over an empty flow, so the list composable has something to read for
     * every type. Only the type 2 branch replaces it with a paged flow.
     */
    internal var checkupItems: LazyPagingItems<Row> = LazyPagingItems(kotlinx.coroutines.flow.emptyFlow())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading depends on the type argument alone. A type other than 1, 2 or 3 matches no
        // branch and starts no loading.
        lifecycleScope.launchWhenCreated {
            when (paramViewModel.type) {
                // 监听catalogIdFlow，切换分类时重新加载该分类下的疫苗
                1 -> catalogIdFlow.collectLatest {
                    // The id -101 is the one special case: it sets isAddChildren to 1 and, being
                    // negative, adds no catalogId. Examples: -101 gives isAddChildren=1 with no
                    // catalogId; 7 gives isAddChildren=0 and catalogId=7; the initial null gives
                    // isAddChildren=0 and no catalogId.
                    val childFilter = if (it == -101L) {
                        1
                    } else {
                        0
                    }
                    // The vaccineCode key is sent on every request with this fixed value.
                    val vaccineCode = ""
                    val params = mutableMapOf<String, Any>().apply {
                        put("depaCode", paramViewModel.code)
                        put("isAddChildren", childFilter)
                        put("vaccineCode", vaccineCode)
                        // Null and negative ids leave catalogId out, so the request is not
                        // narrowed to any catalog.
                        if (it != null && it >= 0) {
                            put("catalogId", it)
                        }
                    }
                    // collectLatest cancels this block when a newer catalog id arrives before it
                    // completes. The block passed to deal hands the received list on to
                    // vaccineListFlow.
                    App.apiService.getDepartmentVaccines(params).deal {
                        // launchWhenResumed suspends the emission while the fragment is below
                        // RESUMED. A list that arrives during a pause reaches the UI only after
                        // the fragment resumes.
                        lifecycleScope.launchWhenResumed {
                            vaccineListFlow.emit(it)
                        }
                    }
                }

                2 -> {
                    // Pages hold 10 rows, and the paging source is keyed by the department code.
                    // The factory lambda lets the Pager create a fresh source whenever it needs
                    // one.
                    val flow = Pager(PagingConfig(pageSize = 10)) {
                        CheckUpPagingSource(paramViewModel.code)
                    }.flow
                    // Swaps the empty placeholder for the paged check-up rows that
                    // DepartmentServiceList renders.
                    checkupItems = LazyPagingItems(flow)
                    // Any earlier clearing job is cancelled before a new one is started. Both
                    // lists are then emptied, so no vaccine or product rows appear on a check-up
                    // page.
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
                    // One fetch keyed only by the department code, with no catalog filter. As with
                    // type 1, the emission waits until the fragment is resumed.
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
    ): View? {
        // The ComposeView is the whole fragment view. Its composition is torn down with the view
        // tree lifecycle, not the fragment, so the state remembered below is rebuilt when the view
        // is recreated.
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each local gets a state holder remembered for this composition: an empty catalog
                // list, a default DepartmentVo and false for the favourite flag. Because they are
                // MutableState, a write from anywhere under this provider recomposes every reader
                // below.
                CompositionLocalProvider(
                    LocalCatalogs provides remember { mutableStateOf(listOf<CatalogCustom>()) },
                    LocalDepartment provides remember { mutableStateOf(DepartmentVo()) },
                    LocalIsChecked provides remember { mutableStateOf(false) },
                ) {
                    // These read through property delegation. checked is a var, so assigning it
                    // writes back into the LocalIsChecked state that the header's isCollected
                    // reads.
                    val department by LocalDepartment.current
                    var checked by LocalIsChecked.current
                    val catalogs by LocalCatalogs.current
                    // Receives the code, the type, and whether isHasChildren equals 1. Any other
                    // value, including 0, passes false.
                    DepartmentServiceLoader(paramViewModel.code, paramViewModel.type, paramViewModel.isHasChildren == 1)
                    AppTheme {
                        Box {
                            val scaffoldState = rememberScaffoldState()
                            // The content lambda's padding is applied to the inner Box, which
                            // keeps the list clear of the bottom bar holding the order button.
                            Scaffold(
                                modifier = Modifier.navigationBarsPadding(),
                                backgroundColor = Color.White,
                                scaffoldState = scaffoldState,
                                bottomBar = {
                                    DepaOrderButton()
                                }
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(it)
                                ) {
                                    // This scope belongs to the composition. The favourite and
                                    // catalog coroutines launched from it are cancelled when this
                                    // content leaves composition.
                                    val scope = rememberCoroutineScope()
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                    ) {
                                        // weight(1f) gives the list all the height left in the
                                        // Column, and the header, catalog and list items all
                                        // scroll together inside it.
                                        LazyColumn(
                                            modifier = Modifier
                                                .weight(1f)
                                                .fillMaxSize(),
                                            userScrollEnabled = true
                                        ) {
                                            item {
                                                // vo.code identifies the department for both
                                                // favourite calls. The flag decides which call is
                                                // made: a collected department is uncollected, and
                                                // an uncollected one is collected.
                                                department.let { vo ->
                                                    DepartmentHeader(
                                                        navController = findNavController(),
                                                        departmentName = vo.name,
                                                        workTime = vo.worktimeDesc,
                                                        payTypes = vo.payWay,
                                                        isCollected = checked,
                                                        department = department,

                                                        onToggleFavorite = {
                                                            if (checked) {
                                                                scope.launch {
                                                                    App.yueMiaoService.cancelDepartmentCollect(
                                                                        vo.code
                                                                    ).deal {
                                                                        // Only a true result clears the flag. Any other
                                                                        // result leaves the icon shown as collected.
                                                                        if (it) {
                                                                            checked = false
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                scope.launch {
                                                                    App.yueMiaoService.addDepartmentCollect(
                                                                        vo.code
                                                                    ).deal {
                                                                        // Likewise, the flag is set only on a true result,
                                                                        // so a rejected add leaves the icon unchanged.
                                                                        if (it) {
                                                                            checked = true
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        })
                                                }
                                                // An 8dp grey band separates the header from the
                                                // section title.
                                                Divider(
                                                    color =
                                                    colorResource(id = R.color.gray_e6e6e6),
                                                    thickness = 8.dp
                                                )
                                                // The section title follows the same type mapping as
                                                // the share title below. Unknown types fall back to
                                                // the type 1 title.
                                                Text(
                                                    text =
                                                    when (paramViewModel.type) {
                                                        1 -> "疫苗预约"
                                                        2 -> "健康体检"
                                                        3 -> "两癌筛查"
                                                        else -> "疫苗预约"
                                                    },
                                                    fontSize = 16.sp,
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .innerShadow(
                                                            color = colorResource(R.color.black_0d),
                                                            offsetY = (-0.5).dp
                                                        )
                                                        .padding(
                                                            horizontal = 16.dp,
                                                            vertical = 20.dp
                                                        ),
                                                    color = colorResource(id = R.color.text_333333),
                                                    fontWeight = FontWeight.Medium
                                                )
                                                // Adds a gap between the section title and the
                                                // catalog section.
                                                Spacer(modifier = Modifier.height(8.dp))
                                            }
                                            // The callback's index points into the current
                                            // catalogs list. Emitting that catalog's id into
                                            // catalogIdFlow restarts the type 1 load through
                                            // collectLatest; for types 2 and 3 nothing collects
                                            // this flow.
                                            DepartmentServiceCatalog(catalogs) { index ->
                                                scope.launch {
                                                    catalogIdFlow.emit(catalogs[index].id)
                                                }
                                            }
                                            // Shows the paged check-up rows. These stay an empty
                                            // placeholder unless the type 2 branch has replaced
                                            // them.
                                            DepartmentServiceList(checkupItems)
                                        }
                                    }

                                    // Floating controls: the back action pops the navigation
                                    // stack, and the trailing lambda is the share action.
                                    FloatActions(
                                        onBackClick = {
                                            findNavController().navigateUp()
                                        }
                                    ) {
                                        // Sharing does nothing until the department name is
                                        // non-empty, since both the share title and the page it
                                        // describes depend on that name.
                                        if ((department.name.isNotEmpty()))
                                            // The share title is the department name followed by
                                            // the same type label used for the section title.
                                            ShareUnifyBottom(
                                                activity as Activity,
                                                showPicture = false,
                                                share = createShareInfo(requireContext(),
                                                    department.name + when (paramViewModel.type) {
                                                        1 -> "疫苗预约"
                                                        2 -> "健康体检"
                                                        3 -> "两癌筛查"
                                                        else -> "疫苗预约"
                                                    },
                                                    "打疫苗，上约苗！轻松预约，便捷查询，就近接种",
                                                    AppConfig.h5Host + "passport/wx/login.do?target=department?depaChioceIdx=" + when (paramViewModel.type) {
                                                        // The link's depaChioceIdx does not follow type
                                                        // order: type 1 maps to 0, type 3 to 1 and type 2 to
                                                        // 2. For example, type 2 with code A01 ends the link
                                                        // with depaChioceIdx=2&depaCode=A01.
                                                        1 -> 0
                                                        2 -> 2
                                                        3 -> 1
                                                        else -> 0
                                                    } + "&depaCode=" + paramViewModel.code
                                                ),
                                                title = "门诊服务页"
                                            ).run {
                                                // this@apply is the ComposeView, whose context
                                                // builds the popup. asCustom wraps the share view
                                                // created above, and the popup opens with no
                                                // animation.
                                                XPopup.Builder(this@apply.context)
                                                    .p(true)
                                                    .popupAnimation(PopupAnimation.NoAnimation)
                                                    .asCustom(this)
                                                    .G()
                                            }
                                    }
                                    // This image is the last child of the Box, but its negative
                                    // zIndex draws it beneath the content above it; it fills the
                                    // width and the top third of the height.
                                    app.img.YueMiaoImage(
                                        model = R.drawable.bg_department_page, modifier = Modifier
                                            .fillMaxWidth()
                                            .fillMaxHeight(1 / 3f)
                                            .zIndex(-1f), contentScale = ContentScale.FillWidth
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Scoped to the activity, so a pendingId set by another screen in the same activity is visible
     * here.
     */
    internal val viewModel: HomeViewModel by activityViewModels()

    private lateinit var pagingData: LazyPagingItems<Row>

    /**
     * 疫苗列表
     */
    internal val vaccineListFlow: MutableStateFlow<List<VaccineVo>> = MutableStateFlow(emptyList())

    /**
     * Holds the type 2 job that empties the vaccine list, so a later run can cancel it first.
     */
    private var vaccineJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 means no pending vaccine; any other id requests a fresh label for that vaccine.
        if (viewModel.pendingId != -1L) {
            lifecycleScope.launchWhenResumed {
                // The lookup waits until the fragment is resumed, so it runs against the list
                // already loaded by then.
                val result = App.apiService.findDepartmentVaccineSort(viewModel.pendingId)
                if (result.ok && result.data != null) {
                    // update replaces the list in a single step. Only the entry whose id matches
                    // gets a copy with the new label. For example, with pendingId 42, entries 41
                    // and 43 stay as they are and only 42 is relabelled.
                    vaccineListFlow.update {
                        it.map { vaccineVo ->
                            if (vaccineVo.id == viewModel.pendingId) {
                                vaccineVo.copy(label = result.data.label)
                            } else {
                                vaccineVo
                            }
                        }
                    }
                }
                // Reset runs whether or not the lookup succeeded, so each pending id is handled
                // once. After a failed lookup the old label stays.
                viewModel.pendingId = -1
            }
        }
        // The tracker is told about the view after this fragment's own setup has been scheduled.
        FragmentTracker.onViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the hidden state after super has processed it.
        FragmentTracker.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are both forwarded after super, so the tracker sees every transition in
        // lifecycle order.
        FragmentTracker.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTracker.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visibility hint is forwarded after super stores it.
        FragmentTracker.setUserVisibleHint(this, isVisibleToUser)
    }


    /**
     * 商品链接
     */
    internal val productListFlow: MutableStateFlow<List<DepartmentProductListRow>> =
        MutableStateFlow(emptyList())

    /**
     * Holds the type 2 job that empties the product list, so a later run can cancel it first.
     */
    private var productJob: Job? = null
}
