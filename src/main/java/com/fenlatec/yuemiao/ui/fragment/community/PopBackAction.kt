/*
 * Pops the back stack of the navigation controller found from the given Compose view.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

class PopBackAction(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        view.findNavController().popBackStack()
    }
}
