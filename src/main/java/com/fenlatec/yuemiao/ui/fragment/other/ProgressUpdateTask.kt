/*
 * Pushes a progress value fixed at construction to the fragment's web progress bar.
 */
package com.fenlatec.yuemiao.ui.fragment.other

class ProgressUpdateTask(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val progress: Int
) {
    fun run() {
        fragment.binding.progress.setWebProgress(progress)
    }
}
