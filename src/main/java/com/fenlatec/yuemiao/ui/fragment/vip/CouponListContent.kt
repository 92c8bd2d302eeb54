/*
 * Renders the claimable coupons through showAbleCoupon and handles a claim tap. The callback
 * launches in the fragment's lifecycleScope, so a pending claim ends with the fragment's
 * lifecycle. It sends the tapped coupon's cop and cp fields to receive. On success it marks that
 * coupon claimed both in the adapter's data and in the Compose state list.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.ui.fragment.showAbleCoupon
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

class CouponListContent(
    private val coupons: SnapshotStateList<MutableState<CouponAbleVo>>,
    private val fragment: MemberCenterHome2Fragment
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -858640025,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.vip.MemberCenterHome2Fragment.setVipCardBuy.<anonymous>.<anonymous>.<anonymous> (MemberCenterHome2Fragment.kt:624)"
                )
            }
            // Default mask 12 leaves parameters 2 and 3 at their defaults
            showAbleCoupon(
                coupons,
                false,
                0.0f,
                0.0f,
                { index, list ->
                    fragment.lifecycleScope.launch {
                        // The LinkedHashMap keeps the request fields in insertion order, cop
                        // before cp.
                        val map = LinkedHashMap<String, String>()
                        map["cop"] = list[index].value.cop
                        map["cp"] = list[index].value.cp
                        val resp = MemberCenterHome2Fragment.getRepository(fragment).apiService()
                            .receive(map)
                        // The same index addresses both the adapter's data and the state list, so
                        // the two must hold the coupons in the same order.
                        if (resp.ok) {
                            showCustomToast("领取成功")
                            (fragment.couponAdapter.data[index] as CouponAbleVo).status =
                                2
                            // Status is set before copying, so the copy carries status 2 as well.
                            list[index].value.status = 2
                            // Replacing the entry writes to the SnapshotStateList, which records a
                            // change at that index for Compose even though status was altered in
                            // place on the old object.
                            list[index] = mutableStateOf(list[index].value.copy())
                        } else {
                            // On failure only the server's message is shown, and no local state
                            // changes.
                            showCustomToast(resp.msg)
                        }
                    }
                },
                composer,
                48,
                12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
