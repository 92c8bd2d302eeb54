/*
 * Click handler that builds a page URL from the app's configured base URL plus metadata describing
 * the vaccine, and navigates to the URL-loading destination with it.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.config.AppConfig
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.ui.activity.navigateToAction

/**
 * Click handler that opens the URL page for this vaccine from [VaccineDetailFragment].
 */
class NavigateToOrderClick(
    private val fragment: VaccineDetailFragment,
    private val item: VaccineItem
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // The subscribe price is sent only when item.pay is true; otherwise null is passed, so
        // unpaid items carry no online payment price.
        fragment.findNavController()
            .navigateToAction(
                R.id.a_load_url,
                bundleOf(
                    "url" to AppConfig.chat8AltUrl + buildMetadataJson(
                        vaccineName = item.name,
                        cityName = item.cityName,
                        vaccineRmbPrice = item.price,
                        subscribePrice = if (item.pay) item.onlinePaymentPrice else null
                    )
                )
            )
    }
}
