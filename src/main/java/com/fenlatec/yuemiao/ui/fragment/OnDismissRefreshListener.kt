package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.view.EmptyPopupListener

internal class OnDismissRefreshListener(private val fragment: ReserveSuccessFragment) : EmptyPopupListener() {
    /**
     * Refreshes on every hide, whichever button or gesture closed the popup.
     */
    override fun onHidden(view: BasePopupView?) { fragment.refresh() }
}
