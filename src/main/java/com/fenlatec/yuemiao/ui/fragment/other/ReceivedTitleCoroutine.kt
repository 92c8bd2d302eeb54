/*
 * When the displayed title starts with "http", clears the WebView cache and reloads the page.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.fenlatec.yuemiao.ui.activity.clearWebViewCache

internal fun WebViewFroPersonalInfoFragment.receivedTitleCoroutine() {
    val title = binding.title.text
    if (title.startsWith("http")) {
        requireContext().clearWebViewCache()
        binding.webView.reload()
    }
}
