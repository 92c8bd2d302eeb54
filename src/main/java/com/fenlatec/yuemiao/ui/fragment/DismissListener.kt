package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.view.EmptyPopupListener

/**
 * Same behaviour as PopupCloseListener: onHidden reports the bean banner exposure.
 */
internal class DismissListener( private val fragment: RegisterSuccessFragment) : EmptyPopupListener() {
    override fun onHidden(popupView: BasePopupView) = fragment.trackBeanExposure()
}
