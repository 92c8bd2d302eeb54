/*
 * Pushes the web page's loading progress into the fragment's progress view.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal fun WebViewFroPersonalInfoFragment.updateProgress(newProgress: Int) {
    getBinding().progress.setWebProgress(newProgress)
}
