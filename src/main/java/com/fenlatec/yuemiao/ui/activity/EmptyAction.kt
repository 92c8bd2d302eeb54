/*
 * An object whose invoke does nothing, for callbacks needing no action.
 */
package com.fenlatec.yuemiao.ui.activity

object EmptyAction : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
