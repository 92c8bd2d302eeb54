/*
 * Handles a 去看看 tap: posts event 10129 with empty ext3 and ext4, calls l on the guide when it is
 * not null, then navigates through action_to_h5_browser with AppConfig.mallVerificationUrl in the
 * Bundle under url.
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

internal class GuideNavHandlerTwo(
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
        // findNavController fails with IllegalStateException outside a nav host, and this happens
        // after the event and l have already run.
        fragment.findNavController().navigateToAction(
            R.id.action_to_h5_browser,
            Bundle().apply { putString("url", AppConfig.mallVerificationUrl) },
        )
    }

}
