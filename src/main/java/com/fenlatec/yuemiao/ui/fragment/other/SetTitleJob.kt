/*
 * Shows the given title, and leaves the current text when the title is null or empty.
 */
package com.fenlatec.yuemiao.ui.fragment.other

private fun setTitleJob(
    title: String?,
    fragment: WebViewFragment
) {
    if (!title.isNullOrEmpty()) {
        with(fragment.binding) {
            titleTextView.text = title
        }
    }
}
