/*
 * Fills the title bar only when the page supplies no title.
 */
package com.fenlatec.yuemiao.ui.fragment.other

/**
 * 更新标题
 */
internal fun WebViewFragment.updateTitleText(title: String?, url: String?) {
    // With no title, an http or https URL clears the text; any other URL, including null, is shown
    // unchanged.
    if (title.isNullOrEmpty()) {//标题
        // 网址不作为标题显示
        if (url?.startsWith("http:") == true || url?.startsWith("https:") == true) {
            binding.titleTextView.text = ""
        } else {
            binding.titleTextView.text = url
        }
    }

}
