/*
 * Does nothing when invoked; ShowCancelDialogAction passes it as the dialog's cancel-button
 * listener.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

object NoOpConfirmAction : () -> Unit {
    override fun invoke() {
    }
}
