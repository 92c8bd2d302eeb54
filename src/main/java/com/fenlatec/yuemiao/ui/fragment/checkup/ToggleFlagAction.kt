/*
 * Performs the same flip as ToggleExpandedAction: each call negates the given Boolean state.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

internal class ToggleFlagAction(
    private val state: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
    }
}
