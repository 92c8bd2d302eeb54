/*
 * Handles the stay popup's two buttons by setting the fragment's cardId, close to 0 and buy to 1;
 * CouponSelectionHandler passes cardId to the payment sheet as count.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.view.GoVipBuyStayHomeCenterPopup

class PopupActionListener(
    private val fragment: MemberCenterHome2Fragment,
) : GoVipBuyStayHomeCenterPopup.OnStayActionListener {

    override fun onClose(popupView: BasePopupView) {
        fragment.cardId = 0
        popupView.n()
        fragment.showSurePay.n()
    }

    override fun onBuy(popupView: BasePopupView) {
        popupView.n()
        fragment.cardId = 1
    }
}
