/*
 * Wraps a home state as a no-argument function that returns its department product recommendation
 * list.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ColumnProductVo
import com.fenlatec.yuemiao.network.bean.HPHomeCarefullyVo

class DepaProductRecommendListProvider(
    val homeCarefullyState: State<HPHomeCarefullyVo>
) : () -> List<ColumnProductVo> {
    override fun invoke(): List<ColumnProductVo> {
        // The state is read on each call, so callers get the current list rather than a copy
        // captured at construction.
        return homeCarefullyState.value.depaProductRecommendList
    }
}
