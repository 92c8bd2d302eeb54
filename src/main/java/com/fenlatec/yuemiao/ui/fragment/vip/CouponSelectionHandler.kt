/*
 * Handles the coupon sheet's outcome on the member center: a true isEnough reports the stay event
 * and shows a stay popup wired to PopupActionListener; otherwise it opens the payment sheet for
 * the plan at selectedPricingIndex. The fragment's cardId is passed to that sheet as count and
 * then reset.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.util.Log
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.network.bean.CouponDialogPopVo
import com.fenlatec.yuemiao.ui.fragment.PayBottomFragment
import com.fenlatec.yuemiao.view.GoVipBuyStayHomeCenterPopup
import app.util.AnalyticsReporter
import com.lxj.xpopup.enums.PopupAnimation

class CouponSelectionHandler(
    private val fragment: MemberCenterHome2Fragment,
) : (CouponDialogPopVo, Boolean, String) -> Unit {

    override fun invoke(couponDialogPopVo: CouponDialogPopVo, isEnough: Boolean, totalPrice: String) {
        // isEnough is true when the sheet is left without an order (取消): only the stay popup is
        // shown. The payment sheet opens from the else branch (提交订单).
        if (isEnough) {
            AnalyticsReporter.getInstance().reportEvent259("会员中心")
            XPopup.Builder(fragment.requireContext())
                .o(true)
                .t(PopupAnimation.ScaleAlphaFromCenter)
                .r(true)
                .k(true)
                .b(
                    GoVipBuyStayHomeCenterPopup(
                        fragment.requireContext(),
                        "会员中心",
                        PopupActionListener(fragment),
                    ),
                )
                .F()
        } else {
            fragment.showSurePay.n()
            // couponId goes through only for a type-0 coupon whose id is not -1; a type-1 coupon
            // with id 42, for example, sends -1.
            PayBottomFragment.newInstance(
                sub = fragment.pricingListDatas[fragment.selectedPricingIndex].id,
                vaccinename = fragment.pricingListDatas[fragment.selectedPricingIndex].name,
                p = totalPrice,
                s = 1,
                p2 = false,
                p3 = true,
                businessType = 2,
                couponId = if (couponDialogPopVo.type == 0 && couponDialogPopVo.id != -1L) couponDialogPopVo.id else -1L,
                count = fragment.cardId,
            ).apply {
                // The "oder" tag check stops a second payment sheet being added while one is
                // already in the parent fragment manager.
                if (fragment.parentFragmentManager.findFragmentByTag("oder") == null) {
                    show(fragment.parentFragmentManager, "oder")
                } else {
                    Log.w("Dialog", "Dialog is already shown or added.")
                }
            }
            // Resetting to 0 keeps a later order from reusing the value set by the stay popup's
            // buttons.
            fragment.cardId = 0
        }
    }
}
