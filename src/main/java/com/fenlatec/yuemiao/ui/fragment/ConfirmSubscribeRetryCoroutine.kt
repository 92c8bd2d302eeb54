/*
 * Checks a subscription with the server's checkOverAge call and, by result code, submits it at
 * once, asks the user before submitting, or shows the server's message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

/**
 * Suspends for the network call, so it must run in a coroutine; an empty parameter map is sent,
 * unlike DatePickedHandler, which adds the picked date.
 */
internal suspend fun SubDetailFragment.resubscribe(vo: SubscribeVo) {
    val checkOverAge = YueMiaoNetwork.service.checkOverAge(
        vo.subscribe.id,
        mutableMapOf()
    )
    when (checkOverAge.code) {
        "0000" -> {
            submitSubscribe(vo)
        }

        // Show the server's message and submit only after the user confirms
        "14601" -> {
            XPopup.Builder(context)
                .asConfirm(
                    "温馨提示",
                    checkOverAge.msg,
                    "取消",
                    "确定",
                    {
                        submitSubscribe(vo)
                    },
                    null,
                    false,
                    R.layout.app_xpopup_confirm
                )
                .F()
        }

        else -> {
            showCustomToast(checkOverAge.msg)
        }
    }
}
