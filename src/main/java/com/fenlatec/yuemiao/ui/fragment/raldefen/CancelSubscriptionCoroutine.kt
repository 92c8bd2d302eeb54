/*
 * Cancels the subscription shown on the detail screen, choosing one of two cancel endpoints by the
 * fragment's register type. It shows the outcome as a toast, and on success pops the detail screen
 * off the back stack. Each network call suspends, and LaunchCancelCoroutineAction starts it.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2

class CancelSubscriptionCoroutine(
    private val fragment: InspectionRegisterDetailFragment,
    private val state: MutableState<InspectionRegisterDetail>
) {
    suspend fun run() {
        val args = fragment.args
        // Type 1 is a region subscription, anything else a clinic subscription
        if (args.registerType == 1) {
            // The region endpoint also needs the region code, which is read from the stored
            // detail, so it sends whatever detail was last loaded.
            val params: MutableMap<String, Any?> = mutableMapOf(
                "registerId" to args.registerId,
                "regionCode" to RegisterDetailHolder.detail(state).registerRegionCode,
            )
            val response = YueMiaoNetwork.getService().inspCancel(params)
            // Success needs code 0000 and non-null data; data false shows the server message and
            // stays on the screen.
            if (response.code == "0000" && response.data != null) {
                if (response.data == true) {
                    ToastUtils2.showToast("取消成功")
                    fragment.findNavController().popBackStack()
                } else {
                    ToastUtils2.showToast(response.msg)
                }
            } else {
                ToastUtils2.showToast(response.msg)
            }
            // Without this return the clinic cancel would also run.
            return
        }

        val response = YueMiaoNetwork.getService().cancelProductRegister(
            mapOf("pk" to args.registerId)
        )
        // The clinic endpoint is keyed by pk and is judged by ok and code rather than by data.
        if (response.ok && response.code == "0000") {
            ToastUtils2.showToast("取消成功")
            fragment.findNavController().popBackStack()
        } else {
            ToastUtils2.showToast(response.msg)
        }
    }
}
