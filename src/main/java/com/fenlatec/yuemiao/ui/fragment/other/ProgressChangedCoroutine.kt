/*
 * Passes a page-load progress value to the fragment's web progress bar.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal fun WebViewFroPersonalInfoFragment.progressChangedCoroutine(newProgress: Int) {
    binding.progressBar.setWebProgress(newProgress)
}
