/*
 * Sets isChecked to true when isHandled is still false and C returns true for m() minus one; it
 * never clears isChecked.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import f3.d0_2

internal class CheckedStateListener(
    private val isHandled: MutableState<Boolean>,
    private val isChecked: MutableState<Boolean>,
) : (d0_2) -> Unit {
    override fun invoke(it: d0_2) {
        val index = it.m() - 1
        if (!isHandled.value && it.C(index)) {
            isChecked.value = true
        }
    }
}
