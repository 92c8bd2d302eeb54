/*
 * Reports a 取消预约 analytics event with the checkup's product and department fields, then navigates
 * the fragment's nav controller to cancelOrderFragment; invoke lets the class serve directly as a
 * click handler.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import analytics.StatsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

/**
 * Click action that opens the cancel-appointment page.
 */
internal class CancelAppointmentClickAction(
    private val fragment: InspectionSubDetailFragment,
    private val checkup: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        onCancelAppointmentClick()
    }

    fun onCancelAppointmentClick() {
        // 取消预约
        StatsReporter.getInstance()
            .reportEvent252(
                StateAccess.getData(checkup).productId, StateAccess.getData(checkup).productName,
                StateAccess.getData(checkup).depaCode, StateAccess.getData(checkup).depaName,
                "取消预约"
            )
        // The bundle passes type 4 and a title; RefundOrCancelClickAction opens the same
        // destination with type 5.
        val bundle = Bundle().apply {
            putInt("type", 4)
            putString("title", "取消预约")
        }
        fragment.findNavController().navigate(R.id.cancelOrderFragment, bundle)
    }
}
