/*
 * Handles the guide's close click by sending analytics event 10129 with the close label. It then
 * calls k() on the guide controller and shows the mycenter mask only before a fixed cutoff time.
 */
package com.fenlatec.yuemiao.ui.activity

import android.view.View

import app.util.AnalyticsReporter

import com.app.hubert.guide.core.a_2
import com.fenlatec.yuemiao.ui.fragment.ModuleRouter

import org.json.JSONObject

class GuideCloseClickHandler(private val guideController: a_2, private val activity: HomeActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        AnalyticsReporter.getInstance().sendDelayed(10129, JSONObject().put("ext1", "商城新功能引导首页").put("ext2", "关闭").put("ext3", "").put("ext4", ""))
        guideController.k()
        // The cutoff is an epoch-millisecond instant, and at or after it the mask is left alone.
        if (System.currentTimeMillis() < 1746028800000L) {
            ModuleRouter.show(activity.binding.mycenterMask)
        }
    }
}
