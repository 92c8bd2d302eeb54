/*
 * When the title is null or empty, shows the URL as the title instead.
 */
package com.fenlatec.yuemiao.ui.fragment.other

private fun showTitleJob(
    title: String?,
    fragment: WebViewFragment,
    url: String?
) {
    if (title.isNullOrEmpty()) {
        with(fragment.binding) {
            titleTextView.text = url
        }
    }
}
