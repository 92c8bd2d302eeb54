/*
 * Float callback that accepts any value and does nothing with it.
 */
package com.fenlatec.yuemiao.ui.fragment.review

object NoopFloatHandler : (Float) -> Unit {
    override fun invoke(p1: Float) {
        handleFloat(p1)
    }

    private fun handleFloat(value: Float) = Unit
}
