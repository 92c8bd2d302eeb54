package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import cn.x_2
import on.a_2
import pn.q_2

class SetValueAction(
    private val index: Int,
    private val state: MutableState<Int>,
) : q_2<x_2>(0), a_2<x_2> {
    fun F(): x_2 {
        invoke()
        return Unit
    }

    /**
     * Always writes the index captured at construction, so every call writes the same value.
     */
    override fun invoke() {
        writeIndex(state, index)
    }
}
