/*
 * Turns a comma-separated menu click string into a JSON object and sends it to the page's
 * monitorMenu bridge handler.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import app.json.JsonParser
import com.google.gson.JsonObject

/**
 * 监听菜单点击
 */
internal class MonitorMenuHandler(private val fragment: WebViewFragment) : (String) -> Unit {
    override fun invoke(t: String) {
        val result = JsonObject()
        val split = t.split(",")

        if (split.size > 1) {
            for ((index, value) in split.withIndex()) {
                if (index != 0) {
                    val value1 = value.split(":")
                    // Every field after the first must contain a colon: "share,a:1,b:2" gives a=1
                    // and b=2, while a field without a colon throws IndexOutOfBoundsException.
                    result.addProperty(value1[0], value1[1])
                }
            }
        }

        // The first field always becomes buttonId, replacing any buttonId key parsed above.
        result.addProperty("buttonId", split[0])

        fragment.binding.webview.callHandler(
            "monitorMenu",
            JsonParser.toJson(result)
        ) {}
    }
}
