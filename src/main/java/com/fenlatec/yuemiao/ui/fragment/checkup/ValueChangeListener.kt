/*
 * This callback takes one o_2 argument. It reads the Long returned by j(), wraps it again with
 * o_2.g, and stores the result in indexTwoState through CheckupContentComposable.writeIndexTwo.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import on.l_2
import v3.o_2

class ValueChangeListener(
    private val indexTwoState:  MutableState<Int>
) : Lambda<Unit>(1),
    l_2<o_2, Unit> {
    override fun invoke(it: o_2): Unit {
        updateValue(it.j())
        return Unit
    }

    fun updateValue(
        value: Long
    ) {
        CheckupContentComposable.writeIndexTwo(indexTwoState, o_2.g(value))
    }
}
