/*
 * Sets the shared agreement flag to false, with the same effect as ResetSubmitFlagAction.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

class ResetSubmitFlagOnDismissAction(
    private val agreed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = resetSubmitFlag()

    private fun resetSubmitFlag() {
        agreed.value = false
    }
}
