/*
 * A shared callback that does nothing, for parameters that need a () -> Unit.
 */
package com.fenlatec.yuemiao.ui.fragment

object NoOpActionThird : () -> Unit {
    override fun invoke() {}
}
