/*
 * Passes the fragment's title text and "http" to t_2.D0. When that call returns true, it launches
 * ActivityLauncher and then reloads the web view.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.fenlatec.yuemiao.ui.activity.ActivityLauncher

import rj.t_2

/**
 * 按标题文本判断是否需要打开页面并重新加载网页
 */
class ReloadIfHttpTitleTask(
    private val fragment: WebViewFroPersonalInfoFragment
) {
    fun run() {
        if (t_2.D0(fragment.binding.title.text, "http", false, 2, null)) {
            // requireContext throws IllegalStateException when the fragment is detached, so run
            // must only be called while the fragment is attached.
            ActivityLauncher.launch(fragment.requireContext())
            fragment.binding.webView.reload()
        }
    }
}
