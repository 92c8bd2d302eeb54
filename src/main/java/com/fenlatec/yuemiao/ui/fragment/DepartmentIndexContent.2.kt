/*
 * Shows a department page: an optional tab row of vaccine modules above a two-column staggered
 * grid that opens with a full-width topic strip and then lists product and article cards. Tabs and
 * topics come from the fragment's flows. The grid's cards come from a list held locally in this
 * composable, which loadMoreData fills one page at a time. The effect keyed on that list's size
 * calls loadMoreData again after each page is appended. Loading therefore keeps fetching pages
 * until a response has all three lists empty or a request fails.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import components.TitleTabLazyRow
import network.ApiClient
import com.fenlatec.yuemiao.network.bean.ChildCareItem
import com.fenlatec.yuemiao.network.bean.ColumnProductVo
import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo
import com.fenlatec.yuemiao.network.bean.TopicInfo
import kotlinx.coroutines.launch

@Composable
private fun DepartmentIndexContent(departmentIndexFragment: DepartmentIndexFragment) {
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    val vaccineModules by departmentIndexFragment.vaccineModulesFlow.collectAsState()
    val selectedIndex by departmentIndexFragment.selectedIndexFlow.collectAsState()
    val topicList by departmentIndexFragment.topicListFlow.collectAsState()
    val encyclopaediaIndex by departmentIndexFragment.homeCarefullyVoFlow.collectAsState()

    val topicListState = remember { derivedStateOf { encyclopaediaIndex?.data?.topicList ?: emptyList<TopicInfo>() } }
    val carefullyVoState = remember { derivedStateOf { encyclopaediaIndex?.data } }
    val baikeWidth = remember { mutableStateOf(0) }
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    val lazyGridState = rememberLazyStaggeredGridState()
    val carefullyLoading = remember { mutableStateOf(false) }
    val loadingProductList = remember { mutableStateOf<List<Any>>(arrayListOf()) }
    val hasMoreData = remember { mutableStateOf(true) }
    val pageNumber = remember { mutableStateOf(0) }

    // Because the key includes the list size, every successful append restarts this effect and
    // requests the next page. A failed request leaves the size unchanged, so nothing new is
    // requested automatically.
    LaunchedEffect(lazyGridState, loadingProductList.value.size) {
        loadMoreData(
            departmentIndexFragment,
            carefullyLoading,
            hasMoreData,
            pageNumber,
            loadingProductList
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab row and its spacer appear only once modules exist. Tab clicks run in
        // coroutineScope, which is tied to this composable's lifetime.
        if (vaccineModules.isNotEmpty()) {
            TitleTabLazyRow(color = Color(0xFFF7F8F9),
                index = selectedIndex,
                titles = vaccineModules.map { it.name },
                clickedCallback = { clickedIndex ->
                    coroutineScope.launch {
                        // 加载对应的数据
                        departmentIndexFragment.onTabIndexClicked(clickedIndex)
                    }
                })
            // 间隔
            Spacer(modifier = Modifier
                .height(0.dp)
                .background(Color.Black))
        }

        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color(0xFFF7F8F9))
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp, bottom = 20.dp)
                .nestedScroll(nestedScrollInterop, null)
                .onSizeChanged { size ->
                    if (size.width > 0 && baikeWidth.value != size.width) {
                        // Only a positive, changed width is stored. This keeps a zero-size layout
                        // pass or a same-size remeasure from recomposing every card that reads
                        // baikeWidth.
                        baikeWidth.value = size.width
                    }
                },
            state = lazyGridState,
            reverseLayout = false,
            verticalItemSpacing = 12.dp,
            horizontalArrangement = Arrangement.spacedBy(13.dp)
        ) {
            // The topic strip spans both lanes, so it always sits above the first row of cards.
            if (topicList.isNotEmpty()) {
                item(span = StaggeredGridItemSpan.FullLine) {
                    TopicAutoScroll(topicList, departmentIndexFragment)
                }
            }

            // Cards follow list order: each page adds its recommended products, then xdm products,
            // then articles. Entries of any other type get no grid slot.
            loadingProductList.value.forEach { product ->
                if (product is ColumnProductVo) {
                    item(span = StaggeredGridItemSpan.SingleLane) {
                        DepartmentProductCard(
                            product, baikeWidth.value
                        ) {
                            departmentIndexFragment.enterProductActivity(product)
                        }
                    }
                } else if (product is ChildCareItem) {
                    item(span = StaggeredGridItemSpan.SingleLane) {
                        ProductItemCard(
                            product, baikeWidth.value
                        ) {
                            departmentIndexFragment.enterProductActivity(product)
                        }
                    }
                } else if (product is HPCarefullyArticleVo) {
                    // Articles open the article screen, while both product types share
                    // enterProductActivity.
                    item(span = StaggeredGridItemSpan.SingleLane) {
                        BaiKeCard(
                            product, baikeWidth.value
                        ) {
                            departmentIndexFragment.enterArticleActivity(product)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Fetches one page of the department's wiki index and appends it to the shared list.
 * carefullyLoading stops overlapping calls, and once hasMoreData is false no later call fetches
 * again.
 */
private suspend fun loadMoreData(
    departmentIndexFragment: DepartmentIndexFragment,
    carefullyLoading: MutableState<Boolean>,
    hasMoreData: MutableState<Boolean>,
    pageNumber: MutableState<Int>,
    loadingProductList: MutableState<List<Any>>
) {
    if (carefullyLoading.value || !hasMoreData.value) {
        return
    }
    // The flag is set before the suspending request, so an effect restart during the call returns
    // at the guard above instead of fetching twice.
    carefullyLoading.value = true
    val api = ApiClient.getService()
    val params = departmentIndexFragment.departmentParams
    val data = api.WikiIndex(
        params.departmentCode(),
        pageNumber.value
    )
    // The offset moves on by 4 whether or not the call succeeds. Starting at 0, requests go 0, 4,
    // 8, and a failed page is not asked for again.
    pageNumber.value = pageNumber.value + 4
    if (data.ok) {
        data.data?.let {
            // Paging ends only when all three lists are null or empty. The loading flag is cleared
            // here too because this branch returns before the final reset.
            if (it.depaProductRecommendList.isNullOrEmpty()
                && it.depaArticleList.isNullOrEmpty()
                && it.xdmEbProductList.isNullOrEmpty()
            ) {
                hasMoreData.value = false
                carefullyLoading.value = false
                return
            }
            // This builds a new list instead of mutating the old one, so the state change is seen
            // and the grid recomposes.
            loadingProductList.value = loadingProductList.value + it.depaProductRecommendList + it.xdmEbProductList + it.depaArticleList
        }
    } else {
        // On failure, only the message is shown and the list keeps its old contents.
        showCustomToast(data.msg)
    }
    carefullyLoading.value = false
}
