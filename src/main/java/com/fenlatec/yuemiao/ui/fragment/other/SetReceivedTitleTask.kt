/*
 * Shows the fallback text only when the received title is null or empty.
 */
package com.fenlatec.yuemiao.ui.fragment.other

fun setReceivedTitleTask(title: String?, fragment: WebViewFragment, text: String) {
    fragment.run {
        if (title == null || title.isEmpty()) {
            binding.titleTextView.text = text
        }
    }
}
