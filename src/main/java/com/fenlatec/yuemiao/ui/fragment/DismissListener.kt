package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.view.EmptyPopupListener

/**
 * Same behaviour as PopupCloseListener: h calls reportVisibleEvent.
 */
internal class DismissListener( private val fragment: RegisterSuccessFragment) : EmptyPopupListener() {
    override fun h(popupView: BasePopupView) = fragment.reportVisibleEvent()
}
