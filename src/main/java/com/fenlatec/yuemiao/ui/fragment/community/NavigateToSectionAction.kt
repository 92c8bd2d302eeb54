package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.R
import q5.c0_2

class NavigateToSectionAction(
    private val view: ComposeView,
) : Function0<Unit> {
    /**
     * Resolves c0_2 from the Compose view, then targets R.id.section_select.
     */
    override fun invoke() {
        c0_2.a(view).navigate(R.id.section_select)
    }
}
