/*
 * Handles an o_2 value by passing the result of its g() into the page state through setPageValue.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import v3.o_2

/**
 * 根据尺寸变化更新页面状态值
 */
private class DurationChangeHandler(private val pageState: MutableState<Int>) : (o_2) -> Unit {
    override fun invoke(size: o_2) = updateDuration(size)

    private fun updateDuration(size: o_2) {
        setPageValue(pageState, size.g())
    }
}
