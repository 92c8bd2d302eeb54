/*
 * Asks the service how many modifications remain for a subscription and picks one outcome from
 * that count, the all-doses flag and the online payment price. The outcome is a confirm dialog,
 * opening the order screen directly, or a toast. Both dialog confirm callbacks end in
 * fragment.openOrderWith, so every path that continues reaches the same screen. A failed response,
 * or one with null data, shows the server's message instead.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

private suspend fun ModifyConfirmAction(
    vo: SubscribeVo,
    fragment: SubDetailFragment
) {
    // apply puts the response's ok, data and msg in scope without qualifiers for the rest of the
    // block.
    App.yueMiaoService.updateResidueTimes(vo.subscribe.id).apply {
        // 修改预约单
        if (ok && data != null) {
            when {
                // Branches are checked in order, so the all-doses flag beats the payment price.
                // For example, data = 2, isSubscribeAll = 1 and price 30 still gets a confirm
                // dialog, and its text omits the remaining count because the price is above 0.
                data!! >= 1 -> when {
                    vo.subscribe.isSubscribeAll == 1 -> {
                        //一次性全部接种
                        val msg =
                            if (vo.subscribe.onlinePaymentPrice > 0) "本预约单为一次预约所有针次疫苗，若修改该针次预约时间，剩余未接种针次的预约时间将按接种程序自动变更\n" +
                                    "是否进行修改？" else "1、本预约单为一次预约所有针次疫苗，若修改该针次预约时间，剩余未接种针次的预约时间将按接种程序自动变更；\n" +
                                    "2、接种前1天上午12点之后不可再修改；\n" +
                                    "3、预约单剩余修改次数${data}次，是否进行修改？"

                        XPopup.Builder(fragment.context)
                            .asConfirm(
                                "温馨提示",
                                msg,
                                "取消",
                                "确定",
                                { confirmModifyFirst(fragment, vo) },
                                null,
                                false,
                                R.layout.my_xpopup_center_impl_confirm
                            )
                            .show()
                    }

                    vo.subscribe.onlinePaymentPrice > 0 -> {
                        fragment.openOrderWith(vo)
                    }

                    else -> {
                        XPopup.Builder(fragment.context)
                            .asConfirm(
                                "温馨提示",
                                "1、接种前一天上午12点之后不可再修改；\n2、预约单剩余修改次数${data}次，是否进行修改？",
                                "取消",
                                "确定",
                                {
                                    confirmModifySecond(fragment, vo)
                                },
                                null,
                                false,
                                R.layout.my_xpopup_center_impl_confirm
                            )
                            .show()
                    }
                }

                // A count of zero or below opens nothing and only shows a toast.
                data!! <= 0 -> ToastUtil.showMessage("该预约单可修改次数已经用完，\n无法进行修改")
            }
        } else {
            // This msg is the response's own message. The local msg above exists only inside the
            // all-doses branch.
            ToastUtil.showMessage(msg)
        }
    }
}

private fun confirmModifyFirst(fragment: SubDetailFragment, vo: SubscribeVo) {
    fragment.openOrderWith(vo)
}


private fun confirmModifySecond(fragment: SubDetailFragment, vo: SubscribeVo) {
    fragment.openOrderWith(vo)
}
