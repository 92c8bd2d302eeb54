package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.view.EmptyPopupListener

/**
 * Only h is overridden, and it calls reportVisibleEvent. All other callbacks keep
 * EmptyPopupListener's behaviour.
 */
internal class PopupCloseListener( private val fragment: RegisterSuccessFragment) : EmptyPopupListener() {
    override fun h(popupView: BasePopupView) = fragment.reportVisibleEvent()

}
