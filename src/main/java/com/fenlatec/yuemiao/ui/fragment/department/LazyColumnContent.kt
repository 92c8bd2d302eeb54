/*
 * Supplies the rows of a lazy list for a department checkup screen. It always adds a tab header
 * row and a department row, then adds rows based on the catalog load state: a sticky tab row plus
 * a pager row on success, or an error row on failure. The tab row and the pager share one
 * PagerState. Tapping a tab scrolls the pager, and the pager's current page decides which tab is
 * highlighted. Both use the same catalog list, so tab i corresponds to page i.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpCataLogListVo
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.view.state.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the list-content function type as a class, so every input is held as a constructor
 * property and read each time the content is built.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class) internal class LazyColumnContent(
    val onTopAction: () -> Unit,
    val onBottomAction: () -> Unit,
    val selectedTab: Int,
    val department: DepartmentVo,
    val expanded: MutableState<Boolean>,
    val scope: CoroutineScope,
    val catalogState: State<UiState<List<CheckUpCataLogListVo>>>,
    val pagerState: PagerState,
    val viewModel: DepartmentCheckupViewModel,
    val departmentKey: String,
    val listState: LazyListState,
    val onItem: (Long) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Rows are always added in this order: header, department, then any catalog rows. Index-based
     * scrolling on listState depends on this order.
     */
    override fun invoke(p1: LazyListScope) {
        p1.item {
            TabHeaderContent(onTopAction, onBottomAction, selectedTab)
        }
        p1.item {
            DepartmentItemContent(department = department, expanded = expanded, scope = scope)
        }
        // A loading state, or any state that is neither Success nor Error, adds nothing. Until the
        // catalog resolves, the list shows only the two fixed rows.
        when (val catalog = catalogState.value) {
            is UiState.Success -> {

                // A sticky header keeps the tab row pinned at the top while the pager row below it
                // scrolls. This API is experimental, which is why the class carries the OptIn.
                p1.stickyHeader {
                    // The indicator is placed using the pager's current page. For example, page 2
                    // puts it under the third tab's position.
                    ScrollableTabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = Color.White,
                        edgePadding = 20.dp,
                        indicator = { tabPositions ->
                            val position = tabPositions[pagerState.currentPage]
                            Box(
                                modifier = Modifier
                                    .tabIndicatorOffset(position)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.BottomCenter
                            ) {
                                // Draws a 12 by 4 dp rounded bar in the theme colour. It is
                                // centred at the bottom of the selected tab's full width.
                                Box(
                                    modifier = Modifier
                                        .width(12.dp)
                                        .height(4.dp)
                                        .background(
                                            colorResource(R.color.theme),
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                )
                            }
                        },
                        divider = DepartmentCheckupComposables.tabDivider,
                        tabs = {
                            catalog.data.forEachIndexed { index, c ->
                                val isSelected = pagerState.currentPage == index
                                // A selected tab shows 14sp bold text in app_text. Every other tab
                                // shows 12sp normal text in app_text_second.
                                Tab(
                                    selected = isSelected,
                                    onClick = {
                                        scope.launch {
                                            // animateScrollToPage suspends, so it runs in the
                                            // captured scope. The highlight moves only when
                                            // currentPage changes, not at the moment of the click.
                                            pagerState.animateScrollToPage(index)
                                        }
                                    },
                                    text = {
                                        Text(
                                            text = c.name,
                                            color = if (isSelected) colorResource(R.color.app_text) else colorResource(
                                                R.color.app_text_second
                                            ),
                                            fontSize = if (isSelected) 14.sp else 12.sp,
                                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                                        )
                                    }
                                )
                            }
                        }
                    )
                }
                // The pager row gets the same pagerState and catalog list as the tabs. It also
                // gets the outer listState and selectedTab.
                p1.item {
                    PagerItem(
                        pagerState = pagerState,
                        list = catalog.data,
                        viewModel = viewModel,
                        departmentKey = departmentKey,
                        listState = listState,
                        onItem = onItem,
                        selectedTab = selectedTab
                    )
                }
            }

            is UiState.Error -> {
                // On failure, only the shared error row is added, with no tab row or pager.
                p1.item(content = DepartmentCheckupComposables.errorItem)
            }

            else -> {
            }
        }
    }

}
