package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.R
import androidx.navigation.Navigation

class NavigateToSectionAction(
    private val view: ComposeView,
) : Function0<Unit> {
    /**
     * Resolves the NavController from the Compose view, then targets R.id.section_select.
     */
    override fun invoke() {
        Navigation.findNavController(view).navigate(R.id.section_select)
    }
}
