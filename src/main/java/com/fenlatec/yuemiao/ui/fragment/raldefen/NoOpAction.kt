/*
 * A shared callback that does nothing when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
