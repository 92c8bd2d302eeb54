/*
 * Each invoke builds a new RunDerailJob from state and null, then passes it with scope and flag 3
 * to h_2.d. F only forwards to invoke.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import ao.h_2
import ao.o0_2
import cn.x_2
import on.a_2
import pn.q_2
import r1.x0_2

/** Launches [RunDerailJob] for [state] in [scope]. */
class LaunchDerailJob(
    private val scope: o0_2,
    private val state: x0_2
) : q_2<x_2>(0), a_2<x_2> {
    fun F(): x_2 {
        invoke()
        return Unit
    }

    override fun invoke() {
        h_2.d(scope, null, null, RunDerailJob(state, null), 3, null)
    }
}
