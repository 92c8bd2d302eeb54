/*
 * A shared callback whose invoke does nothing when called.
 */
package com.fenlatec.yuemiao.view

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
