/*
 * A callback that hides whatever this Compose boolean state controls by setting it to false.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

internal class DismissStateAction(
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
