package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.view.EmptyPopupListener

class PopupDismissListener(
    private val fragment: ReserveSuccessFragment,
) : EmptyPopupListener() {

    /**
     * Only the hidden event is forwarded, so the fragment acts once the popup has fully closed.
     */
    override fun onHidden(popupView: BasePopupView) {
        fragment.onPopupHidden()
    }
}
