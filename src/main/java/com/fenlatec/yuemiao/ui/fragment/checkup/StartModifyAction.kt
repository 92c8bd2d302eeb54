/*
 * Starts changing the appointment time. It reports an analytics event, then asks the server in a
 * coroutine how many changes remain for this subscription. With at least one left, a paid
 * subscription goes straight to the modify-time screen, while an unpaid one first sees a confirm
 * popup with the rules. With none left, or on a failed response, a toast is shown instead.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.z_2

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.toast
import app.util.AnalyticsReporter

import r5.d_2

import t1.w0_2

internal class StartModifyAction(
    private val fragment: CheckUpSubDetailFragment,
    private val subscribeRef: w0_2<CheckUpSubscribeVo>,
) : () -> Unit {
    override fun invoke() = startModifyTime()

    private fun startModifyTime() {
        AnalyticsReporter.getInstance().reportEvent233(subscribeRef.value.productId, subscribeRef.value.productName, "", subscribeRef.value.depaCode, subscribeRef.value.depaName, "修改时间")
        z_2.a(fragment).launchWhenResumed {
            val resp = App.apiService.checkupUpdateResidueTimes(subscribeRef.value.id)
            if (resp.ok && subscribeRef.value != null) {
                // The count is force-unwrapped, so a successful response must carry it; for
                // example 1 allows the change and 0 shows the used-up toast.
                if (resp.data!! >= 1) {
                    // isPay equal to 1 skips the popup; any other value asks for confirmation
                    // first.
                    if (subscribeRef.value.isPay == 1) {
                        CheckUpSubDetailFragmentDirections.actionToModifyTime(1, subscribeRef.value.id).also { d_2.a(fragment).navigate(it) }
                    } else {
                        val msg = if (resp.data!! < 1) {
                            "该预约单可修改次数已用完，无法进行修改"
                        } else {
                            "1、体检前一天上午12点后不可再修改；\n\n2、每个预约单仅限修改一次预约时间，是否进行修改"
                        }

                        XPopup.Builder(fragment.context).asConfirm(
                            "温馨提示",
                            msg,
                            "取消",
                            "确定",
                            {
                                // Navigation happens only when the confirm button is pressed; the
                                // cancel button does nothing.
                                if (resp.data!! >= 1) {
                                    CheckUpSubDetailFragmentDirections.actionToModifyTime(1, subscribeRef.value.id).also { d_2.a(fragment).navigate(it) }
                                }
                            },
                            {
                            },
                            false,
                            2131558716,
                        ).show()
                    }
                } else {
                    toast("该预约单可修改次数已经用完，\n无法进行修改")
                }
            } else {
                toast(resp.msg)
            }
        }
    }
}
