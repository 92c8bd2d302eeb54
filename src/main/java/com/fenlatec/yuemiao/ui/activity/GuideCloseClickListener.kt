/*
 * Posts event 10129 for a guide close tap, calls l() on the guide controller, then shows
 * binding.mycenterMask, but only while the system clock is before a fixed cutoff.
 */
package com.fenlatec.yuemiao.ui.activity

import android.view.View
import com.app.hubert.guide.core.a_2
import com.fenlatec.yuemiao.ui.fragment.show
import org.json.JSONObject
import app.mitavio.EventTracker

internal class GuideCloseClickListener(
    private val controller: a_2,
    private val activity: HomeActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        EventTracker.instance.postEvent(
            10129,
            JSONObject().apply {
                put("ext1", "商城新功能引导首页")
                // Only ext2 differs from the go listeners' payload, marking this event as the
                // close action.
                put("ext2", "关闭")
                put("ext3", "")
                put("ext4", "")
            })
        controller.l()
        // Only before the fixed cutoff time
        if (System.currentTimeMillis() < 1746028800000L) {
            activity.binding.mycenterMask.show()
        }
    }
}
