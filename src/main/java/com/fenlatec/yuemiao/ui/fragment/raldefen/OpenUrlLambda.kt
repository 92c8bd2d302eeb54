/*
 * Click listener that navigates to analyticsFragment through navigateWithUrlCheck, passing a "url"
 * argument made of AppConfig.analyticsKey followed by the buildUrlQuery(type = 2) query; the
 * clicked view is unused.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.config.AppConfig
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.navigateWithUrlCheck
import com.fenlatec.yuemiao.ui.fragment.buildUrlQuery

class OpenUrlLambda(
    private val fragment: InspectionSubDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.findNavController().navigateWithUrlCheck(
            R.id.analyticsFragment,
            Bundle().apply {
                putString("url", AppConfig.analyticsKey + buildUrlQuery(type = 2))
            }
        )
    }
}
