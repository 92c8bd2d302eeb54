package com.fenlatec.yuemiao.ui.fragment.lottery

import cn.x_2
import on.a_2
import pn.q_2
import t1.w0_2

class ResetStep(
    private val state: w0_2<Int>,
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
