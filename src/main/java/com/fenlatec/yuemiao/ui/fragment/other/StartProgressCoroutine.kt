/*
 * Does the same as progressChangedCoroutine by passing newProgress to the web progress bar.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal fun WebViewFroPersonalInfoFragment.startProgressCoroutine(newProgress: Int) {
    binding.progressBar.setWebProgress(newProgress)
}
