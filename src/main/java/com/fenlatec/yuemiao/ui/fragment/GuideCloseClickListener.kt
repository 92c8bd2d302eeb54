/*
 * Click handler for the guide's close action: sends analytics event 10129 with the close label,
 * then calls k() on the guide controller if one was given.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.util.AnalyticsReporter
import com.app.hubert.guide.core.Controller
import org.json.JSONObject

class GuideCloseClickListener(
    private val guide: Controller?
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        AnalyticsReporter.getInstance()
            .sendDelayed(
                10129,
                JSONObject().apply {
                    put("ext1", "商城新功能引导个人中心")
                    put("ext2", "关闭")
                    put("ext3", "")
                    put("ext4", "")
                }
            )
        // With a null controller, only the event is sent.
        guide?.k()
    }
}
