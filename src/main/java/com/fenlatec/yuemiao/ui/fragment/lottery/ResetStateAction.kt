/*
 * A callback that sets the given Compose boolean state to false, which recomposes anything that
 * reads it.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

internal class ResetStateAction(
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
