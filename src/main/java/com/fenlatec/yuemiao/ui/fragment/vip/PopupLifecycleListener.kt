package com.fenlatec.yuemiao.ui.fragment.vip

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Only onDismiss acts. Every other callback keeps SimpleCallback's empty body, and onBackPressed always
 * returns true.
 */
class PopupLifecycleListener(
    private val fragment: MemberCenterHome2Fragment,
) : SimpleCallback() {
    override fun onBackPressed(popupView: BasePopupView): Boolean {
        return true
    }

    /**
     * Turns expireText back on so it can take clicks again.
     */
    override fun onDismiss(popupView: BasePopupView) {
        // 启用点击
        fragment.binding.expireText.isEnabled = true
    }
}
