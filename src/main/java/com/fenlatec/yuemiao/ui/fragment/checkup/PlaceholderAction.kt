package com.fenlatec.yuemiao.ui.fragment.checkup

import mk.x_2

import zk.q_2

/**
 * Stateless, so the shared instance serves every caller; invoking it does nothing.
 */
class PlaceholderAction : q_2<x_2>(0), yk.a_2<x_2> {
    override fun invoke(): x_2 {
        run()
        return Unit
    }

    fun run() {
    }

    companion object {
        @JvmField
        val instance = PlaceholderAction()
    }
}
