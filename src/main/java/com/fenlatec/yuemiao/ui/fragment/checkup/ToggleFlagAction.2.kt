/*
 * Flips a boolean state, reading and writing it through OptionPopupContent, so each call inverts
 * the current value.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

internal class ToggleFlagAction(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        OptionPopupContent.writeFlagState(state, !OptionPopupContent.readFlagState(state))
    }
}
