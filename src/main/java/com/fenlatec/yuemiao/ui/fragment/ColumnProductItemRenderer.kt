/*
 * Composable item renderer that passes the current page value and the product at the given index
 * to the fragment's clickColumnProduct.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ColumnProductVo

/**
 * 渲染栏目产品项
 */
internal class ColumnProductItemRenderer(
    private val fragment: DepartmentIndexFragment,
    private val pageState: MutableState<Int>,
    private val products: State<List<ColumnProductVo>>,
) {
    @Composable
    fun renderColumnProductItem(scope: LazyItemScope, index: Int) {
        // The product is looked up by position, so the index must lie within the current list or
        // the lookup throws.
        fragment.clickColumnProduct(
            pageOf(pageState),
            productsOf(products)[index]
        )
    }
}
