/*
 * Singleton zero-argument function whose invoke does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

object EmptyAction : () -> Unit {
    override fun invoke() {
        // Do nothing.
    }
}
