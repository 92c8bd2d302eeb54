package com.fenlatec.yuemiao.ui.fragment.raldefen

import f3.d0_2
import t1.w0_2

/**
 * Layout callback that stores the value read for the last line.
 */
internal class ScrollOffsetListener(
    private val alpha: w0_2<Float>
) : (d0_2) -> Unit {
    override fun invoke(it: d0_2) {
        updateScrollOffset(it)
    }

    fun updateScrollOffset(it: d0_2) {
        // Overwrites the stored value on every callback, with no clamping before it is stored.
        val lastVisibleItemOffset =
            it.r(it.m() - 1)
        InspectionSubDetailContent.setAlphaState(alpha, lastVisibleItemOffset)
    }
}
