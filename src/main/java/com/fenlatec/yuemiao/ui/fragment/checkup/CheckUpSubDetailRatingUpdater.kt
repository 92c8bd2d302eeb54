/*
 * For each d0_2 it receives, stores r(m() - 1) in lastValueState, replacing the previous value.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import f3.d0_2

internal class CheckUpSubDetailRatingUpdater(
    private val lastValueState: MutableState<Float>
) : (d0_2) -> Unit {

    override fun invoke(it: d0_2) {
        storeLastValue(it)
    }

    fun storeLastValue(it: d0_2) {
        val yMax: Float = it.r(it.m() - 1)
        lastValueState.value = yMax
    }
}
