/*
 * Only acts when the title is null or empty. An http: or https: URL blanks the title, while any
 * other URL text is shown instead.
 */
package com.fenlatec.yuemiao.ui.fragment.other

private fun receivedTitleJob(
    title: String?,
    url: String?,
    fragment: WebViewFragment
) {
    if (title.isNullOrEmpty()) {
        // The prefix checks are case-sensitive, so "HTTP:" shows the URL.
        when {
            url?.startsWith("http:") == true -> {
                with(fragment.binding) {
                    titleTextView.text = ""
                }
            }
            url?.startsWith("https:") == true -> {
                fragment.binding.titleTextView.text = ""
            }
            else -> {
                with(fragment.binding) {
                    titleTextView.text = url
                }
            }
        }
    }
}
