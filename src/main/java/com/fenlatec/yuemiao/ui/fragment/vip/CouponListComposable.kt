/*
 * Composable entry that shows the claimable coupons through showAbleCoupon and passes each item
 * click, with its index and the same list, to CouponItemClickHandler.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.ui.fragment.showAbleCoupon
import kotlin.jvm.internal.Ref

class CouponListComposable(
    private val couponList: SnapshotStateList<MutableState<CouponAbleVo>>,
    private val fragment: MemberCenterHome2Fragment
) {
    @Composable
    operator fun invoke() {
        // Built anew on each recomposition; it holds only the fragment, so recreating it loses no
        // state.
        val clickHandler = CouponItemClickHandler(fragment)
        showAbleCoupon(
            couponList,
            false
        ) { index, list -> clickHandler.onCouponClick(index, list) }
    }
}
