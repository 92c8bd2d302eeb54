/*
 * A shared callback that does nothing, for parameters that need a () -> Unit.
 */
package com.fenlatec.yuemiao.ui.fragment

object NoOpActionSecond : () -> Unit {
    override fun invoke() {}
}
