/*
 * Maps a clicked coupon position to a claim request on the fragment's checkup view model.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.CouponAbleVo

/**
 * Coupon select lambda.
 */
internal class CouponSelectHandler(
    private val list: List<CouponAbleVo>,
    private val fragment: CheckUpDetailFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must be a valid index into list, or this throws IndexOutOfBoundsException.
        val selectedCoupon = list[position]
        fragment.checkupViewModel
            .claimCoupon(position, selectedCoupon, ClaimResultHandler.instance)
    }
}
