/*
 * Click handler for the guide's visit button: it sends analytics event 10129 tagged with the visit
 * label, calls k() on the guide controller if one exists, and routes to the mall page URL taken
 * from server config.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.navigation.UriRouter
import app.config.ServerConfig
import app.util.AnalyticsReporter
import com.app.hubert.guide.core.Controller
import org.json.JSONObject

/*
「去看看」商城入口点击回调
 */
class GuideVisitOnceClickListener(
    private val guide: Controller?,
    private val fragment: MyCenterFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        AnalyticsReporter.getInstance()
            .sendDelayed(
                10129,
                JSONObject().apply {
                    put("ext1", "商城新功能引导个人中心")
                    put("ext2", "去看看")
                    put("ext3", "")
                    put("ext4", "")
                }
            )
        // Ordered before routing, so it still runs if routing throws.
        guide?.k()
        // requireContext fails on a detached fragment, after the event has gone out.
        UriRouter.route(
            fragment.requireContext(),
            ServerConfig.instance.mallPageUrl
        )
    }

}
