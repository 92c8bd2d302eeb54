/*
 * Handles the notify action by handing the current subscription to the fragment's syncSubscribe,
 * then queuing a delayed analytics event.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import org.json.JSONObject

class ReportNotifyAction(
    private val fragment: InspectionSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo?>
) : () -> Unit {
    override fun invoke() {
        fragment.syncSubscribe(state.readSubscribe())
        // The JSON payload carries the screening label as ext1 and the notify label as ext2.
        AnalyticsReporter.getInstance()
            .sendDelayed(10106, JSONObject().apply { put("ext1", "两癌筛查"); put("ext2", "通知Ta") })
    }
}
