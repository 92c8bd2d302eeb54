/*
 * Grid counterpart of the list footer: a LazyGridItemScope slot that calls footerWithEmpty on the
 * paging items. VaccineGridBuilder places it as the grid's last, full-width item.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.ui.fragment.footerWithEmpty

class PagingLoadingItem(
    private val items: LazyPagingItems<ChooseVaccineContentVo>
) {
    @Composable
    fun renderLoading(scope: LazyGridItemScope) {
        items.footerWithEmpty()
    }
}
