/*
 * A click handler that goes back one step by calling navigateUp on the view's NavController.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

internal class NavigateUpLambda(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        view.findNavController().navigateUp()
    }
}
