/*
 * A single shared function object that accepts an Int and does nothing with it.
 */
package com.fenlatec.yuemiao.ui.fragment.other

object NoOpIntConsumerAlt : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // no-op
    }
}
