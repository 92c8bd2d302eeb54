/*
 * Shows the fragment's share button and wires its click, which may open the share popup and always
 * tells the page which button was pressed through the monitorMenu handler.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View
import com.fenlatec.yuemiao.R
import com.ycbjie.webviewlib.inter.CallBackFunction
import extensions.clicks
import json.JsonBody
import util.JsonUtil

fun initMenuShareTask(fragment: WebViewFragment) {
    return fragment.run {
        val share = binding.share
        // An icon name containing "more" gets the more drawable; any other name gets the share
        // drawable.
        share.setImageResource(if (menuShareParams.icon.contains("more")) R.drawable.more else R.drawable.share)
        share.visibility = View.VISIBLE
        share.clicks {
            // When onlyShow is set, the popup is skipped but the page is still notified.
            if (!menuShareParams.onlyShow) {
                showMenuSharePopEntry()
            }
            val body = JsonBody()
            body.addProperty("buttonId", menuShareParams.icon)
            binding.webView.callHandler("monitorMenu", JsonUtil.toJson(body), CallBackFunction {
                // the page's answer is not used
            })
        }
    }
}
