/*
 * Claims one coupon by its cop and cp. On success it sets status 2 in both the fragment's coupon
 * data and the shown list; otherwise it toasts the returned msg.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.ui.fragment.showToast

class CouponReceiveCoroutine(
    private val fragment: MemberCenterHome2Fragment,
    private val list: SnapshotStateList<MutableState<CouponAbleVo>>,
    private val index: Int
) {
    suspend fun invokeSuspend() {
        val couponReceiveRsp = fragment.memberCenterViewModel.repository
            .receiveCoupon(mapOf(
                "cop" to list[index].value.cop,
                "cp" to list[index].value.cp
            ))
        if (couponReceiveRsp.ok) {
            showToast("\u9886\u53d6\u6210\u529f")
            fragment.couponList.data[index].status = 2
            list[index].value.status = 2
            // Writing a new state holding the copy into the slot lets Compose see the change; the
            // in-place status edit alone triggers no recomposition.
            list[index] = mutableStateOf(list[index].value.copy())
        } else {
            showToast(couponReceiveRsp.msg)
        }
    }
}
