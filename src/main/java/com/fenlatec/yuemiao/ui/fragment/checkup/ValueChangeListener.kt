package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import cn.x_2
import on.l_2
import pn.q_2
import v3.o_2

class ValueChangeListener(
    private val indexTwoState:  MutableState<Int>
) : q_2<x_2>(1),
    l_2<o_2, x_2> {
    /**
     * Unwraps the o_2 to its Long, then stores it back through o_2.g into indexTwoState.
     */
    override fun invoke(it: o_2): x_2 {
        updateValue(it.j())
        return Unit
    }

    fun updateValue(
        value: Long
    ) {
        CheckupContentComposable.writeIndexTwo(indexTwoState, o_2.g(value))
    }
}
