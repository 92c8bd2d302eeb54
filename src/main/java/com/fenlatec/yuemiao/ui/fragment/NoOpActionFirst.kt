/*
 * A shared callback that does nothing, for parameters that need a () -> Unit.
 */
package com.fenlatec.yuemiao.ui.fragment

object NoOpActionFirst : () -> Unit {
    override fun invoke() {}
}
