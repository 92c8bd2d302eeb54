package com.fenlatec.yuemiao.ui.fragment.vip

import com.lxj.xpopup.core.BasePopupView
import popups.f

/**
 * Only h acts. Every other callback is empty, and b always returns true.
 */
class PopupLifecycleListener(
    private val fragment: MemberCenterHome2Fragment,
) : f {
    override fun a(popupView: BasePopupView) {}

    override fun b(popupView: BasePopupView): Boolean {
        return true
    }

    override fun c(popupView: BasePopupView) {}

    override fun d(
        popupView: BasePopupView,
        value: Int,
        percent: Float,
        upOrLeft: Boolean,
    ) {
    }

    override fun e(popupView: BasePopupView) {}

    override fun f(popupView: BasePopupView) {}

    override fun g(popupView: BasePopupView, position: Int) {}

    /**
     * Turns expireText back on so it can take clicks again.
     */
    override fun h(popupView: BasePopupView) {
        // 启用点击
        fragment.binding.expireText.isEnabled = true
    }

    override fun i(popupView: BasePopupView) {}
}
