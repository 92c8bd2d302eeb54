/*
 * Same shape as ResetStep: invoke passes state and 0 to writeStep. RenderDerailContent keeps one
 * through the composer as its close click handler.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import on.a_2

class ResetStepOnClick(
    private val state: MutableState<Int>,
) : Lambda<Unit>(0), a_2<Unit> {
    fun F(): Unit {
        invoke()
        return Unit
    }

    override fun invoke() {
        writeStep(state, 0)
    }
}
