/*
 * A zero-argument callback whose invoke runs the empty run() and returns Unit. instance is one
 * shared object meant for reuse.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import kotlin.jvm.internal.Lambda

class PlaceholderAction : Lambda<Unit>(0), yk.a_2<Unit> {
    override fun invoke(): Unit {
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
