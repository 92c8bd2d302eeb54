/*
 * When invoked, pops the back stack of the NavController found from the given ComposeView.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation

class ComposeDisposer(val view: ComposeView) : Function0<Unit> {
    override fun invoke() {
        Navigation.findNavController(view).popBackStack()
    }
}
