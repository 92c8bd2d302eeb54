/*
 * When invoked, starts the share coroutine for the current checkup state on the fragment's
 * lifecycle scope and posts tracking event 10106 with two extra fields.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import org.json.JSONObject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.mitavio.EventTracker

class SubmitSubscribeAction(
    private val fragment: CheckUpSubDetailFragment,
    private val holder: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    fun submitSubscribe() {
        // The coroutine is cancelled if the fragment's lifecycle is destroyed, and the tracking
        // event below is posted without waiting for it.
        fragment.lifecycleScope.launch { ShareOtherCoroutine(holder.value, fragment)() }
        val eventTracker = EventTracker.getInstance()
        val ext = JSONObject()
        ext.put("ext1", "\u4f53\u68c0")
        ext.put("ext2", "\u901a\u77e5Ta")
        eventTracker.postEvent(10106, ext)
    }

    override fun invoke() {
        submitSubscribe()
    }
}
