/*
 * Asks the server to confirm the subscription with an empty option map and no date, then branches
 * on the reply code: "0000" passes the vo straight to the fragment's subscribeWithDate, "14601"
 * shows a confirmation popup carrying the server message, and any other code is shown as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class ConfirmSubWithoutDateCoroutine(
    private val vo: SubscribeVo,
    private val fragment: SubDetailFragment
) {
    suspend fun invoke() {
        App.apiService().confirmSubscribe(vo.subscribe.id, 1, LinkedHashMap<String, Any>())
            .let {
                if (it.code == "0000") {
                    fragment.subscribeWithDate(vo)
                } else if (it.code == "14601") {
                    XPopup.Builder(fragment.context)
                        .asConfirm("温馨提示", it.msg, "取消", "确定",
                            {
                                // Confirming the popup reaches the same subscribeWithDate call
                                // that the success branch makes.
                                submitSubscribe(fragment, vo)
                            }, null, false, 0
                        )
                        .F()
                } else {
                    ToastUtils.show(it.msg)
                }
            }
    }

    companion object {
        fun submitSubscribe(
            fragment: SubDetailFragment,
            vo: SubscribeVo
        ) {
            fragment.subscribeWithDate(vo)
        }
    }
}
