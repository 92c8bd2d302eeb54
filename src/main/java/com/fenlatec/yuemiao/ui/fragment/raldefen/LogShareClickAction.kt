/*
 * Posts event 10106 for a share click. Method 1 is labelled as the first ext2 value, and any other
 * value gets the image-download label.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.mitavio.EventTracker
import org.json.JSONObject

object LogShareClickAction : (Int) -> Unit {

    fun trackShareClick(method: Int) {
        val ext2 = if (method == 1) "微信" else "下载图片"
        val eventObj = JSONObject().apply {
            put("ext1", "两癌筛查")
            put("ext2", ext2)
        }
        EventTracker.getInstance().postEvent(10106, eventObj)
    }

    override fun invoke(method: Int) {
        trackShareClick(method)
    }
}
