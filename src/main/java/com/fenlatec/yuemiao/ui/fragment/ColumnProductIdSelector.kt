/*
 * Maps a list position to the productId of the column product there, reading the current product
 * state on each call; an out-of-range index throws.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ColumnProductVo

/**
 * 选择栏目产品ID
 */
internal class ColumnProductIdSelector(
    private val products: State<List<ColumnProductVo>>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = getColumnProductId(index)

    private fun getColumnProductId(index: Int): Any? {
        return productsOf(products)[index].productId
    }
}
