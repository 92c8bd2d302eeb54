/*
 * Handles a tap on the guide's visit action: sends analytics event 10129 with the visit label,
 * calls k() on the guide controller if present, then opens the mall page URL from server config
 * through the URI router.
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
class GuideVisitAltClickListener(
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
        // Runs before routing, so the guide is handled even if routing throws.
        guide?.k()
        // requireContext throws if the fragment has detached by click time; the event is already
        // sent by then.
        UriRouter.route(
            fragment.requireContext(),
            ServerConfig.instance.mallPageUrl
        )
    }

}
