/*
 * Callback that passes its fixed index and the held Int state to writeIndex.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

internal class SelectIndexAction(private val index: Int, private val state: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        writeIndex(state, index)
    }
}
