/*
 * Sends delayed analytics event 10106 for a share. ext2 holds one label for channel 1 and the
 * download-image label for every other channel.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import org.json.JSONObject
import app.util.AnalyticsReporter

object TrackShareLambda : (Int) -> Unit {
    override fun invoke(channel: Int) {
        AnalyticsReporter.getInstance().sendDelayed(10106, JSONObject().apply {
            put("ext1", "服务")
            put("ext2", if (channel == 1) "微信" else "下载图片")

        })
    }
}
