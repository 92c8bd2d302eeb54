/*
 * Serves as a callback that writes a Float derived from time into the shared FloatRef, where the
 * caller can read it.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import kotlin.jvm.internal.Ref
import v3.o_2

class SetElapsedTimeAction(
    private val elapsed: Ref.FloatRef,
) : (o_2) -> Unit {
    fun setElapsedTime(time: o_2) {
        elapsed.element = o_2.f(time.j()).toFloat()
    }

    override fun invoke(time: o_2) {
        setElapsedTime(time)
    }
}
