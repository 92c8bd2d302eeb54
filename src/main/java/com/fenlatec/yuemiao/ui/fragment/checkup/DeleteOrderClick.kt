/*
 * Handles a tap on a checkup order's delete action. It first reports an analytics event built from
 * the order's product and department fields, then shows a confirmation popup. Confirming hands off
 * to confirmDelete, which runs deleteOrder in the fragment's lifecycle scope. Cancelling does
 * nothing. The order is read through the MutableState when the tap happens, so the event carries
 * the latest value.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.util.AnalyticsReporter

class DeleteOrderClick(
    private val fragment: CheckUpSubDetailFragment,
    private val currentOrder: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {

    override fun invoke() {

        fun report() {
            AnalyticsReporter.getInstance().reportEvent233(
                currentOrder.value.productId,
                currentOrder.value.productName,
                "",
                currentOrder.value.depaCode,
                currentOrder.value.depaName,
                "删除"
            )
        }
        // The event is reported before the popup opens, so it is recorded even if the user later
        // cancels.
        report()

        XPopup.Builder(fragment.context).asConfirm("温馨提示",
            "是否删除该订单？",
            "取消",
            "确定",
            { DeleteOrderClick.confirmDelete(fragment, currentOrder) },
            { DeleteOrderClick.cancelDelete() },
            false,
            R.layout.my_center_confirm
        ).show()
    }

    companion object {

        fun confirmDelete(
            fragment: CheckUpSubDetailFragment, currentOrder: MutableState<CheckUpSubscribeVo>
        ) {
            // launchWhenResumed holds the request until the fragment is resumed, and ties it to
            // the fragment's lifecycle.
            fragment.lifecycleScope.launchWhenResumed {
                deleteOrder(fragment, currentOrder)
            }
        }

        fun cancelDelete() {}
    }

}
