/*
 * Function object that goes up one level through the view's NavController when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

internal class NavigateUpAction(
    private val view: ComposeView,
) : () -> Unit {
    override fun invoke() {
        view.findNavController().navigateUp()
    }
}
