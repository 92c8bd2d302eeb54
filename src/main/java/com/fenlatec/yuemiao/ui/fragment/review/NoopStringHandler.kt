/*
 * String callback that accepts any value and does nothing with it.
 */
package com.fenlatec.yuemiao.ui.fragment.review

object NoopStringHandler : Function1<String, Unit> {
    override fun invoke(p1: String) {
        handleString(p1)
    }

    private fun handleString(value: String) = Unit
}
