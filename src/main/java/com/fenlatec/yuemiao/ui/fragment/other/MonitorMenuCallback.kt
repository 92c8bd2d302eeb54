package com.fenlatec.yuemiao.ui.fragment.other

import f9.n_2
import ye.o_2

private class MonitorMenuCallback(
    private val fragment: WebViewFragment
) : (String) -> Unit {
    /**
     * The string goes out as buttonId; the page's reply is ignored.
     */
    override fun invoke(it: String) {
        fragment.binding.webview.callHandler(
            "monitorMenu",
            n_2.g(o_2().apply {
                addProperty("buttonId", it)
            })
        ) {
            // ignore
        }
    }
}
