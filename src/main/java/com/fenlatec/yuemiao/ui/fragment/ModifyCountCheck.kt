/*
 * Fetches how many modifications the subscription has left, then starts rescheduling through
 * modifySubTime, either directly or after a confirm popup, or else shows a toast. The branch
 * depends on the remaining count, the book-all flag and whether an online payment price is set. It
 * suspends on the network call, so it must run in a coroutine.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.network.YueMiaoNetwork

internal suspend fun modifyCountCheck(vo: SubscribeVo, fragment: SubDetailFragment) {
    val orderResidueTimes =
        YueMiaoNetwork.INSTANCE.yuemiaoService.updateResidueTimes(vo.subscribe.id)
    // Both a success flag and a non-null count are required; otherwise the server message is
    // toasted.
    if (orderResidueTimes.ok && orderResidueTimes.data != null) {
        if (orderResidueTimes.data!!.toInt() >= 1) {
            if (vo.subscribe.isSubscribeAll == 1) {
                var msg =
                    "1、本预约单为一次预约所有针次疫苗，若修改该针次预约时间，剩余未接种针次的预约时间将按接种程序自动变更；\n2、预约单剩余修改次数${orderResidueTimes.data!!.toInt()}次，是否进行修改？"
                // With an online payment, the message drops the remaining-count line.
                if (vo.subscribe.onlinePaymentPrice > 0) {
                    msg = "本预约单为一次预约所有针次疫苗，若修改该针次预约时间，剩余未接种针次的预约时间将按接种程序自动变更\n是否进行修改？"
                }
                XPopup.Builder(fragment.context)
                    .asConfirm(
                        "温馨提示", msg,
                        "取消", "确定", {
                            fragment.modifySubTime(vo)
                        }, null, false, R.layout.popup_common_confirm
                    )
                    .F()
            } else {
                // Without the book-all flag and with an online payment, rescheduling starts with
                // no popup.
                if (vo.subscribe.onlinePaymentPrice > 0) {
                    fragment.modifySubTime(vo)
                } else {
                    XPopup.Builder(fragment.context)
                        .asConfirm(
                            "温馨提示", "预约单剩余修改次数${orderResidueTimes.data!!.toInt()}次，是否进行修改？",
                            "取消", "确定", {
                                fragment.modifySubTime(vo)
                            }, null, false, R.layout.popup_common_confirm
                        )
                        .F()
                }
            }
        } else if (orderResidueTimes.data!!.toInt() <= 0) {
            showCustomToast(
                "该预约单可修改次数已经用完，\n无法进行修改"
            )
        }
    } else {
        showCustomToast(orderResidueTimes.msg)
    }
}
