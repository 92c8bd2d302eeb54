/*
 * Hides the fragment's progress view; GONE also frees its layout space.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View

internal fun WebViewFroPersonalInfoFragment.hideProgressBar() {
    getBinding().progress.visibility = View.GONE
}
