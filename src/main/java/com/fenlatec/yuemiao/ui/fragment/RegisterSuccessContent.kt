/*
 * Builds a paged, scrolling list of vaccine recommendations for a RegisterSuccessFragment. The
 * top-level composable turns the fragment's dataFlow and hpvDataFlow into paging items and picks a
 * starting vaccine tab from the department string. It then passes all of this to
 * RegisterSuccessContent and invokes it inside MdcTheme to emit a LazyColumn. The list opens with
 * the fragment's own header item. After it comes either the recommended products or a sticky tab
 * row over department cards. The selected tab index lives in one MutableState, read by the tab
 * row, its indicator and each card's click handler.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import app.navigation2.GlobalDirections
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds paging items that are already collected, plus the shared tab state. It keeps no state of
 * its own, so a new instance can be built on each recomposition and called like a function.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class RegisterSuccessContent(
    private val recommendItems: LazyPagingItems<RecommendProductVo>,
    private val text: String,
    private val departmentItems: LazyPagingItems<DepartmentVo>,
    private val fragment: RegisterSuccessFragment,
    private val latitude: Double?,
    private val longitude: Double?,
    private val state: MutableState<Int>,
    private val tabFlow: MutableStateFlow<String>,
) {
    @Composable
    operator fun invoke() {
        LazyColumn {
            item {
                renderItem(fragment)
            }

            val recommendItems = this@RegisterSuccessContent.recommendItems
            // The two layouts exclude each other. If recommendItems is not paging-empty, the
            // recommended products are shown. Otherwise the tabbed department list appears, but
            // only for a special product, so a non-special text with no recommendations leaves
            // just the header item.
            if (!recommendItems.isPagingEmpty()) {
                val text = this@RegisterSuccessContent.text
                item(content = RegisterDetailComposables.spotVaccineItemLambda)

                items(recommendItems) {
                    renderRecommendItem(fragment, it)
                }
                if (text.isSpecialProduct()) {
                    item {
                        // Coordinates go in as lambdas, so renderHpvHeader reads them when it
                        // calls them. Note that longitude is passed before latitude.
                        renderHpvHeader(fragment, text, { longitude }, { latitude })
                    }
                }
            } else {
                val text = this@RegisterSuccessContent.text
                if (text.isSpecialProduct()) {
                    item(content = RegisterDetailComposables.itemTitleLambda)

                    stickyHeader {
                        // 直接在这里使用 TabRow，tab跟着LazyColumn滚动并且悬停在顶部
                        ScrollableTabRow(
                            selectedTabIndex = state.value,
                            edgePadding = 0.dp,
                            indicator = { tabPositions ->
                                TabIndicator(state)(tabPositions)
                            }
                        ) {
                            // Makes one Tab per vaccineTypes entry, labelled with its second
                            // field. The selected tab is drawn at 16sp in primary_blue and the
                            // others at 14sp in primaryText.
                            vaccineTypes.forEachIndexed { idx, title->
                                Tab(
                                    selected = state.value == idx,
                                    onClick = TabSelectAction(idx, tabFlow, state),
                                    text = {
                                        val selected = state.value == idx
                                        val text = title.second
                                        val style = appTypography.subtitle1
                                        val fontSize = if (selected) 16.sp else 14.sp
                                        val color = if (selected) {
                                            R.color.primary_blue
                                        } else {
                                            R.color.primaryText
                                        }.let { colorResource(it) }
                                        Text(text, color = color, fontSize = fontSize, style = style)
                                    }
                                )
                            }
                        }
                    }
                    val departmentItems = this@RegisterSuccessContent.departmentItems

                    items(departmentItems) {
                        // Paging can hand out null placeholders, and these produce no card.
                        it?.let {
                            DepartmentVoRecommendCard(it) {
                                fragment.homeViewModel.uFrom = "RecommendVaccine"
                                // recommendType is read from state.value when the card is clicked.
                                // It therefore names the tab selected at click time, which may
                                // differ from the one selected when the card was composed.
                                AnalyticsReporter.getInstance().reportEvent238(
                                    pageDesc = "疫苗订阅成功页",
                                    productId = it.depaVaccId,
                                    productName = it.vaccineName,
                                    recommendType = vaccineTypes[state.value].second
                                )
                                // uFrom uses the same "RecommendVaccine" tag set on the view model, so
                                // both record one source.
                                val directions = GlobalDirections.vaccineDetailAction(
                                    it.depaVaccId,
                                    uFrom = "RecommendVaccine"
                                )
                                // Navigation runs last, after the view model's uFrom is set and
                                // the event is reported.
                                fragment.findNavController().navigate(directions)
                            }
                        }
                    }
                    item {
                        // This sits after the department items, so the footer always follows the
                        // last loaded card.
                        departmentItems.footer()
                    }
                }
            }
        }
    }
}

/**
 * Collects the fragment's two paging flows, remembers the starting tab, and renders the
 * class-based content in the app theme.
 */
@Composable
internal fun RegisterSuccessContent(
    f: RegisterSuccessFragment,
    department: String,
    latitude: Double?,
    longitude: Double?,
    departmentFlow: MutableStateFlow<String>
) {
    val dataList = f.dataFlow.collectAsLazyPagingItems()
    val hpvDataList = f.hpvDataFlow.collectAsLazyPagingItems()
    // Tab whose key matches the department, or the first tab when none matches
    val currentVaccineTabState = remember {
        mutableStateOf(
            vaccineTypes.indexOfFirst { it.first == department }.let {
                // indexOfFirst returns -1 when no entry matches. For example, a department equal
                // to the third entry's first gives 2, and an unknown department gives 0.
                if (it < 0) 0 else it
            })
    }
    val listState = rememberLazyListState()
    MdcTheme {
        // Arguments follow the constructor order: dataList becomes recommendItems, department
        // becomes text, and hpvDataList becomes departmentItems. The trailing () calls invoke to
        // emit the list.
        RegisterSuccessContent(
            dataList,
            department,
            hpvDataList,
            f,
            latitude,
            longitude,
            currentVaccineTabState,
            departmentFlow,
        )()
    }
}
