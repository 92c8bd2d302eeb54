/*
 * Shows one horizontally paged list of checkup items per category, placed as a single item inside
 * an outer lazy list whose state is headerState. Each page collects its own paging data for
 * categoryCode and that category's id, and keeps its own list scroll state. Each page routes
 * vertical drags through a nested-scroll connection, so the outer list can move before the inner
 * one. Item clicks pass the item's id to onItemClick.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.fenlatec.yuemiao.network.bean.CheckUpCataLogListVo
import com.fenlatec.yuemiao.ui.fragment.footerWithEmpty

class PagerItem(
    private val pagerState: PagerState,
    private val categories: List<CheckUpCataLogListVo>,
    private val viewModel: DepartmentCheckupViewModel,
    private val categoryCode: String,
    private val headerState: LazyListState,
    private val onItemClick: (Long) -> Unit
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.PagerItemContent() {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .fillParentMaxHeight(),
            pageContent = { page ->
                val category = categories[page]
                val pagingData = viewModel
                    .pagingData(categoryCode, category.id)
                    .collectAsLazyPagingItems()
                val listState = rememberLazyListState()
                // Lets the outer header list consume vertical scroll first: always when
                // scrolling up, and when scrolling down only once this page is at its top.
                val pagerNestedScrollConnection = object : NestedScrollConnection {
                    override fun onPreScroll(
                        available: Offset,
                        source: NestedScrollSource
                    ): Offset {
                        val atTop =
                            listState.firstVisibleItemIndex == 0 &&
                                    listState.firstVisibleItemScrollOffset == 0

                        // Any other case, including no vertical movement or a downward drag while
                        // the inner list is not at its top, consumes nothing, so the inner list
                        // scrolls first.
                        return when {
                            available.y > 0f && atTop -> Offset(
                                0f,
                                -headerState.dispatchRawDelta(-available.y)
                            )
                            // Negating maps the drag delta to the outer list's scroll direction,
                            // and maps its consumed amount back. For example, with available.y =
                            // -30 and only 10 px of header left, dispatchRawDelta(30) returns 10,
                            // so -10 is consumed and -20 stays for the inner list.
                            available.y < 0f -> return Offset(
                                0f,
                                -headerState.dispatchRawDelta(-available.y)
                            )
                            else -> Offset.Zero
                        }
                    }
                }
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(pagerNestedScrollConnection),
                ) {
                    // Null entries, which the paging items yield for slots not yet loaded, are
                    // skipped rather than drawn.
                    items(pagingData) { item ->
                        if (item != null) {
                            CheckupItem(item) {
                                onItemClick.invoke(item.id)
                            }
                        }
                    }
                    // A trailing row after all items, drawn by footerWithEmpty from the same
                    // paging items.
                    item {
                        pagingData.footerWithEmpty()
                    }
                }
            },
        )
    }
}
