/*
 * When the title text starts with "http", clears the web cache and then reloads the web view, so
 * the reload does not use cached content. Otherwise it does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.fenlatec.yuemiao.ui.activity.clearWebCache

internal class ReceivedTitleReloadJob(
    private val fragment: WebViewFroPersonalInfoFragment
) {
    fun execute() {
        if (fragment.binding.titleText.text.startsWith("http")) {
            fragment.requireContext().clearWebCache()
            fragment.binding.webView.reload()
        }
    }
}
