/*
 * Hides the fragment's progress bar as GONE, so it takes no layout space.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View

internal fun WebViewFroPersonalInfoFragment.hideProgressBarCoroutine() {
    binding.progressBar.visibility = View.GONE
}
