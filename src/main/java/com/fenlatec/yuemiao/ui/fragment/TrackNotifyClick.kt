/*
 * Click handler that starts the fragment's loading for this subscription, then queues delayed
 * analytics event 10106 whose ext1 and ext2 fields carry two fixed labels; loading starts before
 * the event is queued.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import android.view.View
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import org.json.JSONObject

/**
 * 通知Ta按钮被点击
 */
class TrackNotifyClick constructor(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo
) : (View) -> Unit {

    override fun invoke(it: View) {
        fragment.startLoading(vo)

        AnalyticsReporter.getInstance().sendDelayed(10106, JSONObject().apply {
            put("ext1", "疫苗")
            put("ext2", "通知Ta")
        })
    }
}
