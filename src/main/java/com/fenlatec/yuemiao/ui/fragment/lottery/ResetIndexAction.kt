/*
 * Callback that passes 0 and the held Int state to writeStep.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

internal class ResetIndexAction(private val state: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        writeStep(state, 0)
    }
}
