/*
 * Uses the tab text as the title only when the given text is null or empty; non-empty text leaves
 * the title unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.other

class ShowTitleTask(
    private val text: String?,
    private val fragment: WebViewFroPersonalInfoFragment,
    private val tab: String?
) {
    fun run() {
        if (text.isNullOrEmpty()) {
            fragment.binding.title.text = tab
        }
    }
}
