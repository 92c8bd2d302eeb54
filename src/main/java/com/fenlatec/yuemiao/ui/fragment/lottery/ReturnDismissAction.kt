/*
 * Click handler that resets the shared dialog state to 0, closing the dialog.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

class ReturnDismissAction(
    val state: MutableState<Int>
): () -> Unit {
    override fun invoke() {
        state.value = 0
    }
}
