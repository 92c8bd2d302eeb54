/*
 * Handles deleting a checkup subscription. It reports an analytics event, then asks for
 * confirmation in a popup. Only on confirm does it send the delete request, using the subscription
 * id read from the shared state. On success it shows a toast and navigates back; otherwise it
 * shows the server message if there is one.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import app.util.AnalyticsReporter

class DeleteConfirmAction(
    private val fragment: InspectionSubDetailFragment,
    private val dataDelegate: MutableState<CheckUpSubscribeVo>
) : () -> Unit {
    override fun invoke() {
        confirmDelete()
    }

    private fun confirmDelete() {
        // Logged before the popup opens, so the event is recorded even when the user then cancels.
        AnalyticsReporter.getInstance().reportEvent252(
            SubscribeDataAccessor.getData(dataDelegate).productId,
            SubscribeDataAccessor.getData(dataDelegate).productName,
            SubscribeDataAccessor.getData(dataDelegate).depaCode,
            SubscribeDataAccessor.getData(dataDelegate).depaName,
            "删除"
        )
        XPopup.Builder(fragment.context)
            .asConfirm(
                "温馨提示",
                "是否删除该订单？",
                "取消",
                "确定",
                { 
                    deleteSubscribe(fragment, dataDelegate)
                }, 
                { 
                    doNothing()
                }, false, R.layout.layout_confirm_popupview
            )
            .G()
    }

    private fun deleteSubscribe(
        fragment: InspectionSubDetailFragment,
        dataDelegate: MutableState<CheckUpSubscribeVo>
    ) {
        // The block runs only while the fragment is resumed and pauses otherwise, so navigateUp is
        // not reached from a stopped fragment.
        fragment.lifecycleScope.launchWhenResumed {
            val response =
                App.api().inspSubscribeDelete(mapOf("subscribeId" to SubscribeDataAccessor.getData(dataDelegate).id))
            if (response.ok) {
                "删除成功".showToast()
                fragment.findNavController().navigateUp()
            } else if (!response.msg.isNullOrEmpty()) {
                response.msg.showToast()
            }
        }
    }

    private fun doNothing() {
    }
}
