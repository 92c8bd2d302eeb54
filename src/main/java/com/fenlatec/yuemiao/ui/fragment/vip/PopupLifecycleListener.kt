package com.fenlatec.yuemiao.ui.fragment.vip

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Only onDismiss acts. Every other callback keeps SimpleCallback's empty body.
 */
class PopupLifecycleListener(
    private val fragment: MemberCenterHome2Fragment,
) : SimpleCallback() {
    /**
     * Turns the buy button (disabled while the pay popup is open) back on so it can take clicks again.
     */
    override fun onDismiss(popupView: BasePopupView) {
        // 启用点击
        fragment.binding.tvGoBuyVip.isEnabled = true
    }
}
