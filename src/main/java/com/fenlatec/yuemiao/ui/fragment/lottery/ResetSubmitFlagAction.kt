package com.fenlatec.yuemiao.ui.fragment.lottery

import t1.w0_2

/**
 * Clears the agreement flag, so confirming is refused until it is rechecked.
 */
class ResetSubmitFlagAction(
    private val agreed: w0_2<Boolean>
) : () -> Unit {
    override fun invoke() = resetSubmitFlag()

    private fun resetSubmitFlag() {
        agreed.value = false
    }
}
