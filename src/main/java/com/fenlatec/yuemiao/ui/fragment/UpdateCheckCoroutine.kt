/*
 * Offers rescheduling for viewModel.subscribe, using the inspection residue-times endpoint. If at
 * least one change remains and active is still set, a confirm dialog is shown once. Its right
 * button navigates to the reschedule screen.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.fragment.showConfirmDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R

internal suspend fun RefundRequesFragment.checkUpdate() {
    val subscribe = viewModel.subscribe
    // Returning here skips the network call, so a subscription that cannot be updated gets neither
    // a dialog nor a toast.
    if (!subscribe.isUpdate) {
        return
    }
    val resp = App.apiService.inspUpdateResidueTimes(subscribe.id)
    if (resp.ok && resp.data != null) {
        val v = resp.data!!
        if (v >= 1) {
            if (active) {
                // Resetting active before showing the dialog stops repeated calls from stacking
                // dialogs.
                active = false
                // The navigation arguments are type 1 and the subscription id as subId.
                showConfirmDialog(
                    title = "温馨提示",
                    content = "若时间冲突,不能按期接种,您可以修改预约时间,请确认是否修改预约时间?",
                    left = if (viewModel.subscribe.isPay == 1) "申请退款" else "取消",
                    right = "前往修改",
                    rightClick = {
                        val args = Bundle()
                        args.putInt("type", 1)
                        args.putLong("subId", viewModel.subscribe.id)
                        findNavController().navigate(R.id.action_requesFragment_to_rescheduleFragment, args)
                    },
                    leftClick = {
                    },
                    2131558715,
                )
            }
        } else if (v < 1) {
        }
    } else {
        // A failed or data-less response shows its message.
        ToastUtil.show(resp.msg)
    }
}
