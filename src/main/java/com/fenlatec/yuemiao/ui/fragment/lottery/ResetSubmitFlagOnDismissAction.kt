package com.fenlatec.yuemiao.ui.fragment.lottery

import t1.w0_2

/**
 * Clears the agreement flag when dismissed, so the checkbox must be checked again.
 */
class ResetSubmitFlagOnDismissAction(
    private val agreed: w0_2<Boolean>
) : () -> Unit {
    override fun invoke() = resetSubmitFlag()

    private fun resetSubmitFlag() {
        agreed.value = false
    }
}
