/*
 * Wraps a ComposeView as a no-argument function; invoking it navigates up from that view's
 * navigation controller.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

class DismissPopupAction(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        dismissPopup()
    }

    fun dismissPopup() {
        view.findNavController().navigateUp()
    }
}
