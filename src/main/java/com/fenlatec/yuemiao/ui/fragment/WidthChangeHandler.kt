/*
 * Size callback that copies only the width of each reported IntSize into the shared state.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class WidthChangeHandler(
    private val width: MutableState<Int>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        width.value = size.width
    }
}
