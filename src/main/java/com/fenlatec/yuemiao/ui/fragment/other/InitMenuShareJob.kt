/*
 * Configures the share button from the fragment's menu share params: it chooses the icon and makes
 * the button visible. On each click it may open the share popup, then sends the icon id to the
 * page's monitorMenu handler.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View
import com.fenlatec.yuemiao.R
import extension.onClick
import f9.n_2
import ye.o_2

fun initMenuShareJob(fragment: WebViewFragment) {
    // This is a substring match, so any icon containing "more" gets the more drawable.
    if (fragment.getMenuShareParams().icon.contains("more")) {
        fragment.binding.share.setImageResource(R.drawable.more)
    } else {
        fragment.binding.share.setImageResource(R.drawable.monitor)
    }
    fragment.binding.share.visibility = View.VISIBLE
    fragment.binding.share.onClick {
        // The share popup opens only when onlyShow is false; the handler call runs either way.
        if (!fragment.getMenuShareParams().onlyShow) {
            fragment.showMenuSharePop()
        }
        fragment.binding.webView.callHandler(
            "monitorMenu",
            n_2.g(o_2().apply { addProperty("buttonId", fragment.getMenuShareParams().icon) })
        ) {
            // ignore
        }
    }
}
