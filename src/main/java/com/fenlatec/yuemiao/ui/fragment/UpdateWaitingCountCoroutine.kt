/*
 * Fetches the item's subscriber count and writes it into the button's waiting-for-stock label, or
 * shows the API message on failure.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.Button
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.VaccineItem

suspend fun updateWaitingCount(item: VaccineItem, btn: Button) {
    val rep = App.yueMiaoApi.countSubscribe(item.departmentVaccineId)
    if (rep.ok && rep.data != null) {
        btn.text = "等待到苗通知，已订阅${rep.data}人"
    } else {
        showLoadingToast(rep.msg)
    }
}
