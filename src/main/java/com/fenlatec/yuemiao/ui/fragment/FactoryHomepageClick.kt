/*
 * Click handler for the manufacturer name: it reports the tap to analytics with the user and
 * vaccine ids, then opens the company detail screen with the manufacturer homepage URL.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.settings.AppSession
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem

class FactoryHomepageClick(
	private val item: VaccineItem,
	private val fragment: VaccineDetailFragment
) : (View) -> Unit {
	override fun invoke(it: View) {
		AnalyticsReporter.getInstance().reportElementClick(
			"疫苗详情页",
			AppSession.getUser().userId,
			"com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment",
			"厂家名称",
			item.catalogName,
			item.id
		)
		// The URL comes from the first entry of items, so items must be non-empty or this throws.
		val bundle = Bundle().apply { putString("url", item.items[0].factoryHomepage) }
		fragment.findNavController().navigate(R.id.companyDetailFragment, bundle)
	}
}
