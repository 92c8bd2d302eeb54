/*
 * Starts a coupon claim for a clicked item. It runs CouponReceiveCoroutine in the fragment's
 * lifecycleScope, so the claim is cancelled when that lifecycle is destroyed.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import kotlinx.coroutines.launch

class CouponItemClickHandler(private val fragment: MemberCenterHome2Fragment) {
    fun onCouponClick(index: Int, list: SnapshotStateList<MutableState<CouponAbleVo>>) {
        fragment.lifecycleScope.launch { CouponReceiveCoroutine(fragment, list, index).invokeSuspend() }
    }
}
