/*
 * An Int callback that does nothing, for places that require a listener.
 */
package com.fenlatec.yuemiao.ui.fragment.other

object NoOpIntConsumer : Function1<Int, Unit> {
    override fun invoke(value: Int) = Unit
}
