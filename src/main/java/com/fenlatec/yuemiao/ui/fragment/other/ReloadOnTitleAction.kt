package com.fenlatec.yuemiao.ui.fragment.other

import androidx.lifecycle.z_2
import com.fenlatec.yuemiao.ui.activity.clearWebCache

class ReloadOnTitleAction(private val fragment: WebViewFragment) : () -> Unit {
    private fun reloadOnTitle() {
        fragment.run {
            z_2.a(this).launchWhenResumed {
                // a title that is still the URL means the page did not load properly
                if (binding.titleTextView.text.startsWith("http")) {
                    requireContext().run {
                        // Runs before reload(), so the reload starts only after this call returns.
                        clearWebCache(this)
                        binding.webview.reload()
                    }
                }
            }
        }
    }

    override fun invoke() {
        reloadOnTitle()
    }
}
