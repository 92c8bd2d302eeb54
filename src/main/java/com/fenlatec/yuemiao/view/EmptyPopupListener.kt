/*
 * Implements every PopupCallbacks member as a no-op, with onBackPressed returning false.
 * Subclasses of this open class therefore override only the callbacks they need.
 */
package com.fenlatec.yuemiao.view

import com.lxj.xpopup.core.BasePopupView
import popups.PopupCallbacks

open class EmptyPopupListener : PopupCallbacks {
    override fun onCreated(popupView: BasePopupView) {}

    /**
     * Returns false unless a subclass overrides it.
     */
    override fun onBackPressed(popupView: BasePopupView): Boolean = false

    override fun onShowing(popupView: BasePopupView) {}

    override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {}

    override fun onDismissing(popupView: BasePopupView) {}

    override fun onDismissed(popupView: BasePopupView) {}
    override fun onPageChanged(popupView: BasePopupView, position: Int) {

    }
    override fun onCreateEnd(popupView: BasePopupView) {}
    override fun onHidden(popupView: BasePopupView) {}
}
