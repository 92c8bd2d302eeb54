/*
 * Click handler that pops the back stack of the navigation controller found from the given Compose
 * view.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

class NavigateBackAction(private val view: ComposeView) : () -> Unit {
    override operator fun invoke() {
        view.findNavController().popBackStack()
    }
}
