/*
 * Replaces the title unless the new one is null or empty.
 */
package com.fenlatec.yuemiao.ui.fragment.other

fun setTitleTask(title: String?, fragment: WebViewFragment) {
    fragment.run {
        if (title != null && title.isNotEmpty()) {
            binding.titleTextView.text = title
        }
    }
}
