/*
 * Asks the server whether subscriptions for this clinic vaccine have hit their limit, then either
 * warns the user or goes on.
 */
package com.fenlatec.yuemiao.ui.fragment

import network.NetworkClient
import com.fenlatec.yuemiao.network.bean.VaccineItem

suspend fun VaccineDetailFragment.checkReachedMaxSubscribe(response: VaccineItem) {
	val resp = NetworkClient.getService()
		.checkReachedMaxRegistration(response.departmentVaccineId, response.departmentCode)
	if (resp.ok && resp.data != null) {
		// Statuses 1 and 2 only show a toast and 3 binds the subscribe state; any other status, or
		// a failed or empty response, does nothing.
		when (resp.data!!.subscribeStatus) {
			1 -> {
				showToast("该门诊因订阅人数过多，暂时停止新的订阅，建议您前往其他门诊预约或订阅")
			}
			2 -> {
				showToast("该疫苗已达最大订阅量${resp.data!!.maxRegistrationNum}，暂时停止订阅")
			}
			3 -> {
				bindSubscribeState(getLinkman(), response, actionStatus)
			}
		}
	}
}
