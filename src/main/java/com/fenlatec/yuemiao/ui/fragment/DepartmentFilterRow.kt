/*
 * Draws one tappable text chip per filter in a horizontally scrolling row, colored by each entry's
 * selected flag. A tap edits the fragment's filters list so that at most one chip per group stays
 * selected. It then writes the selected codes into the shared request, restarts from offset zero
 * and asks the view model to refresh. Finally it reports an analytics event naming the tapped
 * chip.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.DepartmentFilterVo
import app.lottery.clickableItem

@Composable
internal fun DepartmentFilterRow(
    state: ScrollState,
    list: SnapshotStateList<DepartmentFilterVo>,
    fragment: VaccineProductListFragment,
) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(state)
            .padding(bottom = 12.dp),
    ) {
        // The index taken from list is used to address fragment.filters, so both must hold the
        // same items in the same order.
        list.forEachIndexed { index, vo ->
            val color = fragment.getFilterTextColorAccess(vo)
            // The trailing 8dp gap is dropped only for the last entry of fragment.filters, so the
            // row ends flush.
            Text(
                text = vo.name,
                color = color,
                fontWeight = FontWeight.Normal,
                fontSize = 11.sp,
                modifier = Modifier
                    .padding(end = if (index != fragment.filters.size - 1) 8.dp else 0.dp)
                    .background(
                        colorResource(
                            id = if (vo.selected) {
                                2131099713
                            } else {
                                2131099750
                            },
                        ),
                        RoundedCornerShape(14.dp),
                    )
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .clickableItem {
                        // 1.切换当前选中状态
                        fragment.filters[index] = vo.copy(selected = vo.selected.not())
                        // 2.如果同一个组selected==true，但是code不是自己的，那么直接设置为false
                        val matchedSameGroup = fragment.filters.withIndex().filter {
                            // Matches the same group but a different code: tapping B among
                            // A(g1,a,selected), B(g1,b) and C(g2,c,selected) deselects A, leaves C
                            // alone and yields selected codes b,c; tapping an already selected
                            // chip leaves its group with none selected.
                            it.value.group == vo.group && it.value.code != vo.code
                        }.map {
                            it.index
                        }
                        matchedSameGroup.forEach {
                            fragment.filters[it] =
                                fragment.filters[it].copy(selected = false)
                        }
                        // 3.更新请求
                        val selectedList = fragment.filters.filter {
                            it.selected
                        }.map {
                            it.code
                        }
                        // This is the fragment's own request object, not a copy, so these edits
                        // carry into later requests.
                        val map = fragment.request

                        // With codes b and c selected, filters becomes "b,c"; when nothing is
                        // selected the key is removed rather than sent empty.
                        if (selectedList.isNotEmpty()) {
                            map.map["filters"] = selectedList.joinToString(",")
                        } else {
                            map.map.remove("filters")
                        }

                        // Resetting offset makes the refresh load from the start of the results
                        // instead of the previous offset.
                        map.offset = 0
                        fragment.viewModel.refresh(map)
                        // 4.上报
                        AnalyticsReporter.getInstance().reportEvent277(
                            fragment.parentCatalogName,
                            fragment.catalogName,
                            fragment.regionName,
                            vo.name,
                            "",
                        )
                    },
            )
        }
    }
}
