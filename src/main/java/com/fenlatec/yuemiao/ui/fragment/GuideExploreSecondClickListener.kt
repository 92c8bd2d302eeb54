/*
 * Behaves exactly like GuideExploreClickListener: the same event 10129 payload, the same k call on
 * a non-null controller and the same route to ServerConfig.mallPageUrl.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.config.ServerConfig
import app.navigation.UriRouter
import app.util.AnalyticsReporter
import com.app.hubert.guide.core.Controller
import org.json.JSONObject

class GuideExploreSecondClickListener(private val guide: Controller?, private val fragment: MyCenterFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val json = JSONObject()
        json.put("ext1", "商城新功能引导个人中心")
        json.put("ext2", "去看看")
        json.put("ext3", "")
        json.put("ext4", "")
        AnalyticsReporter.getInstance().sendDelayed(10129, json)
        guide?.k()
        // requireContext throws if the fragment is no longer attached when the tap arrives.
        UriRouter.route(fragment.requireContext(), ServerConfig.mallPageUrl)
    }
}
