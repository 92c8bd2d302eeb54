/*
 * Handles the date picked in a bottom sheet by sending the subscription id and that date to the
 * confirm endpoint, then branching on the reply code: "0000" continues the fragment's subscribe
 * flow with the date and the sheet, "14601" first asks the user in a popup, and any other code
 * toasts the server message.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import date.PickedDate

class DateSelectedHandler(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo,
    private val dialog: BottomSheetDialog
) : (PickedDate?) -> Unit {
    override fun invoke(date: PickedDate?) {
        // A null date means nothing was chosen, so no request is sent.
        if (date == null) {
            ToastUtils.show("请先选择预约日期")
            return
        }
        // launchWhenStarted holds the request until the fragment is at least started.
        fragment.lifecycleScope.launchWhenStarted {
            App.apiService().confirmSubscribe(vo.subscribe.id, 1, mapOf("inoclateDate" to date))
                .let {
                    if (it.code == "0000") {
                        fragment.subscribeWithDate(vo, date, DismissSheetAction(dialog))
                    } else if (it.code == "14601") {
                        XPopup.Builder(fragment.context)
                            .asConfirm("温馨提示", it.msg, "取消", "确定",
                                {
                                    fragment.subscribeWithDate(vo, date, DismissSheetCallback(dialog))
                                }, null, false, 0
                            )
                            .F()
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }
}
