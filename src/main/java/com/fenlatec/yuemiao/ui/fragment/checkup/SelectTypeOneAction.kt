/*
 * Zero-argument action for type one: invoke calls select, which writes true to flag and then 1 to
 * index through CheckupContentComposable.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SelectTypeOneAction(val flag: MutableState<Boolean>, val index: MutableState<Int>) : Lambda<Unit>(0), on.a_2<Unit> {
    fun select() {
        CheckupContentComposable.writeFlagThree(flag, true)
        CheckupContentComposable.writeIndexOne(index, 1)
    }

    override fun invoke(): Unit {
        select()
        return Unit
    }
}
