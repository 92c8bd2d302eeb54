package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker
import org.json.JSONObject

internal class SubscribeTrackAction(
    private val fragment: InspectionSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>
) : () -> Unit {
    override fun invoke() {
        // Shares (通知Ta) the booking current at click time with the person it is for, then reports
        // event 10106 with both ext fields.
        fragment.syncSubscribe(state.value)
        AnalyticsTracker.getInstance().reportEvent(
            10106, JSONObject().also {
                it.put("ext1", "两癌筛查")
                it.put("ext2", "通知Ta")
            }
        )
    }
}
