/*
 * Pushes one captured progress value to the fragment's web progress bar when executed.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal class ProgressChangedJob(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val progress: Int
) {
    fun execute() {
        fragment.binding.webProgressBar.setWebProgress(progress)
    }
}
