/*
 * Decides how a request to modify a subscription proceeds. It calls updateResidueTimes with the
 * subscription id and treats the response data as the number of modifications left. Based on that
 * number, it shows a confirm popup, navigates directly, or shows a toast. Both confirm callbacks
 * call navigateWithTypeDefault, so every accepted path ends in the same navigation.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

suspend fun SubDetailFragment.modifySubscription(subscribeVo: SubscribeVo) {
    val numResp = App.apiService().updateResidueTimes(subscribeVo.subscribe.id)
    if (numResp.ok && numResp.data != null) {
        // The data is converted with toInt on each use. For example, 2 shows the prompt with "2次",
        // while 0 or a negative value falls through to the used-up toast.
        if (numResp.data.toInt() >= 1) {
            if (subscribeVo.subscribe.isSubscribeAll == 1) {
                var content =
                    "1、本预约单为一次预约所有针次疫苗，若修改该针次预约时间，剩余未接种针次的预约时间将按接种程序自动变更；\n" +
                        "2、预约单剩余修改次数${numResp.data.toInt()}次，是否进行修改？"
                // For a paid subscription, the text is replaced with a version that drops the
                // remaining-count line.
                if (subscribeVo.subscribe.onlinePaymentPrice > 0L) {
                    content =
                        "本预约单为一次预约所有针次疫苗，若修改该针次预约时间，剩余未接种针次的预约时间将按接种程序自动变更\n是否进行修改？"
                }

                XPopup.Builder(context)
                    .asConfirm(
                        "温馨提示",
                        content,
                        "取消", "确定",

                        onModifyConfirmed(subscribeVo),
                        null, false, R.layout._dialog_modify_subscribe_notice
                    )
                    .show()
            } else {
                // When isSubscribeAll is not 1 and a payment price is set, no prompt is shown and
                // navigation happens at once.
                if (subscribeVo.subscribe.onlinePaymentPrice > 0) {
                    navigateWithTypeDefault(subscribeVo)
                } else {
                    XPopup.Builder(context)
                        .asConfirm(
                            "温馨提示", "预约单剩余修改次数${numResp.data.toInt()}次，是否进行修改？",

                            "取消", "确定",
                            onModifyConfirmedNoPayment(subscribeVo),
                            null, false, R.layout._dialog_modify_subscribe_notice
                        )
                        .show()
                }
            }
        } else if (numResp.data.toInt() <= 0) {
            ToastUtils.showToast(
                "该预约单可修改次数已经用完，\n无法进行修改"
            )
        }
    } else {
        // A response that is not ok, or that has null data, shows the server's own message
        // instead.
        ToastUtils.showToast(numResp.msg)
    }
}

/**
 * This and the no-payment variant build identical callbacks; each opens the same navigation when
 * the popup's confirm button is pressed.
 */
private fun SubDetailFragment.onModifyConfirmed(subscribeVo: SubscribeVo): () -> Unit = {
    navigateWithTypeDefault(subscribeVo)
}

private fun SubDetailFragment.onModifyConfirmedNoPayment(subscribeVo: SubscribeVo): () -> Unit = {
    navigateWithTypeDefault(subscribeVo)
}
