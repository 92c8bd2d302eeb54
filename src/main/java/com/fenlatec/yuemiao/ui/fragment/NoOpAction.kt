/*
 * Provides a shared do-nothing callback for places that need a () -> Unit.
 */
package com.fenlatec.yuemiao.ui.fragment

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
