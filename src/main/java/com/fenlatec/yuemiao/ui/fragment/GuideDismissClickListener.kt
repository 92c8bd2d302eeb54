/*
 * Click handler that sends analytics event 10129 for the close choice in the mall guide, then
 * calls k on the guide controller when one was given.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.util.AnalyticsReporter
import com.app.hubert.guide.core.Controller
import org.json.JSONObject

class GuideDismissClickListener(private val guide: Controller?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val json = JSONObject()
        json.put("ext1", "商城新功能引导个人中心")
        json.put("ext2", "关闭")
        json.put("ext3", "")
        json.put("ext4", "")
        AnalyticsReporter.getInstance().sendDelayed(10129, json)
        guide?.k()
    }
}
