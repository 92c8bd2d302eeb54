/*
 * Asks the service how many modifications remain for a subscription, then confirms the change in a
 * popup, starts it directly, or reports that none remain. The path depends on the remaining count,
 * whether the order books all doses at once, and whether it has an online payment price. Only the
 * popup's confirm button, or the direct path, calls modifySubscribe on the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

//checkModify
private suspend fun checkModify(vo: SubscribeVo, fragment: SubDetailFragment) {
    // This is a suspend call, so the function must run inside a coroutine.
    val resp = App.yueMiaoService.updateResidueTimes(vo.subscribe.id)
    if (resp.ok && resp.data != null) {
        // For example, 2 remaining modifications appear in the popup text as the count.
        if (resp.data >= 1) {
            // A value of 1 marks an order booked for all doses, so the text warns that later doses
            // shift with the new date.
            if (vo.subscribe.isSubscribeAll == 1) {
                var message =
                    "1、本预约单为一次预约所有针次疫苗，若修改该针次预约时间，剩余未接种针次的预约时间将按接种程序自动变更；\n" +
                            "2、接种前1天上午12点之后不可再修改；\n" +
                            "3、预约单剩余修改次数${resp.data}次，是否进行修改？"
                // Paid orders get the shorter warning without the remaining count.
                if (vo.subscribe.onlinePaymentPrice > 0) {
                    message =
                        "本预约单为一次预约所有针次疫苗，若修改该针次预约时间，剩余未接种针次的预约时间将按接种程序自动变更\n" +
                                "是否进行修改？"
                }

                XPopup.Builder(fragment.context).run {
                    asConfirm(
                        "温馨提示",
                        message,
                        "取消", "确定", { fragment.modifySubscribe(vo) }, null, false, R.layout.my_confirm_popup
                    ).show()
                }
            } else {
                if (vo.subscribe.onlinePaymentPrice > 0) {
                    // Paid orders not booked for all doses skip the confirmation entirely.
                    fragment.modifySubscribe(vo)
                } else {
                    XPopup.Builder(fragment.context).run {
                        asConfirm(
                            "温馨提示",
                            "1、接种前一天上午12点之后不可再修改；\n" +
                                    "2、预约单剩余修改次数${resp.data}次，是否进行修改？",
                            "取消", "确定", { fragment.modifySubscribe(vo) }, null, false, R.layout.my_confirm_popup
                        ).show()
                    }
                }
            }

        } else if (resp.data <= 0) {
            showToastMessage(
                "该预约单可修改次数已经用完，\n无法进行修改"
            )
        }
    } else {
        // A failed call or a null count shows the server message instead.
        showToastMessage(resp.msg)
    }
}
