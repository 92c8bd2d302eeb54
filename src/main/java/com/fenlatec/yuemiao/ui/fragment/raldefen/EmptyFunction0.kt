/*
 * Another singleton zero-argument function that does nothing when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

object EmptyFunction0 : () -> Unit {
    override fun invoke() {
        // No-op implementation
    }
}
