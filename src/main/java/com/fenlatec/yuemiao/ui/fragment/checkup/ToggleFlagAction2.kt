package com.fenlatec.yuemiao.ui.fragment.checkup

import t1.w0_2

internal class ToggleFlagAction2(private val flag: w0_2<Boolean>) : () -> Unit {
    override fun invoke() = toggleFlag()

    /**
     * Each call inverts the flag, so two calls restore it.
     */
    private fun toggleFlag() {
        val current = flag.value
        flag.value = !current
    }
}
