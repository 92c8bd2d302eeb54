/*
 * Replaces the title text with extra only when extra is neither null nor empty.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal fun WebViewFroPersonalInfoFragment.setTitleCoroutine(
    extra: String?
) {
    if (!extra.isNullOrEmpty()) {
        binding.title.text = extra
    }
}
