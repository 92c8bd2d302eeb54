package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.view.EmptyPopupListener

/**
 * Only onHidden is overridden, and it reports the bean banner exposure. All other callbacks keep
 * EmptyPopupListener's behaviour.
 */
internal class PopupCloseListener( private val fragment: RegisterSuccessFragment) : EmptyPopupListener() {
    override fun onHidden(popupView: BasePopupView) = fragment.trackBeanExposure()

}
