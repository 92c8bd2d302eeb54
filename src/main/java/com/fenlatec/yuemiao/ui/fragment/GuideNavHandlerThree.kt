/*
 * Click handler that records event 10129 with the 去看看 label in ext2, calls l on the guide when one
 * is present, then uses action_to_h5_browser to open AppConfig.mallVerificationUrl, passed under
 * the url key.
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

internal class GuideNavHandlerThree(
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
        // The url key and the action id here match those used for the H5 browser by the profile
        // handlers in ProfileLoadCoroutine.
        fragment.findNavController().navigateToAction(
            R.id.action_to_h5_browser,
            Bundle().apply { putString("url", AppConfig.mallVerificationUrl) },
        )
    }

}
