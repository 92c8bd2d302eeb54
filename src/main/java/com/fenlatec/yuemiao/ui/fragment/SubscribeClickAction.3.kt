/*
 * Handles a tap on the vaccine detail book button. It checks the open hours, the sex rule and the
 * ID card rule, then asks the server to validate the linkman. On success it stores the vaccine,
 * request params and linkman in the home view model and navigates onward.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import network.NetworkClient
import com.fenlatec.yuemiao.network.bean.VaccineItem

suspend fun VaccineDetailFragment.subscribeClickAction(
	book: Button,
	response: VaccineItem,
	item: VaccineItem,
	status: Int,
	btn: View
) {
	// When the label contains this text, only the open-hours check runs and the booking never goes
	// further.
	if (book.text.contains("每日")) {
		checkTimeRange(
			response.dailySubscribeStartTime,
			response.dailySubscribeEndTime,
			"请在开放时间段内预约"
		)
		return
	}

	if (!checkSexRequirement(item, status)) {
		return
	}
	
	if ((item.isNeedUserCard == 1) && getLinkman().idCardNo.isNullOrEmpty()) {
		showCustomToast("请先完善身份证号码再预约疫苗")
		return
	}

	// The button is disabled during the request to block repeat taps, and finally re-enables it
	// even if the call throws.
	btn.isClickable = false
	try {
	val resp = NetworkClient.getService()
		.checkSubscribeLinkman(item.departmentVaccineId, getLinkman().id)
	if (!resp.ok) {
		showToast(resp.msg)
	} else {
		homeViewModel.setSelectedVaccine(response)
		homeViewModel.requestParams.apply {
			put("vaccineCode", item.vaccineCode)
			put("departmentVaccineId", item.departmentVaccineId)
			put("depaCode", item.departmentCode)
			put("isLottery", navArgs.isLottery)
		}
		val ml = getLinkman()
		homeViewModel.setSelectedLinkman(ml)
		// linkmanId is set only when a linkman exists; otherwise any earlier value in the map
		// stays.
		ml?.let {
			homeViewModel.requestParams["linkmanId"] = it.id
		}

		if (response.appointmentNotice.isNotEmpty()) {
			val action =
				VaccineDetailFragmentDirections.actionToAppointmentNotice(
					response.appointmentNotice,
					navArgs.code,
					process = response.appointmentProcess
				)
			findNavController().navigate(action)
		} else {
			val action = VaccineDetailFragmentDirections
				.actionToVaccinationInformation(code = navArgs.code)
			findNavController().navigate(action)
		}
	}
	} finally {
		btn.isClickable = true
	}
}
