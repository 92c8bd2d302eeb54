/*
 * Forwards a menu button id to the page's monitorMenu JavaScript handler as a JSON object with a
 * single buttonId property.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import json.toJson
import ye.o_2

class MonitorMenuClickHandler(private val fragment: WebViewFroPersonalInfoFragment) :
    (String) -> Unit {
    private fun sendMonitorClick(buttonId: String) {
        val jsonObject = o_2()
        jsonObject.addProperty("buttonId", buttonId)
        // The object is serialized to a JSON string before the call, and the page's reply arrives
        // as a string in the trailing lambda.
        fragment.binding.webView.callHandler("monitorMenu", jsonObject.toJson()
        ) { str ->
            run {
                onHandlerResponse(str)
            }
        }
    }

    private fun onHandlerResponse(str: String) {
    }

    override fun invoke(p1: String) {
        sendMonitorClick(p1)
    }
}
