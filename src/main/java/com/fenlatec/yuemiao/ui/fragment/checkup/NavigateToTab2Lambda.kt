/*
 * A click handler that navigates to nav_tab_checkup_detail, using the NavController found from the
 * view at click time.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.R

internal class NavigateToTab2Lambda(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        view.findNavController().navigate(R.id.nav_tab_checkup_detail)
    }
}
