/*
 * Renders one staggered-grid cell: it reads the item at the given index from the product list
 * state and dispatches on its runtime type to the fragment's matching composable, passing the page
 * number as well.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.ChildCareItem
import com.fenlatec.yuemiao.network.bean.ColumnProductVo
import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo

internal class GridItemContent(
    private val fragment: DepartmentIndexFragment,
    private val products: MutableState<List<Any>>,
    private val pageNumber: MutableState<Int>
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        // The when is a statement, so an item of any other type matches no branch and its cell
        // composes nothing.
        when (val it = DepartmentIndexContent.getProductListState(products)[index]) {
            is HPCarefullyArticleVo -> fragment.CarefullyArticleItem(
                DepartmentIndexContent.getPageNumberState(pageNumber),
                it
            )
            is ColumnProductVo -> fragment.ColumnProductItem(
                DepartmentIndexContent.getPageNumberState(pageNumber),
                it
            )
            is ChildCareItem -> fragment.ChildCareItemCard(
                DepartmentIndexContent.getPageNumberState(pageNumber),
                it
            )
        }
    }
}
