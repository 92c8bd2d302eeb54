/*
 * Hides the fragment's progress bar by setting it to GONE, so it no longer takes up layout space.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View

class HideProgressBarTask(private val fragment: WebViewFroPersonalInfoFragment) {
    fun run() {
        fragment.binding.progress.visibility = View.GONE
    }
}
