/*
 * Fetches the subscriber count for a clinic vaccine, restyles the button as a subscribe button
 * showing the formatted count, and attaches a click handler.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.Button
import androidx.lifecycle.lifecycleScope
import network.NetworkClient
import app.settings.ClickTracker
import app.util.AnalyticsTracker
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.VaccineItem
import kotlinx.coroutines.launch

suspend fun VaccineDetailFragment.loadSubscribeCount(
	item: VaccineItem,
	btn: Button,
	response: VaccineItem,
	status: Int
) {
	val resp = NetworkClient.getService().countSubscribe(item.departmentVaccineId)
	if (resp.ok && resp.data != null) {
		// Counts up to 10000 are shown as they are, counts above 100000 cap at 10万+, and counts in
		// between are whole ten-thousands, e.g. 35000 shows 3万+.
		val text = when {
			resp.data!! <= 10000L -> {
				"${resp.data}"
			}

			resp.data!! > 100000L -> {
				"10万+"
			}
			resp.data!! <= 100000L -> {
				"${resp.data!! / 10000}万+"
			}
			else -> {
				""
			}
		}
		btn.setBackgroundResource(R.drawable.registered_button_shape)
		binding.x0.text = "立即订阅"
		binding.y0.text = "已订阅 $text 人"
		
		onSubscribeClickStatic(item)
		
	} else {
		showCustomToast(resp.msg)
	}
	// The listener is attached even when the count request fails, and it checks the sex and ID
	// card rules before registering the vaccine.
	btn.setOnClickListener {
		AnalyticsTracker.trackEvent(this,Event.product_details_book_count)
		lifecycleScope.launch {
			if (!checkSexRequirement(response, status)) {
				return@launch
			}
			if ((response.isNeedUserCard == 1) && getLinkman().idCardNo.isNullOrEmpty()) {
				showCustomToast("请先完善身份证号码再订阅疫苗")
				return@launch
			}
			registerVaccine(response, this@loadSubscribeCount, item)
		}
			
		ClickTracker.trackClick(it)
	}
}
