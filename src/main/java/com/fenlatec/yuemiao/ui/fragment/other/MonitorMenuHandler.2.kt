/*
 * Turns a comma-separated menu string into a string map and sends it as JSON to the web page
 * through the bridge's monitorMenu handler. Any reply from the page is passed to ignoreResponse
 * and dropped.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import json.EventDurationStore
import utils.JsonParser

internal class MonitorMenuHandler(
    private val fragment: WebViewFroPersonalInfoFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        sendMonitorMenu(fragment, it)
    }

    companion object {
        private fun sendMonitorMenu(fragment: WebViewFroPersonalInfoFragment, it: String) {
            val params = EventDurationStore()
            // For example, "save,page:home,id:7" yields page=home, id=7 and buttonId=save, while a
            // single part such as "save" yields only buttonId.
            val separatedIt = it.split(",")
            if (separatedIt.size > 1) {
                // the first part is skipped, the rest are "key:value" pairs
                separatedIt.forEachIndexed { index, message ->
                    if (index != 0) {
                        // Only the text before the first colon becomes the key and the text
                        // between the first and second colon the value.
                        val subIt = message.split(":")
                        params.putString(subIt[0], subIt[1])
                    }
                }
            }
            // buttonId holds only the first part of the raw string.
            params.putString("buttonId", separatedIt[0])
            fragment.binding.webView.callHandler("monitorMenu", JsonParser.toJson(params)) {
                ignoreResponse(it)
            }
        }

        private fun ignoreResponse(s: String) = Unit
    }
}
