/*
 * Function object that navigates through the view's NavController to the book search destination
 * when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.R

internal class NavigateToDestination(
    private val view: ComposeView,
) : () -> Unit {
    override fun invoke() {
        view.findNavController().navigate(R.id.bookSearchFragment)
    }
}
