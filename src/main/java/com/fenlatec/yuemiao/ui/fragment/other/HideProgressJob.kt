/*
 * Hides the fragment's progress bar with GONE, so it frees its layout space.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View

private fun hideProgressJob(fragment: WebViewFragment) {
    fragment.binding.progressBar.visibility = View.GONE
}
