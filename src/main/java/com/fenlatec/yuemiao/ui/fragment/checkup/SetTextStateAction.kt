/*
 * Stores each string it receives into the given Compose state, so readers of that state recompose.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

internal class SetTextStateAction(
    private val state: MutableState<String>
): Function1<String, Unit> {

    private fun updateText(text: String) {
        state.value = text
    }

    override fun invoke(text: String) {
        updateText(text)
    }
}
