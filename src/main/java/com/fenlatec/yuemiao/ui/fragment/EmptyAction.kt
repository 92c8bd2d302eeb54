/*
 * A no-op callback for places that require a () -> Unit.
 */
package com.fenlatec.yuemiao.ui.fragment

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
