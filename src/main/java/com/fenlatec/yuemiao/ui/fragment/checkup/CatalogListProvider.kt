/*
 * Supplies the catalog entries to display: the whole list when expanded is true, otherwise no more
 * than the first nine.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import com.fenlatec.yuemiao.network.bean.ShowCatalog

internal class CatalogListProvider(
    private val expanded: MutableState<Boolean>,
    private val filterOption: State<LorlaToOptionVo>,
) : () -> List<ShowCatalog> {

    override fun invoke(): List<ShowCatalog> {
        return if (expanded.value) {
            filterOption.value.catalogList
        } else {
            // take(9) never fails on short lists: with 5 entries all 5 come back.
            filterOption.value.catalogList.take(9)
        }
    }
}
