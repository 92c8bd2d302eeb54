/*
 * Sets the fragment title to the given text only when that text is non-null and non-empty;
 * otherwise the current title stays.
 */
package com.fenlatec.yuemiao.ui.fragment.other

class SetTitleIfNotEmptyTask(
    private val text: String?,
    private val fragment: WebViewFroPersonalInfoFragment
) {
    fun run() {
        if (text.isNullOrEmpty().not()) {
            fragment.binding.title.text = text
        }
    }
}
