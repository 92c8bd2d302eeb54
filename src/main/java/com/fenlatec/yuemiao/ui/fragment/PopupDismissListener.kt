/*
 * Calls the fragment's reportTitleExposure whenever the popup using this callback is dismissed.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupDismissListener(
    private val fragment: ReserveSuccessFragment,
) : SimpleCallback() {

    /**
     * popupView is ignored, so any dismissal triggers the report.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        fragment.reportTitleExposure()
    }
}
