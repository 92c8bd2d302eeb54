/*
 * Opens an in-app web page when a view in CheckUpSubDetailFragment is clicked, passing the URL in
 * a Bundle to the open_webpage navigation action.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.config.AppConfig
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import com.fenlatec.yuemiao.ui.fragment.buildUrlParams

/**
 * Click handler for CheckUpSubDetailFragment that opens a web page.
 */
class HealthLinkClickListener(
    private val fragment: CheckUpSubDetailFragment,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        openHealthLink(view)
    }

    fun openHealthLink(view: android.view.View) {
        val bundle = Bundle().apply {
            // The URL is AppConfig.vipChatLinkUrl followed by the parameters from
            // buildUrlParams(type = 1). The clicked view itself is never used.
            putString("url", AppConfig.vipChatLinkUrl + buildUrlParams(type = 1))
        }
        fragment.findNavController().navigateToAction(R.id.open_webpage, bundle)
    }
}
