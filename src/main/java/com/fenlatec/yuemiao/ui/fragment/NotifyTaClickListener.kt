/*
 * Click handler that asks the fragment to refreshSubscribe the held subscription, then reports
 * event 10106 with two ext labels to analytics.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker
import org.json.JSONObject

class NotifyTaClickListener(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.refreshSubscribe(vo)
        AnalyticsTracker.getInstance().reportEvent(10106, JSONObject().apply {
            put("ext1", "疫苗")
            put("ext2", "通知Ta")
        })
    }
}
