/*
 * Renders the checkup detail header card, with its coupons, as one lazy-list item. Coupon clicks
 * go to a CouponSelectHandler, which asks the fragment's view model to claim the chosen coupon.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import app.checkup.ui.CheckupDetailHeaderCard

/**
 * LazyList item: header card with the coupon list.
 */
internal class CouponListItemContent(
    private val vo: PhysicaldetailsVo,
    private val list: List<CouponAbleVo>,
    private val appointmentEffective: Boolean,
    private val leftTimeCount: Long,
    private val changed: Int,
    private val fragment: CheckUpDetailFragment
) {
    @Composable
    fun CouponItem(scope: LazyItemScope) {
        // appointmentEffective becomes the flash-sale flag and leftTimeCount the countdown in
        // seconds. A new CouponSelectHandler is built on each composition from the same list, so
        // click positions index into that list.
        CheckupDetailHeaderCard(
            detail = vo,
            coupons = list,
            isFlashSale = appointmentEffective,
            countdownSeconds = leftTimeCount,
            onCouponClick = CouponSelectHandler(list, fragment)
        )
    }
}
