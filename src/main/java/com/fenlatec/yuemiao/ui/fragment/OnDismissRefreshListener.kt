package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class OnDismissRefreshListener(private val fragment: ReserveSuccessFragment) : SimpleCallback() {
    /**
     * Reports the bean banner exposure on every dismiss, whichever button or gesture closed the popup.
     */
    override fun onDismiss(view: BasePopupView?) { fragment.reportTitleExposure() }
}
