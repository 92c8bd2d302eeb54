/*
 * Given a button id string, serializes {"buttonId": id} with Gson and sends it to the web page's
 * monitorMenu bridge handler. The page's reply is ignored.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject

private class MonitorMenuCallback(
    private val fragment: WebViewFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.binding.webview.callHandler(
            "monitorMenu",
            GsonUtils.toJson(JsonObject().apply {
                addProperty("buttonId", it)
            })
        ) {
            // ignore
        }
    }
}
