/*
 * Applies a coupon picked in the popup: stores it on the fragment, refreshes the card state,
 * updates the discount text, and has the fragment recalculate the online price.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CouponDialogPopVo
import java.util.LinkedHashMap

class CouponSelectCallback(private val fragment: OrderFragment) {
    fun onCouponSelected(it: CouponDialogPopVo) {
        fragment.selectedCoupon = it
        // Copying with a fresh timestamp makes the new state differ from the old one even when the
        // same coupon is picked again.
        fragment.cardState.value = fragment.cardState.value.copy(timestamp = System.currentTimeMillis().toString())
        if (fragment.selectedCoupon.type == 0) {
            fragment.binding.couponAmount.setTextColor(fragment.resources.getColor(R.color.color_F2431C))
            // The amount is held in hundredths: 1550 divided by 100.0 gives 15.5, rounded to two
            // places before formatPrice.
            fragment.binding.couponAmount.setText("- ¥ ".plus(PriceFormatter.round(fragment.selectedCoupon.preferentialAmounts / 100.0, 2).toString().formatPrice()))
        } else {
            fragment.binding.couponAmount.setTextColor(fragment.resources.getColor(R.color.color_59524f))
            fragment.binding.couponAmount.setText("不使用")
        }
        // orderType 0 takes the vaccine price path; any other value builds a request map for the
        // check-up path.
        if (fragment.orderArgs.orderType == 0) {
            fragment.calVaccineOnlinePayPrice()
        } else {
            fragment.calCheckUpOnlinePayPrice(LinkedHashMap<String, Long>().apply {
                App.userInfo()?.let {
                    this["userId"] = it.id
                }
                this["productId"] = fragment.homeViewModel.checkUpProduct().id
                // userId is added only when user info exists, and the coupon id only for type 0
                // coupons whose id is not -1.
                if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
                    this["userCopId"] = fragment.selectedCoupon.id
                }
            })
        }
    }

}
