/*
 * Marks the checked state as agreed when any element that source.h returns for the given index has
 * g() equal to target.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import f3.d_2

class CheckContainsAction(
    private val source: d_2,
    private val target: String,
    private val checked: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (source.h(index, index)
                .any { it.g() == target }
        ) {
            // This only ever writes true; an index with no match leaves checked unchanged.
            LotteryDerailStates.setAgreed(checked, true)
        }
    }
}
