package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.view.EmptyPopupListener

internal class OnDismissRefreshListenerAlt(private val fragment: ReserveSuccessFragment) : EmptyPopupListener() {
    /**
     * Same behavior as OnDismissRefreshListener: any hide reports the bean banner exposure.
     */
    override fun onHidden(view: BasePopupView) { fragment.reportTitleExposure() }
}
