/*
 * Forwards a page load progress value to the fragment's progress bar.
 */
package com.fenlatec.yuemiao.ui.fragment.other

private fun setWebProgressJob(fragment: WebViewFragment, it: Int) {
    fragment.binding.progressBar.setWebProgress(it)
}
