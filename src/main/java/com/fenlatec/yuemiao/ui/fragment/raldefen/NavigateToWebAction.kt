/*
 * Opens the web view destination from the detail fragment. The url argument is the configured base
 * URL followed by the coupon query built for type 2. The clicked view is accepted only to match
 * the function type and is never read.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.config.AppConfig
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import com.fenlatec.yuemiao.ui.fragment.buildCouponQuery

class NavigateToWebAction(private val fragment: InspectionSubDetailFragment) : (View) -> Unit {

    fun navigateToWeb(view: View) {
        val navController = fragment.findNavController()
        val bundle = Bundle().apply {
            putString("url", AppConfig.chat8AltUrl + buildCouponQuery(type = 2))
        }
        navController.navigateToAction(R.id.action_checkUpSubWebView, bundle)
    }

    override fun invoke(view: View) {
        navigateToWeb(view)
    }
}
