/*
 * Click handler that reports the cancel action for the current subscription, then opens the global
 * cancel screen from the inspection sub-detail fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.util.AnalyticsReporter

class CancelReserveAction(
    private val fragment: InspectionSubDetailFragment,
    private val subscribeRef: MutableState<CheckUpSubscribeVo>
) : () -> Unit {

    override fun invoke() {
        cancelReservation()
    }

    private fun cancelReservation() {
        // Reading the state at click time reports the latest subscription, not the one present
        // when the handler was built.
        val subscribe = subscribeRef.value
        AnalyticsReporter.getInstance().reportSubscribeAction(
            subscribe.productId,
            subscribe.productName,
            subscribe.depaCode,
            subscribe.depaName,
            "取消预约"
        )
        val args = Bundle()
        // The cancel screen gets its type and title through these bundle keys.
        args.putInt("type", 4)
        args.putString("title", "取消预约")
        fragment.findNavController()
            .navigate(R.id.action_global_cancelFragment, args)
    }
}
