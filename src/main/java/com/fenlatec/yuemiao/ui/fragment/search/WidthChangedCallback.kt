/*
 * Passes the width in pixels of each new layout size to setIndexState along with the given index
 * state; the height is ignored.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class WidthChangedCallback(private val indexState: MutableState<Int>) :
    (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        setIndexState(indexState, size.width)
    }
}
