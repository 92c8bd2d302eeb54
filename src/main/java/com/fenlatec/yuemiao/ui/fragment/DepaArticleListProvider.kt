/*
 * Wraps a home state as a no-argument function that returns its department article list.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo
import com.fenlatec.yuemiao.network.bean.HPHomeCarefullyVo

class DepaArticleListProvider(
    val homeCarefullyState: State<HPHomeCarefullyVo>
) : () -> List<HPCarefullyArticleVo> {
    override fun invoke(): List<HPCarefullyArticleVo> {
        // The state is read on each call, so callers get the current list rather than a copy
        // captured at construction.
        return homeCarefullyState.value.depaArticleList
    }
}
