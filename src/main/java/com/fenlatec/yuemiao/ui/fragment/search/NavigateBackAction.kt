/*
 * Back action that pops the back stack of the navigation controller owning the given Compose view.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

class NavigateBackAction(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        view.findNavController().popBackStack()
    }
}
