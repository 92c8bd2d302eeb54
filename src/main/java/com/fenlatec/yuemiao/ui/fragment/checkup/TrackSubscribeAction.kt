/*
 * Click handler for notifying someone about a subscription. It launches ShareOtherCoroutine with
 * the current state value in the fragment's lifecycle scope, then queues a delayed analytics event
 * carrying two extension fields.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.util.AnalyticsReporter
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import org.json.JSONObject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TrackSubscribeAction(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        // The launch returns at once, so the analytics call below runs without waiting for the
        // share coroutine. The coroutine is cancelled if the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch { ShareOtherCoroutine(state.value, fragment)() }
        AnalyticsReporter.getInstance().sendDelayed(
            10106,
            JSONObject().apply {
                put("ext1", "项目服务")
                put("ext2", "通知Ta")
            }
        )
    }
}
