/*
 * Shows the fetched subscriber count on the button as a waiting-for-vaccine notice; a failed or
 * empty response shows the server message as a toast instead.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.Button
import network.NetworkClient
import com.fenlatec.yuemiao.network.bean.VaccineItem

/**
 * 已订阅人数和等待到苗的人数
 */
suspend fun loadSubscribeCountText(response: VaccineItem, tv: Button) {
	val resp = NetworkClient.getService().countSubscribe(response.departmentVaccineId)
	if (resp.ok && resp.data != null) {
		tv.text = "等待到苗通知，已订阅${resp.data}人"
	} else {
		showCustomToast(resp.msg)
	}
}
