/*
 * Callback that writes each new string into the held state, so any composable reading that state
 * recomposes.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState

private class SetTextAction(
    private val text: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        text.value = it
    }
}
