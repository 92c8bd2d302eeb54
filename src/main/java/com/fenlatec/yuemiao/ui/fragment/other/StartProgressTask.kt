/*
 * Sets the fragment's web progress bar to the progress value given at construction.
 */
package com.fenlatec.yuemiao.ui.fragment.other

class StartProgressTask(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val progress: Int
) {
    fun run() {
        fragment.binding.progress.setWebProgress(progress)
    }
}
