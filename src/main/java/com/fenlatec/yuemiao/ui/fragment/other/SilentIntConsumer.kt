/*
 * Shared integer handler that discards its argument, for callers that require one.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal object SilentIntConsumer : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // no-op
    }
}
