/*
 * Shows the hidden element when an item is checked while the section is collapsed. If
 * expandedState is false and C(m() - 1) is true, visibleState becomes true. It is never set back
 * to false here.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import f3.d0_2

internal class CheckUpSubDetailItemCheckListener(
    private val expandedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>
) : (d0_2) -> Unit {

    override fun invoke(it: d0_2) {
        onItemChecked(it)
    }

    fun onItemChecked(it: d0_2) {
        val dataIndex: Int = it.m() - 1
        if (!expandedState.value && it.C(dataIndex)) {
            visibleState.value = true
        }
    }
}
