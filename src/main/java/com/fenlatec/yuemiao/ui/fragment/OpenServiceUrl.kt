/*
 * Click handler that opens the service web view with the points exchange url from AppConfig as its
 * "url" argument, read at click time.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import app.config.AppConfig

internal class OpenServiceUrl(
    private val fragment: SubDetailFragment
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(it: View) {
        fragment.findNavController().navigateToAction(
            R.id.toServiceWebViewFragment, Bundle().apply {
                putString("url", AppConfig.pointsExchangeUrl)
            })
    }
}
