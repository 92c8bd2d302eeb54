/*
 * Passes a page load progress value to the fragment's progress bar.
 */
package com.fenlatec.yuemiao.ui.fragment.other

fun progressChangedTask(fragment: WebViewFragment, progress: Int) {
    fragment.run {
        binding.progressBar.run {
            setWebProgress(progress)
        }
    }
}
