/*
 * Reports a save or share click as delayed analytics event 10106; type 1 is labeled WeChat, any
 * other type image download.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.util.AnalyticsReporter
import org.json.JSONObject

object TrackSaveShareAction : (Int) -> Unit {
    override fun invoke(type: Int) {
        trackClick(type)
    }

    private fun trackClick(type: Int) {
        AnalyticsReporter.getInstance().dispatchDelayed(10106, JSONObject().apply {
            put("ext1", "两癌筛查")
            put("ext2", if (type == 1) "微信" else "下载图片")
        })
    }
}
