/*
 * Complements setTitleCoroutine by showing originTitle only when extra is null or empty.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal fun WebViewFroPersonalInfoFragment.showTitleCoroutine(
    extra: String?,
    originTitle: String?
) {
    if (extra.isNullOrEmpty()) {
        binding.title.text = originTitle
    }
}
