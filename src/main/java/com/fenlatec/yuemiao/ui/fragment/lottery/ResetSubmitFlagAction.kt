/*
 * Sets the shared agreement flag to false. ConfirmSubscribeAction then refuses to submit until the
 * flag is true again.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

class ResetSubmitFlagAction(
    private val agreed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = resetSubmitFlag()

    private fun resetSubmitFlag() {
        agreed.value = false
    }
}
