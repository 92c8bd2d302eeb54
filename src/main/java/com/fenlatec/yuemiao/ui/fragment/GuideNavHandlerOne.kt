/*
 * Handles a 去看看 tap on the guide. It posts event 10129 with ext2 set to that label, calls l on any
 * guide given, and opens the H5 browser destination with url set to AppConfig.mallVerificationUrl.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.hubert.guide.core.Controller
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import app.config.AppConfig
import org.json.JSONObject
import app.mitavio.EventTracker

internal class GuideNavHandlerOne(
    private val guide: Controller?,
    private val fragment: MyCenterFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        EventTracker.getInstance().postEvent(10129, JSONObject().apply {
            put("ext1", "商城新功能引导个人中心")
            put("ext2", "去看看")
            put("ext3", "")
            put("ext4", "")
        })
        guide?.l()
        // Navigation comes after tracking and l, so both still happen if findNavController throws.
        fragment.findNavController().navigateToAction(
            R.id.action_to_h5_browser,
            Bundle().apply { putString("url", AppConfig.mallVerificationUrl) },
        )
    }

}
