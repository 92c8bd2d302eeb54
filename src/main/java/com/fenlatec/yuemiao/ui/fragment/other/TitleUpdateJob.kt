/*
 * Sets the title view to the given title only when the captured text is null or empty, and
 * otherwise leaves it unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal class TitleUpdateJob(
    private val text: String?,
    private val fragment: WebViewFroPersonalInfoFragment,
    private val title: String?
) {
    fun execute() {
        if (text.isNullOrEmpty()) {
            fragment.binding.titleText.text = title
        }
    }
}
