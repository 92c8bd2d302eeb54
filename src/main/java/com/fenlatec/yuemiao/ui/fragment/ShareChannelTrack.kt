/*
 * Tracks the share channel by recording analytics event 10106 with a fixed ext1 and an ext2 label
 * picked by the channel number.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.utils.AnalyticsTracker
import org.json.JSONObject

/**
 * Only 1 picks the first label; every other value, including 0 or negatives, gets the
 * image-download label.
 */
object ShareChannelTrack : Function1<Int, Unit> by ({ if (it == 1) {
    AnalyticsTracker.getInstance().trackEvent(10106, JSONObject().apply {
        put("ext1", "疫苗")
        put("ext2", "微信")
    })
} else {
    AnalyticsTracker.getInstance().trackEvent(10106, JSONObject().apply {
        put("ext1", "疫苗")
        put("ext2", "下载图片")
    })
} })
