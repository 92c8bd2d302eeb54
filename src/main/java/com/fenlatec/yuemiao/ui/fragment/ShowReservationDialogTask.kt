/*
 * Builds a payment bottom sheet for the subscription and shows it on the fragment's parent
 * fragment manager under the "subDetail" tag. The sheet receives the order data, the typed remark,
 * both times and the current countdown value.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.util.Log
import app.binding.SubDetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import kotlin.jvm.internal.Ref.ObjectRef
import vp.d_2
import vp.g_2

class ShowReservationDialogTask(private val vo: SubscribeVo,
                                private val binding: SubDetailBinding,
                                private val endTime: g_2,
                                private val nowTime: g_2,
                                private val countdown: ObjectRef<d_2>,
                                private val subDetailFragment: SubDetailFragment) {
    suspend operator fun invoke() {
        val dialogTag = "subDetail"
        // The remark is read from the edit text at call time. The two flags mean a nonzero service
        // fee and an online price above zero.
        val payBottomFragment = PayBottomFragment.newInstance(
            vo.subscribe.id,
            vo.vaccine.name,
            binding.remarkEdit.text.toString(),
            vo.department.paymentChanel,
            vo.subscribe.serviceFee != 0L,
            vo.subscribe.onlinePaymentPrice > 0L,
            endTime,
            nowTime,
            countdown.element,
            linkmanCount = vo.linkmanCount
        )

        // The instance was created just above, so this check sees a fragment that has not been
        // added yet.
        if (!payBottomFragment.isAdded && !payBottomFragment.isVisible) {
            payBottomFragment.s(subDetailFragment.parentFragmentManager, dialogTag)
        } else {
            Log.w("Dialog", "Dialog is already shown or added.")
        }
    }
}
