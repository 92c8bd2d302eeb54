/*
 * Turns the column names of the home data's recommendation list into a row of lazy tab items that
 * all share one selected-index state and coroutine scope.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeVo
import kotlinx.coroutines.CoroutineScope

class ColumnNameRow(
    private val homeState: State<HPHomeVo>,
    private val selectedState: MutableState<Int>,
    private val scope: CoroutineScope,
) {

    fun LazyListScope.buildColumnNameRow() {
        // The names are recomputed on each call, so the tabs follow the current home value, and a
        // name's position in the list becomes its tab index.
        val list = homeState.value.depaProductRecommendList.map {
            it.columnName
        }
        items(
            list.size,
            key = null,
            contentType = TabItemKey(list)
        ) { index ->
            TabItem(
                list = list,
                selectedState = selectedState,
                scope = scope,
            ).buildTabItem(index)
        }
    }
}
