/*
 * Captures an index and a MutableState at construction. Every invoke passes that same pair to
 * writeIndex, and F forwards to invoke.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import on.a_2

class SetValueAction(
    private val index: Int,
    private val state: MutableState<Int>,
) : Lambda<Unit>(0), a_2<Unit> {
    fun F(): Unit {
        invoke()
        return Unit
    }

    override fun invoke() {
        writeIndex(state, index)
    }
}
