/*
 * Share-click tracker that queues a delayed analytics event 10106; share type 1 sets one ext2
 * label, and any other value sets the alternative label.
 */
package com.fenlatec.yuemiao.ui.fragment

import org.json.JSONObject
import app.util.AnalyticsReporter

internal object ShareEventTracker : Function1<Int, kotlin.Unit> {
    override fun invoke(shareType: Int) {
        AnalyticsReporter.getInstance()
            .sendDelayed(10106, JSONObject().apply {
                put("ext1", "疫苗")
                put("ext2", if (shareType == 1) "微信" else "下载图片")
            })
    }
}
