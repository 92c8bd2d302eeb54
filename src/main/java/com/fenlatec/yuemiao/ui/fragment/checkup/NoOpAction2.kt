/*
 * Does nothing when invoked; it fills any slot needing a no-argument callback.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
