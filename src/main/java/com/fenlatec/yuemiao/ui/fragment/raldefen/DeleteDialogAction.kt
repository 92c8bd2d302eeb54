/*
 * Deletes a checkup subscription from its detail screen. Invoking the action logs an analytics
 * event, then shows a confirm dialog with a custom layout. Confirming calls confirmDelete, which
 * sends the subscription id to the repository. On success it shows a toast and pops the back
 * stack; on failure it shows the server message only when there is one.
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
import com.fenlatec.yuemiao.utils.AnalyticsTracker as AnalyticsHelper

class DeleteDialogAction(private val fragment: InspectionSubDetailFragment, private val subscribeState: MutableState<CheckUpSubscribeVo>) : () -> Unit {

    companion object {

        fun confirmDelete(fragment: InspectionSubDetailFragment, subscribeState: MutableState<CheckUpSubscribeVo>) {
            // launchWhenResumed holds the request until the fragment is resumed, so the toast and
            // the popBackStack run only while it is on screen.
            fragment.lifecycleScope.launchWhenResumed {
                val deleteResult = App.instance.activityRepository.inspSubscribeDelete(
                    mapOf(
                        "subscribeId" to subscribeState.value.id
                    )
                )
                // A failed delete whose msg is null or empty shows nothing, and the screen stays
                // open.
                if (deleteResult.ok) {
                    showToast("删除成功")
                    fragment.findNavController().popBackStack()
                } else if (!deleteResult.msg.isNullOrEmpty()) {
                    showToast(deleteResult.msg)
                }
            }
        }

        fun onCancelDelete() {
        }
    }

    override fun invoke() {
        AnalyticsHelper.getInstance()
            .trackEvent(
                subscribeState.value.productId,
                subscribeState.value.productName,
                subscribeState.value.depaCode,
                subscribeState.value.depaName,
                "删除"
            )
        // Confirm runs confirmDelete and cancel runs onCancelDelete; the false flag and the layout
        // id go straight to XPopup's asConfirm.
        XPopup.Builder(fragment.context)
            .asConfirm(
                "温馨提示",
                "是否删除该订单？", "取消", "确定", {
                    confirmDelete(
                        fragment,
                        subscribeState
                    )
                }, {
                    onCancelDelete()
                }, false, R.layout.dialog_delete_order
            ).show()
    }
}
