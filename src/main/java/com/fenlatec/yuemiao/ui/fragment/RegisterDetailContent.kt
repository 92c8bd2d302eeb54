/*
 * Renders the register detail screen as one lazy list inside the MDC theme. The list has a header,
 * then either the spot-vaccine paging list or, for codes accepted by containsDoubleEight, a tabbed
 * department list. Both paging flows come from the fragment and are collected here. The remembered
 * selected index is shared by the sticky tab header and every department row.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import kotlin.jvm.internal.h0_2
import kotlinx.coroutines.flow.x_2

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RegisterDetailContent(
    fragment: RegisterDetailFragment,
    resp: BaseResp<RegisterDetailVo>,
    firstValue: h0_2<Double>,
    secondValue: h0_2<Double>,
    tabFlow: x_2<String>
) {
    // Both flows are collected unconditionally, even though each branch below shows only one of
    // them.
    val spotVaccinesPagingItems = fragment.dataFlow.collectAsLazyPagingItems()
    val departmentsPagingItems = fragment.hpvDataFlow.collectAsLazyPagingItems()
    // There is no remember key, so the index is computed once and is not recomputed if resp later
    // changes.
    val selectedIndex = remember {
        var selectedIndex = -1
        // first vaccine type whose code matches the response
        for ((index, item) in VaccineTypes.vaccineTypes.withIndex()) {
            if (resp.data.vaccineCode == item.c()) {
                selectedIndex = index
                break
            }
        }

        // With no match, -1 is clamped to 0, so an unknown code selects the first vaccine type.
        mutableStateOf(selectedIndex.coerceAtLeast(0))
    }
    val listState = rememberLazyListState()

    MdcTheme {
        LazyColumn(state = listState) {
            item { RegisterDetailHeader(fragment) }

            // Spot vaccines take priority: departments appear only when this paging list is empty.
            if (!spotVaccinesPagingItems.isPagingEmpty()) {
                item(content = RegisterDetailComposables.spotVaccineItemLambda)

                items(spotVaccinesPagingItems) { RecommendProductItem(fragment, it!!) }

                // The view-more row is appended after the spot list only for codes that
                // containsDoubleEight accepts.
                if (containsDoubleEight(resp.data.vaccineCode))
                    item {
                        VaccineViewMoreItem(
                            resp,
                            firstValue,
                            secondValue,
                            fragment
                        ).ItemContent(this)
                    }
            } else if (containsDoubleEight(resp.data.vaccineCode) &&
                selectedIndex.value != -1
            ) {
                item(content = RegisterDetailComposables.itemTitleLambda)
                // Pinned tabs stay visible while departments scroll. They share selectedIndex and
                // tabFlow state.
                stickyHeader {
                    TabStickyHeader(selectedIndex, tabFlow).HeaderContent(
                        this
                    )
                }
                // The non-null assertion assumes the department paging items hold no null
                // placeholders.
                items(departmentsPagingItems) { DepartmentListItem(fragment, selectedIndex).ItemContent(this, it!!) }
                item { footer(departmentsPagingItems) }
            }
        }
    }
}
