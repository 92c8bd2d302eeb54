/*
 * Flips the Boolean held in flag on each call, so two calls restore the original value.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

internal class ToggleFlagAction2(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = toggleFlag()

    private fun toggleFlag() {
        val current = flag.value
        flag.value = !current
    }
}
