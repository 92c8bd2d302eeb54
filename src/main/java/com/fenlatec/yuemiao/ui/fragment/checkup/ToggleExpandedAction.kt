/*
 * Flips the given Boolean Compose state each time it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

internal class ToggleExpandedAction(
    private val state: MutableState<Boolean>
): Function0<Unit> {

    override fun invoke() {
        state.value = !state.value
    }
}
