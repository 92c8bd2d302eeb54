package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import cn.x_2

import pn.q_2

/**
 * Selecting sets flag to true first, then writes 1 into index.
 */
class SelectTypeOneAction(val flag: MutableState<Boolean>, val index: MutableState<Int>) : q_2<x_2>(0), on.a_2<x_2> {
    fun select() {
        CheckupContentComposable.writeFlagThree(flag, true)
        CheckupContentComposable.writeIndexOne(index, 1)
    }

    override fun invoke(): x_2 {
        select()
        return Unit
    }
}
