/*
 * Handles a click on the share icon. It opens the share menu unless the share params are
 * show-only, and in either case it reports the icon to the web page through the monitorMenu bridge
 * handler.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View
import com.ycbjie.webviewlib.inter.CallBackFunction
import json.EventDurationStore
import json.JsonParser

class ShareClickListener(
    private val fragment: WebViewFroPersonalInfoFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (!fragment.getMenuShareParams().onlyShow) {
            fragment.showMenuSharePop()
        }
        val params = EventDurationStore().apply {
            put(
                "buttonId",
                fragment.getMenuShareParams().icon
            )
        }
        // The page's reply to monitorMenu is discarded by ignoreResponse.
        fragment.getBinding().webView.callHandler(
            "monitorMenu",
            JsonParser.toJson(params),
            CallBackFunction { ignoreResponse(it) }
        )
    }

    private fun ignoreResponse(value: String) = Unit
}
