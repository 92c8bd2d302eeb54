/*
 * Function value that does nothing when invoked, usable as an empty callback.
 */
package com.fenlatec.yuemiao.ui.fragment

private object FragmentNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
