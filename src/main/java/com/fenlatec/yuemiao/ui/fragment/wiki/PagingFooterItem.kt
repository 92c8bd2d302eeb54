/*
 * Wraps the paging items so that a lazy list can add a footer slot. The slot delegates to the
 * footerWithEmpty extension on the same LazyPagingItems the list pages through.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.ui.fragment.footerWithEmpty

class PagingFooterItem(
    private val items: LazyPagingItems<ChooseVaccineContentVo>
) {
    @Composable
    fun renderFooter(scope: LazyItemScope) {
        items.footerWithEmpty()
    }
}
