package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import cn.x_2
import on.a_2
import pn.q_2

class ResetStepOnDismiss(
    private val state: MutableState<Int>,
) : q_2<x_2>(0), a_2<x_2> {
    fun F(): x_2 {
        invoke()
        return Unit
    }

    /**
     * Always writes step 0 whatever the current value, so repeated calls give the same result.
     */
    override fun invoke() {
        writeStep(state, 0)
    }
}
