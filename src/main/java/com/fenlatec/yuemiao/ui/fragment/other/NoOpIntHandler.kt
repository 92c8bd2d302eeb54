/*
 * Int callback that does nothing, for callers that require a handler.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal object NoOpIntHandler : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
