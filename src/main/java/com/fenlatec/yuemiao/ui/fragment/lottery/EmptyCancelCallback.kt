/*
 * Does nothing when invoked. It serves as the cancel-button handler for confirmation dialogs.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

object EmptyCancelCallback : () -> Unit {
    override fun invoke() = Unit
}
