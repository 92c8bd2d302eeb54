/*
 * Click action that writes 0 into the shared index state when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

class DismissNoticeAction(private val index: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        index.value = 0
    }
}
